package com.fenberix.video.sdk.interfaces.jar.extract;

import android.content.Context;

import com.fenberix.video.sdk.interfaces.util.ExceptionUtil;
import com.github.snowdream.android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the built-in jar out of the app's assets.
 */
public class JarExtractor {
	private static final String TAG = JarExtractor.class.getSimpleName();

	/**
	 * Copies the asset into dir/assetName; an existing copy stays unless overwrite is set.
	 */
	public static void extractJar(Context context, String assetName, String dir, boolean overwrite) {
		File file = new File(dir, assetName);
		// Without overwrite, an existing file is kept even if it differs from the asset.
		if(file.exists() && !overwrite) {
			return;
		}
		// FileOutputStream does not create missing parent directories, so they are made first.
		new File(dir).mkdirs();
		copyAsset(context, assetName, file);
	}

	/**
	 * Copies the asset into the files directory as the file 206, the built-in version.
	 */
	public static void extractJar(Context context, String assetName) {
		// This overload always overwrites, and it names the file for the built-in version, not for
		// the asset.
		copyAsset(context, assetName, new File(context.getFilesDir(), String.valueOf(206)));
	}

	private static void copyAsset(Context context, String assetName, File file) {
		try (InputStream in = context.getAssets().open(assetName);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} catch (Exception e) {
			Log.e(TAG, "extractJar " + assetName + " failure:" + ExceptionUtil.getStackTraceString(e));
		}
	}
}
