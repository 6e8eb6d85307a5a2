package com.fenberix.video.sdk;

import android.content.Context;

import com.fenberix.video.sdk.interfaces.logic.VoiceSdkManager;

/**
 * Entry point of the voice SDK for the application's onCreate.
 */
public class FenberixVideoTroops {

	/**
	 * Initializes the SDK in release mode, then starts the update service for the app id.
	 */
	public static void initApplicationOnCreate(Context context, String appId) {
		// Runs first, because the update request sends the version that init may raise from a
		// stored update.
		VoiceSdkManager.getInstance().init(context, false);
		VoiceSdkManager.getInstance().initService(appId);
	}
}
