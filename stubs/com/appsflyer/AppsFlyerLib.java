/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), whose served version cannot start
 * here (its LVL module, com.appsflyer.lvl, is not served at that version). It is analytics, so it
 * only logs: init, start and setDebugLog record nothing and send nothing anywhere.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** Logs only; returns this instance so calls can be chained. */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener,
                             Context context) {
        Log.d(TAG, "init: analytics stand-in, nothing is sent");
        return this;
    }

    public void start(Context context) {
        Log.d(TAG, "start: analytics stand-in, nothing is sent");
    }

    public void setDebugLog(boolean enabled) {
        Log.d(TAG, "setDebugLog(" + enabled + ")");
    }
}
