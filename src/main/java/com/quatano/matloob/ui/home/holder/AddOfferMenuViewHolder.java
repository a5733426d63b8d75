/*
 * Caches the text and icon views of one add-task menu row, so an adapter can bind its label and
 * image without repeating view lookups each time the row is recycled.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class AddOfferMenuViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtItemAddOfferMenu;
    public ImageView mImgAddOfferItemMenu;

    public AddOfferMenuViewHolder(View itemView) {
        super(itemView);

        mTxtItemAddOfferMenu = (TextView) itemView.findViewById(R.id.txt_item_add_task);
        mImgAddOfferItemMenu = (ImageView) itemView.findViewById(R.id.icon_item_add_task);
    }
}
