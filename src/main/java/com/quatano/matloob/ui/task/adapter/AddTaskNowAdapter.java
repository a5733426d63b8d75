/*
 * Binds task categories to a list of name-and-icon items, loading each icon with Glide. A tap on
 * an icon goes to an optional OnListItemClick with the item's current position. updateListItem
 * swaps the backing list and redraws everything.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TasksCategoryInformation;
import com.quatano.matloob.ui.task.holder.AddTaskNowViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;

import java.util.List;

public class AddTaskNowAdapter extends RecyclerView.Adapter<AddTaskNowViewHolder> {
    private Context mContext;
    private List<TasksCategoryInformation> mListMenu;

    /**
     * Optional; while it is unset, icon taps are ignored.
     */
    private OnListItemClick clickHomeListener;

    public AddTaskNowAdapter(Context context, List<TasksCategoryInformation> listMenu) {
        mContext = context;
        mListMenu = listMenu;
    }

    public void setTaskCategoryClickListener(OnListItemClick listener) {
        clickHomeListener = listener;
    }

    @NonNull
    @Override
    public AddTaskNowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_task_now, parent, false);
        return new AddTaskNowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddTaskNowViewHolder holder, int position) {
        holder.txtItemTask.setText(mListMenu.get(position).getName());
        Glide.with(mContext)
                .load(mListMenu.get(position).getIcon())
                .into(holder.imageItemTask);
        // getAdapterPosition is read at click time, so the position reported matches the adapter's
        // current data, not the one at bind time.
        holder.imageItemTask.setOnClickListener(view -> {
            if (clickHomeListener != null) {
                clickHomeListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListMenu.size();
    }

    /**
     * Keeps the given list reference rather than a copy. notifyDataSetChanged makes every visible
     * row rebind.
     */
    public void updateListItem(List<TasksCategoryInformation> menuList) {
        mListMenu = menuList;
        notifyDataSetChanged();
    }
}
