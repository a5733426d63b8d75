/*
 * RecyclerView row holder for one notification option: the constructor looks up the option's two
 * text views and two constraint layouts once, so an adapter binding the row can set them through
 * the public fields without calling findViewById again.
 */
package com.quatano.matloob.ui.more.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class NotificationOptionsHolder extends RecyclerView.ViewHolder {
    public TextView mTxtTitleOptionNotif;
    public TextView mTxtOptionsSettingsNotif;
    public ConstraintLayout mConstraintLayoutContent;
    public ConstraintLayout mConstraintLayoutItemContainer;


    public NotificationOptionsHolder(View parentView) {
        super(parentView);
        // Each lookup returns null if its id is missing from the row layout the adapter inflated.
        mTxtTitleOptionNotif =  parentView.findViewById(R.id.txt_title_option);
        mTxtOptionsSettingsNotif = parentView.findViewById(R.id.txt_option_settings);
        mConstraintLayoutContent = parentView.findViewById(R.id.constraint_notification_options_content);
        mConstraintLayoutItemContainer = parentView.findViewById(R.id.constraint_notification_options_container);
    }
}
