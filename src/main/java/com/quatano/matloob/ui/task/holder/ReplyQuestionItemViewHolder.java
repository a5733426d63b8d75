/*
 * Caches the views of one reply row, a layout shared by the offer-reply and question-reply
 * adapters: the author's name and picture, the reply text, the time, the reply row with its label,
 * the report icon and a task-owner badge. Views are found once here, and the adapters set their
 * content and visibility on bind.
 */
package com.quatano.matloob.ui.task.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class ReplyQuestionItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtUserName, mTxtQuestion;
    public TextView mTxtTimeQuestion, mTxtResponseQuestion;
    public LinearLayout mResponseLinear;
    public SimpleDraweeView mImgProfile;
    public ImageView btnReportQuestionIcon;
    /**
     * Badge image that the adapters show for replies written by the task's owner and hide
     * otherwise.
     */
    public ImageView ivCoverForTaskOwner;

    public ReplyQuestionItemViewHolder(View itemView) {
        super(itemView);
        mTxtUserName = (TextView) itemView.findViewById(R.id.txt_user_name);
        mTxtQuestion = (TextView) itemView.findViewById(R.id.txt_question);
        mTxtTimeQuestion = (TextView) itemView.findViewById(R.id.txt_time);
        mTxtResponseQuestion = (TextView) itemView.findViewById(R.id.txt_response);
        mResponseLinear = (LinearLayout) itemView.findViewById(R.id.linear_response);
        mImgProfile = (SimpleDraweeView) itemView.findViewById(R.id.my_profile_pic_view);
        btnReportQuestionIcon = (ImageView) itemView.findViewById(R.id.btn_reported);
        ivCoverForTaskOwner = (ImageView) itemView.findViewById(R.id.iv_cover_for_question_offer_from_task_owner);
    }
}
