/*
 * Shows a form for changing the password, with a show/hide toggle for each of the three fields. On
 * button press the fields are checked in order, a blocking progress bar is shown, and the current
 * and new passwords are sent through WebServiceTasker, whose answer arrives in
 * callBackUpdatePassword. A successful change chains a logout request. callBackLogoutUser then
 * clears stored user data, finishes the host activity and opens SignActivity. Labels, button text
 * and messages come from translationModel inherited from BaseFragment.
 */
package com.quatano.matloob.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends BaseFragment {

    private EditText mEdtCurrentPassword;
    private EditText mEdtNewPassword;
    private EditText mEdtConfirmNewPassword;
    private Button mBtnChangePassword;
    private View mParentView;
    private ImageView ivShowCurrentPassword;
    private ImageView ivShowNewPassword;
    private ImageView ivShowConfirmNewPassword;
    /**
     * Each flag records whether its field currently shows plain text; the matching click listener
     * flips it together with the transformation and the icon.
     */
    private Boolean isShowCurrentPassword = false;
    private Boolean isShowNewPassword = false;
    private Boolean isShowConfirmNewPassword = false;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Fills the three field labels from translationModel on the layout just inflated.
        setLinkedStringToSML(mParentView);
        mEdtCurrentPassword = (EditText) mParentView.findViewById(R.id.edit_txt_current_password);
        mEdtNewPassword = (EditText) mParentView.findViewById(R.id.edit_txt_new_password);
        mEdtConfirmNewPassword = (EditText) mParentView.findViewById(R.id.edit_txt_confirm_new_password);
        mBtnChangePassword = (Button) mParentView.findViewById(R.id.btn_change_password);
        ivShowCurrentPassword = (ImageView) mParentView.findViewById(R.id.ivShowCurrentPassword);
        ivShowNewPassword = (ImageView) mParentView.findViewById(R.id.ivShowNewPassword);
        ivShowConfirmNewPassword = (ImageView) mParentView.findViewById(R.id.ivShowConfirmNewPassword);
        setToolbarInfoFromFragment(
                new ToolbarInformations(R.id.txt_title_simple_toolbar, translationModel.getChangePassword()));
        hideKeyBoard(mParentView);
        mBtnChangePassword.setText(translationModel.getChangePassword());
        setListener();
        return mParentView;
    }

    private void setListener() {

        // When the text is visible, restoring PasswordTransformationMethod masks it again and
        // shows the ic_visibility icon. When it is hidden, a null transformation shows plain text
        // and switches the icon to ic_visibility_off. The other two fields repeat this pattern,
        // each with its own flag.
        ivShowCurrentPassword.setOnClickListener(view -> {
            if (isShowCurrentPassword) {
                mEdtCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivShowCurrentPassword.setImageDrawable(ContextCompat
                        .getDrawable(getContext(), R.mipmap.ic_visibility));
                isShowCurrentPassword = false;
            } else {
                mEdtCurrentPassword.setTransformationMethod(null);
                ivShowCurrentPassword.setImageDrawable(ContextCompat
                        .getDrawable(getContext(), R.mipmap.ic_visibility_off));
                isShowCurrentPassword = true;
            }
        });
        ivShowNewPassword.setOnClickListener(view -> {
            if (isShowNewPassword) {
                mEdtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivShowNewPassword.setImageDrawable(ContextCompat
                        .getDrawable(getContext(), R.mipmap.ic_visibility));
                isShowNewPassword = false;
            } else {
                mEdtNewPassword.setTransformationMethod(null);
                ivShowNewPassword.setImageDrawable(ContextCompat
                        .getDrawable(getContext(), R.mipmap.ic_visibility_off));
                isShowNewPassword = true;
            }
        });
        ivShowConfirmNewPassword.setOnClickListener(view -> {
            if (isShowConfirmNewPassword) {
                mEdtConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivShowConfirmNewPassword.setImageDrawable(ContextCompat
                        .getDrawable(getContext(), R.mipmap.ic_visibility));
                isShowConfirmNewPassword = false;
            } else {
                mEdtConfirmNewPassword.setTransformationMethod(null);
                ivShowConfirmNewPassword.setImageDrawable(ContextCompat
                        .getDrawable(getContext(), R.mipmap.ic_visibility_off));
                isShowConfirmNewPassword = true;
            }
        });
        mBtnChangePassword.setOnClickListener(view -> {
            // The request is sent only when isAllFieldValid passes, and only the current and new
            // passwords go to the server; the confirmation is checked locally. The progress bar
            // shown here is hidden in both paths of callBackUpdatePassword.
            if (isAllFieldValid()) {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext())
                        .updatePassword(mEdtCurrentPassword.getText().toString(), mEdtNewPassword.getText().toString(),
                                callBackUpdatePassword);

            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one popup: empty current
     * password, empty new password, empty confirmation, then mismatch. Whitespace-only input
     * counts as empty because of trim(), but the match test compares untrimmed text, so "abc" and
     * "abc " are reported as not matching.
     */
    private boolean isAllFieldValid() {

        if (mEdtCurrentPassword.getText() != null && mEdtCurrentPassword.getText().toString().trim().isEmpty()) {
            AlertsUtility.getInstance().displayPopupMessage(((AppCompatActivity) getActivity()),
                    translationModel.getMsgAlertOldPasswordEmpty(), "Error");
            return false;
        } else if (mEdtNewPassword.getText() != null && mEdtNewPassword.getText().toString().trim().isEmpty()) {
            AlertsUtility.getInstance()
                    .displayPopupMessage(((AppCompatActivity) getActivity()), translationModel.getMsgAlertPasswordEmpty(), "Error");
            return false;
        } else if (mEdtConfirmNewPassword.getText() != null && mEdtConfirmNewPassword.getText().toString().trim().isEmpty()) {
            AlertsUtility.getInstance().displayPopupMessage(((AppCompatActivity) getActivity()),
                    translationModel.getMsgAlertConfirmPasswordEmpty(), "Error");
            return false;
        } else if (!mEdtConfirmNewPassword.getText().toString().equals(mEdtNewPassword.getText().toString())) {
            AlertsUtility.getInstance().displayPopupMessage(((AppCompatActivity) getActivity()),
                    translationModel.getMsgPasswordDoNotMatch(), "Error");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Callbacks are held as fields, so every request made by this fragment reuses the same
     * instance created along with the fragment.
     */
    Callback<JsonObject> callBackUpdatePassword = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            // Logout starts only when the success message is non-null and non-empty and the body's
            // code field equals 200; any other reply shows the generic try-again popup.
            if (getMsgSuccessWsWithNullData(response, false) != null &&
                    !getMsgSuccessWsWithNullData(response, false).equals("") && response.body().get("code").getAsInt() == 200) {
                // Logging out after the change leads to a fresh sign-in, and the result goes to
                // callBackLogoutUser.
                WebServiceTasker.getInstance(getContext()).logout(callBackLogoutUser);
            } else {
                AlertsUtility.getInstance()
                        .displayPopupMessage(((AppCompatActivity) getActivity()), translationModel.getSomething_went_wrong_try_again(), "Error");
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // The no-internet popup appears only when the device reports no connectivity; other
            // failures just hide the progress bar without a message.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance()
                        .displayPopupMessage(((AppCompatActivity) getActivity()), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * Sets only the three field labels; the button text and toolbar title are set separately in
     * onCreateView.
     */
    private void setLinkedStringToSML(View view) {

        ((TextView) view.findViewById(R.id.txt_label_current_password)).setText(translationModel.getCurrentPassword());
        ((TextView) view.findViewById(R.id.txt_label_new_password)).setText(translationModel.getNewPassword());
        ((TextView) view.findViewById(R.id.txt_label_confirm_new_password)).setText(translationModel.getConfirmNewPassword());

    }

    Callback<JsonObject> callBackLogoutUser = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            String mMessageSuccessUpdate = getMsgSuccessWsWithNullData(response, false);
            // On a non-empty success message, stored user data is cleared first, then the host
            // activity is finished and SignActivity is started, so the user lands on the sign-in
            // screen.
            if (!mMessageSuccessUpdate.isEmpty()) {
                PreferencesUtility.getInstance().clearUserData();
                Intent intent = new Intent(getActivity(), SignActivity.class);
                ChangePasswordFragment.this.getActivity().finish();
                ChangePasswordFragment.this.startActivity(intent);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance()
                        .displayPopupMessage(((AppCompatActivity) getActivity()), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

}
