/*
 * Bridges Unity script calls to the SDKControl layer through a lazily created singleton.
 * setActivity must be called before login, getOrderType and exitGame, which use the stored
 * Activity; order runs on UnityPlayer.currentActivity instead. login pushes gift data that differs
 * from the local defaults to the Unity object "__SingleInstance" and then starts the SDK login on
 * the UI thread. order records the Unity callback method name in a static field and starts
 * payment.
 */
package com.plugin.blendiap;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import com.common.intermediate.Intermediate;
import com.daqu.sdk.control.ISDKLoginCallBack;
import com.daqu.sdk.control.SDKControl;
import com.plugin.Channel.ChannelEnum;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class BlendIAP {
	/**
	 * With its initial UC value, getOrderType returns -1 and exitGame enters the channel branch.
	 */
	public static int ch = ChannelEnum.UC;
	String[] payCodes;
	static String tempCode="-1";
	String[] payKeys;
	static BlendIAP _instance = null;
	private static final String TAG = "hero";
	private Activity activity;
	public BlendIAPListener_order orderLisenter;
	public static BlendIAP Instance(){
		if(_instance==null)
			_instance = new BlendIAP();
		return _instance;
	}
	public void setActivity(Activity pActivity){
		this.activity = pActivity;
	}
	public void setLisenter(BlendIAPListener_order pBlendIAPListener_order){
		this.orderLisenter = pBlendIAPListener_order;
	}
	/**
	 * Gift ids checked by login; an id without a giftvalueMap entry is always forwarded, because
	 * equals(null) is false.
	 */
	String giftIndex[] = {"20","40","50","51","52","53","54","55","57"};
	
	/**
	 * Default data for each gift id. The part before '|' is sent as the gift and the part after it
	 * as the price.
	 */
	Map<Integer, String> giftvalueMap = new HashMap<Integer, String>() {
		{
			put(50, "2,3,1;1,402,18;1,1,5000|9");
			put(51, "2,4,1;1,402,18;1,1,10000|8");
			put(52, "2,5,1;1,402,18;1,1,10000|8");
			put(53, "2,2,1;1,402,18;1,1,5000|9");
			put(54, "1,402,18;1,1,20000|9");
			put(55, "1,1,200000;1,1,50000|9");
			put(57, "1,2002,1;1,1,0|2");
			put(40, "1,201,1;1,1,100|0");
			put(20, "1,250,5;1,251,5;1,255,5|13");
		}
	};
	
	/**
	 * Default data for popup ids 1 to 10, compared the same way in the second loop of login.
	 */
	Map<Integer, String> giftNodeMap = new HashMap<Integer, String>() {
		{
			put(1, "1-2-0-0");
			put(2, "2-2-0-0");
			put(3, "3-2-0-0");
			put(4, "4-2-0-0");
			put(5, "5-2-0-0");
			put(6, "6-2-0-0");
			put(7, "7-2-0-0");
			put(8, "8-2-0-0");
			put(9, "9-2-0-0");
			put(10, "10-2-0-0");
		}
	};
	
	public void login(){
		for(String gift:giftIndex){
			Integer giftId = Integer.parseInt(gift);
			String data = SDKControl.getPopupEntity(giftId).getData();
			// Forwards only changed entries. For example, if id 50 returns another string, Unity
			// gets "50|" plus the text before the first '|'. For any id other than 40 it also gets
			// "50|" plus the text after that '|'.
			if(!data.equals(giftvalueMap.get(giftId))){
				String[] giftParts = data.split("\\|");
				UnityPlayer.UnitySendMessage("__SingleInstance", "SetGift", giftId.toString()+"|"+giftParts[0]);
				if(giftId != 40)
					UnityPlayer.UnitySendMessage("__SingleInstance", "SetGiftPrice", giftId.toString()+"|"+giftParts[1]);
			}
		}
		for(int i = 1;i <= 10;i++){
			String data = SDKControl.getPopupEntity(i).getData();
			if(!data.equals(giftNodeMap.get(i))){
				UnityPlayer.UnitySendMessage("__SingleInstance", "SetGiftValue", data);
			}
		}
		// The SDK login is posted to the UI thread after the gift messages are sent, and its
		// result is only logged.
		activity.runOnUiThread(new Runnable(){
			public void run(){
				SDKControl.sdkLogin(0, new ISDKLoginCallBack() {
					@Override
					public void result(int errorCode, Object data, String info) {
						Log.w("Unity", "Login Success");
					}
				});
			}
		});
	}
	public int getOrderType() {
		Log.w("Unity","default SDK ID"+SDKControl.getDefaultSdkId());
		// Returns 1 only when the operator number is 2 and ch is xiaomi, and -1 otherwise.
		return SDKControl.getNetOperator(activity) == 2 && ch == ChannelEnum.xiaomi ? 1 : -1;
	}
	
	
	/**
	 * Stores method in the static payBackMethod, then posts SDKControl.pay to the UI thread with
	 * an empty second argument.
	 */
	public void order(final String payCode,String method){
		Log.e(TAG, payCode);
		this.setPayBackMethod(method);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			public void run(){
				SDKControl.pay(payCode, "");
			}
		});
	}
	
	public int GetDefaultID(){
		return SDKControl.getDefaultSdkId();
	}
	
	public int IsQuickPay(){
		return SDKControl.getConfigEntity().getQuickPay();
	}
	
	public int IsGetButton(){
		return SDKControl.getConfigEntity().getButtonType();
	}
	
	public int getExitType(){
		return SDKControl.getConfigEntity().getExitType();
	}
	
	/**
	 * Does nothing for the oppo, qihu and kugou channels. Because exitGameUseChannel returns 1,
	 * the UC exit dialog is shown, and the Activity is finished only when the callback code is 10.
	 */
	public void exitGame(){
		if (ch != ChannelEnum.oppo 
				&& ch != ChannelEnum.qihu 
				&& ch != ChannelEnum.kugou) {
			if(exitGameUseChannel() == 1){
				activity.runOnUiThread(new Runnable(){
					public void run(){
						UCGameSdk.defaultSdk().exit(activity, new UCCallbackListener<String>() {
			
							@Override
							public void callback(int what, String msg) {
								// 10 表示确认退出
								if (what == 10) {
									activity.finish();
								}
							}
						});
					}
				});
			}else 
				Intermediate.ExitGame();
		}
	}
	/**
	 * Static, so the method name from the latest order call is shared by every caller.
	 */
	public static String payBackMethod;
	
	public void setPayBackMethod(String method){
		payBackMethod = method;
	}
	
	public int exitGameUseChannel(){
		return 1;
	}
	
	public void GamePause(){
		Log.w("Unity","GamePause");
	}
	
	/**
	 * Returns the data of popup 100, or "105" when that popup is absent.
	 */
	public String RevivePayList(){
		if(SDKControl.getPopupEntity(100)==null){
			return "105";
		}
		else{
			Log.w("Unity", "-------"+SDKControl.getPopupEntity(7).getData());
			return SDKControl.getPopupEntity(100).getData();
		}
	}
	
	public String getProvince(){
		return "";
	}
	
	public String getChannel(){
		return String.valueOf(SDKControl.getClient().getProjectId());
	}
	
	public int encryptPack(){
		return 1;
	}
}
