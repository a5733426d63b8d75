/*
 * Stand-in for Google Play services' location result (play-services-location): the location a provider
 * reported.
 */
package com.google.android.gms.location;

import android.location.Location;

public class LocationResult {

    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
