/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: a search area between two corners. The stand-in
 * autocomplete screen takes what the user types and does not search, so it keeps the corners only.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class RectangularBounds implements LocationBias {

    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }
}
