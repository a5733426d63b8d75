/*
 * Stand-in for Firebase Dynamic Links' built link (com.google.firebase:firebase-dynamic-links).
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
