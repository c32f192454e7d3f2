package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/** Plain stand-in for Unity's player (an engine, not rebuilt): logs what is sent to the game's scripts. */
public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String text) {
		Log.i("UnityPlayer", object + "." + method + " " + text);
	}
}
