/*
 * Draws a strip of task filter chips, one per FilterTaskDetail, with text from its title resource,
 * spacers at both ends and separators between chips. A single selection index starts at 0. A tap
 * notifies the listener, moves the index and redraws every chip, so only the selected chip is
 * activated. A parallel list of counters, replaceable through updateListItem, colors chips whose
 * count is positive. It must hold at least as many entries as the filter list, because each bind
 * reads it at the same position.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.FilterTaskDetail;
import com.quatano.matloob.ui.home.holder.FilterTaskListViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;

import java.util.List;

public class FilterMyTaskListAdapter extends RecyclerView.Adapter<FilterTaskListViewHolder> {

    private List<FilterTaskDetail> mListFilter;
    private Context mContext;
    /**
     * Index of the activated chip; it starts at 0, so the first filter is selected before any tap.
     */
    private int lastSelectedPosition;
    private OnListItemClick clickHomeListener;
    private List<Integer> counterList;

    public FilterMyTaskListAdapter(Context context, List<FilterTaskDetail> filterItemList, List<Integer> counterList) {
        this.mContext = context;
        this.mListFilter = filterItemList;
        this.counterList = counterList;
        lastSelectedPosition = 0;
    }

    public void setFilterTaskListClickListener(OnListItemClick clickHomeListener) {
        this.clickHomeListener = clickHomeListener;
    }

    @NonNull
    @Override
    public FilterTaskListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter_my_task, parent, false);
        return new FilterTaskListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterTaskListViewHolder holder, int position) {
        holder.textItemFilterTaskType.setText(mListFilter.get(position).getTitleResourceId());
        // The leading spacer shows only before the first chip. The trailing spacer shows only
        // after the last chip, which also gets no separator; with a single chip both spacers show.
        if (position == 0) {
            holder.marginStartItemFilterTask.setVisibility(View.VISIBLE);
        } else {
            holder.marginStartItemFilterTask.setVisibility(View.GONE);
        }
        if (position == mListFilter.size() - 1) {
            holder.marginEndItemFilterTask.setVisibility(View.VISIBLE);
            holder.veriticalSeparatorFilterTask.setVisibility(View.GONE);
        } else {
            holder.marginEndItemFilterTask.setVisibility(View.GONE);
            holder.veriticalSeparatorFilterTask.setVisibility(View.VISIBLE);
        }
        holder.textItemFilterTaskType.setActivated(lastSelectedPosition == position);

        holder.itemView.setOnClickListener(view -> {
            if (clickHomeListener != null) {
                // The tapped chip is activated at once. After the listener runs, the index moves
                // and the full redraw deactivates the chip selected before. With no listener set,
                // a tap does nothing.
                holder.textItemFilterTaskType.setActivated(true);
                clickHomeListener.onClick(view, holder.getAdapterPosition());
                lastSelectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

        // With a positive count, position 1 gets the red style and positions 3 and 5 the green
        // one. Other positions, and any chip with a count of zero or less, get the default blue
        // style, which also resets recycled chips.
        if (counterList.get(position) > 0) {
            if (position == 1) {
                holder.textItemFilterTaskType.setTextColor(mContext.getResources().getColor(R.color.red_color_error_text));
                holder.textItemFilterTaskType.setBackground(mContext.getResources().getDrawable(R.drawable.filter_red_border_item));
            } else if (position == 3) {
                holder.textItemFilterTaskType.setTextColor(mContext.getResources().getColor(R.color.matloobGreen));
                holder.textItemFilterTaskType.setBackground(mContext.getResources().getDrawable(R.drawable.filter_green_border_item));
            } else if (position == 5) {
                holder.textItemFilterTaskType.setTextColor(mContext.getResources().getColor(R.color.matloobGreen));
                holder.textItemFilterTaskType.setBackground(mContext.getResources().getDrawable(R.drawable.filter_green_border_item));
            } else {
                holder.textItemFilterTaskType.setTextColor(mContext.getResources().getColor(R.color.text_selector_white));
                holder.textItemFilterTaskType.setBackground(mContext.getResources().getDrawable(R.drawable.button_my_task_blue_white_border));
            }
        } else {
            holder.textItemFilterTaskType.setTextColor(mContext.getResources().getColor(R.color.text_selector_white));
            holder.textItemFilterTaskType.setBackground(mContext.getResources().getDrawable(R.drawable.button_my_task_blue_white_border));
        }
    }

    @Override
    public int getItemCount() {
        return mListFilter.size();
    }

    /**
     * Replaces only the counters; titles stay as they are, and the redraw recolors every chip from
     * the new counts.
     */
    public void updateListItem(List<Integer> listFilter) {
        this.counterList = listFilter;
        notifyDataSetChanged();
    }
}
