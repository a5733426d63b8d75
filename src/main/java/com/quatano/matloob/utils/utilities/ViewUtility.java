package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.quatano.matloob.R;
import com.quatano.matloob.utils.enums.ButtonStatus;

/**
 * Sets the look of the action buttons of the task details screen.
 */
public class ViewUtility {
    private static ViewUtility ourInstance = new ViewUtility();

    public static ViewUtility getInstance() {
        return ourInstance;
    }

    private ViewUtility() {
    }

    /**
     * INVISIBLE hides the button; DISABLED shows it grey and not clickable; ENABLED shows it blue
     * and clickable. The text is set in every case.
     */
    public void setButtonTaskDetailStatus(Context context, Button button, ButtonStatus buttonStatus, String text) {
        button.setText(text);
        switch (buttonStatus) {
            case INVISIBLE:
                button.setVisibility(View.INVISIBLE);
                break;
            case DISABLED:
                button.setVisibility(View.VISIBLE);
                button.setEnabled(false);
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.button_gray_selector_graydark));
                break;
            case ENABLED:
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue));
                break;
        }
    }
}
