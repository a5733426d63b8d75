/*
 * Caches the name and place text views and the delete icon of one favourite-address row, looked up
 * once from the inflated item view so that an adapter can fill and wire them on each bind.
 */
package com.quatano.matloob.ui.task.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class FavoriteAddressItemViewHolder  extends RecyclerView.ViewHolder{
    public TextView mTxtAddressPlace,mTxtAdressName;
    public ImageView mImgDeleteAddress;

    public FavoriteAddressItemViewHolder(View itemView) {
        super(itemView);
        mTxtAdressName = (TextView) itemView.findViewById(R.id.txt_favorite_address_name);
        mTxtAddressPlace = (TextView) itemView.findViewById(R.id.txt_favorite_address_place);
        mImgDeleteAddress = (ImageView) itemView.findViewById(R.id.img_delete_favorite_location);
    }
}
