/*
 * Displays portfolio pictures read-only, one row per Picture, with no add cell and no remove
 * control. Each row's path is turned into a full URI by getCompleteUriFromPicPath and loaded with
 * Glide. Tapping a picture hands the same URI to the listener set through
 * setOnPortfolioitemClickListner. updateListPortfolioItem replaces the list and rebinds every row.
 */
package com.quatano.matloob.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.ui.profile.holder.PortfolioShowHolder;
import com.quatano.matloob.utils.interfaces.OnPictureClick;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.List;

public class PortfolioShowAdapter extends RecyclerView.Adapter<PortfolioShowHolder> {
    private Context mContext;
    private List<Picture> mListPortfolioPictures ;
    private OnPictureClick clickPortfoliListener ;

    public PortfolioShowAdapter(Context context, List<Picture> listPortfolioPicture){
        this.mContext = context ;
        this.mListPortfolioPictures = listPortfolioPicture ;
    }

    public void setOnPortfolioitemClickListner(OnPictureClick clickListener){
        clickPortfoliListener = clickListener ;
    }

    @NonNull
    @Override
    public PortfolioShowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_show_portfolio , parent , false);
        return new PortfolioShowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioShowHolder holder, int position) {
            // With an empty list getItemCount is 0, so this guard only matters if a bind arrives
            // before the count is refreshed.
            if (mListPortfolioPictures.size() == 0)
                return;
            else if (mListPortfolioPictures.get(position).getPath().isEmpty()) {
                // Clearing the load and listener keeps a recycled row from showing or opening an
                // earlier picture.
                Glide.with(mContext).clear(holder.imgItemPortfolio);
                holder.imgItemPortfolio.setOnClickListener(null);
                return;
            }
            Glide.with(mContext).load(StringUtility.getInstance().getCompleteUriFromPicPath(mListPortfolioPictures.get(position).getPath())).into(holder.imgItemPortfolio);
            holder.imgItemPortfolio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickPortfoliListener != null){
                        // The URI is rebuilt at click time from the list entry at the bind-time
                        // position.
                        clickPortfoliListener.onClick(view, StringUtility.getInstance().getCompleteUriFromPicPath(mListPortfolioPictures.get(position).getPath()));
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        // One row per picture; unlike the add adapters there is no extra trailing cell.
        return mListPortfolioPictures.size();
    }

    public void updateListPortfolioItem(List<Picture> PortfolioList){
        this.mListPortfolioPictures = PortfolioList ;
        notifyDataSetChanged();
    }
}
