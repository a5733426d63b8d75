/*
 * Stand-in for Google Play services' location callback (play-services-location): hears each location the
 * provider reports.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
