/*
 * Caches the views of one notification row, so the adapter can bind the text, the time, a profile
 * image and an unseen indicator without new lookups on each reuse.
 */
package com.quatano.matloob.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class NotificationItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtNotification;
    public TextView mTxtTimeNotification;
    public SimpleDraweeView mImgProfileNotif;
    public ImageView ivNotificationUnSeen;
    /**
     * The root ConstraintLayout of the row content, kept so binding code can reach the container
     * itself and not only its children.
     */
    public ConstraintLayout layoutContentRoot;
    /**
     * Typed as a plain View, so the lookup below needs no cast and works whatever widget the
     * layout uses for this id.
     */
    public View viewLineItemNotification;


    public NotificationItemViewHolder(View itemView) {
        super(itemView);

        layoutContentRoot = (ConstraintLayout) itemView.findViewById(R.id.layoutContentRoot);
        ivNotificationUnSeen = (ImageView) itemView.findViewById(R.id.ivNotificationUnSeen);
        mTxtNotification = (TextView) itemView.findViewById(R.id.txt_notification);
        mTxtTimeNotification = (TextView) itemView.findViewById(R.id.txt_notification_time);
        mImgProfileNotif = (SimpleDraweeView) itemView.findViewById(R.id.img_user_profile_item_notif);
        viewLineItemNotification = itemView.findViewById(R.id.viewLineItemNotification);
    }
}
