package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether the device currently has a connected network.
 */
public class ConnexionUtility {
    private static ConnexionUtility ourInstance = new ConnexionUtility();

    public static ConnexionUtility getInstance() {
        return ourInstance;
    }

    private ConnexionUtility() {
    }

    /**
     * True when the active network exists and is connected, false when the device is offline.
     */
    public boolean getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
