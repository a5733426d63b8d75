/*
 * Holds the single attachment image view of one file row, looked up once so that an adapter can
 * set it on each bind.
 */
package com.quatano.matloob.ui.task.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class FileItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView mImgFile;

    public FileItemViewHolder(View itemView) {
        super(itemView);
        mImgFile=itemView.findViewById(R.id.img_attach);
    }
}
