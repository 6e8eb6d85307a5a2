/*
 * Asks the update server whether a newer voice jar exists and stores its info where the next init
 * can load it. start registers this singleton with the default EventBus, then sends a cmd 100
 * request on a background thread, carrying the package id and the version in effect. The reply
 * arrives as a GetDownInfoResp in onEvent, which saves the info only when the reply is OK and
 * newer. stop unregisters.
 */
package com.fenberix.video.sdk.interfaces.service;

import android.content.Context;

import com.fenberix.video.sdk.constant.VideoTroopsConstants;
import com.fenberix.video.sdk.interfaces.config.SdkConfig;
import com.fenberix.video.sdk.interfaces.logic.event.GetDownInfoResp;
import com.fenberix.video.sdk.interfaces.logic.model.JsonReqRespObj;
import com.fenberix.video.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.fenberix.video.sdk.interfaces.logic.update.UpdateInfoRequester;
import com.fenberix.video.sdk.interfaces.util.UpdateInfoUtil;
import com.github.snowdream.android.util.Log;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the update server for a newer jar, and stores it where the next init loads it.
 */
public class UpdateService {
	private static final String TAG = UpdateService.class.getSimpleName();
	private static UpdateService instance;
	private Context context;

	private UpdateService() {

	}

	public static UpdateService getInstance() {
		if(instance == null) {
			instance = new UpdateService();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}

	/**
	 * Sends the update request (cmd 100) on a new thread; the outcome arrives in onEvent.
	 */
	public void start(Context context, String packageId) {
		// The check avoids a second registration when start runs again, which EventBus refuses.
		if(!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		Map<String, Object> req = new HashMap<String, Object>();
		req.put("packageId", packageId);
		req.put("version", VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION);
		final JsonReqRespObj<Map<String, Object>> jsonReqRespObj = new JsonReqRespObj<Map<String, Object>>(100, req);
		// The thread takes TAG, UpdateService, as its name, and VoiceSdkTest finds the request
		// threads by that name.
		new Thread(new Runnable() {
			@Override
			public void run() {
				UpdateInfoRequester.sendUpdateRequest(jsonReqRespObj);
			}
		}, TAG).start();
	}

	public void onEvent(GetDownInfoResp resp) {
		Log.d(TAG, "GetDownInfoResp:" + resp.getResult() + " " + resp.getMsg());
		if(resp.getResult() != VideoTroopsConstants.RESULT_REQ_OK || resp.getJsonUpdateInfoRespObj() == null) {
			return;
		}
		LocalStroeUpdateInfo updateInfo = resp.getJsonUpdateInfoRespObj().getObj();
		// Only strictly newer versions are saved. With 206 in effect, a reply of 207 is saved,
		// while 206 or a null number leaves the stored file untouched.
		if(updateInfo != null && updateInfo.getVerSionNumber() != null
				&& updateInfo.getVerSionNumber() > VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION) {
			UpdateInfoUtil.saveUpdateInfo(SdkConfig.getInstance().getUpdateInfoPath(), SdkConfig.getInstance().getUpdateInfoName(), updateInfo);
		}
	}

	public void stop() {
		EventBus.getDefault().unregister(this);
	}
}
