/*
 * Declares a serializable callback for signalling that loading finished.
 */
package com.quatano.matloob.ui.task;

import java.io.Serializable;

interface LoadingListener extends Serializable {
    void onLoadFinished();
}
