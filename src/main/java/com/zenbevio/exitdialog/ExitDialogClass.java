/*
 * Builds and shows a yes/no exit prompt for the Unity player's current activity through one shared
 * instance. CreateExitDialog prepares a reusable AlertDialog.Builder and ShowExitDialog displays
 * it, both on the UI thread, so CreateExitDialog must run first.
 */
package com.zenbevio.exitdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class ExitDialogClass {
	
	private static ExitDialogClass _instance = null;
	Activity _activity;
	AlertDialog.Builder bld;
	
	public static ExitDialogClass instance(){
		
		if (null == _instance) {
			_instance = new ExitDialogClass();
			Log.i("android", " ************* Exit Activity: instance()");
		}
		return _instance;
		
	}
	

	
	public void CreateExitDialog(){
		
				// The builder is made only once; later calls do nothing while bld is set.
				if(bld == null){
					UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
						public void run() {
							bld = null;
							bld = new AlertDialog.Builder(UnityPlayer.currentActivity);
	                        bld.setMessage("Are you sure you want to exit the game ?");
	                        bld.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
	                            @Override
	                            public void onClick(DialogInterface dialog, int which) 
	                            {
	                            	// "Yes" ends the whole activity, while "Play On" has no
	                            	// listener and only dismisses.
	                            	UnityPlayer.currentActivity.finish();
	                            }
	                        });
	                        bld.setNegativeButton("Play On", null);
	                        Log.i("android", "ShowingDialog Now");
						}
					});
				}
	
	}
	
	public void ShowExitDialog(){
		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Before the builder exists, the request is silently dropped; otherwise each
				// show() creates a fresh dialog.
				if(bld != null){
					Log.i("android", "ShowingDialog");
					bld.show();	
				}
			}
		});		
		
	}
}
