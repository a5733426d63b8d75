/*
 * Shows the questions on a task as item_question rows: author name, text, relative time, avatar,
 * attached files, and either a nested reply list or a response control. Each bind builds a
 * ReplyQuestionsListAdapter when the question has replies, plus a horizontal
 * FilesAttachListAdapter for its attachments. Tapping a file opens it full screen, and tapping a
 * reply opens ReplyQuestionDialogFragment for that question. The connected flag, combined with a
 * comparison against the signed-in user from preferences, decides whether the report icon and the
 * response control appear. The task owner id is set only by updateQuestionsList and is handed to
 * each nested reply adapter.
 */
package com.quatano.matloob.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.QuestionsInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.misc.ReportDialogFragment;
import com.quatano.matloob.ui.profile.FullScreenPictureFragment;
import com.quatano.matloob.ui.task.ReplyQuestionDialogFragment;
import com.quatano.matloob.ui.task.holder.QuestionItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class QuestionsListAdapter extends RecyclerView.Adapter<QuestionItemViewHolder> {
    private Context mContext;
    private List<QuestionsInformation> mListQuestion;
    /**
     * Points only at the reply adapter made by the latest bind; each row's nested list keeps its
     * own adapter.
     */
    private ReplyQuestionsListAdapter mReplyQuestionsListAdapter;
    /**
     * Replaced on every bind, like the reply adapter field.
     */
    private FilesAttachListAdapter mFilesAttachListAdapter;
    private OnListItemClick clickHomeListener;
    private OnListItemClick clickReplyQuestionListener;
    private OnListItemClick userProfileQuestionListener;
    private OnListItemClick userProfileReplyListener;
    private boolean isUserConnected;
    /**
     * Stays 0 until updateQuestionsList supplies an owner id, so reply adapters built earlier
     * receive 0.
     */
    private int taskOwnerId = 0;
    private FragmentManager mFragmentManager;


    /**
     * The list is kept by reference and read on every bind and count, so it must not be null.
     */
    public QuestionsListAdapter(Context context, List<QuestionsInformation> listQuestion, boolean isUserConnected,FragmentManager fragmentManager) {
        mContext = context;
        mListQuestion = listQuestion;
        this.isUserConnected = isUserConnected;
        mFragmentManager = fragmentManager;
    }


    /**
     * The listener is stored as the reply-question listener and fires from the response control
     * with the row's adapter position.
     */
    public void setReplyQuestionClickListener(OnListItemClick clickHomeListener) {
        this.clickReplyQuestionListener = clickHomeListener;
    }

    /**
     * This listener receives a replier's user id, taken from the question's reply at the tapped
     * index.
     */
    public void setImgProfileReplyClickListener(OnListItemClick imgProfileReplyClickListener) {
        this.userProfileReplyListener = imgProfileReplyClickListener;
    }

    /**
     * Unlike reply avatars, the question author's avatar passes the row's adapter position, not a
     * user id.
     */
    public void setUserProfileQuestionClickListener(OnListItemClick imgProfileQuestionClickListener) {
        this.userProfileQuestionListener = imgProfileQuestionClickListener;
    }

    @NonNull
    @Override
    public QuestionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the layout file
        View questionRowView = LayoutInflater.from(mContext).inflate(R.layout.item_question, parent, false);
        return new QuestionItemViewHolder(questionRowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionItemViewHolder holder, int position) {
        // When no translations are saved, a new TranslationModel is used so that the getters below
        // are called on an object instead of null.
        TranslationModel mTranslationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            mTranslationModel = PreferencesUtility.getInstance().getTranslationModel();
        }

        // Because && short-circuits, the stored user is read only when connected. The icon shows
        // only for questions written by someone else.
        if (isUserConnected && PreferencesUtility.getInstance().getUserModel().getId() != mListQuestion.get(position).getUser().getId()) {
            holder.btnReportQuestionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.btnReportQuestionIcon.setVisibility(View.GONE);
        }

        holder.mTxtResponseQuestion.setText(mTranslationModel.getResponse());

        holder.mTxtQuestion.setText(mListQuestion.get(position).getText());

        holder.mTxtUserName.setText(StringUtility.getInstance().concatUserName(mListQuestion.get(position).getUser().getFirstName(), mListQuestion.get(position).getUser().getLastName()));

        if (mListQuestion.get(position).getCreatedAt() != null) {
            holder.mTxtTimeQuestion.setText(TimeAgoUtility.getInstance().getTimeAgo(mListQuestion.get(position).getCreatedAt(), mContext, mTranslationModel));
        } else {
            holder.mTxtTimeQuestion.setText("");
        }

        if (mListQuestion.get(position).getUser().getPicture() != null) {
            holder.mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListQuestion.get(position).getUser().getPicture().getPath()));
        } else {
            holder.mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }

        // With at least one reply, the response control is hidden and the replies are listed
        // inside the row instead.
        if (mListQuestion.get(position).getReplys() != null && mListQuestion.get(position).getReplys().size() > 0) {
            holder.mResponseLinear.setVisibility(View.GONE);
            holder.mRecyclerViewReplyQuestion.setVisibility(View.VISIBLE);
            // Gets the current taskOwnerId, which is 0 if updateQuestionsList has not run yet.
            mReplyQuestionsListAdapter = new ReplyQuestionsListAdapter(mContext, mListQuestion.get(position).getReplys(), taskOwnerId, mFragmentManager);
            mReplyQuestionsListAdapter.setUserConnected(isUserConnected);
            // Vertical scrolling is turned off on the nested list so that vertical drags are left
            // to the outer list.
            holder.mRecyclerViewReplyQuestion.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            holder.mRecyclerViewReplyQuestion.setAdapter(mReplyQuestionsListAdapter);

            // The dialog is opened for the question at the bind-time position; the cast requires
            // the context to be a FragmentActivity.
            mReplyQuestionsListAdapter.setReplyQuestionClickListener((v, position1) -> {
                FragmentManager ft = ((FragmentActivity) mContext).getSupportFragmentManager();
                ReplyQuestionDialogFragment replyQuestionDialogFragment = ReplyQuestionDialogFragment.newInstance(mListQuestion.get(position).getId());
                replyQuestionDialogFragment.show(ft, "fragment_reply_question");
            });

            // position12 indexes this question's replies and is turned into the replier's user id.
            mReplyQuestionsListAdapter.setUserProfileClickListener((v, position12) -> {
                if (userProfileReplyListener != null) {
                    userProfileReplyListener.onClick(v, mListQuestion.get(position).getReplys().get(position12).getUser().getId());
                }
            });

        } else {
            // Without replies, a connected user gets the response control, and a disconnected one
            // sees nothing in its place.
            holder.mResponseLinear.setVisibility((isUserConnected) ? TextView.VISIBLE : TextView.GONE);
            holder.mRecyclerViewReplyQuestion.setVisibility(View.GONE);
        }

        // Each bind builds a new attachments adapter from this question's files, laid out
        // horizontally just below.
        mFilesAttachListAdapter = new FilesAttachListAdapter(mContext, mListQuestion.get(position).getFiles());

        holder.mRecyclerViewFilesAttach.setAdapter(mFilesAttachListAdapter);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.mRecyclerViewFilesAttach.setLayoutManager(horizontalLayoutManagaer);
        // A null uri is ignored. Otherwise the file opens in FullScreenPictureFragment, and the
        // cast requires the context to be an AppCompatActivity.
        mFilesAttachListAdapter.setOnFileITemClickListner((v, uri) -> {
            if (uri != null) {
                FullScreenPictureFragment.newInstance(uri.toString(), false).show(((AppCompatActivity) mContext).getSupportFragmentManager(),
                        "FullScreenPictureFragment");
            }
        });

        // The position is read at click time, so the index matches the row even after the list
        // changes.
        holder.mResponseLinear.setOnClickListener(v -> {
            if (clickReplyQuestionListener != null) {
                clickReplyQuestionListener.onClick(v, holder.getAdapterPosition());
            }
        });

        holder.mImgProfile.setOnClickListener(v -> {
            if (userProfileQuestionListener != null) {
                userProfileQuestionListener.onClick(v, holder.getAdapterPosition());
            }
        });

        // The report dialog is given the author id, the QUESTION type and the question id from the
        // bind-time position.
        holder.btnReportQuestionIcon.setOnClickListener(v -> ReportDialogFragment.newInstance(mListQuestion.get(position).getUser().getId(), "QUESTION",
                mListQuestion.get(position).getId()).show(mFragmentManager, "ReportDialogFragment"));

    }

    @Override
    public int getItemCount() {
        return mListQuestion.size();
    }

    /**
     * Both the list and the owner id change together. Rebinding then gives each nested reply
     * adapter the new owner id.
     */
    public void updateQuestionsList(List<QuestionsInformation> listQuestion, int taskOwnerId) {
        mListQuestion = listQuestion;
        this.taskOwnerId = taskOwnerId;
        notifyDataSetChanged();
    }

    /**
     * Report-icon and response visibility depend on this flag, so every row is rebound.
     */
    public void updateIsUserConnectedState(boolean userConnected) {
        this.isUserConnected = userConnected;
        notifyDataSetChanged();
    }

}
