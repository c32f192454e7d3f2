package com.daqu.sdk.control;

import android.app.Activity;
import android.content.Context;

import com.daqu.sdk.control.data.ConfigEntity;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.data.PopupEntity;
import com.daqu.sdk.control.data.SdkEntity;
import com.daqu.sdk.control.sdk.SDKIFaceCallBack;
import com.daqu.sdk.control.sdk.SdkIFace;
import com.daqu.sdk.utils.SdkHelper;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Replacement for the SDK controller (outside code): reads the SDK settings (assets/sdk_config.json) and hands the game's calls to the channel. */
public class SDKControl {
	public static JSONObject settings;
	private static SdkIFace sdk;
	private static SDKIFaceCallBack payCallBack;

	public static void init(Activity activity, SdkIFace channel, SDKIFaceCallBack callBack) {
		try (InputStream in = activity.getAssets().open("sdk_config.json")) {
			settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("SDK settings", e);
		}
		sdk = channel;
		payCallBack = callBack;
		sdk.init(activity, new SdkEntity(), callBack);
	}

	public static PopupEntity getPopupEntity(int id) {
		String data = settings.optJSONObject("popup").optString(String.valueOf(id), null);
		return data == null ? null : new PopupEntity(data);
	}

	public static ConfigEntity getConfigEntity() {
		return new ConfigEntity(settings);
	}

	public static ConfigEntity getClient() {
		return new ConfigEntity(settings);
	}

	public static int getDefaultSdkId() {
		return sdk.getSdkId();
	}

	public static int getNetOperator(Context context) {
		return SdkHelper.getNetOperator(context);
	}

	public static void sdkLogin(int type, ISDKLoginCallBack callBack) {
		sdk.sdkLogin(callBack);
	}

	public static void pay(String payCode, String extra) {
		JSONObject code = settings.optJSONObject("consume").optJSONObject(payCode);
		if (code == null)
			payCallBack.doFail(sdk.getSdkId(), payCode, "no consume code " + payCode);
		else
			sdk.doBilling(new ConsumeCodeEntity(payCode, code.optInt("fee"), code.optString("name")));
	}
}
