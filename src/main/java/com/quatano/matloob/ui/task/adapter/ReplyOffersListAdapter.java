/*
 * Turns a list of replies to an offer into RecyclerView rows that use the shared reply-question
 * layout. Each bind reads the stored translations and the current user from PreferencesUtility,
 * fills in the author's name, the text, the relative time and the picture, and badges replies
 * written by the task owner. Profile and reply clicks reach their listeners with the row position,
 * and a report icon opens a ReportDialogFragment for other users' replies.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ReplyOfferInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.misc.ReportDialogFragment;
import com.quatano.matloob.ui.task.holder.ReplyQuestionItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class ReplyOffersListAdapter extends RecyclerView.Adapter<ReplyQuestionItemViewHolder> {
    private Context mContext;
    private List<ReplyOfferInformation> mListReplyOffer;
    private OnListItemClick clickReplyOfferListener;
    private OnListItemClick clickUserProfileListener;
    /**
     * User id whose replies get the owner badge; a value of 0 turns the badge off for every row.
     */
    private int taskOwnerID;
    private FragmentManager mFragmentManager;
    /**
     * Read on every bind for the report icon and the reply row; setting it does not notify the
     * adapter, so rows already on screen change only when they are bound again.
     */
    private boolean isUserConnected;

    public boolean isUserConnected() {
        return isUserConnected;
    }

    public void setUserConnected(boolean userConnected) {
        isUserConnected = userConnected;
    }


    public void setReplyOfferClickListener(OnListItemClick listItemClick) {
        this.clickReplyOfferListener = listItemClick;
    }

    public void setUserProfileClickListener(OnListItemClick clickUserProfileListener) {
        this.clickUserProfileListener = clickUserProfileListener;
    }

    public ReplyOffersListAdapter(Context mContext, List<ReplyOfferInformation> mListReplyOffer, int taskOwnerID,FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.mListReplyOffer = mListReplyOffer;
        this.taskOwnerID = taskOwnerID;
        this.mFragmentManager=fragmentManager;
    }

    @Override
    public ReplyQuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_question, parent, false);
        return new ReplyQuestionItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ReplyQuestionItemViewHolder holder, final int position) {

        // Falls back to an empty TranslationModel when none is stored, so the time and reply-label
        // calls below always get a non-null model.
        TranslationModel translationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            translationModel = PreferencesUtility.getInstance().getTranslationModel();
        }

        // The report icon shows only for a signed-in user looking at someone else's reply; both
        // branches set visibility because holders are recycled.
        if (isUserConnected && (PreferencesUtility.getInstance().getUserModel().getId() != mListReplyOffer.get(position).getUser().getId())) {
            holder.btnReportQuestionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.btnReportQuestionIcon.setVisibility(View.GONE);
        }

        holder.mTxtQuestion.setText(mListReplyOffer.get(position).getText());

        holder.mTxtUserName.setText(StringUtility.getInstance().concatUserName(mListReplyOffer.get(position).getUser().getFirstName(),
                mListReplyOffer.get(position).getUser().getLastName()));

        // A missing creation time clears the text instead of leaving the previous row's time in a
        // recycled holder.
        if (mListReplyOffer.get(position).getCreatedAt() != null) {
            holder.mTxtTimeQuestion.setText(TimeAgoUtility.getInstance().getTimeAgo(mListReplyOffer.get(position).getCreatedAt(), mContext, translationModel));
        } else {
            holder.mTxtTimeQuestion.setText("");
        }

        if (mListReplyOffer.get(position).getUser().getPicture() != null) {

            // The owner badge is set only inside this branch, so its visibility changes only for
            // replies whose author has a picture.
            if (taskOwnerID != 0 && taskOwnerID == mListReplyOffer.get(position).getUser().getId()) {
                holder.ivCoverForTaskOwner.setVisibility(View.VISIBLE);
            } else {
                holder.ivCoverForTaskOwner.setVisibility(View.GONE);
            }
            holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListReplyOffer.get(position).getUser().getPicture().getPath()));
        } else {
            holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }
        holder.mImgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickUserProfileListener != null)
                    clickUserProfileListener.onClick(v, position);
            }
        });

        // Only the last row carries the reply row; with three offers, position 2 shows it when
        // connected, and positions 0 and 1 hide it.
        if (position == (mListReplyOffer.size() - 1)) {
            holder.mResponseLinear.setVisibility(isUserConnected ? View.VISIBLE : View.GONE);
            holder.mTxtResponseQuestion.setText(translationModel.getResponse());
        } else {
            holder.mResponseLinear.setVisibility(View.GONE);
        }

        holder.mResponseLinear.setOnClickListener(v -> {
            if (clickReplyOfferListener != null)
                clickReplyOfferListener.onClick(v, position);
        });

        // Reports are tagged with the type OFFER plus the author id and the reply id, and are
        // shown through the FragmentManager passed to the constructor.
        holder.btnReportQuestionIcon.setOnClickListener(v ->
                ReportDialogFragment.newInstance(mListReplyOffer.get(position).getUser().getId(), "OFFER",
                        mListReplyOffer.get(position).getId())
                        .show(mFragmentManager, "ReportDialogFragment"));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mListReplyOffer == null ? 0 : mListReplyOffer.size();
    }

    /**
     * Swaps in the given list and rebinds every row, which also moves the reply row to the new
     * last item.
     */
    public void updateOfferList(List<ReplyOfferInformation> mListReplyOffer) {
        this.mListReplyOffer = mListReplyOffer;
        notifyDataSetChanged();
    }


}
