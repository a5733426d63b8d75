/*
 * Fixed integer keys for bindable property names, numbered from zero with _all first.
 */
package com.quatano.matloob;

public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int title = 2;

    public static final int userModel = 3;

    public static final int viewModel = 4;
}
