package com.daqu.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Replacement for the SDK controller (outside code): the SIM's operator, 1 China Mobile, 2 China Unicom, 3 China Telecom, else 0. */
public class SdkHelper {
	public static int getNetOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		switch (tm.getSimOperator()) {
		case "46000": case "46002": case "46007":
			return 1;
		case "46001": case "46006":
			return 2;
		case "46003": case "46005": case "46011":
			return 3;
		default:
			return 0;
		}
	}
}
