package com.fenberix.video.sdk.interfaces.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {

	/**
	 * The throwable's stack trace as printStackTrace writes it.
	 */
	public static String getStackTraceString(Throwable tr) {
		// A null throwable gives an empty string, so callers can log without checking.
		if(tr == null) {
			return "";
		}
		StringWriter sw = new StringWriter();
		tr.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
