/*
 * Shows Picture thumbnails in a RecyclerView, optionally followed by one extra "add" cell after
 * the last picture. getItemCount and getItemViewType agree that this extra cell exists only while
 * withDelete is true, and onCreateViewHolder uses that view type to inflate either the add layout
 * or the picture layout. onBindViewHolder loads each thumbnail with Glide and wires three
 * caller-supplied listeners: picture taps report a Uri, remove taps report the bind-time position,
 * and add taps report the current adapter position. updateListFileItem swaps the list, and can
 * also change withDelete, then rebinds every row.
 */
package com.quatano.matloob.ui.profile.adapter;

import android.content.Context;
import android.net.Uri;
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

import java.io.File;
import java.util.List;

public class AddFileAdapter extends RecyclerView.Adapter<PortfolioAddHolder> {
    private Context mContext;
    private List<Picture> mListPathFiles ;
    private OnPictureClick clickFileListener ;
    private OnListItemClick clickAddFileListener ;
    private OnListItemClick clickRemoveFileListener ;
    /**
     * View type codes; they only need to differ from each other so onCreateViewHolder can choose
     * the layout.
     */
    private int KEY_ADD_FILE = 2000 ;
    private int KEY_ITEM_FILE = 3000 ;
    /**
     * Controls both the trailing add cell and whether each picture's remove icon is visible.
     */
    private boolean withDelete ;
    /**
     * Only read to hide the add cell once an invoice list already holds five or more files.
     */
    private boolean isInvoice ;

    public AddFileAdapter(Context context, List<Picture> listPathFiles , boolean withDelete ,boolean isInvoice){
        this.mContext = context ;
        this.mListPathFiles = listPathFiles ;
        this.withDelete = withDelete ;
        this.isInvoice = isInvoice ;
    }

    public void setOnFileITemClickListner(OnPictureClick clickListener){
        clickFileListener = clickListener ;
    }

    public void setOnRemoveFileClickListener(OnListItemClick clickListener){
        clickRemoveFileListener = clickListener ;
    }

    public void setAddFileClickListener(OnListItemClick clickListener){
        clickAddFileListener = clickListener ;
    }

    @NonNull
    @Override
    public PortfolioAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view ;
        if (viewType == KEY_ADD_FILE){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_add_portfolio , parent , false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_portfolio , parent , false);
        }
            return new PortfolioAddHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioAddHolder holder, int position) {

            // Reached only when withDelete is true, because otherwise getItemCount equals the list
            // size; e.g. 3 pictures with delete give 4 rows, and row 3 is the add cell.
            if ((position == mListPathFiles.size() ))
            {
                // Invoices accept at most 5 files, so the add button is hidden beyond that
                if (isInvoice && mListPathFiles.size() > 4)
                    holder.itemView.setVisibility(View.GONE);
                else
                    holder.itemView.setVisibility(View.VISIBLE);
                    // The add listener asks for getAdapterPosition at click time, so the index it
                    // reports matches the row's current place.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickAddFileListener != null){
                                clickAddFileListener.onClick(view, holder.getAdapterPosition());
                            }
                        }
                    });
            }else {
                // Clearing the old load and listeners first means a recycled holder that takes an
                // early return below shows no stale image and ignores taps.
                Glide.with(mContext).clear(holder.imgItemPortfolio);
                holder.imgItemPortfolio.setOnClickListener(null);
                holder.imgItemRemovePortfolio.setOnClickListener(null);
                if (mListPathFiles.size() == 0)
                    return;
                else if (mListPathFiles.get(position).getPath() == null || mListPathFiles.get(position).getPath().isEmpty())
                    return;
                // An id of 0 loads the path as a local file; any other id is turned into a full
                // URI by getCompleteUriFromPicPath. The tap listener below makes the same choice,
                // so it reports the same Uri that was displayed.
                if (mListPathFiles.get(position).getId() == 0){
                    Glide.with(mContext)
                            .load(Uri.fromFile(new File(mListPathFiles.get(position).getPath())))
                            .into(holder.imgItemPortfolio);
                }else {
                    Glide.with(mContext)
                            .load(StringUtility.getInstance().getCompleteUriFromPicPath(mListPathFiles.get(position).getPath()))
                            .into(holder.imgItemPortfolio);
                }
                // Set on every bind because holders are reused and withDelete can change through
                // updateListFileItem.
                holder.imgItemRemovePortfolio.setVisibility(withDelete?View.VISIBLE:View.GONE);
                holder.imgItemPortfolio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickFileListener != null){
                            if (mListPathFiles.get(position).getId() == 0)
                                clickFileListener.onClick(view,Uri.fromFile(new File(mListPathFiles.get(position).getPath())));
                            else
                                clickFileListener.onClick(view,StringUtility.getInstance().getCompleteUriFromPicPath(mListPathFiles.get(position).getPath()));
                        }
                    }
                });

                holder.imgItemRemovePortfolio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickRemoveFileListener != null){
                            // position is captured when the row is bound, so this reports the
                            // index the row had at its last bind.
                            clickRemoveFileListener.onClick(view, position);
                        }
                    }
                });

            }

    }

    @Override
    public int getItemCount() {
        if (withDelete)
            return mListPathFiles.size()+1;
        else
            return mListPathFiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both conditions are needed: without withDelete the count stops at the list size, so this
        // index is never requested.
        if (position == mListPathFiles.size() && withDelete)
            return KEY_ADD_FILE;
         else
            return KEY_ITEM_FILE ;
    }

    public void updateListFileItem(List<Picture> filesList){
        this.mListPathFiles = filesList ;
        notifyDataSetChanged();
    }

    public void updateListFileItem(List<Picture> filesList, boolean withDelete){
        this.mListPathFiles = filesList ;
        this.withDelete = withDelete ;
        // notifyDataSetChanged rebinds all rows, so the add cell, the remove icons and every index
        // follow the new list and flag.
        notifyDataSetChanged();
    }

}
