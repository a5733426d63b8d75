/*
 * Lists portfolio pictures for editing, always followed by one add cell at the index equal to the
 * list size. getItemViewType marks that last index, so onCreateViewHolder inflates the add layout
 * there and the picture layout for every other row. onBindViewHolder turns each stored path into a
 * full URI with StringUtility, loads it with Glide and wires the picture, remove and add listeners
 * set by the caller; rows with an empty path are blanked instead. updateListPortfolioItem replaces
 * the list and rebinds every row.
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
import com.quatano.matloob.ui.profile.holder.PortfolioAddHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.interfaces.OnPictureClick;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.List;

public class PortfolioAddAdapter extends RecyclerView.Adapter<PortfolioAddHolder> {
    private Context mContext;
    private List<Picture> mListPortfolioPictures ;
    private OnPictureClick clickPortfoliListener ;
    private OnListItemClick clickAddPortfoliListener ;
    private OnListItemClick clickRemovePortfoliListener ;
    /**
     * Two view type codes that only need to differ so the right layout is inflated.
     */
    private int KEY_ADD_PORTFOLIO = 200 ;
    private int KEY_ITEM_PORTFOLIO = 300 ;

    public PortfolioAddAdapter(Context context, List<Picture> listPortfolioPicture){
        this.mContext = context ;
        this.mListPortfolioPictures = listPortfolioPicture ;

    }

    public void setOnPortfolioitelClickListner(OnPictureClick clickListener){
        clickPortfoliListener = clickListener ;
    }

    public void setOnRemovePortfolioClickListener(OnListItemClick clickListener){
        clickRemovePortfoliListener = clickListener ;
    }

    public void setAddPortfolioClickListener(OnListItemClick clickListener){
        clickAddPortfoliListener = clickListener ;
    }

    @NonNull
    @Override
    public PortfolioAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view ;
        if (viewType == KEY_ADD_PORTFOLIO){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_add_portfolio , parent , false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_portfolio , parent , false);
        }
            return new PortfolioAddHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioAddHolder holder, int position) {

            // With two pictures the count is 3 and index 2 is the add cell; with an empty list the
            // only row is the add cell.
            if (position == mListPortfolioPictures.size()){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickAddPortfoliListener != null){
                            // getAdapterPosition is read at click time, so the index matches the
                            // row's current place.
                            clickAddPortfoliListener.onClick(view, holder.getAdapterPosition());
                        }
                    }
                });
            }else {
                if (mListPortfolioPictures.size() == 0)
                    return;
                else if (mListPortfolioPictures.get(position).getPath().isEmpty()) {
                    // An empty path clears Glide's pending load, the drawable and both listeners,
                    // so a recycled holder shows no earlier picture and does not respond to taps.
                    Glide.with(mContext).clear(holder.imgItemPortfolio);
                    holder.imgItemPortfolio.setImageDrawable(null);
                    holder.imgItemPortfolio.setOnClickListener(null);
                    holder.imgItemRemovePortfolio.setOnClickListener(null);
                    return;
                }

                // Every path is resolved through getCompleteUriFromPicPath; there is no local-file
                // branch here.
                Glide.with(mContext).load(StringUtility.getInstance().getCompleteUriFromPicPath(mListPortfolioPictures.get(position).getPath())).into(holder.imgItemPortfolio);
                holder.imgItemPortfolio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickPortfoliListener != null){
                            clickPortfoliListener.onClick(view, StringUtility.getInstance().getCompleteUriFromPicPath(mListPortfolioPictures.get(position).getPath()));
                        }
                    }
                });

                holder.imgItemRemovePortfolio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickRemovePortfoliListener != null){
                            // position is captured at bind time, so the remove listener reports
                            // the index from the row's last bind.
                            clickRemovePortfoliListener.onClick(view, position);
                        }
                    }
                });

            }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add cell, so the count is never zero and the add row always shows.
        return mListPortfolioPictures.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
            if (position == mListPortfolioPictures.size())
                return KEY_ADD_PORTFOLIO ;
            else
                return KEY_ITEM_PORTFOLIO ;

    }

    public void updateListPortfolioItem(List<Picture> PortfolioList){
        this.mListPortfolioPictures = PortfolioList ;
        notifyDataSetChanged();
    }
}
