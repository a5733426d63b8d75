/*
 * Callback that NetworkStateReceiver calls with the NetworkState it works out from each
 * connectivity broadcast.
 */
package com.quatano.matloob.utils.interfaces;

import com.quatano.matloob.utils.enums.NetworkState;

public interface NetworkStateChangeListener {
    void onNetworkChanged(NetworkState networkState);
}
