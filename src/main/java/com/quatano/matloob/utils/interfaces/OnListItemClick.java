/*
 * Click callback for list rows, which passes the clicked view and its position.
 */
package com.quatano.matloob.utils.interfaces;

import android.view.View;

public interface OnListItemClick {
    void onClick(View view, int position);
}
