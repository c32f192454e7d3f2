package com.daqu.sdk.control;

/** Replacement for the SDK controller (outside code): the login result. */
public interface ISDKLoginCallBack {
	void result(int errorCode, Object data, String info);
}
