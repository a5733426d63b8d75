package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Singleton class that contains maps utilities
 */
public class MapUtility {
    /**
     * Created eagerly behind a private constructor, so getInstance always returns this one object.
     */
    private static final MapUtility ourInstance = new MapUtility();
    static double PI_RAD = Math.PI / 180.0;

    public static MapUtility getInstance() {
        return ourInstance;
    }

    private MapUtility() {

    }

    /**
     * Convert address to LatLong
     *
     * @param context    The application's environment.
     * @param strAddress Location string
     * @return String contains lat long split by ','
     */
    public String getLatLngFromAdresse(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        StringBuilder p1 = new StringBuilder();
        try {
            // Asks the geocoder for at most one match; the call is synchronous.
            address = coder.getFromLocationName(strAddress, 1);
            if (address == null) {
                return null;
            }
            // An empty result makes get(0) throw, and the catch below then turns it into an empty
            // string rather than null.
            Address location = address.get(0);
            location.getLatitude();
            location.getLongitude();

            p1.append(location.getLatitude());
            p1.append(",");
            p1.append(location.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Result has the form "lat,lng", e.g. "24.7136,46.6753", which is the format
        // getLatLngFromString(String) splits.
        return p1.toString();
    }

    /**
     * Convert lat long string to LatLng model
     *
     * @param sLat  lat as string
     * @param sLong long as string
     * @return LatLng
     */
    public LatLng getLatLngFromString(String sLat, String sLong) {
        if (sLat != null && sLong != null) {
            // Non-numeric text throws NumberFormatException to the caller.
            double lat = Double.parseDouble(sLat);
            double lng = Double.parseDouble(sLong);
            return new LatLng(lat, lng);
        } else {
            return null;
        }
    }

    /**
     * Convert lat long string to LatLng model
     *
     * @param latLng string contains lat,long
     * @return LatLng
     */
    public LatLng getLatLngFromString(String latLng) {
        if (latLng != null && !latLng.isEmpty()) {
            // Input needs at least one comma, and only the first two parts are read. For example,
            // "1.5,2.5" gives LatLng(1.5, 2.5).
            String[] latLng_array = latLng.split(",");

            double lat = Double.parseDouble(latLng_array[0]);
            double lng = Double.parseDouble(latLng_array[1]);
            return new LatLng(lat, lng);
        } else {
            return null;
        }
    }
}
