package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for UC's game SDK (sign-in, not rebuilt): init reports success, exit the player's confirmation (10). */
public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle data) {
		for (Object listener : callbacks.values()) {
			if (listener instanceof UCCallbackListener)
				((UCCallbackListener<String>) listener).callback(0, null);
			else
				((SDKCallbackListener) listener).onSuccessful(0, new Response(0, null));
		}
	}

	public void exit(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(10, null);
	}
}
