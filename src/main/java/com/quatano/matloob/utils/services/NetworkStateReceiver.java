/*
 * Turns each connectivity broadcast into one NetworkState value and passes it to the listener held
 * by NetworkStateHelper.INSTANCE. onReceive finds the Wi‑Fi and mobile NetworkInfo, using
 * getAllNetworks on API 21 and later and one lookup per type on older versions.
 * checkNetworkAvailable then maps that pair onto one of the four states. Nothing is reported
 * unless a listener was registered on the helper beforehand, and each path makes exactly one
 * callback.
 */
package com.quatano.matloob.utils.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.quatano.matloob.utils.enums.NetworkState;
import com.quatano.matloob.utils.helpers.NetworkStateHelper;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();

            NetworkInfo wifiInfo = null;
            NetworkInfo mobileInfo = null;
            // If several networks share a type, the last one in the loop overwrites the earlier
            // ones, so only one Wi‑Fi info and one mobile info reach the check; all other network
            // types are ignored.
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);

                // getNetworkInfo returns null for a network it no longer knows about; skipping it
                // leaves that type null, and the check treats null as unavailable.
                if (networkInfo == null)
                    continue;
                networkInfo.getTypeName();
                networkInfo.isConnected();
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        wifiInfo = networkInfo;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        mobileInfo = networkInfo;
                        break;
                    default:
                        break;
                }
            }
            checkNetworkAvailable(wifiInfo, mobileInfo);
        } else {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // On older versions this lookup returns null when the device has no network of that
            // type, and the check treats that the same as a disconnected network.
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            checkNetworkAvailable(wifiInfo, mobileInfo);
        }
    }

    private void checkNetworkAvailable(NetworkInfo wifiInfo, NetworkInfo mobileInfo) {


        // Because the listener is read first, a broadcast that arrives before a listener is
        // registered is dropped, not queued.
        if (NetworkStateHelper.INSTANCE.getNetworkStateChangeListener() == null)
            return;

        // A null info and an info that is present but not connected both count as unavailable. For
        // example, with Wi‑Fi connected and mobile present but disconnected, the code passes both
        // null checks, fails the both-connected test and then matches the Wi‑Fi-only branch,
        // giving WIFI_AVAILABLE_MOBILE_UNAVAILABLE.
        if (wifiInfo == null && mobileInfo == null)
            NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_UNAVAILABLE_MOBILE_UNAVAILABLE);
        else if (wifiInfo == null)
            if (mobileInfo.isConnected())
                NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_UNAVAILABLE_MOBILE_AVAILABLE);
            else
                NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_UNAVAILABLE_MOBILE_UNAVAILABLE);
        else if (mobileInfo == null)
            if (wifiInfo.isConnected())
                NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_AVAILABLE_MOBILE_UNAVAILABLE);
            else
                NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_UNAVAILABLE_MOBILE_UNAVAILABLE);
        else if (wifiInfo.isConnected() && mobileInfo.isConnected())
            NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_AVAILABLE_MOBILE_AVAILABLE);
        else if (wifiInfo.isConnected() && !mobileInfo.isConnected())
            NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_AVAILABLE_MOBILE_UNAVAILABLE);
        else if (!wifiInfo.isConnected() && mobileInfo.isConnected())
            NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_UNAVAILABLE_MOBILE_AVAILABLE);
        else
            NetworkStateHelper.INSTANCE.getNetworkStateChangeListener().onNetworkChanged(NetworkState.WIFI_UNAVAILABLE_MOBILE_UNAVAILABLE);
    }
}
