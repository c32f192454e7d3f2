package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

/** Plain stand-in for UC's pay SDK (billing, not rebuilt): logs the order and always answers unpaid. */
public class SDKCore {
	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) throws JSONException {
		Log.i("SDKCore", "pay " + intent.getExtras());
		JSONObject data = new JSONObject().put("ORDER_STATUS", "99").put("error", "no billing service: unpaid");
		listener.onSuccessful(0, new Response(101, data.toString()));
	}
}
