package com.quatano.matloob.utils.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.utils.interfaces.onGpsListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Asks the user to switch the GPS on (turnGPSOn, on an instance made with the current activity)
 * and turns coordinates into an address (convertLatLngToAddress, through getInstance).
 */
public class GPSUtility {
    /**
     * Request code of the system dialog that offers to switch the location on.
     */
    public static final int GPS_REQUEST = 1001;

    private static GPSUtility ourInstance = new GPSUtility();

    private Activity activity;

    public static GPSUtility getInstance() {
        return ourInstance;
    }

    private GPSUtility() {
    }

    public GPSUtility(Activity activity) {
        this.activity = activity;
    }

    /**
     * With the GPS already on, the listener hears true at once. Otherwise the location settings
     * are checked: when they are fine it hears true; when the user can fix them, the system dialog
     * is shown and the listener hears false; any other failure also gives false.
     */
    public void turnGPSOn(onGpsListener listener) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.gpsStatus(true);
            return;
        }

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();

        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, response -> listener.gpsStatus(true))
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, GPS_REQUEST);
                        } catch (IntentSender.SendIntentException sendEx) {
                            sendEx.printStackTrace();
                        }
                    }
                    listener.gpsStatus(false);
                });
    }

    /**
     * The address at the given coordinates: place is the full address line ("" when none is
     * found), name the city, latitude and longitude the coordinates as text. Never null.
     */
    public AddressInfo convertLatLngToAddress(Context context, LatLng latLng) {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setLatitude(String.valueOf(latLng.latitude));
        addressInfo.setLongitude(String.valueOf(latLng.longitude));
        addressInfo.setPlace("");
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getAddressLine(0) != null)
                    addressInfo.setPlace(address.getAddressLine(0));
                addressInfo.setName(address.getLocality());
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return addressInfo;
    }
}
