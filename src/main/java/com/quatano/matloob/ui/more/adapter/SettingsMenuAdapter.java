/*
 * Shows settings menu labels as plain text rows and reports which row was tapped. The adapter
 * keeps the caller's list itself, so a caller that changes it must notify the adapter. Only the
 * text view is clickable, and it passes the row's current adapter position to the listener from
 * setSettingsMenuItemClickListener, or does nothing while no listener is set.
 */
package com.quatano.matloob.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.more.holder.SettingsMenuViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;

import java.util.ArrayList;

public class SettingsMenuAdapter extends RecyclerView.Adapter<SettingsMenuViewHolder> {

    private OnListItemClick clickSettingsListener;
    private Context mContext;
    private ArrayList<String> listMenu;

    public SettingsMenuAdapter(Context context, ArrayList<String> menuList) {
        this.mContext = context;
        this.listMenu = menuList;

    }

    public void setSettingsMenuItemClickListener(OnListItemClick clickSettingsListener) {
        this.clickSettingsListener = clickSettingsListener;
    }

    @Override
    public SettingsMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_settings_menu,parent,false);
        return new SettingsMenuViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SettingsMenuViewHolder holder, int position) {

        holder.txtItemSettingsMenu.setText(listMenu.get(position));

        // The position is looked up when the tap happens rather than taken from position, so it
        // stays correct after inserts or moves.
        holder.txtItemSettingsMenu.setOnClickListener(view -> {
            if(clickSettingsListener != null) {
                clickSettingsListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listMenu.size();
    }
}
