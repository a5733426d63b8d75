/*
 * Shows filter labels as text items with spacer views around them. Only the first item shows a
 * leading margin and only the last shows a trailing margin. Every item but the last shows a
 * vertical separator after it. A tap on a label sends the item's current position to an optional
 * OnListItemClick.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.home.holder.FilterTaskListViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;

import java.util.List;

public class FilterTaskListAdapter extends RecyclerView.Adapter<FilterTaskListViewHolder> {
    private Context mContext;
    private List<String> mListFilter;
    private int lastSelectedPosition;

    /**
     * Optional; label taps are ignored while it is null.
     */
    private OnListItemClick clickHomeListener;

    public FilterTaskListAdapter(Context context, List<String> listFilter) {
        mContext = context;
        mListFilter = listFilter;
        this.lastSelectedPosition = 0;
    }

    public void setFilterTaskListClickListener(OnListItemClick listener) {
        clickHomeListener = listener;
    }

    @NonNull
    @Override
    public FilterTaskListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_task, parent, false);
        return new FilterTaskListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterTaskListViewHolder holder, int position) {

        holder.textItemFilterTaskType.setText(mListFilter.get(position));

        // Both branches set visibility explicitly, because recycled holders keep whatever state
        // their previous item left. For example, with three labels: item 0 shows the start margin
        // and a separator, item 1 only a separator, item 2 the end margin and no separator. A
        // single label gets both margins and no separator.
        if (position == 0)
            holder.marginStartItemFilterTask.setVisibility(View.VISIBLE);
        else {
            holder.marginStartItemFilterTask.setVisibility(View.GONE);
        }

        if (position == mListFilter.size() - 1) {
            holder.marginEndItemFilterTask.setVisibility(View.VISIBLE);
            holder.veriticalSeparatorFilterTask.setVisibility(View.GONE);
        } else {
            holder.marginEndItemFilterTask.setVisibility(View.GONE);
            holder.veriticalSeparatorFilterTask.setVisibility(View.VISIBLE);

        }

        // getAdapterPosition is taken at click time, so the position stays correct after the list
        // changes.
        holder.textItemFilterTaskType.setOnClickListener(view -> {
            if (clickHomeListener != null) {
                clickHomeListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListFilter.size();
    }

    /**
     * Rebinding everything recomputes which items count as first and last for the margins and
     * separators.
     */
    public void updateListItem(List<String> menuList) {
        mListFilter = menuList;
        notifyDataSetChanged();
    }
}
