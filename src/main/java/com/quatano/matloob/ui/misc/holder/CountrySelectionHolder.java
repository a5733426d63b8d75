/*
 * Caches the flag image, country name and radio button of one country row, so a list adapter can
 * look them up once per inflated view instead of on every bind.
 */
package com.quatano.matloob.ui.misc.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class CountrySelectionHolder {

    public TextView mTxtContryName;
    public SimpleDraweeView mFlagCountryImage;
    public RadioButton mRadioSelectionBtn;

    /**
     * Expects a view inflated from a layout holding all three ids; a missing id leaves its field
     * null.
     */
    public static CountrySelectionHolder createViewHolder(View view) {

        CountrySelectionHolder holder = new CountrySelectionHolder();
        holder.mFlagCountryImage = (SimpleDraweeView) view.findViewById(R.id.icon_flag_item_country_menu);
        holder.mTxtContryName = (TextView) view.findViewById(R.id.txt_item_country_menu);
        holder.mRadioSelectionBtn = (RadioButton) view.findViewById(R.id.radio_btn_country);

        return holder;
    }
}
