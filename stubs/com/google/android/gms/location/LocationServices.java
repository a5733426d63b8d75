/*
 * Stand-in for Google Play services' fused location provider
 * (com.google.android.gms:play-services-location), which works only through Google Play services, absent on
 * this host. The clients hand on to the platform's LocationManager and its GPS provider.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
