/*
 * Lets the user top up their wallet balance by card through an external checkout activity. Typing
 * an amount updates a formatted preview. Confirm parses the amount as a whole number and requests
 * a checkout from the server. Outside the "id" identifier, it also sends the payment method chosen
 * in the spinner. callPaymentCheckout then launches the checkout activity, and onActivityResult
 * asks the server to verify the payment by checkout id. callUserPaymentVerification stores the
 * returned wallet, shows a success alert and leaves the screen. selectedItemPosition is shared by
 * the spinner listener, the confirm handler and the checkout callback, and position 0 always means
 * the hint row.
 */
package com.quatano.matloob.ui.activities.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.PaymentCheckoutInformation;
import com.quatano.matloob.data.model.UserInfoModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.misc.adapter.SpinnerReportAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.viewmodel.ProfileViewModel;
import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings;
import com.oppwa.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.provider.TransactionType;
import com.tenbis.library.models.CreditCard;
import com.tenbis.library.views.CompactCreditCardInput;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBalanceFromCardFragment extends BaseFragment {
  // UI Elements stuff
  Button btnConfirm;

  TextView txtTotalBudget;
  TextView txtCoin;
  TextView title;
  EditText editBudget;
  View parentView;
  Spinner spinner;
  CreditCard card = null;
  private CompactCreditCardInput cardForm;
  private UserInformation userInformation;
  PaymentCheckoutInformation paymentCheckoutInformation;
  private ProfileViewModel mProfileViewModel;
  private UserInformation mUserInfoDao;

  /**
   * Final step of the flow, run after the checkout activity reports a completed transaction. A
   * null body only hides the progress bar here, so the user stays on the screen without an alert
   * from this callback.
   */
  Callback<JsonObject> callUserPaymentVerification = new Callback<JsonObject>() {
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      JsonObject userBalance = getDataSuccessWsResponse(response);
      hideBlockingProgressBar();
      if (userBalance != null) {
        userInformation.setWallet(ParseUtility.getInstance().parseDataToWalletInfo(userBalance));
        // Read-modify-write of the persisted user info: it loads the stored model, replaces its
        // balance with the new wallet, and saves it back as JSON. This way other screens reading
        // preferences see the updated balance.
        UserInfoModel userInfoModel = PreferencesUtility.getInstance().getUserInfo();
        userInfoModel.setBalance(userInformation.getWallet());
        PreferencesUtility.getInstance().setUserInfo(ParseUtility.getInstance().convertUserInfoToJson(userInfoModel));
        AlertsUtility.getInstance()
                .showNeutralAlertWithListener(
                        getActivity(),
                        translationModel.getPaymentSuccess(),
                        translationModel.getMsgSuccessPayment(),
                        translationModel.getOk(), dialog -> {
                          dialog.dismiss();
                          // Leaving the screen only happens from the alert's OK button, so a
                          // dismissed-without-OK path never pops the fragment.
                          getActivity().onBackPressed();
                        });
      }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
      hideBlockingProgressBar();
      // Apart from hiding the progress bar, a failed call only shows feedback when the
      // connectivity check reports no connection. Other failures end silently.
      if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
        AlertsUtility.getInstance()
                .displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
      }
    }
  };

  /**
   * Receives the checkout created by the confirm button and turns it into a
   * PaymentCheckoutInformation whose id drives the checkout activity.
   */
  Callback<JsonObject> callPaymentCheckout = new Callback<JsonObject>() {
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      JsonObject paymentCheckoutInfoList = getDataSuccessWsResponse(response);
      hideBlockingProgressBar();
      if (paymentCheckoutInfoList != null) {
        paymentCheckoutInformation = new Gson().fromJson(paymentCheckoutInfoList, PaymentCheckoutInformation.class);
        // For the "id" identifier the parsed checkout is only stored in the field, and no checkout
        // activity is started from here.
        if (!mCountryInfo.getIdentifier().equals("id")) {
          Set<String> paymentBrands = new LinkedHashSet<>();
          // Spinner positions are offset by one from the supported-methods list because a hint row
          // was inserted at index 0. For example, position 2 maps to method index 1. The confirm
          // handler only sends this request in this branch when the position is non-zero, so the
          // index is at least 0.
          paymentBrands.add(PreferencesUtility.getInstance()
                  .getSupportedPaymentMethods(getContext()).get(selectedItemPosition - 1));
          // The checkout runs in LIVE provider mode with a single brand, the one the user picked.
          CheckoutSettings checkoutSettings =
                  new CheckoutSettings(paymentCheckoutInformation.getId(),
                          paymentBrands, Connect.ProviderMode.LIVE);
          // PROMPT lets the checkout ask the user whether to store the entered payment details.
          checkoutSettings.setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode.PROMPT);
          checkoutSettings.setTotalAmountRequired(true);
          Intent intent = checkoutSettings.createCheckoutActivityIntent(getContext());
          // onActivityResult receives the outcome, but it dispatches on the result code alone, not
          // on this request code.
          startActivityForResult(intent, 242);
        }

      }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
      hideBlockingProgressBar();
      if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
        AlertsUtility.getInstance()
                .displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
      }
    }
  };
  /**
   * Index into the spinner adapter. 0 is the hint row, meaning no payment method has been chosen
   * yet.
   */
  private int selectedItemPosition = 0;

  public static AddBalanceFromCardFragment newInstance() {
    return new AddBalanceFromCardFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    parentView = inflater.inflate(R.layout.fragment_add_balance_from_card, container, false);
    // Scoped to the activity, so the same ProfileViewModel instance is shared with other fragments
    // of that activity.
    mProfileViewModel = ViewModelProviders.of(getActivity()).get(ProfileViewModel.class);
    mUserInfoDao = PreferencesUtility.getInstance().getUserModel();
    // userInformation and mUserInfoDao refer to the same object loaded from preferences, so the
    // wallet set in the verification callback is visible through both.
    userInformation = mUserInfoDao;
    btnConfirm = parentView.findViewById(R.id.btn_confirm);
    txtTotalBudget = parentView.findViewById(R.id.txt_total_budget);
    txtCoin = parentView.findViewById(R.id.txt_sar);
    title = parentView.findViewById(R.id.title_add_budget);
    editBudget = parentView.findViewById(R.id.edit_budget);
    cardForm = parentView.findViewById(R.id.compact_credit_card_input);
    cardForm.setVisibility(View.GONE);
    btnConfirm.setText(translationModel.getConfirm());
    title.setText(translationModel.getAddAmount());
    txtCoin.setText(mCountryInfo.getCurrency_name());

    Spinner spinner = parentView.findViewById(R.id.spinner);
    ArrayList<String> list = PreferencesUtility.getInstance()
            .getSupportedPaymentMethods(getContext());
    // The hint goes in front of the methods list, which creates the off-by-one mapping used
    // wherever a method is looked up from selectedItemPosition.
    list.add(0, translationModel.getSpinnerHintMsg());
    SpinnerReportAdapter dataAdapter = new SpinnerReportAdapter(requireContext(), list);
    spinner.setAdapter(dataAdapter);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedItemPosition = position;
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Method selection is only needed outside the "id" identifier. Otherwise the spinner keeps
    // whatever visibility the layout gives it.
    if (!mCountryInfo.getIdentifier().equals("id")) {
      spinner.setVisibility(View.VISIBLE);
    }

    // The preview formatter uses a pattern that groups digits in threes and keeps at most two
    // fraction digits. The default symbols give 1234567.5 as "1,234,567.5". For the "id"
    // identifier the swapped symbols give "1.234.567,5". Because applyPattern keeps the symbols
    // already set, the order of these calls is safe either way.
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    symbols.setDecimalSeparator(',');
    symbols.setGroupingSeparator('.');
    if (mCountryInfo != null && mCountryInfo.getIdentifier().equals("id")) {
      formatter.setDecimalFormatSymbols(symbols);
    }
    formatter.applyPattern("#,###,###.##");

    editBudget.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        String strValue;
        try {

          // Empty or non-numeric text makes parseDouble throw, and the catch resets the preview to
          // "0". For example, "1500.456" shows "1,500.46" after rounding to two decimals.
          strValue =
                  StringUtility.getInstance().convertToEnglishDigits(formatter.format(Double
                          .parseDouble(editBudget.getText().toString())));

          txtTotalBudget.setText(strValue);
        } catch (NumberFormatException e) {
          txtTotalBudget.setText("0");
        }

      }
    });

    btnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Blank input is ignored without any message.
        if (!editBudget.getText().toString().trim().isEmpty()) {
          int amount;
          try {
            // Only whole numbers within int range pass. Input such as "10.5" is shown in the
            // preview but makes confirm return silently without contacting the server.
            amount = Integer.parseInt(editBudget.getText().toString().trim());
          } catch (NumberFormatException e) {
            return;
          }
          hideKeyBoard(parentView);
          //validate payment
          showBlockingProgressBar();
          if (mCountryInfo.getIdentifier().equals("id")) {
            WebServiceTasker.getInstance(getContext()).paymentCheckoutCall(amount, 1, callPaymentCheckout);
          } else {
            if(selectedItemPosition != 0) {
              // The chosen method is sent by name, using the same off-by-one lookup that
              // callPaymentCheckout repeats when building the checkout settings.
              WebServiceTasker.getInstance(getContext()).paymentCheckoutCall(amount, 1, PreferencesUtility.getInstance().getSupportedPaymentMethods(getContext()).get(selectedItemPosition - 1), callPaymentCheckout);
            }else{
              hideBlockingProgressBar();
              Toast.makeText(requireContext(),translationModel.getPaymentMethodReq(),Toast.LENGTH_SHORT).show();
            }
          }
        }
      }
    });

    return parentView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the return from the checkout activity, so the entered amount
    // is cleared each time. Setting empty text also fires the watcher, which lands in its catch
    // and shows "0".
    editBudget.setText("");
    txtTotalBudget.setText("0");
  }

  //---------------------------------------------------------------------------------------------------------------------------------------------
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Result codes other than 100 and 102, such as a cancelled checkout, fall through and do
    // nothing.
    switch (resultCode) {
      case 100:
        /* transaction completed */
        Transaction transaction = data.getParcelableExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION");
        data.getStringExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH");
        /* check status of transaction */
        if ((transaction.getTransactionType() == TransactionType.SYNC)) {
          showBlockingProgressBar();
          WebServiceTasker.getInstance(getContext()).userPaymentVerificationCall(transaction.getPaymentParams().getCheckoutId(), callUserPaymentVerification);

        } else {
          showBlockingProgressBar();
          WebServiceTasker.getInstance(getContext()).userPaymentVerificationCall(transaction.getPaymentParams().getCheckoutId(), callUserPaymentVerification);

        }
        break;
      case 102:
        /* error occurred */
        PaymentError error = data.getParcelableExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR");
        AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), error.getErrorMessage(), "Error");
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

}
