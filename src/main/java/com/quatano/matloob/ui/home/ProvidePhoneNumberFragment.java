/*
 * Runs a two-step phone verification screen, which also shows a phone number already saved in the
 * stored user model. The first click on the button sends the normalized number with no code. A 200
 * reply locks the number field, reveals the code input and sets isVerify. The next click sends the
 * same number with the typed code. A 200 reply in that state writes the returned phone into the
 * stored user model, clears isVerify and goes back. A 202 reply marks the host payment or sign
 * activity as verified, and callBackVerifyPhone handles every reply for both steps.
 */
package com.quatano.matloob.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.activities.payment.PaymentActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.more.MoreActivity;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvidePhoneNumberFragment extends BaseFragment {


    private View mParentView;
    private Button btnChangePhoneNumber;
    private EditText editTxtPhoneNumber;
    private TextView tvTitleMobileNumberVerified, tvTitleMobileNumberVerified2, txt_label_telephone_number, tvMobileNumber;
    private ImageView ivEditVerifyPhone;
    private ConstraintLayout layoutEditTextOfPhoneNumber;
    private EditText editCode;
    private LinearLayout codeLayout;
    CountryCodePicker countryCodePicker;




    /**
     * Shared callback for both verification requests: isVerify, read when the reply arrives, tells
     * the code-request step from the code-submission step.
     */
    Callback<JsonObject> callBackVerifyPhone = new Callback<JsonObject>() {


        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // The progress bar is hidden before the null-body check, so the screen is unblocked
            // even when the reply has no body.
            getMsgSuccessWsWithNullData(response, true); hideBlockingProgressBar();
            // With no body, nothing changes: isVerify keeps its value and the same step is
            // repeated on the next click.
            if (response.body() == null) return;
            // First step accepted: the number field is disabled so the number re-read on the next
            // click is the one the code was sent for.
            if (response.body().get("code").getAsInt() == 200 && !isVerify )
            {
                editTxtPhoneNumber.setEnabled(false);
                codeLayout.setVisibility(View.VISIBLE);
                isVerify = true;
            }

            else if  (response.body().get("code").getAsInt() == 200 && isVerify )
            {
                // The data part of the reply is expected to carry a "phone" entry, which is what
                // gets saved below.
                JsonObject userData = getDataSuccessWsResponse(response);
                editTxtPhoneNumber.setEnabled(true);
                codeLayout.setVisibility(View.GONE);
                // Reset, so a later click starts a fresh code request instead of resubmitting a
                // code.
                isVerify = false;
                // save user phone

                UserInformation userInformation = PreferencesUtility.getInstance().getUserModel();
                // Without a stored user model the phone is not saved, but the screen still closes
                // below.
                if (userInformation != null) {
                    userInformation.setPhone(userData.get("phone").getAsString());
                    String stringUserinformation = ParseUtility.getInstance().convertUserModelToJson(userInformation);
                    PreferencesUtility.getInstance().setUserModel(stringUserinformation);
                }

                // Leaves the screen through the activity's back handling once the phone is saved.
                getActivity().onBackPressed();

            }

            else if (response.body().get("code").getAsInt() == 202)
            {
                if  (getActivity() instanceof  PaymentActivity) {
                    ((PaymentActivity) getActivity()).verified = true;
                    getActivity().onBackPressed();
                }
                else if (getActivity() instanceof SignActivity) {
                    // Set through the class here, unlike the instance field used for
                    // PaymentActivity above.
                    SignActivity.verified = true;
                    // Sign flow continues to the main screen after the short delay in nextStep
                    // instead of going back.
                    nextStep();
                }
            }




        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Failures only raise an alert when the device is offline; any other failure just
            // unblocks the screen.
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    private HashMap<String, String> hashMapPhoneNumber = new HashMap<>();

    public ProvidePhoneNumberFragment() {
        // Required empty public constructor
    }

    public static ProvidePhoneNumberFragment newInstance() {
        ProvidePhoneNumberFragment fragment = new ProvidePhoneNumberFragment();
        return fragment;
    }


    /**
     * Waits 500 ms, then hides the progress bar and starts MainActivity via
     * startMainActivityAndClearTask; the Handler posts on the Looper of the thread that calls this
     * method.
     */
    private void nextStep() {
        new Handler().postDelayed(() -> {
            hideBlockingProgressBar();
            //launch logged in main activity
            TransactionUtilities.getInstance().startMainActivityAndClearTask(getActivity(), MainActivity.class);
        }, 500);
    }

    /**
     * Snapshot of the stored user model taken when the view is created; it decides which of the
     * two layouts is shown.
     */
    private UserInformation userInfoDao;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_provide_phone_number, container, false);
        btnChangePhoneNumber = mParentView.findViewById(R.id.btn_change_phone_number);
        editTxtPhoneNumber = mParentView.findViewById(R.id.edit_txt_total_budget);
        tvTitleMobileNumberVerified = mParentView.findViewById(R.id.tvTitleMobileNumberVerified);
        tvTitleMobileNumberVerified2 = mParentView.findViewById(R.id.tvTitleMobileNumberVerified2);
        txt_label_telephone_number = mParentView.findViewById(R.id.txt_label_telephone_number);
        tvMobileNumber = mParentView.findViewById(R.id.tvMobileNumber);
        ivEditVerifyPhone = mParentView.findViewById(R.id.ivEditVerifyPhone);
        layoutEditTextOfPhoneNumber = mParentView.findViewById(R.id.layoutEditTextOfPhoneNumber);
        editCode = mParentView.findViewById(R.id.edit_code);
        codeLayout = mParentView.findViewById(R.id.code_layout);
        countryCodePicker = mParentView.findViewById(R.id.countryCodePicker);


        userInfoDao = PreferencesUtility.getInstance().getUserModel();

        txt_label_telephone_number.setText(translationModel.getTelephoneNumber());
        // A stored phone shows the verified state: the number and confirmation texts are shown and
        // the input area is hidden until the edit icon is tapped.
        if (userInfoDao != null && userInfoDao.getPhone() != null) {
            ivEditVerifyPhone.setVisibility(View.VISIBLE);
            tvTitleMobileNumberVerified.setVisibility(View.VISIBLE);
            tvTitleMobileNumberVerified2.setVisibility(View.VISIBLE);
            tvMobileNumber.setVisibility(View.VISIBLE);
            tvMobileNumber.setText(userInfoDao.getPhone());
            txt_label_telephone_number.setVisibility(View.GONE);
            layoutEditTextOfPhoneNumber.setVisibility(View.GONE);
            btnChangePhoneNumber.setVisibility(View.GONE);
            tvTitleMobileNumberVerified.setText(translationModel.getYouHaveSuccessfullyVerified());
            tvTitleMobileNumberVerified2.setText(translationModel.getYouHaveSuccessfullyVerified2());
        } else {

            ivEditVerifyPhone.setVisibility(View.GONE);
            tvTitleMobileNumberVerified.setVisibility(View.GONE);
            tvTitleMobileNumberVerified2.setVisibility(View.GONE);
            tvMobileNumber.setVisibility(View.GONE);
            txt_label_telephone_number.setVisibility(View.VISIBLE);
            layoutEditTextOfPhoneNumber.setVisibility(View.VISIBLE);
            btnChangePhoneNumber.setVisibility(View.VISIBLE);
        }

        Log.d("selected Country code: ", "---"+countryCodePicker.getSelectedCountryCode());

        btnChangePhoneNumber.setOnClickListener(v -> {
            // Blank or whitespace-only input sends nothing and does not show the progress bar.
            if (!editTxtPhoneNumber.getText().toString().trim().isEmpty()) {
                // Rewritten in the field itself, so the user sees the change: "0049123" becomes
                // "+49123".
                if (editTxtPhoneNumber.getText().toString().trim().startsWith("00")) {
                    // only the leading "00" becomes the international "+" prefix
                    editTxtPhoneNumber.setText("+" + editTxtPhoneNumber.getText().toString().trim().substring(2));
                }
                showBlockingProgressBar();

                String phoneNumber = editTxtPhoneNumber.getText().toString().trim();
                // Server gets digits without "+": "+49123" is sent as "49123", while "0123" with
                // picker code "49" is sent as "490123".
                phoneNumber = phoneNumber.startsWith("+") ? phoneNumber.substring(1) : countryCodePicker.getSelectedCountryCode() + phoneNumber;
                // isVerify picks the step: a null code asks for a code, the typed code submits it
                // for the same number.
                if (!isVerify) {
                    WebServiceTasker.getInstance(getActivity().getApplicationContext())
                            .verifyPhoneNumber(phoneNumber, null, callBackVerifyPhone);
                } else {
                     WebServiceTasker.getInstance(getActivity().getApplicationContext())
                             .verifyPhoneNumber(phoneNumber, editCode.getText().toString().trim(), callBackVerifyPhone);
                }

            }

        });
        // Only re-shows the input area; the verified texts stay visible and isVerify is not
        // changed.
        ivEditVerifyPhone.setOnClickListener(v -> {
            layoutEditTextOfPhoneNumber.setVisibility(View.VISIBLE);
            txt_label_telephone_number.setVisibility(View.VISIBLE);
            btnChangePhoneNumber.setVisibility(View.VISIBLE);
         });

        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_simple_toolbar,translationModel.getMobileNumberVerification()));

        setLinkedStringToSML(mParentView);

        return mParentView;
    }

    /**
     * Base back handling runs only inside MoreActivity; in any other host activity this override
     * does nothing.
     */
    @Override
    public void onFragmentBackPressed() {
        if (getActivity() instanceof MoreActivity)
            super.onFragmentBackPressed();
    }

    /**
     * False means the next button click requests a code, true means it submits one; it lives only
     * in this fragment instance and is reset only by a successful submission.
     */
    private boolean isVerify = false;




    /**
     * Applies translated texts to the hint, the button and the code label; the code label is
     * looked up in the given view rather than kept as a field.
     */
    private void setLinkedStringToSML(View view) {

        editTxtPhoneNumber.setHint(translationModel.getPhone_number());
        btnChangePhoneNumber.setText(translationModel.getBtnChangePhoneNumber());
        TextView txtCode = view.findViewById(R.id.txt_label_code);
        txtCode.setText(translationModel.getVerificationCode());

    }


}
