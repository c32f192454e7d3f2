package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/** Plain stand-in for Unity's activity (an engine, not rebuilt). */
public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
