/*
 * Sends an update request as JSON to the configured update URL and reports the outcome as one
 * GetDownInfoResp on the EventBus. A loop makes up to three attempts, each with a new HTTP client
 * that the finally block shuts down. Connect timeouts, read timeouts and refused connections are
 * retried. Any other exception posts a network error, and a non-200 status posts a failure, both
 * at once. A 200 body whose cmd is 101 is decoded into JsonUpdateInfoRespObj and posted as
 * RESULT_REQ_OK. Every return posts exactly one event, and only the continue path posts none.
 */
package com.fenberix.video.sdk.interfaces.logic.update;

import com.github.snowdream.android.util.Log;
import com.google.gson.Gson;
import com.fenberix.video.sdk.constant.VideoTroopsConstants;
import com.fenberix.video.sdk.interfaces.config.SdkConfig;
import com.fenberix.video.sdk.interfaces.logic.event.GetDownInfoResp;
import com.fenberix.video.sdk.interfaces.logic.model.JsonReqRespObj;
import com.fenberix.video.sdk.interfaces.logic.model.JsonUpdateInfoRespObj;
import com.fenberix.video.sdk.interfaces.util.ExceptionUtil;

import de.greenrobot.event.EventBus;

import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

public class UpdateInfoRequester {
	private static final String TAG = UpdateInfoRequester.class.getSimpleName();
	
