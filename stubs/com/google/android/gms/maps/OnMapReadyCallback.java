/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps). The served library draws
 * its map only through Google Play services, which this host lacks, so getMapAsync never answers
 * there. This plain stand-in renders no map: the callback that getMapAsync answers.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
