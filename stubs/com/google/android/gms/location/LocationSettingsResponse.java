/*
 * Stand-in for Google Play services' answer to a location settings check (play-services-location): the
 * settings allow the request.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
