package com.quatano.matloob.utils.constants;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the Tajawal font files from assets/fonts/tajawal once and hands out the same Typeface on
 * every later call. The index is the weight, from the lightest to the heaviest: 0 ExtraLight,
 * 1 Light, 2 Regular, 3 Medium, 4 Bold, 5 ExtraBold, 6 Black.
 */
public class CustomFontsLoader {

    private static final String[] FONT_FILES = {
            "fonts/tajawal/tajawal_extralight.ttf",
            "fonts/tajawal/tajawal_light.ttf",
            "fonts/tajawal/tajawal_regular.ttf",
            "fonts/tajawal/tajawal_medium.ttf",
            "fonts/tajawal/tajawal_bold.ttf",
            "fonts/tajawal/tajawal_extrabold.ttf",
            "fonts/tajawal/tajawal_black.ttf"
    };

    private static final Typeface[] fonts = new Typeface[FONT_FILES.length];

    /**
     * Returns the typeface of the given weight index (0..6).
     */
    public static Typeface getTypeface(Context context, int fontIdentifier) {
        if (fonts[fontIdentifier] == null)
            fonts[fontIdentifier] = Typeface.createFromAsset(context.getAssets(), FONT_FILES[fontIdentifier]);
        return fonts[fontIdentifier];
    }
}
