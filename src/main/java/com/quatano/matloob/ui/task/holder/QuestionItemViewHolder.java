/*
 * Caches the views of one question row: the author's name and picture, the question text, the
 * relative time, a reply row with its label, a report icon, and two nested RecyclerViews, one for
 * replies and one for attached files. All lookups happen once in the constructor, and the binding
 * adapter sets content, visibility and listeners.
 */
package com.quatano.matloob.ui.task.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class QuestionItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtUserName, mTxtQuestion;
    public TextView mTxtTimeQuestion, mTxtResponseQuestion;
    public LinearLayout mResponseLinear;
    public SimpleDraweeView mImgProfile;
    /**
     * Each nested list needs its own layout manager and adapter from whoever binds this row.
     */
    public RecyclerView mRecyclerViewReplyQuestion, mRecyclerViewFilesAttach;
    public ImageView btnReportQuestionIcon;

    public QuestionItemViewHolder(View itemView) {
        super(itemView);
        mTxtUserName = (TextView) itemView.findViewById(R.id.txt_user_name);
        mTxtQuestion = (TextView) itemView.findViewById(R.id.txt_question);
        mTxtTimeQuestion = (TextView) itemView.findViewById(R.id.txt_time);
        mTxtResponseQuestion = (TextView) itemView.findViewById(R.id.txt_response);
        mResponseLinear = (LinearLayout) itemView.findViewById(R.id.linear_response);
        mImgProfile = (SimpleDraweeView) itemView.findViewById(R.id.my_profile_pic_view);
        mRecyclerViewReplyQuestion=itemView.findViewById(R.id.recycler_view_reply_question);
        mRecyclerViewFilesAttach=itemView.findViewById(R.id.recycler_question_files);
        btnReportQuestionIcon = (ImageView) itemView.findViewById(R.id.btn_reported);
    }
}
