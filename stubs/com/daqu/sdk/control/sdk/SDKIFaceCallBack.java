package com.daqu.sdk.control.sdk;

/** Replacement for the SDK controller (outside code): the pay result. */
public interface SDKIFaceCallBack {
	void doSuccess(int sdkId, String payCode);

	void doFail(int sdkId, String payCode, String msg);
}
