/*
 * Each constructor hands its arguments to AppCompatTextView and then calls init, so the typeface
 * is applied after the superclass setup, whether the view comes from a layout file, with or
 * without a style attribute, or from code.
 */
package views.customtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatano.matloob.utils.constants.CustomFontsLoader;

/**
 * AppCompatTextView drawn with the Tajawal Light typeface.
 */
public class TajawalLightTextView extends AppCompatTextView {

    public TajawalLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TajawalLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TajawalLightTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout editor's preview reports isInEditMode as true, so no loader call happens
        // there and the preview shows the text view's default typeface.
        if (!isInEditMode())
            setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
    }
}
