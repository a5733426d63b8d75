/*
 * Keeps references to the views of one discussion summary row. They are looked up once when the
 * row is created and reused as the RecyclerView recycles it.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class DiscussionsItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtMessage;
    public TextView mTxtTaskTitle;
    public TextView mTxtTimeMessage;
    /**
     * Resolved from the unseen_msg id, so the field name and the layout id differ.
     */
    public TextView mTxtUnseen;
    public SimpleDraweeView mImgProfile;
    public ImageView ivIconPhoto;

    /**
     * The order of the lookups does not matter, because each one searches only itemView's own
     * hierarchy. An id missing from the inflated layout leaves its field null.
     */
    public DiscussionsItemViewHolder(View itemView) {
        super(itemView);
        mTxtMessage = (TextView) itemView.findViewById(R.id.txt_message);
        mTxtTaskTitle = (TextView) itemView.findViewById(R.id.txt_task_title);
        mTxtTimeMessage = (TextView) itemView.findViewById(R.id.txt_time);
        ivIconPhoto = (ImageView) itemView.findViewById(R.id.ivIconPhoto);
        mTxtUnseen = (TextView) itemView.findViewById(R.id.unseen_msg);
        mImgProfile = (SimpleDraweeView) itemView.findViewById(R.id.img_discussion);
    }
}
