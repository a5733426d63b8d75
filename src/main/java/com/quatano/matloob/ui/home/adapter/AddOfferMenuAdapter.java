/*
 * Shows each key-value pair of a map as a list row whose text is the key and whose icon is the
 * drawable that ResourcesUtility finds by the value's name. The constructor copies the map's
 * entries once, so rows follow the map's iteration order at that moment and later changes to the
 * map are not shown. Row taps go, with the row's position, to the listener set through
 * setMenuItemClickListener.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.home.holder.AddOfferMenuViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.ResourcesUtility;

import java.util.ArrayList;
import java.util.Map;

public class AddOfferMenuAdapter extends RecyclerView.Adapter<AddOfferMenuViewHolder> {

    private ArrayList menuList;
    private OnListItemClick clickHomeListener;
    private Context mContext;

    public AddOfferMenuAdapter(Context mContext , Map<String, String> menuList) {
        this.menuList = new ArrayList();
        // Stores the entry objects in a raw list; getItem casts each one back to Map.Entry<String,
        // String>.
        this.menuList.addAll(menuList.entrySet());
        this.mContext = mContext;
    }

    public void setMenuItemClickListener(OnListItemClick clickHomeListener) {
        this.clickHomeListener = clickHomeListener;
    }

    @NonNull
    @Override
    public AddOfferMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_offer_details, parent, false);
        return new AddOfferMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddOfferMenuViewHolder holder, int position) {

        Map.Entry<String, String> item = getItem(position);

        holder.mTxtItemAddOfferMenu.setText(item.getKey());
        holder.mImgAddOfferItemMenu.setImageResource(ResourcesUtility.getInstance().getDrawableResourceByName(mContext,item.getValue()));

        holder.itemView.setOnClickListener(view -> {
            if (clickHomeListener != null) {
                // getAdapterPosition is read when the tap happens, so the reported index is the
                // row's current position, not the position passed to this bind.
                clickHomeListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    public Map.Entry<String, String> getItem(int position) {
        return (Map.Entry<String, String>) menuList.get(position);
    }
}
