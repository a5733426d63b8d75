/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose served map needs
 * Google Play services, which this host lacks; see maps/GoogleMap.java. Where the camera looks, and its zoom.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
