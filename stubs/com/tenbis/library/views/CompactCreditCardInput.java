/*
 * Stand-in for CompactCreditCardInput by tenbis (com.tenbis.library, JitPack only), which no
 * registry here serves: a card-entry row of three fields, the card number, the expiry as MM/YY
 * and the CVV. getCreditCard gives the typed card, or null while a field is incomplete (a number
 * of 12 to 19 digits, spaces and dashes aside, a month 01 to 12, a CVV of 3 or 4 digits).
 */
package com.tenbis.library.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tenbis.library.models.CreditCard;

public class CompactCreditCardInput extends LinearLayout {

    private final EditText number, expiry, cvv;

    public CompactCreditCardInput(Context context) {
        this(context, null);
    }

    public CompactCreditCardInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactCreditCardInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        number = field(context, "Card number", 3f);
        expiry = field(context, "MM/YY", 1.5f);
        cvv = field(context, "CVV", 1f);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public CreditCard getCreditCard() {
        String digits = number.getText().toString().replaceAll("[ -]", "");
        String[] date = expiry.getText().toString().trim().split("/");
        String code = cvv.getText().toString().trim();
        if (!digits.matches("\\d{12,19}") || date.length != 2 || !date[0].matches("0[1-9]|1[0-2]")
                || !date[1].matches("\\d{2}") || !code.matches("\\d{3,4}")) return null;
        return new CreditCard(digits, date[0], "20" + date[1], code);
    }
}
