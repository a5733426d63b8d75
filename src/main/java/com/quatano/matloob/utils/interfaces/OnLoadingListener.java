/*
 * Two callbacks with no arguments that report that a load failed or finished; both method names
 * start with an uppercase letter.
 */
package com.quatano.matloob.utils.interfaces;

public interface OnLoadingListener {

    void OnLoadingFailed();

    void OnLoadingFinished();
}
