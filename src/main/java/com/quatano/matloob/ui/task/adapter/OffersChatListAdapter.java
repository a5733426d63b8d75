/*
 * Shows a list of offers as item_offer rows in a RecyclerView. Each row gets the bidder's name,
 * rating, completion rate, offer text, relative time and profile picture. Two flags apply to every
 * row: the connection state and the accept permission. Together they decide whether the accept
 * button, the price and the response control appear, and each setter for them calls
 * notifyDataSetChanged so that visible rows rebind. The host installs click listeners after
 * construction; taps are passed on with the row's adapter position and are dropped while no
 * listener is set.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.task.holder.OffersItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class OffersChatListAdapter extends RecyclerView.Adapter<OffersItemViewHolder> {
    private Context mContext;
    private List<OffersInformation> mListOffers;
    private OnListItemClick clickHomeListener;
    private OnListItemClick userProfileOfferListener;
    /**
     * Set at construction and changed through updateIsUserConnectedState; it is half of the
     * condition that shows the accept controls.
     */
    private boolean isUserConnected;
    /**
     * Stays false until showBtnOffer is called, so the accept controls start hidden even for a
     * connected user.
     */
    private boolean canUserAccept;

    /**
     * Row visibility is decided only in onBindViewHolder, so storing the flag is not enough: every
     * row must be rebound for the change to show.
     */
    public void showBtnOffer(boolean canUserAccept) {
        this.canUserAccept = canUserAccept;
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference and read on every bind and count, so it must not be null or
     * getItemCount will throw.
     */
    public OffersChatListAdapter(Context mContext, List<OffersInformation> mListOffers, boolean isUserConnected) {
        this.mContext = mContext;
        this.mListOffers = mListOffers;
        this.isUserConnected = isUserConnected;
    }


    /**
     * The listener fires from the response control and receives the row's adapter position.
     */
    public void setTaskItemClickListener(OnListItemClick clickHomeListener) {
        this.clickHomeListener = clickHomeListener;
    }

    public void setUserProfileOfferClickListener(OnListItemClick userProfileOfferListener) {
        this.userProfileOfferListener = userProfileOfferListener;
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    @NonNull
    @Override
    public OffersItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the layout file
        View questionRowView = LayoutInflater.from(mContext).inflate(R.layout.item_offer, parent, false);
        return new OffersItemViewHolder(questionRowView, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull final OffersItemViewHolder holder, int position) {
        // Translations are read from preferences on every bind, so a changed language shows up the
        // next time a row is rebound.
        TranslationModel translationModel = PreferencesUtility.getInstance().getTranslationModel();

        // The name is shown last name first, then first name, joined by a single space.
        holder.mTxtUserName.setText(mListOffers.get(position).getUser().getLastName() + " " +
                mListOffers.get(position).getUser().getFirstName());

        // The rating arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException during binding.
        StringUtility.getInstance().setRateView(Float.parseFloat(mListOffers.get(position).getUser().getRatingAsTasker()), mContext, holder.mTxtUserRateReview, holder.mRatingBarUser, translationModel.getProfileNew());
        // The completion rate is taken as a fraction and turned into a whole percent by
        // truncation, for example 0.875 * 100.0 = 87.5, which becomes 87.
        StringUtility.getInstance().setTextCompletionRate(holder.mTxtUserCompletionRate, mContext, (int) (mListOffers.get(position).getUser().getCompletionRateTasker() * 100.0), translationModel);
        holder.mTxtOfferDetails.setText(mListOffers.get(position).getText());


        // A missing creation time clears the text so that a recycled row does not keep the
        // previous offer's time.
        if (mListOffers.get(position).getCreatedAt() != null){
            holder.mTxtOfferTime.setText(TimeAgoUtility.getInstance().getTimeAgo(mListOffers.get(position).getCreatedAt(), mContext,translationModel));
        } else {
            holder.mTxtOfferTime.setText("");
        }

        // The placeholder branch matters for recycled rows, which would otherwise keep the last
        // user's picture.
        if (mListOffers.get(position).getUser().getPicture() != null){
            holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListOffers.get(position).getUser().getPicture().getPath()));
        }else{
            holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }

        if (mListOffers.get(position).getUser().getPicture() != null){
            holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListOffers.get(position).getUser().getPicture().getPath()));
        }else{
            holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }

        // getAdapterPosition is read at click time rather than captured at bind time, so the
        // reported index follows the row after insertions or removals.
        holder.mTxtOfferResponse.setOnClickListener(v -> {
            if (clickHomeListener != null) {
                clickHomeListener.onClick(v, holder.getAdapterPosition());
            }
        });

        holder.mImgProfile.setOnClickListener(v -> {
            if (userProfileOfferListener != null) {
                userProfileOfferListener.onClick(v, holder.getAdapterPosition());
            }
        });

        // Both flags must be true. INVISIBLE keeps the space of the accept button and the price in
        // the layout, while GONE removes the response control entirely.
        if (isUserConnected && canUserAccept) {
            holder.mbtnAccept.setVisibility(View.VISIBLE);
            holder.txt_offer_price.setVisibility(View.VISIBLE);
            holder.txt_offer_price.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(mListOffers.get(position).getPrice()));
            holder.mTxtOfferResponse.setVisibility(View.VISIBLE);
        } else {
            holder.mbtnAccept.setVisibility(View.INVISIBLE);
            holder.txt_offer_price.setVisibility(View.INVISIBLE);
            holder.mTxtOfferResponse.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // The count comes straight from the stored list.
        return mListOffers.size();
    }


    /**
     * The list reference is swapped and every row is redrawn, with no per-item change
     * notifications.
     */
    public void updateOffersList(List<OffersInformation> listOffers) {
        mListOffers = listOffers;
        notifyDataSetChanged();
    }

    /**
     * Visibility of the accept controls depends on this flag, so all rows are rebound.
     */
    public void updateIsUserConnectedState(boolean userConnected) {
        this.isUserConnected = userConnected;
        notifyDataSetChanged();
    }

}
