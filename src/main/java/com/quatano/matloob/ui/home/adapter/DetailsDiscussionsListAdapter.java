/*
 * Renders the messages of one discussion as a chat list, choosing one of two row layouts by
 * whether the sender's id equals the stored current user's id. Each bind reads the translation
 * model from PreferencesUtility, or uses a new TranslationModel when none is stored. It shows the
 * text only when it is non-empty and a relative time converted to English digits. It shows the
 * first attached file as an image that opens a full-screen slider, and the sender's picture or a
 * placeholder. updateDetailsDiscussionList swaps the whole list and redraws every row.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.AttachFile;
import com.quatano.matloob.data.model.DetailsDiscussionInformation;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.home.holder.DetailsDiscussionsItemViewHolder;
import com.quatano.matloob.utils.utilities.IntentUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.ArrayList;
import java.util.List;

public class DetailsDiscussionsListAdapter extends RecyclerView.Adapter<DetailsDiscussionsItemViewHolder> {
    private List<DetailsDiscussionInformation> mListDetailsDiscussion;
    private Context mContext;

    public DetailsDiscussionsListAdapter(Context context, List<DetailsDiscussionInformation> detailsModelList) {
        this.mContext = context;
        this.mListDetailsDiscussion = detailsModelList;
    }

    @NonNull
    @Override
    public DetailsDiscussionsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType 0 comes from getItemViewType when the sender is the current user and selects
        // the own-message layout; every other value, in practice 1, selects the other party's
        // layout.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_descussion, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_her_descussion, parent, false);
        }
        return new DetailsDiscussionsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsDiscussionsItemViewHolder holder, int position) {
        TranslationModel currentTranslationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null)
            currentTranslationModel = PreferencesUtility.getInstance().getTranslationModel();
        // getItemCount is the list size, so with an empty list no row is bound; the check only
        // guards the body.
        if (mListDetailsDiscussion != null && mListDetailsDiscussion.size() > 0) {
            if (mListDetailsDiscussion.get(position).getMessage() != null && !mListDetailsDiscussion.get(position).getMessage().isEmpty()) {
                holder.mTxtDiscussion.setVisibility(View.VISIBLE);
                holder.mTxtDiscussion.setText(mListDetailsDiscussion.get(position).getMessage());
            } else {
                holder.mTxtDiscussion.setVisibility(View.GONE);
            }

            if (mListDetailsDiscussion.get(position).getCreatedAt() != null)
                holder.mTxtTimeDiscussion.setText(StringUtility.getInstance().convertToEnglishDigits(TimeAgoUtility.getInstance().getTimeAgo(mListDetailsDiscussion.get(position).getCreatedAt(), mContext, currentTranslationModel)));
            else
                holder.mTxtTimeDiscussion.setText("");


            // Only the first attached file is shown. With an attachment the bubble background
            // turns transparent around the image; without one the bubble drawable is set again, so
            // recycled rows get it back.
            if (mListDetailsDiscussion.get(position).getFiles().size() > 0) {
                holder.mFileDiscussion.setVisibility(View.VISIBLE);
                holder.linear.setBackgroundResource(R.color.transparent);
                Glide.with(mContext).load(StringUtility.getInstance().getCompleteUriFromPicPath(((AttachFile) mListDetailsDiscussion.get(position).getFiles().get(0)).getPath())).into(holder.mFileDiscussion);
                holder.mFileDiscussion.setOnClickListener(view -> {
                    ArrayList<Picture> pictureArrayList = new ArrayList<>();
                    // The slider gets a one-picture list built from the same path, and index 0
                    // opens it on that picture.
                    pictureArrayList.add(new Picture(((AttachFile) mListDetailsDiscussion.get(position).getFiles().get(0)).getPath()));
                    IntentUtility.getInstance().openImageSliderFullScreen(mContext, 0, pictureArrayList);
                });
            } else {
                holder.linear.setBackgroundResource(R.drawable.rectangle_bubble_skill);
                holder.mFileDiscussion.setVisibility(View.GONE);
            }

            // Sets the avatar from the full URI built from the picture path, or the placeholder
            // when the user has no picture, so a recycled row never keeps the previous avatar.
            if (mListDetailsDiscussion.get(position).getUserInformation().getPicture() != null) {
                holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListDetailsDiscussion.get(position).getUserInformation().getPicture().getPath()));
            } else {
                holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListDetailsDiscussion.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When no user is stored, every message counts as coming from the other party and gets
        // type 1.
        if (PreferencesUtility.getInstance().getUserModel() != null) {
            if (mListDetailsDiscussion.get(position).getUserInformation().getId() == PreferencesUtility.getInstance().getUserModel().getId()) {
                return 0;
            }
        }
        return 1;
    }


    /**
     * Keeps the given list reference as the adapter's data. notifyDataSetChanged redraws all rows,
     * with no per-item animations.
     */
    public void updateDetailsDiscussionList(List<DetailsDiscussionInformation> listDetailsDiscussion) {
        this.mListDetailsDiscussion = listDetailsDiscussion;
        notifyDataSetChanged();
    }

}
