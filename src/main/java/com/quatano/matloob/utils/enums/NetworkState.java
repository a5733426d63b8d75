/*
 * Four constants, one for each combination of Wi‑Fi and mobile availability, as reported by
 * NetworkStateReceiver.
 */
package com.quatano.matloob.utils.enums;

public enum NetworkState {
     WIFI_UNAVAILABLE_MOBILE_UNAVAILABLE,
     WIFI_UNAVAILABLE_MOBILE_AVAILABLE,
     WIFI_AVAILABLE_MOBILE_UNAVAILABLE,
     WIFI_AVAILABLE_MOBILE_AVAILABLE
}
