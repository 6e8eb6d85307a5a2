/*
 * Saves and loads one LocalStroeUpdateInfo as UTF-8 JSON through Gson in the file path/name.
 * UpdateService saves it, and a later init loads it. Failures never throw: load gives null and
 * save only logs.
 */
package com.fenberix.video.sdk.interfaces.util;

import com.fenberix.video.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.github.snowdream.android.util.Log;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stores the update info as JSON at path/name.
 */
public class UpdateInfoUtil {
	private static final String TAG = UpdateInfoUtil.class.getSimpleName();

	/**
	 * The stored update info, or null when it is absent or unreadable.
	 */
	public static LocalStroeUpdateInfo loadUpdateInfo(String path, String name) {
		File file = new File(path, name);
		// A missing path or a directory answers null without any reading.
		if(!file.isFile()) {
			return null;
		}
		try {
			String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			return new Gson().fromJson(json, LocalStroeUpdateInfo.class);
		} catch (Exception e) {
			Log.w(TAG, "loadUpdateInfo failure:" + ExceptionUtil.getStackTraceString(e));
			return null;
		}
	}

	public static void saveUpdateInfo(String path, String name, LocalStroeUpdateInfo updateInfo) {
		try {
			// Creates the directory first, since the write does not create missing parents.
			new File(path).mkdirs();
			// Files.write replaces any earlier content, so only the latest update info is kept.
			Files.write(new File(path, name).toPath(), new Gson().toJson(updateInfo).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.w(TAG, "saveUpdateInfo failure:" + ExceptionUtil.getStackTraceString(e));
		}
	}
}
