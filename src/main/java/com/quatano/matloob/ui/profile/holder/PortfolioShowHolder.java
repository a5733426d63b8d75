/*
 * Holds the single image view of a read-only portfolio cell, found once in the constructor from
 * img_show_portfolio.
 */
package com.quatano.matloob.ui.profile.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class PortfolioShowHolder extends RecyclerView.ViewHolder {

    public ImageView imgItemPortfolio;


    public PortfolioShowHolder(View v) {
        super(v);
        imgItemPortfolio=(ImageView)v.findViewById(R.id.img_show_portfolio);
    }
}
