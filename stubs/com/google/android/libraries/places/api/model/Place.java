/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: the place the stand-in autocomplete screen returns,
 * with the name the user typed and, when given, its position.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {

    /** The place data a caller asks the autocomplete screen for. */
    public enum Field {
        LAT_LNG,
        NAME
    }

    private final String name;
    private final LatLng latLng;

    /** Made by the stand-in's Autocomplete from the screen's answer. */
    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    /** The position, or null when the user gave none. */
    public LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }
}
