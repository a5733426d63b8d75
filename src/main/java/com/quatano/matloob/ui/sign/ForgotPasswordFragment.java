/*
 * Lets a user ask for a password reset by email. onCreateView inflates the layout, hides the
 * keyboard, sets the toolbar title and puts translated text on the field and button. onClick
 * checks the address with StringUtility, and only a valid address starts the blocking progress bar
 * and the WebServiceTasker.forgotPassword request. callBackForgotPassword then shows a translated
 * success popup and goes back a screen, or on failure shows an error popup.
 */
package com.quatano.matloob.ui.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    private View mParentView;
    private EditText mEditEmail;
    private Button mBtnResetPassword;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        hideKeyBoard(mParentView);
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_back_toolbar, translationModel.getResetPassword()));
        mEditEmail = (EditText) mParentView.findViewById(R.id.edit_email_reset_password);
        mBtnResetPassword = (Button) mParentView.findViewById(R.id.btn_reset_password);
        mBtnResetPassword.setOnClickListener(this);

        mEditEmail.setHint(translationModel.getEmail());
        mBtnResetPassword.setText(translationModel.getResetPassword());

        return mParentView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reset_password) {
            // The address is read twice, for the check and for the request, with the same
            // untrimmed text each time.
            boolean isValid = StringUtility.getInstance().isValidEmail(mEditEmail.getText().toString());
            if (isValid) {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).forgotPassword(mEditEmail.getText().toString(), callBackForgotPassword);
            } else {
                // An invalid address sets an inline error and sends nothing, so the progress bar
                // never appears.
                mEditEmail.setError(translationModel.getErrorEmail(), null);
            }
        }
    }

    Callback<JsonObject> callBackForgotPassword = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // The success popup and back step run only when this helper returns a non-empty
            // message; an empty one leaves this screen as it is.
            String message = getMsgSuccessWsWithNullData(response, false);
            if (!message.isEmpty()) {
                hideBlockingProgressBar();
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertResetPassword(), "Success");
                // Goes back to the previous screen right after the popup is shown, so the user
                // returns to sign-in.
                getActivity().onBackPressed();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // When the device is online, the generic error message is shown.
            hideBlockingProgressBar();
            // checks device internet connexion
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getSomething_went_wrong_try_again(), "Error");
            }
        }
    };
}
