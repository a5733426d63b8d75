/*
 * Holds the views of one task row: title, location, date, price, status, distance with its prefix,
 * a location icon, a date icon and a profile image. Every lookup happens once, in the constructor,
 * so the adapter's binding code can write to the public fields each time the row is reused.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class TaskItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtTitleTask;
    public TextView mTxtLocationTask;
    public ImageView mImgDateTask;
    public TextView mTxtDateTask;
    public TextView mTxtPriceTask;
    public TextView mTxtStatusTask;
    public SimpleDraweeView mImgProfile;
    public TextView mTxtCoin;
    public ImageView mImgLocation;
    public TextView mTxtCoinTask;
    public TextView mTxtDistance;
    public TextView mTxtDistancePrefix;


    /**
     * Each findViewById searches only this row's hierarchy. An id missing from the inflated layout
     * leaves that field null, so binding code must match the layout this holder is built with.
     */
    public TaskItemViewHolder(View itemView) {
        super(itemView);

        mTxtTitleTask = (TextView) itemView.findViewById(R.id.txt_title_task);
        mTxtLocationTask = (TextView) itemView.findViewById(R.id.txt_location);
        mImgDateTask = (ImageView) itemView.findViewById(R.id.img_date);
        mTxtDateTask = (TextView) itemView.findViewById(R.id.txt_date);
        mTxtPriceTask = (TextView) itemView.findViewById(R.id.txt_price);
        mTxtStatusTask = (TextView) itemView.findViewById(R.id.txt_status);
        mImgProfile = (SimpleDraweeView) itemView.findViewById(R.id.img_profile);
        mImgLocation = (ImageView) itemView.findViewById(R.id.img_location);
        mTxtDistance = (TextView) itemView.findViewById(R.id.txt_distance);
        mTxtDistancePrefix = (TextView) itemView.findViewById(R.id.txt_distance_prefix);
    }
}
