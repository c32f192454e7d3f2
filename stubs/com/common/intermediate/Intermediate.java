package com.common.intermediate;

import com.unity3d.player.UnityPlayer;

/** Small replacement for outside code: ends the game. */
public class Intermediate {
	public static void ExitGame() {
		UnityPlayer.currentActivity.finish();
	}
}
