/*
 * Holds the views of one message row in a discussion's detail list: a container layout, an
 * attachment image, the message text, its time and a profile image shown through a Fresco
 * SimpleDraweeView. The constructor resolves every view once, so binding code can fill them
 * directly each time the row is reused.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class DetailsDiscussionsItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linear;
    public ImageView mFileDiscussion;
    public TextView mTxtDiscussion;
    public TextView mTxtTimeDiscussion;
    public SimpleDraweeView mImgProfile;

    public DetailsDiscussionsItemViewHolder(View itemView) {
        super(itemView);
        linear = (LinearLayout) itemView.findViewById(R.id.linear);
        mFileDiscussion = (ImageView) itemView.findViewById(R.id.img_attach);
        mTxtDiscussion = (TextView) itemView.findViewById(R.id.txt_discussion);
        mTxtTimeDiscussion = (TextView) itemView.findViewById(R.id.txt_time_discussion);
        mImgProfile = (SimpleDraweeView) itemView.findViewById(R.id.img_discussion);
    }
}
