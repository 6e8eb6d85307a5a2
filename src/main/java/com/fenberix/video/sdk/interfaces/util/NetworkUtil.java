/*
 * Reports whether the device has a connected active network, using VideoTroopsConstants.context,
 * which must be set first. A missing connectivity service or no active network both give false.
 */
package com.fenberix.video.sdk.interfaces.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenberix.video.sdk.constant.VideoTroopsConstants;

public class NetworkUtil {

	/**
	 * Whether the active network of VideoTroopsConstants.context is connected.
	 */
	public static boolean isAvailable() {
		ConnectivityManager cm = (ConnectivityManager) VideoTroopsConstants.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
