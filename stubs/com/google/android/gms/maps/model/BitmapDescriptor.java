/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose served map needs
 * Google Play services, which this host lacks; see maps/GoogleMap.java. A marker's image (a bitmap or a drawable resource id), which is only kept.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final Object image;

    BitmapDescriptor(Object image) {
        this.image = image;
    }
}
