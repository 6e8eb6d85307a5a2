/*
 * Reads device details from the platform: the OS release string, the manufacturer and model joined
 * by one space, and the Secure ANDROID_ID. Only the id needs the context, which it reaches through
 * the content resolver.
 */
package com.evvinex.playparksdk.internal.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Reads the device info that the URLs carry.
 */
public class InfoManager {
  private Context _context;

  public InfoManager(Context context) {
    _context = context;
  }

  public String getOSVersion() {
    return Build.VERSION.RELEASE;
  }

  public String getDeviceName() {
    return Build.MANUFACTURER + " " + Build.MODEL;
  }

  public String getDeviceId() {
    return Settings.Secure.getString(_context.getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }
}
