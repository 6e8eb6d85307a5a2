/*
 * Carries one update request's outcome: a result code, a message and the parsed reply.
 * UpdateService.onEvent acts only when the result equals RESULT_REQ_OK and the reply is non-null.
 * A fresh object already has result 0, which is that OK code, so a failure must be set explicitly.
 */
package com.fenberix.video.sdk.interfaces.logic.event;

import com.fenberix.video.sdk.interfaces.logic.model.JsonUpdateInfoRespObj;

/**
 * The outcome of an update request, posted on the default EventBus.
 */
public class GetDownInfoResp {
	private int result;
	private String msg;
	private JsonUpdateInfoRespObj jsonUpdateInfoRespObj;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public JsonUpdateInfoRespObj getJsonUpdateInfoRespObj() {
		return jsonUpdateInfoRespObj;
	}

	public void setJsonUpdateInfoRespObj(JsonUpdateInfoRespObj jsonUpdateInfoRespObj) {
		this.jsonUpdateInfoRespObj = jsonUpdateInfoRespObj;
	}

}
