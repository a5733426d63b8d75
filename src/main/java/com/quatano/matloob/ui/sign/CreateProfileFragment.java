/*
 * Collects a first and last name to finish sign-up, then moves the user into the main screen. The
 * view is built in onCreateView, where each label and hint is taken from translationModel. A click
 * on the create button runs isAllFieldValid, shows a blocking progress bar and sends the names
 * with the stored authorization token through WebServiceTasker.completeSignUp. callBackUpdate
 * handles the reply: on success it saves the returned user as JSON in preferences, sets the
 * current country and calls startNextView. Otherwise it shows an error popup.
 */
package com.quatano.matloob.ui.sign;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ProfileResponseModel;
import com.quatano.matloob.data.model.Skills;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.Response;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import retrofit2.Call;
import retrofit2.Callback;

public class CreateProfileFragment extends BaseFragment implements View.OnClickListener {

    private View mParentView;
    private TextView tvNoteFragmentCreateProfile;
    private EditText mEditFirstName, mEditLastName;
    private Button mBtnCreateAccount;

    /**
     * Bundle key shared by newInstance, which writes the user ID, and onCreate, which reads it
     * back.
     */
    private static final String KEY_USER_ID = "key userID";
    private int mUserID;
    private Skills mSkills = new Skills();
    private String token;

    public CreateProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the ID in the arguments Bundle rather than a field, so the value is still there when
     * the system rebuilds the fragment.
     */
    public static CreateProfileFragment newInstance(int userID) {
        CreateProfileFragment fragment = new CreateProfileFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_USER_ID, userID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment made with the empty constructor has no arguments, so mUserID keeps its
        // default of 0.
        if (getArguments() != null) {
            mUserID = getArguments().getInt(KEY_USER_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_create_profile, container, false);
        tvNoteFragmentCreateProfile=(TextView)mParentView.findViewById(R.id.tvNoteFragmentCreateProfile);
        mEditFirstName = (EditText) mParentView.findViewById(R.id.edit_first_name);
        mEditLastName = (EditText) mParentView.findViewById(R.id.edit_last_name);
        mBtnCreateAccount = (Button) mParentView.findViewById(R.id.btn_create_account);
        mBtnCreateAccount.setOnClickListener(this);

        // Points the back-style toolbar title at the translated create-profile text.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_back_toolbar, translationModel.getTitleCreateProfile()));
        tvNoteFragmentCreateProfile.setText(translationModel.getNoteHideLastName());
        mEditFirstName.setHint(translationModel.getEditProfileFirstName());
        mEditLastName.setHint(translationModel.getEditProfileLastName());
        mBtnCreateAccount.setText(translationModel.getCreateAccount());


        return mParentView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_create_account) {
            if (isAllFieldValid()) {
                showBlockingProgressBar();
                // The check trims the names, but the raw, untrimmed text is sent, so surrounding
                // spaces reach the server.
                WebServiceTasker.getInstance(getContext()).completeSignUp(PreferencesUtility.getInstance().getTokenAuthorization(), mEditFirstName.getText().toString(), mEditLastName.getText().toString(), callBackUpdate);
            }
        }
    }

    /**
     * Checks fields in order and stops at the first failure. With a first name of "  " it focuses
     * and marks only that field and returns false, and the last name is not checked. A valid field
     * has its old error cleared.
     */
    private boolean isAllFieldValid() {
        if (mEditFirstName.getText().toString().trim().isEmpty()) {
            mEditFirstName.requestFocus();
            mEditFirstName.setError(translationModel.getErrorFirstName(), null);
            return false;
        } else {
            mEditFirstName.setError(null);
        }
        if (mEditLastName.getText().toString().trim().isEmpty()) {
            mEditLastName.requestFocus();
            mEditLastName.setError(translationModel.getErrorLastName(), null);
            return false;
        } else {
            mEditLastName.setError(null);
        }
        return true;
    }

    /**
     * Retrofit delivers this callback on the main thread. The progress bar is hidden first in both
     * paths, so it never stays up after a reply or a failure.
     */
    Callback<Response<ProfileResponseModel>> callBackUpdate = new Callback<Response<ProfileResponseModel>>() {
        @Override
        public void onResponse(Call<Response<ProfileResponseModel>> call, retrofit2.Response<Response<ProfileResponseModel>> response) {
            hideBlockingProgressBar();
            // Success needs all three: HTTP 200, a parsed body and non-null data. A 200 with an
            // empty body still falls to the error popup.
            if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                UserInformation userInformation = response.body().getData().getUpdateUserModel();
                PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(userInformation));
                // The country identifier is read from the returned user, so that user and its
                // country must both be present here.
                AppConfigUtility.getInstance().setCurrentCountryAfterLogin(userInformation.getCountry().getIdentifier());
                startNextView();
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getSomething_went_wrong_try_again(), "Error");
            }
        }

        @Override
        public void onFailure(Call<Response<ProfileResponseModel>> call, Throwable t) {
            hideBlockingProgressBar();
            // An offline device gets the no-internet message; any other failure gets the generic
            // error popup.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getSomething_went_wrong_try_again(), "Error");
            }
        }
    };

    private void startNextView() {
        // Waits 500 ms on the main thread, then opens MainActivity and clears the task, so the
        // back button cannot return to sign-up.
        new Handler().postDelayed(() -> {
            hideBlockingProgressBar();
            TransactionUtilities.getInstance().startMainActivityAndClearTask(getActivity(), MainActivity.class);
        }, 500);
    }
}
