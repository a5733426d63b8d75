/*
 * Holds the views of one home menu row: a LinearLayout found under the empty_top id, the item
 * label and an icon under the icon_next id. Each view is looked up once, when the holder is
 * created.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class HomeMenuViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout emptyTopItemHomeMenu;

    public TextView txtItemHomeMenu;

    public ImageView iconNextItemHomeMenu;

    public HomeMenuViewHolder(View itemView) {
        super(itemView);

        emptyTopItemHomeMenu = (LinearLayout)
                itemView.findViewById(R.id.empty_top_item_home_menu);
        txtItemHomeMenu = (TextView) itemView.findViewById(R.id.txt_item_home_menu);
        iconNextItemHomeMenu = (ImageView) itemView.findViewById(R.id.icon_next_item_home_menu);
    }
}
