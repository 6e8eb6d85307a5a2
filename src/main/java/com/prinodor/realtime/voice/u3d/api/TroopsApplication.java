/*
 * Application subclass that reads the TroopsAppId meta-data from the manifest at process start and
 * passes it, with the application context, to FenberixVideoTroops.initApplicationOnCreate.
 */
package com.prinodor.realtime.voice.u3d.api;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fenberix.video.sdk.FenberixVideoTroops;

public class TroopsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String appId = getTroopsAppId(this);
        FenberixVideoTroops.initApplicationOnCreate(this, appId);
    }
    /**
     * Returns null when the meta-data or the key is missing, because the resulting exception is
     * caught. A numeric value comes back as its toString form.
     */
    public String getTroopsAppId(Context context) {
        String appId = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object appIdObj = appInfo.metaData.get("TroopsAppId");
            appId = appIdObj.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return appId;
    }
}
