/*
 * Binds replies to a question into RecyclerView rows built from the shared reply-question item
 * layout. Every bind reads the translations and the current user from PreferencesUtility, fills in
 * the author's name, the text, the relative time and the picture, and badges replies written by
 * the task owner. Profile and reply clicks are handed to listeners with the row position, and a
 * report icon opens a ReportDialogFragment typed QUESTION. The reply row is shown only on the last
 * item while isUserConnected is true.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ReplyQuestionInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.misc.ReportDialogFragment;
import com.quatano.matloob.ui.task.holder.ReplyQuestionItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class ReplyQuestionsListAdapter extends RecyclerView.Adapter<ReplyQuestionItemViewHolder> {
    private Context mContext;
    private List<ReplyQuestionInformation> mListReplyQuestion;
    private OnListItemClick clickReplyQuestionListener;
    private OnListItemClick clickUserProfileListener;


    private FragmentManager mFragmentManager;
    /**
     * Drives the report icon and the reply row at bind time; changing it triggers no rebind by
     * itself.
     */
    private boolean isUserConnected;

    public boolean isUserConnected() {
        return isUserConnected;
    }

    public void setUserConnected(boolean userConnected) {
        isUserConnected = userConnected;
    }

    /**
     * Id of the task owner whose replies get the badge; 0 means no row is badged.
     */
    int taskOwnerId;

    public ReplyQuestionsListAdapter(Context mContext, List<ReplyQuestionInformation> mListReplyQuestion, int taskOwnderId,FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.mListReplyQuestion = mListReplyQuestion;
        this.taskOwnerId = taskOwnderId;
        mFragmentManager=fragmentManager;
    }

    public void setReplyQuestionClickListener(OnListItemClick listItemClick) {
        this.clickReplyQuestionListener = listItemClick;
    }

    public void setUserProfileClickListener(OnListItemClick clickUserProfileListener) {
        this.clickUserProfileListener = clickUserProfileListener;
    }

    @Override
    public ReplyQuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_question, parent, false);
        return new ReplyQuestionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReplyQuestionItemViewHolder holder, final int position) {
        // Uses a fresh TranslationModel when none is stored, so the time formatting and the reply
        // label still receive a model.
        TranslationModel translationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            translationModel = PreferencesUtility.getInstance().getTranslationModel();
        }

        // The icon is shown when a user is signed in and the reply's author id differs from
        // theirs, and hidden otherwise, which resets recycled holders.
        if (isUserConnected && (PreferencesUtility.getInstance().getUserModel().getId() != mListReplyQuestion.get(position).getUser().getId())) {
            holder.btnReportQuestionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.btnReportQuestionIcon.setVisibility(View.GONE);
        }

        holder.mTxtQuestion.setText(mListReplyQuestion.get(position).getText());
        holder.mTxtUserName.setText(StringUtility.getInstance().concatUserName(mListReplyQuestion.get(position).getUser().getFirstName(),
                mListReplyQuestion.get(position).getUser().getLastName()));

        if (mListReplyQuestion.get(position).getCreatedAt() != null) {
            holder.mTxtTimeQuestion.setText(TimeAgoUtility.getInstance().getTimeAgo(mListReplyQuestion.get(position).getCreatedAt(), mContext, translationModel));
        } else {
            holder.mTxtTimeQuestion.setText("");
        }

        // Without a picture, the placeholder drawable is shown instead.
        if (mListReplyQuestion.get(position).getUser().getPicture() != null) {
            holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListReplyQuestion.get(position)
                    .getUser().getPicture().getPath()));
        } else {
            holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }

        // The badge check runs on every bind regardless of the picture, so a recycled holder never
        // keeps a stale badge.
        if (taskOwnerId != 0 && taskOwnerId == mListReplyQuestion.get(position).getUser().getId()) {
            holder.ivCoverForTaskOwner.setVisibility(View.VISIBLE);
        } else {
            holder.ivCoverForTaskOwner.setVisibility(View.GONE);
        }


//replay layout is just for the last item
        holder.mImgProfile.setOnClickListener(v -> {
            if (clickUserProfileListener != null)
                clickUserProfileListener.onClick(v, position);
        });

        // For a list of four replies, only position 3 can show the reply row, and only while
        // connected; its label comes from the translation's response text.
        if (position == (mListReplyQuestion.size() - 1)) {
            holder.mResponseLinear.setVisibility(isUserConnected ? View.VISIBLE : View.GONE);
            holder.mTxtResponseQuestion.setText(translationModel.getResponse());

        } else {
            holder.mResponseLinear.setVisibility(View.GONE);
        }

        // The listener is attached on every row but can fire only where the reply row is visible;
        // a null listener makes the click a no-op.
        holder.mResponseLinear.setOnClickListener(v -> {
            if (clickReplyQuestionListener != null)
                clickReplyQuestionListener.onClick(v, position);
        });



        // The report carries the author id, the QUESTION type and the reply id.
        holder.btnReportQuestionIcon.setOnClickListener(v -> ReportDialogFragment.newInstance(mListReplyQuestion.get(position).getUser().getId(),
                "QUESTION", mListReplyQuestion.get(position).getId()).show(mFragmentManager, "ReportDialogFragment"));

    }

    @Override
    public int getItemCount() {
        return mListReplyQuestion.size();
    }

    /**
     * Replaces the list reference and rebinds all rows, so the reply row follows the new last
     * item.
     */
    public void updateQuestionsList(List<ReplyQuestionInformation> mListReplyQuestion) {
        this.mListReplyQuestion = mListReplyQuestion;
        notifyDataSetChanged();
    }
}
