/*
 * Two callbacks with no arguments that report whether a load succeeded or failed.
 */
package com.quatano.matloob.utils.interfaces;

public interface OnLoadTraitementListener {
    void onLoadSucceed();

    void onLoadFailed();
}
