package com.evvinex.playparksdk.internal.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evvinex.playparksdk.internal.utils.security.Encryption;

public class SharedPreferencesManager {
    private static final String PREFS_USER_DATA = "userData";
    private static final String PREF_IS_LOGGED_IN ="isLoggedIn";
    private static final String PREF_IS_PLAYMOBILE = "isPlayMobile";

    private static final String PREF_APP_KEY = "appKey";


    /**
     * Kept for the life of this object; each access reopens the store through it.
     */
    private Context _context;
    /**
     * Constructor for persist context
     */
    public SharedPreferencesManager(Context context){
        this._context = context;
    }

    /**
     * Returns AppKey. if AppKey was empty or nut exist then generate new AppKey and save it in SharedPreferences and return it
     * @return AppKey
     */
    public String getAppKey(){
        // An empty stored key counts as absent, so after clearAppKey the next call here generates
        // and stores a fresh key.
        String appKey = getSharedPreferences().getString(PREF_APP_KEY,"");
        if(appKey == null || appKey.equals("")){
            Encryption encrypt = new Encryption();
            appKey = encrypt.generateAppKey();
            setAppKey(appKey);
        }
        return appKey;
    }


    /**
     * Seting AppKey in SharedPreferences
     */
    public void setAppKey(String appKey) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PREF_APP_KEY,appKey);
        // commit() writes synchronously and returns a success flag that is ignored here; callers
        // get no signal if the write fails.
        editor.commit();
    }


    /**
     * Clearing AppKey in shared-preferences
     */
    public void clearAppKey(){
        // An empty string, not removal, marks the key as cleared; getAppKey treats it the same as
        // missing.
        setAppKey("");
        Log.v("PlayparkSDK","clearAppKey ");
    }
    /**
     * Create new one AppKey in shared-preferences
     */
    public String resetAppKey(){
        // Unlike getAppKey, this always replaces the stored key, even when one exists.
        Encryption encrypt = new Encryption();
        String appKey = encrypt.generateAppKey();
        setAppKey(appKey);
        Log.v("PlayparkSDK","resetAppKey ");
        return appKey;
    }

    /**
     * Check if user is logged in or not
     * @return true - logged in. false - not logged in
     */
    public boolean isLoggedIn(){
        // Defaults to false when the flag was never written.
        return getSharedPreferences().getBoolean(PREF_IS_LOGGED_IN, false);
    }
    /**
     * Setting isLoggedIn
     */
    public void setIsLoggedIn(boolean isLoggedIn) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(PREF_IS_LOGGED_IN,isLoggedIn);
        editor.commit();
    }
    /**
     * Resetting isLoggedIn to false
     */
    public void clearIsLoggedIn(){
        setIsLoggedIn(false);
    }

    /**
     * Returns SharedPreferences Editor
     */
    @SuppressLint("CommitPrefEdits")
    private SharedPreferences.Editor getEditor(){
        return getSharedPreferences().edit();
    }

    /**
     * Setter flag if request from Play mobile
     */
    public void setPlayMobile(boolean isPlayMobile){
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(PREF_IS_PLAYMOBILE, isPlayMobile);
        editor.commit();
    }

    /**
     * Returns flag if request from Play mobile
     */
    public boolean getPlayMobile(){
        return getSharedPreferences().getBoolean(PREF_IS_PLAYMOBILE, false);
    }

    private SharedPreferences getSharedPreferences(){
        // Every preference here lives in the private "userData" file, so all flags and the key
        // share one store.
        return _context.getSharedPreferences(PREFS_USER_DATA, Context.MODE_PRIVATE);
    }
}
