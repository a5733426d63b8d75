/*
 * Lists saved addresses, showing each address's name and place. Two independent callbacks receive
 * the item position: one for a tap on the row and one for a tap on its delete icon.
 * updateFavoriteAddressList replaces the list and rebinds all rows.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.ui.task.holder.FavoriteAddressItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;

import java.util.List;

public class FavoriteAddressListAdapter extends RecyclerView.Adapter<FavoriteAddressItemViewHolder> {
    private Context mContext;
    private List<AddressInfo> mListFavoriteAddressInfos;

    /**
     * Receives row taps; when it is null, row taps do nothing.
     */
    private OnListItemClick clickFavoriteAddressListener;
    /**
     * Receives delete-icon taps; it is separate from the row listener, so either one can be left
     * unset.
     */
    private OnListItemClick clickDeleteAddressListener;

    public FavoriteAddressListAdapter(Context context, List<AddressInfo> listFavoriteAddressInfos) {
        mContext = context;
        mListFavoriteAddressInfos = listFavoriteAddressInfos;
    }

    public void setFavoriteAddressClickListener(OnListItemClick listener) {
        clickFavoriteAddressListener = listener;
    }

    public void setDeleteAddressClickListener(OnListItemClick listener) {
        clickDeleteAddressListener = listener;
    }

    @NonNull
    @Override
    public FavoriteAddressItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_favorite_address, parent, false);
        return new FavoriteAddressItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FavoriteAddressItemViewHolder holder, final int position) {

        holder.mTxtAdressName.setText(mListFavoriteAddressInfos.get(position).getName());
        holder.mTxtAddressPlace.setText(mListFavoriteAddressInfos.get(position).getPlace());
        // Reports the position given to onBindViewHolder. The full rebind in
        // updateFavoriteAddressList refreshes it when the list is replaced.
        holder.itemView.setOnClickListener(view -> {
            if (clickFavoriteAddressListener != null) {
                clickFavoriteAddressListener.onClick(view, position);
            }
        });
        // The icon has its own click listener, so a tap on it is consumed by the icon and does not
        // also trigger the row callback.
        holder.mImgDeleteAddress.setOnClickListener(v -> {
            if (clickDeleteAddressListener != null) {
                clickDeleteAddressListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the size is read directly.
        return mListFavoriteAddressInfos.size();
    }

    /**
     * Stores the reference as is and rebinds every row, which also refreshes the positions
     * captured by the click lambdas.
     */
    public void updateFavoriteAddressList(List<AddressInfo> addressList) {
        mListFavoriteAddressInfos = addressList;
        notifyDataSetChanged();
    }
}
