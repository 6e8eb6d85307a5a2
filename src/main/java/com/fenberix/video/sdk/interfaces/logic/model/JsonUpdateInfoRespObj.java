package com.fenberix.video.sdk.interfaces.logic.model;

/**
 * The cmd 101 reply: the newest version the server offers.
 */
public class JsonUpdateInfoRespObj extends JsonReqRespObj<LocalStroeUpdateInfo> {

}
