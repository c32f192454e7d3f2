/*
 * Robolectric tests that set up AppActivity before each test, which loads assets/sdk_config.json
 * into SDKControl.settings and starts the UC channel. They then drive the BlendIAP singleton and
 * check what reached Unity and the pay SDK through Android's log under the UnityPlayer and SDKCore
 * tags. Some tests edit shared static state, the settings JSON and BlendIAP.ch, directly.
 */
package com.plugin.blendiap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKError;

import com.daqu.sdk.control.SDKControl;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.sdk.SDKIFaceCallBack;
import com.plugin.Channel.ChannelEnum;
import com.plugin.Channel.ChannelSdkUc;
import com.plugin.Channel.PayListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BlendIAPTest {
	private AppActivity activity;
	private final BlendIAP iap = BlendIAP.Instance();

	@Before
	public void start() {
		// setup() runs onCreate, so SDKControl.init rereads the settings file here and replaces
		// any edits an earlier test made.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static List<String> logs(String tag) {
		// Keeps only the message texts, in logging order, so a test can compare the whole sequence
		// with assertEquals.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private void setSimOperator(String operator) {
		// SdkHelper reads this value: 46000 counts as China Mobile, 46001 as Unicom, 46003 as
		// Telecom and an empty string as unknown.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
	}

	@Test
	public void startInitsUcSdk() {
		// Logged while the activity was set up, when the UCGameSdk stub reported success to the
		// registered callbacks.
		assertTrue(logs("Unity").contains("UCGameSDKStatusCode.SUCCESS"));
		assertTrue(logs("Unity").contains("支付初始化成功，可以调用支付接口了"));
	}

	@Test
	public void loginSendsOnlyChangedGifts() throws Exception {
		iap.login();
		assertEquals(List.of(), logs("UnityPlayer"));
		// Entries are gift|price. For 40 this gives SetGift 40|1,1,1 and, since its price is 0, no
		// SetGiftPrice. For 50 it gives SetGift 50|2,3,1 and SetGiftPrice 50|8. Entry 3 goes whole
		// to SetGiftValue.
		SDKControl.settings.getJSONObject("popup").put("50", "2,3,1|8").put("40", "1,1,1|0").put("3", "3-1-0-0");
		iap.login();
		assertEquals(List.of("__SingleInstance.SetGift 40|1,1,1", "__SingleInstance.SetGift 50|2,3,1",
				"__SingleInstance.SetGiftPrice 50|8", "__SingleInstance.SetGiftValue 3-1-0-0"), logs("UnityPlayer"));
	}

	@Test
	public void unpaidOrderReachesUnity() {
		setSimOperator("46000");
		iap.order("50", "OnPay");
		// The SDKCore stub first logs the order's intent extras, then answers with status 99,
		// which Unity receives as 50|0.
		String order = logs("SDKCore").get(0);
		for (String extra : new String[] {"app_name=Hero", "order_amount=9.0", "product_name=Gift 50", "pay_code=050"})
			assertTrue(order, order.contains(extra));
		assertEquals(List.of("__SingleInstance.OnPay 50|0"), logs("UnityPlayer"));
	}

	@Test
	public void exitFinishesUnlessChannelSkipsIt() {
		// oppo is tried first because the activity stays finishing once UC has finished it.
		BlendIAP.ch = ChannelEnum.oppo;
		iap.exitGame();
		assertFalse(activity.isFinishing());
		BlendIAP.ch = ChannelEnum.UC;
		iap.exitGame();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsComeFromTheFile() throws Exception {
		assertEquals("1001", iap.getChannel());
		assertEquals(1, iap.IsQuickPay());
		assertEquals(0, iap.IsGetButton());
		assertEquals(1, iap.getExitType());
		assertEquals(214, iap.GetDefaultID());
		assertEquals(-1, iap.getOrderType());
		assertEquals("105", iap.RevivePayList());
		// RevivePayList reads popup entry 100 on each call, so the edited entry shows up at once.
		SDKControl.settings.getJSONObject("popup").put("100", "105,106");
		assertEquals("105,106", iap.RevivePayList());
	}

	@Test
	public void payListenerBranches() {
		iap.setPayBackMethod("OnPay");
		PayListener.getInstance().setPayCode("51");
		// Status 00 counts as paid and goes to Unity through the pay-back method set above.
		PayListener.getInstance().onSuccessful(0, new Response(101, "{\"ORDER_STATUS\":\"00\"}"));
		assertEquals(List.of("__SingleInstance.OnPay 51|1"), logs("UnityPlayer"));

		List<String> calls = new ArrayList<>();
		PayListener.getInstance().setSdkiFaceCallBack(new SDKIFaceCallBack() {
			public void doSuccess(int sdkId, String payCode) {
				calls.add("success " + payCode);
			}

			public void doFail(int sdkId, String payCode, String msg) {
				calls.add("fail " + sdkId + " " + payCode + " " + msg);
			}
		});
		PayListener.getInstance().onSuccessful(0, new Response(101, "{\"ORDER_STATUS\":\"01\",\"error\":\"cancelled\"}"));
		PayListener.getInstance().onErrorResponse(new SDKError("no network"));
		// Both failures report sdkId 214, the value GetDefaultID returns, with the error field or
		// the SDKError message as the text.
		assertEquals(List.of("fail 214 51 cancelled", "fail 214 51 no network"), calls);
	}

	private String payCode(String simOperator, String key) {
		setSimOperator(simOperator);
		return new ChannelSdkUc().getPayCode(new ConsumeCodeEntity(key, 100, "Gift"));
	}

	@Test
	public void payCodeBySimOperator() {
		// Mobile and Telecom pad the key to three digits, 5 to 005; Unicom prefixes TOOL; an
		// unrecognised operator gives 001.
		assertEquals("005", payCode("46000", "5"));
		assertEquals("050", payCode("46000", "50"));
		assertEquals("005", payCode("46003", "5"));
		assertEquals("050", payCode("46003", "50"));
		assertEquals("TOOL50", payCode("46001", "50"));
		assertEquals("001", payCode("", "50"));
	}
}
