package com.quatano.matloob.utils.utilities;

import android.content.Context;

/**
 * Singleton class that contains utilities related to resources
 */
public class ResourcesUtility {
    private static ResourcesUtility ourInstance;

    public static ResourcesUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new ResourcesUtility();
        }
        return ourInstance;
    }

    /**
     * Will get drawable using the name
     *
     * @param context            The application's environment.
     * @param drawableImageName: the drawable name
     * @return drawable integer
     */
    public int getDrawableResourceByName(Context context, String drawableImageName) {
        String pkgName = context.getPackageName();
        // getIdentifier returns 0 when no drawable has that name, so callers must check for 0.
        return context.getResources().getIdentifier(drawableImageName, "drawable", pkgName);
    }

    /**
     * Will get string resource by name
     *
     * @param context      The application's environment.
     * @param resourceName
     * @return resourcesString
     */
    public String getStringResourceByName(Context context, String resourceName) {
        String pkgName = context.getPackageName();
        // An unknown name gives id 0, and getString then throws Resources.NotFoundException
        // instead of returning null.
        String resourcesString = context.getResources().getString(context.getResources().getIdentifier(resourceName,
                "string", pkgName));

        return resourcesString;
    }

}
