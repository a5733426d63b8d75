/*
 * Stand-in for Google Play services' location settings request (play-services-location): the requests
 * whose settings are to be checked. Only the GPS provider's state is checked, so nothing more is kept.
 */
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
