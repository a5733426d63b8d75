/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose served map needs
 * Google Play services, which this host lacks; see maps/GoogleMap.java. What a new marker shows: position, image and title.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
