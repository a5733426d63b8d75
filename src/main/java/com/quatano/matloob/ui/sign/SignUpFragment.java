/*
 * Builds and runs the sign-up screen. It inflates the form, fills labels and hints from the shared
 * translation model, and loads a country spinner from stored preferences. Tapping sign-up runs
 * checks in a fixed order and stops at the first failure, showing an inline error or a popup. When
 * every check passes, it turns the two role checkboxes into an account-type code and sends a
 * register request. The callback field handles the reply: on success it clears the stored invite
 * code and opens account verification with the entered email. Other taps toggle password
 * visibility or open the terms page.
 */
package com.quatano.matloob.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.help.helpDetails.HelpDetailsActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.sign.adapter.CountrySelectionAdapter;
import com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ArrayUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the click listener for the sign-up button, both eye icons and the terms
 * label, so onClick tells them apart by view id.
 */
public class SignUpFragment extends BaseFragment implements View.OnClickListener {

    private View mParentView;
    private EditText mEditEmail;
    private EditText mEditPassword;
    private EditText mEditConfirmPassword;
    private EditText mReferralCode;
    private CheckBox mTermsCheckBox;
    private Button mBtnSignUp;
    private CountrySelectionAdapter mCountrySelectionAdapter;
    /**
     * onCreateView replaces this list before the adapter is built, so the adapter only sees the
     * rebuilt list.
     */
    private List<CountryInfo> mListCountry = ArrayUtility.getInstance().makeFakeItemForHintCountry(getContext());
    private TextView termsAndConditions;
    private TextView tvReferralNote;
    /**
     * Stays null until the spinner reports a selection; the sign-up checks treat null, or an
     * identifier equal to the string "null", as no country chosen.
     */
    private CountryInfo mSelectedCountry;
    private Spinner mSpinnerCountry;
    private CheckBox checkboxTasker;
    private CheckBox checkboxPoster;
    private View ivUserTasker;
    private View ivUserPoster;
    private ImageView ivShowPasswordFragmentSignUp;
    private ImageView ivShowConfirmPasswordFragmentSignUp;
    /**
     * Each flag records whether its field currently shows plain text, and each tap on its eye icon
     * flips it.
     */
    private Boolean isShowPassword = false;
    private Boolean isShowConfirmPassword = false;
    /**
     * Holds "0" until setUserType runs, then one of "1", "2" or "3"; it is sent as the account
     * type in the register call.
     */
    private String userType = "0";
    private TextView tvTitleAccountType;
    private TextView tvTaskerDescription;
    private TextView tvPosterDescription;

