/*
 * Each of the three constructors runs init only after the superclass constructor returns, so the
 * typeface is applied whether the button is inflated from layout XML, with or without a default
 * style attribute, or created in code.
 */
package views.custombutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.quatano.matloob.utils.constants.CustomFontsLoader;

/**
 * AppCompatButton drawn with the Tajawal Bold typeface.
 */
public class TajawalBoldButton extends AppCompatButton {

    public TajawalBoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TajawalBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TajawalBoldButton(Context context) {
        super(context);
        init();
    }

    private void init() {
        // In the layout editor's preview, isInEditMode is true, so the loader is not called and
        // the button keeps its default typeface.
        if (!isInEditMode())
            setTypeface(CustomFontsLoader.getTypeface(getContext(), 4));
    }
}
