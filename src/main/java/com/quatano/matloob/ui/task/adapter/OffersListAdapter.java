/*
 * Shows the offers on a task as item_offer rows, with replies, reporting, and rules that depend on
 * who is viewing. On each bind the signed-in user read from preferences is compared with the
 * offer's author. That result, together with the connected, own-task and can-accept flags, decides
 * whether the report icon, the response area, the price and the accept button show. When an offer
 * has replies, the row gets its own ReplyOffersListAdapter: tapping a reply opens
 * ListMyOffresFragment, and tapping a replier's avatar passes on that replier's user id. Host
 * listeners receive either an adapter position or a user id depending on the control, and setters
 * that change the shared flags or the list rebind every row.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.misc.ReportDialogFragment;
import com.quatano.matloob.ui.task.ListMyOffresFragment;
import com.quatano.matloob.ui.task.holder.OffersItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.util.List;
import java.util.Objects;

public class OffersListAdapter extends RecyclerView.Adapter<OffersItemViewHolder> {
    private Context mContext;
    private List<OffersInformation> mListOffers;
    private OnListItemClick clickOfferResponseListener;
    private OnListItemClick userProfileOfferListener;
    private OnListItemClick acceptOfferListener;
    /**
     * Reloaded from preferences at the start of every bind rather than set once, and compared by
     * id with each offer's author.
     */
    private UserInformation mCurrentUserInfoDao;
    private boolean isUserConnected;
    /**
     * Lets the response area and the price appear on offers by other users, and is passed through
     * to ListMyOffresFragment.
     */
    private boolean isMyTask;
    /**
     * Passed to every nested reply adapter and to ListMyOffresFragment.
     */
    private int taskOwnerID;
    /**
     * Holds only the reply adapter made by the latest bind; each row's nested RecyclerView keeps
     * its own.
     */
    private ReplyOffersListAdapter mReplyOffersListAdapter;
    /**
     * Used to show the report dialog and handed to each nested reply adapter.
     */
    private FragmentManager mFragmentManager;
    private boolean canUserAccept;

    /**
     * Stores the accept permission and rebinds all rows, because the accept button and price
     * visibility are worked out only during binding.
     */
    public void showBtnOffer(boolean canUserAccept) {
        this.canUserAccept = canUserAccept;
        notifyDataSetChanged();
    }


    /**
     * The list is kept by reference and getItemCount calls size() on it, so it must not be null.
     */
    public OffersListAdapter(Context mContext, List<OffersInformation> mListOffers, boolean isUserConnected, boolean isMyTask, int taskOwnerID, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.mListOffers = mListOffers;
        this.isUserConnected = isUserConnected;
        this.isMyTask = isMyTask;
        this.taskOwnerID = taskOwnerID;
        mFragmentManager = fragmentManager;
    }

    /**
     * The listener fires from the response area and receives the row's adapter position.
     */
    public void setResponseOfferClickListener(OnListItemClick clickOfferResponseListener) {
        this.clickOfferResponseListener = clickOfferResponseListener;
    }

    /**
     * This listener receives a user id, not a position, for both the offer author's avatar and a
     * replier's avatar.
     */
    public void setUserProfileOfferClickListener(OnListItemClick userProfileOfferListener) {
        this.userProfileOfferListener = userProfileOfferListener;
    }

    /**
     * The listener fires from the accept button and receives the row's adapter position.
     */
    public void setAcceptOfferClickListener(OnListItemClick acceptOfferListener) {
        this.acceptOfferListener = acceptOfferListener;
    }


    @NonNull
    @Override
    public OffersItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the layout file
        View questionRowView = LayoutInflater.from(mContext).inflate(R.layout.item_offer, parent, false);
        return new OffersItemViewHolder(questionRowView, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull final OffersItemViewHolder holder, int position) {
        TranslationModel translationModel = PreferencesUtility.getInstance().getTranslationModel();
        // The signed-in user is fetched here so that the author comparisons below use the current
        // stored user.
        mCurrentUserInfoDao = PreferencesUtility.getInstance().getUserModel();
        // The accept label is reset from translations on every bind.
        holder.mbtnAccept.setText(translationModel.getAcceptOffer());
        if (mListOffers != null && mListOffers.size() > 0) {
            // The report icon appears only when a connected viewer looks at someone else's offer.
            // For example, viewer id 7 on an offer by user 12 shows it, while viewer 7 on their
            // own offer hides it.
            if (isUserConnected && mCurrentUserInfoDao.getId() != mListOffers.get(position).getUser().getId()) {
                holder.btnReportQuestionIcon.setVisibility(View.VISIBLE);
            } else {
                holder.btnReportQuestionIcon.setVisibility(View.GONE);
            }

            // With at least one reply, the response area gives way to a nested list of those
            // replies.
            if (mListOffers.get(position).getReplies() != null && mListOffers.get(position).getReplies().size() > 0) {
                holder.mResponseLayout.setVisibility(View.GONE);
                holder.mRecyclerViewReplyOffer.setVisibility(View.VISIBLE);
                // A fresh reply adapter is built for this offer's replies on every bind of the
                // row.
                mReplyOffersListAdapter = new ReplyOffersListAdapter(mContext, mListOffers.get(position).getReplies(), taskOwnerID, mFragmentManager);
                mReplyOffersListAdapter.setUserConnected(isUserConnected);
                holder.mRecyclerViewReplyOffer.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
                holder.mRecyclerViewReplyOffer.setAdapter(mReplyOffersListAdapter);

                // This lambda captures the bind-time position, unlike the other listeners. It
                // replaces content_details_tasks with ListMyOffresFragment for the whole list, and
                // the cast requires the context to be a FragmentActivity.
                mReplyOffersListAdapter.setReplyOfferClickListener((v, position1) -> {
                    TransactionUtilities.getInstance().replaceFragmentWithBack(((FragmentActivity) mContext).getSupportFragmentManager(), R.id.content_details_tasks,
                            ListMyOffresFragment.newInstance(mListOffers, position,isMyTask, taskOwnerID), "");

                });
                // position12 is an index into this offer's replies, and it is turned into that
                // replier's user id before being passed on.
                mReplyOffersListAdapter.setUserProfileClickListener((v, position12) -> {
                    if (userProfileOfferListener != null) {
                        userProfileOfferListener.onClick(v, mListOffers.get(position).getReplies().get(position12).getUser().getId());
                    }
                });
            } else {
                // Without replies, the response area shows only when four things hold: the viewer
                // is connected, the replies list is non-null (an empty list passes, null does
                // not), and either the viewer owns the task or the offer is not the viewer's own.
                // For example, a connected viewer on their own offer in someone else's task gets
                // GONE.
                holder.mResponseLayout.setVisibility(((isUserConnected) && mListOffers.get(position).getReplies() != null && (isMyTask || mListOffers.get(position).getUser().getId() != mCurrentUserInfoDao.getId())) ? TextView.VISIBLE : TextView.GONE);
                holder.mRecyclerViewReplyOffer.setVisibility(View.GONE);
            }

            // Unlike the chat adapter, the name is built first name then last name through
            // concatUserName.
            holder.mTxtUserName.setText(StringUtility.getInstance().concatUserName(mListOffers.get(position).getUser().getFirstName(), mListOffers.get(position).getUser().getLastName()));

            // The viewer always sees the price of their own offer. requireNonNull throws a
            // NullPointerException if that offer has no price.
            if (mCurrentUserInfoDao != null && mListOffers.get(position).getUser().getId() == mCurrentUserInfoDao.getId()) {
                holder.txt_offer_price.setVisibility(View.VISIBLE);
                holder.txt_offer_price.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(Objects.requireNonNull(mListOffers.get(position).getPrice())));
            } else {
                holder.txt_offer_price.setVisibility(View.INVISIBLE);
            }

            StringUtility.getInstance().setRateView(Float.parseFloat(mListOffers.get(position).getUser().getRatingAsTasker()), mContext, holder.mTxtUserRateReview, holder.mRatingBarUser, translationModel.getProfileNew());
            // The completion fraction becomes a truncated percent, for example 0.42 * 100.0 =
            // 42.0, which becomes 42.
            StringUtility.getInstance().setTextCompletionRate(holder.mTxtUserCompletionRate, mContext, (int) (mListOffers.get(position).getUser().getCompletionRateTasker() * 100.0), translationModel);
            holder.mTxtOfferDetails.setText(mListOffers.get(position).getText());

            // A missing creation time clears the text so that a recycled row does not show a stale
            // time.
            if (mListOffers.get(position).getCreatedAt() != null) {
                holder.mTxtOfferTime.setText(TimeAgoUtility.getInstance().getTimeAgo(mListOffers.get(position).getCreatedAt(), mContext, translationModel));
            } else {
                holder.mTxtOfferTime.setText("");
            }

            // The placeholder branch resets recycled rows that previously showed a picture.
            if (mListOffers.get(position).getUser().getPicture() != null) {
                holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListOffers.get(position).getUser().getPicture().getPath()));
            } else {
                holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
            }

            holder.mResponseLayout.setOnClickListener(v -> {
                if (clickOfferResponseListener != null) {
                    clickOfferResponseListener.onClick(v, holder.getAdapterPosition());
                }
            });

            // The author's id is looked up from the position at click time, so the right user is
            // sent after the list shifts.
            holder.mImgProfile.setOnClickListener(v -> {
                if (userProfileOfferListener != null) {
                    userProfileOfferListener.onClick(v, mListOffers.get(holder.getAdapterPosition()).getUser().getId());
                }
            });

            holder.mbtnAccept.setOnClickListener(v -> {
                if (acceptOfferListener != null) {
                    acceptOfferListener.onClick(v, holder.getAdapterPosition());
                }
            });

            // This block runs last and overrides the price visibility set above. When connected,
            // the price shows if the user can accept, the offer is the viewer's own, or the task
            // is the viewer's own, but the accept button shows only with canUserAccept. For
            // example, connected, own task, canUserAccept false gives a visible price and a hidden
            // button; disconnected hides both.
            if (isUserConnected) {
                if (canUserAccept || (mListOffers.get(position).getUser().getId() == mCurrentUserInfoDao.getId()) || isMyTask) {
                    if (canUserAccept) {
                        holder.mbtnAccept.setVisibility(View.VISIBLE);
                    } else {
                        holder.mbtnAccept.setVisibility(View.INVISIBLE);
                    }
                    holder.txt_offer_price.setVisibility(View.VISIBLE);
                    holder.txt_offer_price.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(Objects.requireNonNull(mListOffers.get(position).getPrice())));
                } else {
                    holder.mbtnAccept.setVisibility(View.INVISIBLE);
                    holder.txt_offer_price.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.mbtnAccept.setVisibility(View.INVISIBLE);
                holder.txt_offer_price.setVisibility(View.INVISIBLE);
            }

            // The report dialog is given the author id, the OFFER type and the offer id from the
            // bind-time position, and is shown on the adapter's fragment manager.
            holder.btnReportQuestionIcon.setOnClickListener(v -> ReportDialogFragment.newInstance(
                            mListOffers.get(position).getUser().getId(), "OFFER",
                            mListOffers.get(position).getId())
                    .show(mFragmentManager, "ReportDialogFragment"));

        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, which must not be null.
        return mListOffers.size();
    }


    /**
     * The reference is replaced and all rows are redrawn; nested reply adapters are rebuilt as
     * rows rebind.
     */
    public void updateOffersList(List<OffersInformation> listOffers) {
        mListOffers = listOffers;
        notifyDataSetChanged();
    }

    /**
     * Report, response and price visibility all depend on this flag, so every row is rebound.
     */
    public void updateIsUserConnectedState(boolean userConnected) {
        this.isUserConnected = userConnected;
        notifyDataSetChanged();
    }

}
