/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: the client type, which the app creates and never
 * calls.
 */
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
