/*
 * Reads a whole text file as UTF-8 lines. Any IOException, including a missing file or bytes that
 * are not valid UTF-8, is logged as a warning and becomes a null result that callers must check.
 */
package com.fenberix.video.sdk.interfaces.util;

import com.github.snowdream.android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class FileUtil {
	private static final String TAG = FileUtil.class.getSimpleName();

	/**
	 * The file's lines, or null when it can't be read.
	 */
	public static List<String> readLines(File file) {
		try {
			return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Log.w(TAG, "readLines " + file + " failure:" + e);
			return null;
		}
	}
}
