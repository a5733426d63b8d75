/*
 * Holds the views of one task-type filter entry: a text label, a vertical separator image and two
 * LinearLayouts found under the start and end margin ids.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class FilterTaskListViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout marginStartItemFilterTask;
    public ImageView veriticalSeparatorFilterTask;
    public TextView textItemFilterTaskType;
    public LinearLayout marginEndItemFilterTask;

    /**
     * All four views are found once here and kept in public fields for binding code. An id absent
     * from the inflated layout leaves that field null.
     */
    public FilterTaskListViewHolder(View itemView) {
        super(itemView);

        marginStartItemFilterTask = (LinearLayout) itemView.findViewById(R.id.margin_start_item_filter_task);
        marginEndItemFilterTask = (LinearLayout) itemView.findViewById(R.id.margin_end_item_filter_task);
        textItemFilterTaskType = (TextView) itemView.findViewById(R.id.text_item_filter_task_type);
        veriticalSeparatorFilterTask = (ImageView) itemView.findViewById(R.id.veritical_separator_filter_task);
    }
}
