package com.daqu.sdk.control.data;

/** Replacement for the SDK controller (outside code): a consume code (key, fee in fen, product name). */
public class ConsumeCodeEntity {
	private final String key;
	private final int feeNum;
	private final String data;

	public ConsumeCodeEntity(String key, int feeNum, String data) {
		this.key = key;
		this.feeNum = feeNum;
		this.data = data;
	}

	public String getKey() {
		return key;
	}

	public int getFeeNum() {
		return feeNum;
	}

	public String getData() {
		return data;
	}
}
