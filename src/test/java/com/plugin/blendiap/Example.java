/*
 * Runs the plugin once in Robolectric as the game's scripts would: it sets a listener, logs in,
 * prints every settings getter, orders key 50 and exits. It then prints each message sent to Unity
 * and whether the activity finished.
 */
package com.plugin.blendiap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The example, not a test: plays the game's Unity scripts and prints what reached Unity. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		BlendIAP iap = BlendIAP.Instance();
		iap.setLisenter(new BlendIAPListener_order() {});
		iap.login();
		System.out.println("GetDefaultID " + iap.GetDefaultID() + ", IsQuickPay " + iap.IsQuickPay()
				+ ", IsGetButton " + iap.IsGetButton() + ", getExitType " + iap.getExitType() + ", getOrderType "
				+ iap.getOrderType() + ", getChannel " + iap.getChannel() + ", RevivePayList " + iap.RevivePayList());
		iap.order("50", "OnPay");
		iap.exitGame();
		// The UnityPlayer stub only logs what UnitySendMessage gets, so the log is read back here.
		ShadowLog.getLogsForTag("UnityPlayer").forEach(item -> System.out.println("to Unity: " + item.msg));
		System.out.println("activity finished: " + activity.isFinishing());
	}
}
