/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): the type of the listener that
 * AppsFlyerLib.init takes. The app passes null, and the stand-in never calls it, so it has no
 * members.
 */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
