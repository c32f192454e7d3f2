/*
 * Sets BlendIAP's activity, then starts the SDK controller with the UC channel. Every pay result
 * goes to the Unity object __SingleInstance as the pay code plus |1 for success or |0 for failure.
 */
package com.plugin.blendiap;

import android.os.Bundle;

import com.daqu.sdk.control.SDKControl;
import com.daqu.sdk.control.sdk.SDKIFaceCallBack;
import com.plugin.Channel.ChannelSdkUc;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/** The game's activity: starts the SDK controller with the UC channel and tells Unity each pay result. */
public class AppActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BlendIAP.Instance().setActivity(this);
		SDKControl.init(this, new ChannelSdkUc(), new SDKIFaceCallBack() {
			@Override
			public void doSuccess(int sdkId, String payCode) {
				// BlendIAP.payBackMethod is read at each result, so the method named last is the
				// one Unity receives.
				UnityPlayer.UnitySendMessage("__SingleInstance", BlendIAP.payBackMethod, payCode + "|1");
			}

			@Override
			public void doFail(int sdkId, String payCode, String msg) {
				// Only the code and 0 reach Unity; sdkId and the failure message are dropped here.
				UnityPlayer.UnitySendMessage("__SingleInstance", BlendIAP.payBackMethod, payCode + "|0");
			}
		});
	}
}
