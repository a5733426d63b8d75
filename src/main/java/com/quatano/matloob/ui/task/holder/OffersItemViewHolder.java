/*
 * Caches the views of one offer row: the offerer's name, picture, rating and completion text, the
 * offer text, price and time, the accept control, the reply row, the report icon and a nested
 * list. The reply label text is set once here from the stored translations rather than on every
 * bind, since it is the same for every row.
 */
package com.quatano.matloob.ui.task.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

public class OffersItemViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtUserName, mbtnAccept, mTxtUserCompletionRate,
            mTxtOfferDetails, mTxtOfferResponse, mTxtOfferTime, txt_offer_price, mTxtUserRateReview;
    public LinearLayout mResponseLayout;
    public SimpleDraweeView mImgProfile;
    public RatingBar mRatingBarUser;
    /**
     * Nested RecyclerView inside the row; whoever binds the row has to give it its own layout
     * manager and adapter before it can show anything.
     */
    public RecyclerView mRecyclerViewReplyOffer;
    public ImageView btnReportQuestionIcon;


    public OffersItemViewHolder(View itemView, Context mContext) {
        super(itemView);
        // Read once per holder creation, so a translation change made after the holder exists is
        // not reflected in the reply label until new holders are created.
        TranslationModel translationModel = PreferencesUtility.getInstance().getTranslationModel();

        mTxtUserName = (TextView) itemView.findViewById(R.id.txt_task_offer_user_name);
        txt_offer_price = (TextView) itemView.findViewById(R.id.txt_offer_price);
        mbtnAccept = (TextView) itemView.findViewById(R.id.btn_accept_offer);
        mTxtUserCompletionRate = (TextView) itemView.findViewById(R.id.txt_task_offer_completion);
        mTxtOfferDetails = (TextView) itemView.findViewById(R.id.txt_task_offer_details);
        mTxtOfferTime = (TextView) itemView.findViewById(R.id.txt_offer_time);
        mResponseLayout = (LinearLayout) itemView.findViewById(R.id.response_layout);
        mTxtOfferResponse = (TextView) itemView.findViewById(R.id.txt_offer_response);
        mTxtOfferResponse.setText(translationModel.getResponse());
        mTxtUserRateReview = (TextView) itemView.findViewById(R.id.txt_review_user_number);
        mImgProfile = (SimpleDraweeView) itemView.findViewById(R.id.my_profile_pic_view);
        mRatingBarUser = (RatingBar) itemView.findViewById(R.id.my_user_rating_bar);
        mRecyclerViewReplyOffer = (RecyclerView) itemView.findViewById(R.id.recyclerview_reply_offers);
        btnReportQuestionIcon = (ImageView) itemView.findViewById(R.id.btn_reported);
    }
}
