/*
 * Process-wide settings singleton whose isTest flag, false until setMode, picks the update
 * address, the stored update file's name and the version label. Its paths live under the files
 * directory of VideoTroopsConstants.context, which must be set first or those getters throw.
 */
package com.fenberix.video.sdk.interfaces.config;

import com.fenberix.video.sdk.constant.VideoTroopsConstants;

import java.io.File;

/**
 * The addresses and file places of the test and release modes.
 */
public class SdkConfig {
	/** System property that points the update address elsewhere, such as a local server. */
	public static final String UPDATE_URL_PROPERTY = "fenberix.update.url";
	private static SdkConfig instance;
	private boolean isTest;

	private SdkConfig() {

	}

	public static SdkConfig getInstance() {
		if(instance == null) {
			instance = new SdkConfig();
		}
		return instance;
	}

	public void setMode(boolean isTest) {
		this.isTest = isTest;
	}

	public String getUpdateUrl() {
		String url = System.getProperty(UPDATE_URL_PROPERTY);
		// A set, non-empty property wins over both modes; an empty one falls back as if it were
		// unset.
		if(url != null && url.length() > 0) {
			return url;
		}
		return isTest ? "http://testupdate.voicesdk.example/update" : "http://update.voicesdk.example/update";
	}

	public String getUpdateInfoPath() {
		return VideoTroopsConstants.context.getFilesDir().toString();
	}

	public String getUpdateInfoName() {
		// Separate names keep test and release update info from overwriting each other in the same
		// directory.
		return isTest ? "update_info_test.json" : "update_info.json";
	}

	public String getJarDir() {
		return VideoTroopsConstants.context.getFilesDir().toString() + File.separator + "jar";
	}

	public String getVersionInfo() {
		return isTest ? "test" : "release";
	}
}
