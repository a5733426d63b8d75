/*
 * RecyclerView row holder for one settings-menu entry: it finds the entry's label and its trailing
 * arrow icon once, for the adapter to bind through the public fields.
 */
package com.quatano.matloob.ui.more.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class SettingsMenuViewHolder extends RecyclerView.ViewHolder {
    public TextView txtItemSettingsMenu;
    public ImageView iconNextItemSettingsMenu;

    public SettingsMenuViewHolder(View parentView) {
        super(parentView);
        txtItemSettingsMenu =  parentView.findViewById(R.id.txt_item_settings_menu);
        iconNextItemSettingsMenu = parentView.findViewById(R.id.icon_next_item_settings_menu);
    }
}
