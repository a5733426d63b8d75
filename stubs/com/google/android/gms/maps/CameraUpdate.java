/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served library draws
 * its map only through Google Play services, which this host lacks, so getMapAsync never answers
 * there. This plain stand-in renders no map: a camera move, the target and zoom it gives the camera (the zoom
 * it had when none is given).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target, zoom != null ? zoom : from.zoom);
    }
}
