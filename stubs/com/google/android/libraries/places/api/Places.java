/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: there is nothing to set up; no Google service is
 * called and the key is not used.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    /** A client that the app only creates; it offers no calls. */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
        };
    }
}
