package com.fenberix.video.sdk.interfaces.logic.model;

/**
 * A request or reply: the cmd number and its payload.
 */
public class JsonReqRespObj<T> {
	private int cmd;
	private T obj;

	public JsonReqRespObj() {

	}

	/**
	 * cmd marks the message kind: UpdateService sends 100, and the update reply is 101.
	 */
	public JsonReqRespObj(int cmd, T obj) {
		this.cmd = cmd;
		this.obj = obj;
	}

	public int getCmd() {
		return cmd;
	}

	public T getObj() {
		return obj;
	}

	@Override
	public String toString() {
		return "JsonReqRespObj [cmd=" + cmd + ", obj=" + obj + "]";
	}
}
