package com.fenberix.video.sdk.constant;

import android.content.Context;

/**
 * These statics are shared by the whole process. init overwrites them, and they keep their values
 * until the process ends.
 */
public class VideoTroopsConstants {
	/** 应用上下文, set by VoiceSdkManager.init */
	public static Context context;
	/** The jar in effect: the built-in one until a stored update replaces it. */
	public static String jarFileName = "yaya_dynamic_realtime-voicesdk_2.0.6_201601071651.jar";
	/** The version in effect: the built-in 206 until a stored update replaces it. */
	public static int FENBERIX_VOICE_SDK_VERSION = 206;
	/** The lines of the local jar, joined. */
	public static String LOCAL_SIGNATRUE_VALUE;

	/** 请求成功 */
	public static final int RESULT_REQ_OK = 0;
	/** 请求失败 */
	public static final int RESULT_FAIL = 1;
	/** 网络错误 */
	public static final int RESULT_NEWWORK_ERROR = 2;
	/** 超过重连次数 */
	public static final int RESULT_OUT_RECONNECT_TIMES = 3;

	/**
	 * Gives the text for a result code. Any other code, e.g. 7, gives "unknown result 7" rather
	 * than null.
	 */
	public static String getMsg(int result) {
		switch (result) {
		case RESULT_REQ_OK:
			return "request ok";
		case RESULT_FAIL:
			return "request failed";
		case RESULT_NEWWORK_ERROR:
			return "network error";
		case RESULT_OUT_RECONNECT_TIMES:
			return "out of reconnect times";
		default:
			return "unknown result " + result;
		}
	}
}