    public SignUpFragment() {
    }

    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_sign_up, container, false);
        hideKeyBoard(mParentView);

        mEditEmail = (EditText) mParentView.findViewById(R.id.edit_email);
        mEditPassword = (EditText) mParentView.findViewById(R.id.edit_password);
        ivShowPasswordFragmentSignUp = (ImageView) mParentView.findViewById(R.id.ivShowPasswordFragmentSignUp);
        ivShowConfirmPasswordFragmentSignUp = (ImageView) mParentView.findViewById(R.id.ivShowConfirmPasswordFragmentSignUp);
        mEditConfirmPassword = (EditText) mParentView.findViewById(R.id.edit_confirm_password);
        mReferralCode = (EditText) mParentView.findViewById(R.id.edit_referral);
        mBtnSignUp = (Button) mParentView.findViewById(R.id.btn_sign_up);
        mTermsCheckBox = (CheckBox) mParentView.findViewById(R.id.terms_checkbox);
        tvReferralNote = (TextView) mParentView.findViewById(R.id.tvReferralNote);
        termsAndConditions = (TextView) mParentView.findViewById(R.id.termsAndConditions);
        checkboxTasker = (CheckBox) mParentView.findViewById(R.id.checkboxTasker);
        checkboxPoster = (CheckBox) mParentView.findViewById(R.id.checkboxPoster);
        tvTitleAccountType = (TextView) mParentView.findViewById(R.id.tvTitleAccountType);
        tvTaskerDescription = (TextView) mParentView.findViewById(R.id.tvTaskerDescription);
        tvPosterDescription = (TextView) mParentView.findViewById(R.id.tvPosterDescription);
        ivUserTasker = mParentView.findViewById(R.id.ivUserTasker);
        ivUserPoster = mParentView.findViewById(R.id.ivUserPoster);

        // Only the terms label, the two eye icons and the sign-up button route to onClick; the
        // role checkboxes get their own listeners in setListener.
        termsAndConditions.setOnClickListener(this);

        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_back_toolbar, translationModel.getSignUp()));
        ivShowPasswordFragmentSignUp.setOnClickListener(this);
        ivShowConfirmPasswordFragmentSignUp.setOnClickListener(this);
        mBtnSignUp.setOnClickListener(this);

        // Reads the stored country model's identifier directly, so that model must already be set;
        // the referral note is hidden only when the identifier equals "id".
        if (PreferencesUtility.getInstance().getCountryModel().getIdentifier().equals("id")){
            tvReferralNote.setVisibility(View.GONE);
        } else {
            tvReferralNote.setVisibility(View.VISIBLE);
            tvReferralNote.setText(translationModel.getReferralNoteInSignUp());
        }

        mEditEmail.setHint(translationModel.getEmail());
        mEditPassword.setHint(translationModel.getPassword());
        mEditConfirmPassword.setHint(translationModel.getConfirmPassword());
        mReferralCode.setHint(translationModel.getReferralCode());
        mBtnSignUp.setText(translationModel.getSignUp());

        mSpinnerCountry  = (Spinner) mParentView.findViewById(R.id.spinner_country);
        // Each new view starts from the hint item alone, and the countries follow it.
        mListCountry = ArrayUtility.getInstance().makeFakeItemForHintCountry(getContext());
        // The countries follow the hint item, so position 0 holds the hint and real countries
        // start at position 1.
        mListCountry.addAll(PreferencesUtility.getInstance().getCountries());
        mCountrySelectionAdapter = new CountrySelectionAdapter(getContext(), mListCountry);
        mSpinnerCountry.setAdapter(mCountrySelectionAdapter);
        mSpinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores whatever item is picked, including the one at position 0; the sign-up
                // button checks it later rather than filtering it here.
                mSelectedCountry = (CountryInfo) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TextView signUpWithLable = (TextView) mParentView.findViewById(R.id.txt_signup_with);
        signUpWithLable.setText(translationModel.getSignUpWith());
        termsAndConditions.setText(translationModel.getIAcceptTermsAndConditions());

        // Pre-fills the referral field only with a non-empty stored invite code; the user can
        // still edit it, and a successful sign-up clears the stored value.
        if (PreferencesUtility.getInstance().getInvitedCode() != null
                && !PreferencesUtility.getInstance().getInvitedCode().isEmpty()) {
            Log.d("signUp", "---invite_code: "+PreferencesUtility.getInstance().getInvitedCode());
            mReferralCode.setText(PreferencesUtility.getInstance().getInvitedCode());
        }


        tvTitleAccountType.setText(translationModel.getPleaseChooseAccountType() + ":");
        checkboxTasker.setText(translationModel.getServiceProvider());
        tvTaskerDescription.setText("(" + translationModel.getLookingForProjectsToImplement() + ")");
        checkboxPoster.setText(translationModel.getOwnerOfProjectsTasks());
        tvPosterDescription.setText("(" + translationModel.getLookingForServiceProviders() + ")");
        setListener();
        return mParentView;
    }

    /**
     * Each role checkbox shows its matching image only while checked. This changes visibility
     * only; the account type is read from the checkboxes at submit time.
     */
    private void setListener() {
        checkboxTasker.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ivUserTasker.setVisibility(View.VISIBLE);
            } else {
                ivUserTasker.setVisibility(View.GONE);
            }
        });
        checkboxPoster.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ivUserPoster.setVisibility(View.VISIBLE);
            } else {
                ivUserPoster.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps the checkboxes to a code: both checked gives "1", tasker only gives "2", poster only
     * gives "3". With neither checked, userType keeps its previous value. onClick calls this only
     * after making sure at least one box is checked.
     */
    void setUserType() {
        if (checkboxTasker.isChecked() && checkboxPoster.isChecked()) {
            userType = "1";
        } else if (checkboxTasker.isChecked() && !checkboxPoster.isChecked()) {
            userType = "2";
        } else if (checkboxPoster.isChecked() && !checkboxTasker.isChecked()) {
            userType = "3";
        }
    }

    /**
     * One callback instance per fragment, passed to every register request this fragment sends.
     */
    Callback<JsonObject> callBackSignUp = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Every response is passed to the shared handler first. Only a body whose "code" is
            // 200 goes on to verification, while the screen is still attached; any other response
            // does nothing more here.
            getDataSuccessWsResponse(response);
            // Pairs with showBlockingProgressBar before the request, so the progress bar is hidden
            // on every response, whatever its code.
            hideBlockingProgressBar();
            // All four conditions must hold: a body, a "code" key, a code of 200, and an attached
            // activity. A body such as {"code":400}, or a reply after the fragment is detached,
            // ends here.
            if (response.body() != null && response.body().has("code") && response.body().get("code").getAsInt() == 200 && getActivity() != null) {
                // Cleared so a later sign-up screen no longer pre-fills the referral field with
                // this code.
                PreferencesUtility.getInstance().setInvitedCode("");
                Intent intentStart = new Intent(getActivity(), VerifyAccountActivity.class);
                // The email is read from the field when the response arrives, not from the value
                // that was submitted.
                intentStart.putExtra("email", mEditEmail.getText().toString());
                intentStart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started through the activity with request code 1, so the result comes back to
                // the activity rather than this fragment. The back-stack entries of its fragment
                // manager are then cleared.
                getActivity().startActivityForResult(intentStart, 1);
                TransactionUtilities.getInstance().clearBackStackEntry(getActivity().getSupportFragmentManager());
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // Every failure logs out the LoginManager session. A popup appears only when the
            // connectivity check reports no connection; any other failure just hides the progress
            // bar.
            LoginManager.getInstance().logOut();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage(
                        (AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(),
                        "Error");
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches by the id of the tapped view, so only views registered in onCreateView reach
        // these cases.
        switch (v.getId()) {
            case R.id.btn_sign_up: {
                String email = mEditEmail.getText().toString();
                String password = mEditPassword.getText().toString();
                String confirmPassword = mEditConfirmPassword.getText().toString();
                // Checks run in this order: empty email, email format, password rule, password
                // match, country, account type, terms. Only the first failure is reported. For
                // example, an empty email with the terms unchecked shows only the email error.
                if (email.isEmpty()) {
                    // The null icon argument shows the message without an icon, and focus does not
                    // move here. The format branch below requests focus and uses the default error
                    // icon.
                    mEditEmail.setError(translationModel.getErrorEmail(), null);
                } else if (!StringUtility.getInstance().isValidEmail(email)) {
                    mEditEmail.requestFocus();
                    mEditEmail.setError(translationModel.getErrorEmail());
                } else if (!StringUtility.getInstance().isValidPassword(password)) {
                    mEditPassword.requestFocus();
                    mEditPassword.setError(translationModel.getErrorPassword(), null);
                } else if (!password.equals(confirmPassword)) {
                    mEditConfirmPassword.requestFocus();
                    mEditConfirmPassword.setError(translationModel.getErrorMatchPassword());
                } else if (mSelectedCountry == null || (mSelectedCountry != null && mSelectedCountry.getIdentifier().equals("null"))) {
                    AlertsUtility.getInstance().displayPopupMessage(
                            (AppCompatActivity) getActivity(),
                            translationModel.getTextSelectYourCountry(),
                            "Error");
                } else if (!checkboxTasker.isChecked() && !checkboxPoster.isChecked()) {
                    AlertsUtility.getInstance().displayPopupMessage(
                            (AppCompatActivity) getActivity(),
                            translationModel.getPleaseChooseAccountType(),
                            "Error");
                } else if (!mTermsCheckBox.isChecked()) {
                    AlertsUtility.getInstance().displayPopupMessage(
                            (AppCompatActivity) getActivity(),
                            translationModel.getPleaseAcceptTermsAndConditions(),
                            "Error");
                } else {
                    // Run just before sending, so the code reflects the checkboxes exactly at
                    // submit time.
                    setUserType();
                    showBlockingProgressBar();
                    // The arguments are the email, the password, the country identifier, the
                    // referral code or null when the field is empty, two null arguments, the
                    // account-type code and the shared callback. The field texts are read again at
                    // this point.
                    WebServiceTasker.getInstance(getContext()).register(mEditEmail.getText().toString(), mEditPassword.getText().toString(), mSelectedCountry.getIdentifier(),
                            (!mReferralCode.getText().toString().isEmpty() ? mReferralCode.getText().toString() : null), null, null, userType, callBackSignUp);
                }
                break;
            }
            case R.id.ivShowPasswordFragmentSignUp:
                // When the password is visible, restoring PasswordTransformationMethod masks it
                // again. Otherwise a null transformation shows plain text. The icon changes with
                // each state.
                if (isShowPassword) {
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPasswordFragmentSignUp.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_visibility_off));
                    isShowPassword = false;
                } else {
                    mEditPassword.setTransformationMethod(null);
                    ivShowPasswordFragmentSignUp.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_visibility));
                    isShowPassword = true;
                }
                break;
            case R.id.ivShowConfirmPasswordFragmentSignUp:
                // Same toggle for the confirmation field, with its own flag, so the two fields
                // switch independently.
                if (isShowConfirmPassword) {
                    mEditConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowConfirmPasswordFragmentSignUp.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_visibility));
                    isShowConfirmPassword = false;
                } else {
                    mEditConfirmPassword.setTransformationMethod(null);
                    ivShowConfirmPasswordFragmentSignUp.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_visibility_off));
                    isShowConfirmPassword = true;
                }
                break;
            case R.id.termsAndConditions:
                // Opens the help details screen with the translated terms title and the id "1";
                // FLAG_ACTIVITY_CLEAR_TOP is set on the intent.
                Intent intent = new Intent(getActivity(), HelpDetailsActivity.class);
                intent.putExtra("title", translationModel.getHelpTermsAndConditions());
                intent.putExtra("id", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }
}
