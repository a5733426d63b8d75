/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose served map needs
 * Google Play services, which this host lacks; see maps/GoogleMap.java. Marker images from a
 * bitmap or a drawable resource of the app.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
