package com.daqu.sdk.control.data;

import org.json.JSONObject;

/** Replacement for the SDK controller (outside code): the flags and the project id of the SDK settings. */
public class ConfigEntity {
	private final JSONObject settings;

	public ConfigEntity(JSONObject settings) {
		this.settings = settings;
	}

	public int getQuickPay() {
		return settings.optInt("quickPay");
	}

	public int getButtonType() {
		return settings.optInt("buttonType");
	}

	public int getExitType() {
		return settings.optInt("exitType");
	}

	public int getProjectId() {
		return settings.optInt("projectId");
	}
}
