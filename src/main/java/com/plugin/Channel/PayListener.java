/*
 * Receives UC payment results and forwards them to the SDKIFaceCallBack stored by
 * ChannelSdkUc.init. Each report is tagged with ChannelSdkUc.KEY_ID and the key last set by
 * doBilling. The single shared instance holds both values, so setSdkiFaceCallBack must be called
 * before any result arrives.
 */
package com.plugin.Channel;

import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.daqu.sdk.control.sdk.SDKIFaceCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类专门用于接受支付结果
 * */
public class PayListener implements SDKCallbackListener {
	private String payCode;
	private static final String TAG = "Unity";
	// 支付结果回调接口
	private SDKIFaceCallBack sdkiFaceCallBack;
	private static PayListener _instance = null;

	/**
	 * Creates the instance lazily on the first call, and ChannelSdkUc uses it both for setup and
	 * as the pay listener.
	 */
	public static PayListener getInstance() {
		if (_instance == null)
			_instance = new PayListener();
		return _instance;
	}

	public void setSdkiFaceCallBack(SDKIFaceCallBack sdkiFaceCallBack) {
		this.sdkiFaceCallBack = sdkiFaceCallBack;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	@Override
	public void onErrorResponse(SDKError error) {
		Log.w(TAG, error.getMessage());
		sdkiFaceCallBack.doFail(ChannelSdkUc.KEY_ID, payCode, error.getMessage());
	}

	@Override
	public void onSuccessful(int statusCode, Response response) {
		// Only responses of type 101 are handled. Within those, null data is ignored, and
		// ORDER_STATUS "00" reports success. Any other status reports failure with the "error"
		// field, or an empty string when that field is absent.
		if (response.getType() == 101) {
			response.setMessage("00");
			try {
				String dataStr = response.getData();
				Log.d(TAG, dataStr);
				if (dataStr != null) {
					// 获取订单支付结果
					JSONObject data = new JSONObject(dataStr);
					if (data.getString("ORDER_STATUS").equals("00")) {
						sdkiFaceCallBack.doSuccess(ChannelSdkUc.KEY_ID, payCode);
					} else {
						sdkiFaceCallBack.doFail(ChannelSdkUc.KEY_ID, payCode, data.optString("error"));
					}
				}
			} catch (JSONException e) {
				// A JSON parse error is only printed, and no callback is made.
				e.printStackTrace();
			}
		}
	}

}
