/*
 * Material text input layout that sets its typeface from CustomFontsLoader with the argument 2
 * after construction, whichever of the three standard view constructors inflates it.
 */
package views.textinputlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.quatano.matloob.utils.constants.CustomFontsLoader;

public class TajawalRegularTextInputLayout extends TextInputLayout {

    public TajawalRegularTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TajawalRegularTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TajawalRegularTextInputLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The typeface is skipped in the layout editor preview, where isInEditMode is true, so the
        // preview does not load it.
        if (!isInEditMode())
            setTypeface(CustomFontsLoader.getTypeface(getContext(), 2));
    }
}
