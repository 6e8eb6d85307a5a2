/*
 * Singleton that prepares the voice SDK and owns its update service. init stores the context in
 * the instance and in VideoTroopsConstants, turns off JVM DNS caching, and sets the config mode.
 * It then lets a stored update record override the default jar name and version, reads the local
 * signature, and creates and initialises UpdateService. initService and release only forward to
 * that service, so both need init to have run first or updateService is still null.
 */
package com.fenberix.video.sdk.interfaces.logic;

import android.content.Context;

import com.github.snowdream.android.util.Log;
import com.fenberix.video.sdk.constant.VideoTroopsConstants;
import com.fenberix.video.sdk.interfaces.config.SdkConfig;
import com.fenberix.video.sdk.interfaces.jar.extract.JarExtractor;
import com.fenberix.video.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.fenberix.video.sdk.interfaces.service.UpdateService;
import com.fenberix.video.sdk.interfaces.util.FileUtil;
import com.fenberix.video.sdk.interfaces.util.NetworkUtil;
import com.fenberix.video.sdk.interfaces.util.StringUtil;
import com.fenberix.video.sdk.interfaces.util.UpdateInfoUtil;

import java.io.File;
import java.security.Security;
import java.util.List;

public class VoiceSdkManager {
	private static final String TAG = VoiceSdkManager.class.getSimpleName();
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static VoiceSdkManager instance;
	public Context context;
	/** 更新服务类  */
	public UpdateService updateService;
	
	private VoiceSdkManager() {

	}
	
	public static VoiceSdkManager getInstance() {
		if(instance == null) {
			instance = new VoiceSdkManager();
		}
		return instance;
	}
	
	public void init(Context appContext, boolean isTest) {
		VideoTroopsConstants.context = appContext;
		this.context = appContext;
		try {
			// A TTL of zero makes each lookup resolve again; if the property cannot be set, the
			// failure is only logged.
			Security.setProperty("networkaddress.cache.ttl" , String.valueOf(0));  //设置不缓存DNS
			Security.setProperty("networkaddress.cache.negative.ttl" , String.valueOf(0));  //设置不缓存DNS
		} catch (Exception e) {
			Log.w(TAG, "设置不缓存DNS" +e.getStackTrace().toString());
		}
		SdkConfig.getInstance().setMode(isTest);
		LocalStroeUpdateInfo storedUpdateInfo = UpdateInfoUtil.loadUpdateInfo(SdkConfig.getInstance().getUpdateInfoPath(), SdkConfig.getInstance().getUpdateInfoName());
		Log.d(TAG, "storedUpdateInfo:" +storedUpdateInfo);
		// The stored record wins only if it has a non-empty name, a number, and that number is
		// above 206. For example, 207 replaces the defaults, while 206 or a missing number keeps
		// the built-in jar name and version.
		if(storedUpdateInfo!= null && StringUtil.isNotEmpty(storedUpdateInfo.getVerSionName()) && storedUpdateInfo.getVerSionNumber()!= null 
				&& 206 < storedUpdateInfo.getVerSionNumber()) {
			VideoTroopsConstants.jarFileName = storedUpdateInfo.getVerSionName();
			VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION = storedUpdateInfo.getVerSionNumber();
		}
    	Log.i(TAG, "初始化的版本信息：" +VideoTroopsConstants.jarFileName + VideoTroopsConstants.FENBERIX_VOICE_SDK_VERSION + SdkConfig.getInstance().getVersionInfo());
		// Must run after the mode is set, since readLocalSignature takes its jar directory from
		// SdkConfig.
		VideoTroopsConstants.LOCAL_SIGNATRUE_VALUE = readLocalSignature(appContext);
		Log.w(TAG, "VideoTroopsConstants.LOCAL_SIGNATRUE_VALUE:" +VideoTroopsConstants.LOCAL_SIGNATRUE_VALUE);
		updateService = UpdateService.getInstance();
		updateService.init(appContext);
	}

	/**
	 * Picks the source by network state. Online, it extracts the bundled jar into the configured
	 * jar directory and reads it from there. Offline, it uses the other extractJar overload and
	 * reads a file named 206 in the app's files directory. All lines are joined with no
	 * separators, and null is returned if readLines gives null.
	 */
	public String readLocalSignature(Context context) {
		File file;
		List<String> lines = null;
		String jarDir = SdkConfig.getInstance().getJarDir();
		if( NetworkUtil.isAvailable() ) {
			JarExtractor.extractJar(context, "yaya_dynamic_realtime-voicesdk_2.0.6_201601071651.jar", jarDir, false);
			file = new File(jarDir + File.separator +"yaya_dynamic_realtime-voicesdk_2.0.6_201601071651.jar");
		}  else {
			JarExtractor.extractJar(context, "yaya_dynamic_realtime-voicesdk_2.0.6_201601071651.jar");
			file = new File(context.getFilesDir().toString() + File.separator +206  );
		}
		if(file != null ) {
			lines = FileUtil.readLines(file);			
		}
		if(lines != null) {
			StringBuffer sb = new StringBuffer();
			for(String line : lines) {
				sb.append(line);
			}
			return sb.toString();
		}
		return null;
	}
	
	
	/**
	 * Throws NullPointerException if init has not set updateService.
	 */
	public void initService(String packageId) {
		updateService.start(context, packageId);
		
	}
	
	public void release() {
		updateService.stop();
	}
}
