// Stand-in for Unity's UnityPlayer, which Unity brings when the game runs: only what the plug-in uses.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
}
