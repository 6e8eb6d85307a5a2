/*
 * Holds a jar name and a version number in the form Gson writes to and reads from the stored
 * update file, so the field names are the JSON keys. The number is an Integer and may be null, and
 * UpdateService checks for that before comparing.
 */
package com.fenberix.video.sdk.interfaces.logic.model;

/**
 * An update: the jar's name and its version number.
 */
public class LocalStroeUpdateInfo {
	private String verSionName;
	private Integer verSionNumber;

	public LocalStroeUpdateInfo() {

	}

	public LocalStroeUpdateInfo(String verSionName, Integer verSionNumber) {
		this.verSionName = verSionName;
		this.verSionNumber = verSionNumber;
	}

	public String getVerSionName() {
		return verSionName;
	}

	public Integer getVerSionNumber() {
		return verSionNumber;
	}

	@Override
	public String toString() {
		return "LocalStroeUpdateInfo [verSionName=" + verSionName + ", verSionNumber=" + verSionNumber + "]";
	}
}
