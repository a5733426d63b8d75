package com.quatano.matloob.ui.sign.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

/**
 * the view holder
 */
public class RegionSelectionHolder {
    /**
     * findViewById's result is cast on assignment, so icon_flag must be a SimpleDraweeView in the
     * layout or createViewHolder throws ClassCastException.
     */
    public SimpleDraweeView mFlagImage;
    public TextView mTextViewContryName;
    public ImageView mSpinnerArrowImage;

    /**
     * create view holder based on current reference view
     *
     * @param convertView: reference view anchor to create view holder
     * @return {@link RegionSelectionHolder} the new instance object
     */
    public static RegionSelectionHolder createViewHolder(View convertView) {
        // Looks the row's views up once so a caller can cache the holder instead of searching the
        // row on every bind.
        RegionSelectionHolder viewHolder = new RegionSelectionHolder();
        viewHolder.mFlagImage =  convertView.findViewById(R.id.icon_flag);
        viewHolder.mTextViewContryName = convertView.findViewById(R.id.country_name);
        viewHolder.mSpinnerArrowImage = convertView.findViewById(R.id.icon_spineer);
        return viewHolder;
    }
}
