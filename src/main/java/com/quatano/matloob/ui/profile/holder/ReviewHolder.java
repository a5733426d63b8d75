/*
 * Caches the views of one review row: the reviewer's Fresco SimpleDraweeView photo, a rating bar,
 * and text views for user name, date, task title and review text, all found once in the
 * constructor.
 */
package com.quatano.matloob.ui.profile.holder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;

public class ReviewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView mImgProfileUserReview;
    public TextView mTxtUserName,
            mTxtDateReview,
            mTxtTaskTitle,
            mTxtDescReview;

    public RatingBar mRatingBarUserReview;

    /**
     * Every lookup runs on the passed row view, so an ID missing from that layout leaves its field
     * null.
     */
    public ReviewHolder(View v) {
        super(v);
        mImgProfileUserReview=(SimpleDraweeView)v.findViewById(R.id.img_profile_user_review);
        mRatingBarUserReview=(RatingBar)v.findViewById(R.id.rate_user);
        mTxtDateReview=(TextView) v.findViewById(R.id.txt_date_review);
        mTxtTaskTitle=(TextView)v.findViewById(R.id.txt_task_title);
        mTxtDescReview=(TextView)v.findViewById(R.id.txt_description_review);
        mTxtUserName=(TextView)v.findViewById(R.id.txt_user_name);
    }
}
