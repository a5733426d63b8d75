/*
 * All three constructors end in the same init call, so the edit text gets its typeface whether
 * layout XML inflates it, with or without a default style attribute, or code builds it from a
 * context alone.
 */
package views.customedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quatano.matloob.utils.constants.CustomFontsLoader;

/**
 * AppCompatEditText drawn with the Tajawal Regular typeface.
 */
public class TajawalRegularEditText extends AppCompatEditText {

    public TajawalRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TajawalRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TajawalRegularEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        // In the layout editor's preview, isInEditMode is true, so the call to CustomFontsLoader
        // is skipped and the field is drawn there with the default typeface.
        if (!isInEditMode())
            setTypeface(CustomFontsLoader.getTypeface(getContext(), 2));
    }
}
