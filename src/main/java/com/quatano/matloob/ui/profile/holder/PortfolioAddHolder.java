/*
 * Holds the three image views of one editable portfolio cell, looked up once in the constructor so
 * the binding code can reach them directly.
 */
package com.quatano.matloob.ui.profile.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class PortfolioAddHolder extends RecyclerView.ViewHolder {

    /**
     * One cell layout carries the portfolio image, a remove button and an add button; binding code
     * decides which of them to use.
     */
    public ImageView imgItemPortfolio,imgItemRemovePortfolio, imgAddPortfolio;

    public PortfolioAddHolder(View v) {
        super(v);
        imgItemPortfolio=(ImageView)v.findViewById(R.id.img_portfolio);
        imgItemRemovePortfolio=(ImageView)v.findViewById(R.id.img_remove_porfolio);
        imgAddPortfolio=(ImageView)v.findViewById(R.id.img_add_portfolio);
    }
}
