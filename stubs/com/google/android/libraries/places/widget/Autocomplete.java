/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: builds the intent of the stand-in autocomplete
 * screen (AutocompleteActivity, which the app's manifest must declare) and reads its answer.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_NAME = "com.google.android.libraries.places.widget.NAME";
    static final String EXTRA_LATITUDE = "com.google.android.libraries.places.widget.LATITUDE";
    static final String EXTRA_LONGITUDE = "com.google.android.libraries.places.widget.LONGITUDE";

    private Autocomplete() {
    }

    /** The place in a RESULT_OK answer: the typed name, and the position when one was given. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_LATITUDE) && intent.hasExtra(EXTRA_LONGITUDE)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                    intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
        }
        return new Place(intent.getStringExtra(EXTRA_NAME), latLng);
    }

    /** The stand-in screen never fails: it answers with a place or is cancelled. */
    public static Status getStatusFromIntent(Intent intent) {
        return new Status(CommonStatusCodes.CANCELED, "Place search cancelled");
    }

    public static class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;
        private LocationBias locationBias;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        /** Kept only; the stand-in screen does not search (null means no bias). */
        public IntentBuilder setLocationBias(LocationBias locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
