/*
 * Shows a dialog where the user types a reply to one question and posts it through
 * WebServiceTasker. newInstance stores the question ID in the fragment arguments, and onCreate
 * reads it back. onCreateView binds the views, labels them with texts from the inherited
 * translationModel, and gets the activity-scoped DetailTasksViewModels. onClick sends the request
 * behind a blocking progress bar. The callback then hides the bar, and on success clears the
 * field, raises a flag on the shared view model and closes the dialog.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.viewmodel.DetailTasksViewModels;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyQuestionDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Scoped to the host activity, so setting the reply flag here is visible to any other screen
     * in that activity that holds the same view model.
     */
    private DetailTasksViewModels mDetailTasksViewModels;

    private View mParentView;
    private TextView mTitleQuestion;
    private EditText mEditQuestion;
    private Button mBtnCancel;
    private Button mBtnAddMessage;

    /**
     * Stays 0 when the fragment was built without arguments.
     */
    private int mQuestionID;
    private static final String KEY_QUESTION_ID = "key question ID";
    /**
     * The ID travels in the arguments Bundle rather than a constructor, so it is restored when the
     * system recreates the fragment.
     */
    public static ReplyQuestionDialogFragment newInstance(int questionID) {
        ReplyQuestionDialogFragment fragment = new ReplyQuestionDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_QUESTION_ID, questionID);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQuestionID = getArguments().getInt(KEY_QUESTION_ID);
        }
    }

    /**
     * The framework rebuilds fragments through this no-argument constructor, which is why state
     * must come from getArguments in onCreate.
     */
    public ReplyQuestionDialogFragment() {
        // Required empty public constructor
    }

    /**
     * File list passed with every reply request alongside the typed text.
     */
    private List<File> mAttachFileToPublish = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_reply_question, container, false);
        mTitleQuestion = mParentView.findViewById(R.id.title_reply_message_alert);
        mTitleQuestion.setText(translationModel.getTitleReplyingQuestion());

        mEditQuestion = mParentView.findViewById(R.id.edit_txt_reply_message);
        mBtnAddMessage = mParentView.findViewById(R.id.btn_add_message);
        mBtnAddMessage.setText(translationModel.getEditSkillCategoryAddButton());

        mBtnCancel = mParentView.findViewById(R.id.btn_cancel);
        mBtnCancel.setText(translationModel.getCancelBtnAlertDiscardChanges());

        // ViewModelProviders.of(getActivity()) returns the instance held by the activity, not a
        // new one per dialog.
        mDetailTasksViewModels =
                ViewModelProviders.of(getActivity()).get(DetailTasksViewModels.class);

        mBtnAddMessage.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        return mParentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                getDialog().dismiss();
                break;

            case R.id.btn_add_message:
                // Blank or whitespace-only input does nothing: no request and no message. The text
                // that is sent keeps its original spacing, untrimmed.
                if(mEditQuestion.getText().toString().trim() != null && !mEditQuestion.getText().toString().trim().isEmpty()){
                    // Both callback paths hide this progress bar, so it never stays up after the
                    // request ends.
                    showBlockingProgressBar();
                    WebServiceTasker.getInstance(getContext()).replyQuestionCall(mQuestionID,mAttachFileToPublish
                            ,mEditQuestion.getText().toString(),callBackReplyQuestionTask);
                }
                break;

            default:
                break;
        }
    }

    Callback<JsonObject> callBackReplyQuestionTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // A non-null result counts as success; on null the dialog stays open with the text
            // intact so the user can retry.
            JsonObject dataResponse = getDataSuccessWsResponse(response);
            hideBlockingProgressBar();

            if (dataResponse != null) {
                mEditQuestion.setText("");
                // Tells observers of the shared view model that a reply was posted, before the
                // dialog goes away.
                mDetailTasksViewModels.setWillReplyQustion(true);
                getDialog().dismiss();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();

            // A failure while the device is connected shows no message; only the no-internet case
            // gets an alert.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

}
