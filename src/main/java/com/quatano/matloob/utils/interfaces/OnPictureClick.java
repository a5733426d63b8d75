/*
 * Click callback that passes the clicked view and the Uri of the picture.
 */
package com.quatano.matloob.utils.interfaces;

import android.net.Uri;
import android.view.View;

public interface OnPictureClick {
    void onClick(View view, Uri uri);
}
