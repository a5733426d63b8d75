/*
 * A single callback with no arguments, called to ask for more content to be loaded.
 */
package com.quatano.matloob.utils.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
