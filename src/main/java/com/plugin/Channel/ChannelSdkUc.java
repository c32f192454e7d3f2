/*
 * Adapts the UC game and payment SDK to the SdkIFace contract. init stores the host Activity in a
 * static field, passes the result callback to the PayListener singleton, registers status loggers
 * and then starts the SDK. doBilling later reads that Activity to build the payment Intent, so
 * init must run before doBilling or getPayCode. Login, exit, pause, resume, more and mute do no
 * work, and payment results reach the caller only through PayListener.
 */
package com.plugin.Channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.daqu.sdk.control.ISDKLoginCallBack;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.data.SdkEntity;
import com.daqu.sdk.control.sdk.SDKIFaceCallBack;
import com.daqu.sdk.control.sdk.SdkIFace;
import com.daqu.sdk.utils.SdkHelper;

/**
 * UC九游的单机渠道,由于是单机渠道sdk,减少了login的流程
 * */
public class ChannelSdkUc implements SdkIFace {
	public static final int KEY_ID = 214;
	private static final String TAG = "Unity";

	/**
	 * Set only by init and read by doBilling and getPayCode.
	 */
	private static Activity mActivity;

	/**
	 * 支付功能
	 * */
	@Override
	public void doBilling(ConsumeCodeEntity consumeEntity) {
		// The fee is in hundredths, e.g. getFeeNum() 600 gives 6.0, which is sent below as the
		// string "6.0".
		float money = (float) (consumeEntity.getFeeNum()/100.0);
		Intent intent = new Intent();
		PackageInfo pkg = null;
		try {
			pkg = mActivity.getPackageManager().getPackageInfo(
					mActivity.getApplication().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		String appName = pkg.applicationInfo.loadLabel(
				mActivity.getPackageManager()).toString();
		intent.putExtra("app_name", appName);
		intent.putExtra("order_amount", ""+money);
		intent.putExtra("product_name", consumeEntity.getData());
		intent.putExtra("pay_code", getPayCode(consumeEntity));
		// Stores the entity key in the shared listener so the asynchronous result is reported
		// under that key; a second purchase started before the first result overwrites it.
		PayListener.getInstance().setPayCode(consumeEntity.getKey());
		try {
			// An exception while starting the payment is only printed, and the caller's callback
			// is not invoked for it.
			SDKCore.pay(mActivity, intent, PayListener.getInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doMore() {
		// do nothing
	}

	@Override
	public void init(Context context, SdkEntity sdkEntity,SDKIFaceCallBack callBack) {
		Log.d("ddd", "AppActivityon:sdkinit");
		// 记录程序主Activity
		mActivity = (Activity) context;
		PayListener.getInstance().setSdkiFaceCallBack(callBack);
		// The listener registered under 1 logs payment initialisation success and ignores errors.
		UCGameSdk.defaultSdk().setCallback(1,
				new SDKCallbackListener() {

					@Override
					public void onErrorResponse(SDKError error) {

					}

					@Override
					public void onSuccessful(int statusCode, Response response) {
						Log.d(TAG, "支付初始化成功，可以调用支付接口了");
					}
				});
		UCGameSdk.defaultSdk().setCallback(0,
				new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String msg) {

						// Status 0 is logged as success; any other code logs the SDK message, or a
						// default text when that message is empty.
						switch (statuscode) {
						case 0:
							Log.d(TAG, "UCGameSDKStatusCode.SUCCESS");
							break;
						default:
							Log.d(TAG, "AppActivityon:sdkinit msg="
									+ (TextUtils.isEmpty(msg) ? "SDK occur error!"
											: msg));
							break;
						}
					}
				});
		// The init bundle is empty, and any exception from init is swallowed.
		try {
			Bundle payInitData = new Bundle();
			UCGameSdk.defaultSdk().init(mActivity, payInitData);
		} catch (Exception e) {

		} 
	}

	@Override
	public void doExit() {
		// 单机渠道无需退出
	}

	@Override
	public int getSdkId() {
		return KEY_ID;
	}

	/**
	 * Builds the pay code from the entity key and the network operator number. For operators 1 and
	 * 3, one- and two-character keys are zero-padded to three, e.g. "7" gives "007" and "12" gives
	 * "012". Operator 2 prefixes the key, e.g. "TOOL12". Any other operator, or a key of three or
	 * more characters under operators 1 and 3, returns the default "001".
	 */
	public String getPayCode(ConsumeCodeEntity codeEntity) {
		int carrierId = SdkHelper.getNetOperator(mActivity);
		String key = codeEntity.getKey();
		String payCode = "001";
		switch (carrierId) {
		case 1:
			if(key.length() == 2){
				payCode = "0" + key;
			}else if(key.length() == 1){
				payCode = "00" + key;
			}
			break;
		case 2:
			payCode = "TOOL"+key;
			break;
		case 3:
			if(key.length() == 2){
				payCode = "0" + key;
			}else if(key.length() == 1){
				payCode = "00" + key;
			}
			break;
		default:
			break;
		}
		Log.w(TAG, payCode);
		return payCode;
	}

	@Override
	public void doResume() {
		// do nothing
	}

	@Override
	public void doPause() {
		// do nothing
	}

	@Override
	public void sdkLogin(ISDKLoginCallBack callBack) {
		// 单机渠道无需登录
	}

	@Override
	public boolean doMute() {
		return false;
	}
}
