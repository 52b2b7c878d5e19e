/*
 * Robolectric test of the exit dialog: a helper runs the plug-in's create and show calls on a
 * separate thread, then drains the main looper to get the newest dialog. The negative button must
 * close it and leave the activity running. The neutral button on a fresh dialog must finish the
 * activity.
 */
package com.zenbevio.exitdialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogClassTest {

	@Test
	public void playOnClosesTheDialogAndYesFinishesTheGame() throws Exception {
		// Set before any show call, since this activity is what the isFinishing checks read.
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog dialog = show();
		assertEquals("Are you sure you want to exit the game ?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Run queued main-thread work so the click has taken effect before isShowing is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(UnityPlayer.currentActivity.isFinishing());
		show().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(UnityPlayer.currentActivity.isFinishing());
	}

	private AlertDialog show() throws Exception {
		Thread game = new Thread(() -> {
			ExitDialogClass.instance().CreateExitDialog();
			ExitDialogClass.instance().ShowExitDialog();
		});
		game.start();
		// Joining first means both calls have returned before the looper is idled to run whatever
		// they posted.
		game.join();
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