	public static void sendUpdateRequest(JsonReqRespObj jsonReqRespObj) {
		// Incremented at the top of the loop, so the first attempt counts as 1.
		int reconnectTimes = 0;  //重沿次数
		// Stays empty if serialisation fails, so an empty body is still posted.
		byte[] requestData = new byte[0];
		StringBuffer requestUpdateUrl = new StringBuffer(); //请求更新http地址
		HttpPost httpPost = null;
		DefaultHttpClient httpClient = null;
		try {
			Gson gson = new Gson();
			String jsStr=gson.toJson(jsonReqRespObj); 
			Log.d(TAG, "请求的json为：" + jsStr);
	        requestData = jsStr.getBytes();
    	} catch (Exception e) {
    		Log.e(TAG, "encodeUpdateReqInfo:" + jsonReqRespObj + " failure.exception:" + ExceptionUtil.getStackTraceString(e));
    	}
            // send data
    	requestUpdateUrl.append( SdkConfig.getInstance().getUpdateUrl() );  //请求更新地址
        Log.d(TAG, "requestUpdateUrl : " + requestUpdateUrl);
        Log.d(TAG, "UpdateReqInfo : " + jsonReqRespObj);
        Log.d(TAG, "bytes : " + requestData.toString());

        // A single entity built from the byte array is shared by every attempt.
        ByteArrayEntity entity = new ByteArrayEntity(requestData);
        byte[] data = null;
        while (true) {
        	reconnectTimes++;
        	httpClient = null;
        	httpPost = null;
        	try {
        		httpPost = new HttpPost(requestUpdateUrl.toString());
    	        httpPost.setEntity(entity);
    	        httpClient = new DefaultHttpClient();
    	        // Both the connect and the read time out after 10 seconds.
    	        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
    	        httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
    	        HttpResponse response = httpClient.execute(httpPost);
        		// A non-200 status ends the call at once, with no retry.
        		if(response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        			GetDownInfoResp getDownInfoResp = new GetDownInfoResp();
        			getDownInfoResp.setResult(VideoTroopsConstants.RESULT_FAIL);
        			getDownInfoResp.setMsg(VideoTroopsConstants.getMsg(VideoTroopsConstants.RESULT_FAIL));
        			EventBus.getDefault().post(getDownInfoResp);
        			Log.e(TAG, "rc != HttpURLConnection.HTTP_OK");
        			return;
        		} else {
        			data = EntityUtils.toByteArray(response.getEntity());
        			String jsonStr = new String(data);
        			GetDownInfoResp getDownInfoResp = null;
        			try {
        				Gson gson = new Gson();
        				// This first parse is only for reading cmd. For 101 the whole body is
        				// parsed again into the typed class.
        				JsonReqRespObj resp = gson.fromJson(jsonStr, JsonReqRespObj.class);  //fromJson的时候是不能指定泛形信息的
        			    int cmd = resp.getCmd();  //报文号
        			    // A body with no obj throws here and is then handled like an unparseable
        			    // body.
        			    Log.i(TAG, resp.getObj().toString());
                        switch (cmd) {
                        case 101:
                        	JsonUpdateInfoRespObj updateInfoResp = gson.fromJson(jsonStr, JsonUpdateInfoRespObj.class);
                        	getDownInfoResp = new GetDownInfoResp();
                        	getDownInfoResp.setJsonUpdateInfoRespObj(updateInfoResp);
        					getDownInfoResp.setResult(VideoTroopsConstants.RESULT_REQ_OK);
                            break;
                        default:
                            break;
                        }
        			} catch (Exception e) {
        				Log.e(TAG, "decodeUpdateReqInfo failure.exception:" + ExceptionUtil.getStackTraceString(e));
        			}
        			Log.d(TAG, "checkUpdateResp:" + jsonStr);
        			// A non-101 cmd or an unparseable body gives null and sends another request,
        			// until the third attempt in all, which fails.
        			if(getDownInfoResp == null && reconnectTimes < 3) {
        				continue;
        			} else {
        				if (getDownInfoResp == null) {
        					getDownInfoResp = new GetDownInfoResp();
        					getDownInfoResp.setResult(VideoTroopsConstants.RESULT_FAIL);
        					getDownInfoResp.setMsg(VideoTroopsConstants.getMsg(VideoTroopsConstants.RESULT_FAIL));
        				}
        				EventBus.getDefault().post(getDownInfoResp);
        				return;
        			}
        		}
        	} catch (Exception e) {
        		Log.i(TAG, "sendMessageData：000:" + e.toString());
        		// Only these three exception types retry. If all three attempts time out, the
        		// third one posts RESULT_OUT_RECONNECT_TIMES.
        		if (e instanceof ConnectTimeoutException || e instanceof HttpHostConnectException || e instanceof SocketTimeoutException) {
        			if (reconnectTimes >= 3) {
            			GetDownInfoResp getDownInfoResp = new GetDownInfoResp();
            			getDownInfoResp.setResult(VideoTroopsConstants.RESULT_OUT_RECONNECT_TIMES);
            			getDownInfoResp.setMsg(VideoTroopsConstants.getMsg(VideoTroopsConstants.RESULT_OUT_RECONNECT_TIMES));
            			EventBus.getDefault().post(getDownInfoResp);
    					Log.d(TAG, "checkUpdateResp:reconnectTimes >= FenberixPluginImplConstant.MAX_RECONNECT_TIMES");
    					return;
    				} else {
    					Log.i(TAG, "连接超时，第" + reconnectTimes + "次重新连接");				
    					// Setting the fields to null here makes the finally block skip shutting
    					// down what was just released.
    					if (httpClient != null) {
    						httpClient.getConnectionManager().shutdown();
    						httpClient = null;
    					}
    					if (httpPost != null && !httpPost.isAborted()) {
    						httpPost.abort();
    						httpPost = null;
    					}
    				}
        		} else {
        			// Any other exception, including a failure while reading the body, posts
        			// RESULT_NEWWORK_ERROR with no retry.
        			GetDownInfoResp getDownInfoResp = new GetDownInfoResp();
        			getDownInfoResp.setResult(VideoTroopsConstants.RESULT_NEWWORK_ERROR);
        			getDownInfoResp.setMsg(VideoTroopsConstants.getMsg(VideoTroopsConstants.RESULT_NEWWORK_ERROR));
        			EventBus.getDefault().post(getDownInfoResp);
        			Log.d(TAG, "checkUpdateResp:网络连接错误,请检查网络！");
        			return;
        		}
        	} finally {
                // Runs after every attempt, whether it ends in continue, return or an exception.
                if (httpClient != null) {
                	httpClient.getConnectionManager().shutdown();
                }
                if (httpPost != null && !httpPost.isAborted()) {					
                	httpPost.abort();
                }
            }
        }
	}
}
