package com.daqu.sdk.control.data;

/** Replacement for the SDK controller (outside code): a popup's data. */
public class PopupEntity {
	private final String data;

	public PopupEntity(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
