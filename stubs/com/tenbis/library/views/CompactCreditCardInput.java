/*
 * Stand-in for CompactCreditCardInput by tenbis (com.tenbis.library, JitPack only), which no
 * registry here serves: the card-entry view, which the app only hides. It is an empty layout.
 */
package com.tenbis.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CompactCreditCardInput extends FrameLayout {

    public CompactCreditCardInput(Context context) {
        this(context, null);
    }

    public CompactCreditCardInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactCreditCardInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
