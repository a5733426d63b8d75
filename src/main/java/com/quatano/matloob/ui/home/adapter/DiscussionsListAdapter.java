/*
 * Lists discussions as rows. Each row shows the subject title, a preview of the last message
 * prefixed by its sender, the message's relative time, an unseen-count badge and the other user's
 * picture. All user-facing strings come from the translation model read from PreferencesUtility on
 * each bind, with a new TranslationModel as fallback. The field lastMessageName is shared across
 * binds but rewritten before every use, so it carries nothing from one row to the next. Taps go to
 * the listener from setTaskItemClickListener, and updateDiscussionList replaces the data and
 * redraws every row.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.DiscussionInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.home.holder.DiscussionsItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class DiscussionsListAdapter extends RecyclerView.Adapter<DiscussionsItemViewHolder> {
    private List<DiscussionInformation> mListDiscussion;
    private Context mContext;
    private OnListItemClick clickHomeListener;
    private String lastMessageName = "";

    public DiscussionsListAdapter(Context context, List<DiscussionInformation> discussionItemList) {
        this.mContext = context;
        this.mListDiscussion = discussionItemList;
    }

    public void setTaskItemClickListener(OnListItemClick clickHomeListener) {
        this.clickHomeListener = clickHomeListener;
    }

    @NonNull
    @Override
    public DiscussionsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discussion, parent, false);
        return new DiscussionsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussionsItemViewHolder holder, int position) {
        TranslationModel currentTranslationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null)
            currentTranslationModel = PreferencesUtility.getInstance().getTranslationModel();
        if (mListDiscussion != null && mListDiscussion.size() > 0) {
            holder.mTxtTaskTitle.setText(mListDiscussion.get(position).getSubject().getTitle());

            if (mListDiscussion.get(position).getLastMessage() != null) {
                // isMe selects the translated "me" label; otherwise the discussion user's name
                // labels the preview.
                if (mListDiscussion.get(position).getLastMessage().isMe()) {
                    lastMessageName = currentTranslationModel.getLastMsgMe();
                } else {
                    lastMessageName = mListDiscussion.get(position).getUser().getName();
                }

                if (mListDiscussion.get(position).getLastMessage().getText() != null && !mListDiscussion.get(position).getLastMessage().getText().isEmpty()) {
                    holder.ivIconPhoto.setVisibility(View.GONE);
                    // The translated template is formatted with the sender label first and the
                    // text second; for example a template "%s: %s" with label "Me" and text "hi"
                    // gives "Me: hi".
                    holder.mTxtMessage.setText(String.format(currentTranslationModel.getMessageItemDiscussion(), lastMessageName, mListDiscussion.get(position).getLastMessage().getText()));
                } else {
                    // A last message with null or empty text is shown as a photo: the photo icon
                    // appears and the translated photo label replaces the preview.
                    holder.ivIconPhoto.setVisibility(View.VISIBLE);
                    holder.mTxtMessage.setText(currentTranslationModel.getPhoto());
                }
            } else {
                holder.ivIconPhoto.setVisibility(View.GONE);
                // With no last message the row prompts to write one, under the discussion's
                // user name.
                lastMessageName = mListDiscussion.get(position).getUser().getName();
                holder.mTxtMessage.setText(String.format(currentTranslationModel.getMessageItemDiscussion(), lastMessageName, currentTranslationModel.getWriteMessage()));
            }

            // The time is empty when there is no last message, which also clears a value left by a
            // recycled row.
            holder.mTxtTimeMessage.setText(mListDiscussion.get(position).getLastMessage() != null ? StringUtility.getInstance().convertToEnglishDigits(TimeAgoUtility.getInstance().getTimeAgo(mListDiscussion.get(position).getLastMessage().getCreatedAt(), mContext, currentTranslationModel)) : "");

            // The badge shows the count as digits only when it is positive; zero hides it.
            if (mListDiscussion.get(position).getUnseenMessages() > 0) {
                holder.mTxtUnseen.setVisibility(View.VISIBLE);
                holder.mTxtUnseen.setText(String.valueOf(mListDiscussion.get(position).getUnseenMessages()));
            } else
                holder.mTxtUnseen.setVisibility(View.GONE);
            if (mListDiscussion.get(position).getUser().getPicture() != null) {
                holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListDiscussion.get(position).getUser().getPicture().getPath()));
            } else {
                holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
            }
            // getAdapterPosition is read at tap time, so the index reflects the row's current
            // place in the list.
            holder.itemView.setOnClickListener(view -> {
                if (clickHomeListener != null) {
                    clickHomeListener.onClick(view, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mListDiscussion.size();
    }

    public void updateDiscussionList(List<DiscussionInformation> listDiscussion) {
        // The caller's list becomes the adapter's data as-is; the full redraw rebinds every
        // visible row.
        this.mListDiscussion = listDiscussion;
        notifyDataSetChanged();
    }
}
