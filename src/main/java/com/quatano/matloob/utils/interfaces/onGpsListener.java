/*
 * Callback that reports, as one boolean, whether GPS is enabled.
 */
package com.quatano.matloob.utils.interfaces;

public interface onGpsListener {
    void gpsStatus(boolean isGPSEnable);
}
