package com.daqu.sdk.control.sdk;

import android.content.Context;

import com.daqu.sdk.control.ISDKLoginCallBack;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.data.SdkEntity;

/** Replacement for the SDK controller (outside code): a channel. */
public interface SdkIFace {
	void init(Context context, SdkEntity sdkEntity, SDKIFaceCallBack callBack);

	void sdkLogin(ISDKLoginCallBack callBack);

	void doBilling(ConsumeCodeEntity consumeEntity);

	void doMore();

	void doExit();

	void doResume();

	void doPause();

	boolean doMute();

	int getSdkId();
}
