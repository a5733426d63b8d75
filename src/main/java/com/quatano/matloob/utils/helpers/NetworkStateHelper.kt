package com.quatano.matloob.utils.helpers

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.quatano.matloob.utils.interfaces.NetworkStateChangeListener
import com.quatano.matloob.utils.services.NetworkStateReceiver

/**
 * Registers NetworkStateReceiver for connectivity changes and holds the one listener it reports
 * to. On a device the connectivity broadcast is sticky, so the receiver reports the current state
 * right after registration, and again on every change.
 */
object NetworkStateHelper {

    private var networkStateReceiver: NetworkStateReceiver? = null

    /**
     * Read by NetworkStateReceiver; null means nobody is told about changes.
     */
    var networkStateChangeListener: NetworkStateChangeListener? = null
        private set

    fun setNetWorkStateChangeListener(listener: NetworkStateChangeListener?) {
        networkStateChangeListener = listener
    }

    /**
     * A second call without unRegisterReceiver in between keeps the receiver already registered.
     */
    fun registerReceiver(context: Context) {
        if (networkStateReceiver == null) {
            networkStateReceiver = NetworkStateReceiver()
            context.registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    fun unRegisterReceiver(context: Context) {
        if (networkStateReceiver != null) {
            context.unregisterReceiver(networkStateReceiver)
            networkStateReceiver = null
        }
    }
}
