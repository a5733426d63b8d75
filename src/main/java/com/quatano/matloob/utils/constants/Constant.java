package com.quatano.matloob.utils.constants;

/**
 * Flags telling whether a screen is alive, so a push message can refresh it through a local
 * broadcast instead of opening a new screen.
 */
public class Constant {
    public static boolean isDiscussionDetailsLife = false;
    public static boolean isHomeFragmentLife = false;
}
