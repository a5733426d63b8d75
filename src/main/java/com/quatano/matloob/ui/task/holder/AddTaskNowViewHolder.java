/*
 * Holds the image and text views of one row, found once in the inflated item view so that an
 * adapter can set them on each bind without searching again.
 */
package com.quatano.matloob.ui.task.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class AddTaskNowViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageItemTask;
    public TextView txtItemTask;
    public AddTaskNowViewHolder(View itemView) {
        super(itemView);
        imageItemTask=itemView.findViewById(R.id.image);
        txtItemTask=itemView.findViewById(R.id.txt_item_task);
    }
}
