/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), which no registry here
 * serves in a version that has these members: the type of an autocomplete search area.
 */
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
