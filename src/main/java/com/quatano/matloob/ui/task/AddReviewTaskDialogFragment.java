/*
 * A full-screen dialog that lets the user rate a person and describe them for one task, then posts
 * that review to the web service. newInstance stores the reviewed user and the task id in the
 * arguments, and onCreate reads them back. onCreateView binds the views, fills in the translated
 * labels and the user's name and picture, and routes both the send button and the keyboard "Go"
 * action to proceedReviewTask. That method checks the input, shows a blocking progress bar and
 * calls addReviewTask with callBackAddReviewTask. When the service returns a success message, the
 * callback sets a flag on the activity-scoped DetailTasksViewModels so the task detail is
 * reloaded, then closes the dialog.
 */
package com.quatano.matloob.ui.task;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.viewmodel.DetailTasksViewModels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddReviewTaskDialogFragment extends BaseDialogFragment {

    /**
     * newInstance writes the arguments under these keys and onCreate reads them back, so both must
     * use the same constants.
     */
    private static final String USER_KEY_TASK_REVIEW = "user current task review";
    private static final String ID_TASK_KEY_TASK_REVIEW = "user current task id";
    private View mParentView;
    private TextView txtTitleSimpleToolbar;
    private TextView nameTaskerReview;
    private RatingBar ratingBarReview;
    private EditText descriptionAddReview;
    private Button btnSendReview;
    private DetailTasksViewModels mDetailTasksViewModels;
    private UserInformation mUserInformation;
    private SimpleDraweeView imgProfileTaskerReview;
    private ImageView btnBackSimpleToolbar;
    private int mTaskId;
    private TextView leaveReviewTxt;

    public static AddReviewTaskDialogFragment newInstance(UserInformation mUserInformation, int taskId) {
        AddReviewTaskDialogFragment fragment = new AddReviewTaskDialogFragment();
        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so UserInformation must implement it; the
        // arguments Bundle lets the user and task id survive fragment recreation.
        args.putSerializable(USER_KEY_TASK_REVIEW, mUserInformation);
        args.putInt(ID_TASK_KEY_TASK_REVIEW, taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog's content is set, which is why the title bar
        // is removed here and not later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.TOP);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Sizing happens in onStart because getDialog() returns the created dialog by then, so
            // it fills the screen with a white background.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView dereferences mUserInformation without a check, so this fragment must be
        // created through newInstance.
        if (getArguments() != null) {
            mUserInformation = (UserInformation) getArguments().getSerializable(USER_KEY_TASK_REVIEW);
            mTaskId = getArguments().getInt(ID_TASK_KEY_TASK_REVIEW);
        }

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_add_review_task_dialog, container, false);
        btnBackSimpleToolbar=mParentView.findViewById(R.id.btn_back_simple_toolbar);
        txtTitleSimpleToolbar = mParentView.findViewById(R.id.txt_title_simple_toolbar);
        nameTaskerReview = mParentView.findViewById(R.id.name_tasker_review);
        imgProfileTaskerReview = mParentView.findViewById(R.id.img_profile_tasker_review);
        ratingBarReview = mParentView.findViewById(R.id.rating_bar_review);
        descriptionAddReview = mParentView.findViewById(R.id.description_add_review);
        descriptionAddReview.setHint(translationModel.getPleaseLeaveReview());
        btnSendReview = mParentView.findViewById(R.id.btn_send_review);
        btnSendReview.setText(translationModel.getBtnSend());
        leaveReviewTxt=mParentView.findViewById(R.id.leave_review_text);
        leaveReviewTxt.setText(translationModel.getLeaveReviewFor());
        // The view model is scoped to the activity, so the flag set on success reaches any other
        // screen of that activity that holds the same instance.
        mDetailTasksViewModels = ViewModelProviders.of(getActivity()).get(DetailTasksViewModels.class);
        //get information tasks and taskers

        txtTitleSimpleToolbar.setText(translationModel.getLeaveReview());
        nameTaskerReview.setText(StringUtility.getInstance().concatUserName(mUserInformation.getFirstName(), mUserInformation.getLastName()));
        // With no picture object the placeholder drawable is shown and no URI is built.
        if (mUserInformation.getPicture() != null) {
            imgProfileTaskerReview.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mUserInformation.getPicture().getPath()));
        } else {
            imgProfileTaskerReview.setImageResource(R.drawable.icon_placeholder);

        }
        btnSendReview.setOnClickListener((v)->proceedReviewTask());
        // The listener returns false, so the editor's default handling of the action still runs
        // after the review is submitted.
        descriptionAddReview.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO)
                proceedReviewTask();

            return false;
        });
        btnBackSimpleToolbar.setOnClickListener((v)->dismiss());

        return mParentView;
    }

    private void proceedReviewTask() {

        // Input is accepted only when the text has a non-whitespace character and at least some
        // rating; for example, 0 stars with text shows the error popup. The rating is cast to int,
        // so 3.5 is sent as 3, and the description is sent untrimmed.
        if (!descriptionAddReview.getText().toString().trim().isEmpty() && ratingBarReview.getRating() > 0) {
            showBlockingProgressBar();
            WebServiceTasker.getInstance(getContext()).
                    addReviewTask(mTaskId, mUserInformation.getId(), (int) ratingBarReview.getRating(), descriptionAddReview.getText().toString(), callBackAddReviewTask);
        } else
            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidField(), "Error");


    }

    Callback<JsonObject> callBackAddReviewTask = new Callback<com.google.gson.JsonObject>() {
        @Override
        public void onResponse(Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response) {

            hideBlockingProgressBar();
            // A non-empty message from the base helper counts as success. The dialog is dismissed
            // after any response, even when no success message came back.
            if (!getMsgSuccessWsWithNullData(response).isEmpty()) {
                StringUtility.getInstance().hideKeyboard(getActivity());
                mDetailTasksViewModels.setWillUpdateTaskDetail(true);
            }
            dismiss();
        }


        @Override
        public void onFailure(Call<com.google.gson.JsonObject> call, Throwable t) {
            // On failure the dialog stays open so the user can retry; a popup appears only when
            // the device reports no connectivity.
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),translationModel.getMsgAlertNoInternet(), "Error");

        }
    };

}
