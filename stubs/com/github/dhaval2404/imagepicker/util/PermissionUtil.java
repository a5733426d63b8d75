/*
 * Stand-in for ImagePicker by dhaval2404 (com.github.dhaval2404:imagepicker), which no registry
 * here serves: whether the app holds every one of the given permissions.
 */
package com.github.dhaval2404.imagepicker.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean isPermissionGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
