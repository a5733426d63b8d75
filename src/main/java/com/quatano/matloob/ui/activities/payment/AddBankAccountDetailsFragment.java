/*
 * Collects and saves the user's bank account details for payouts. The form is prefilled from the
 * stored user model when a complete saved account exists. An extra bank code field is shown and
 * required only for the "id" identifier, compared case-insensitively. On click, the fields are
 * validated in a fixed order, and the first failing one gets focus and an error. The sort code and
 * account number are then parsed to numbers and sent with the other fields to the server. A
 * successful reply shows the server's message and replaces this screen with
 * RequestPaymentFragment, keeping this one on the back stack.
 */
package com.quatano.matloob.ui.activities.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankAccountDetailsFragment extends BaseFragment implements View.OnClickListener {
  private Button mBtnAddBankAccount;
  private EditText mEditTxtHolderName;
  private EditText mEditTxtAccountNumber;
  private EditText mEditTxtSortCode;
  private View mParentView;
  private EditText mEditTxtPhone;
  private EditText mEditTxtBankName;
  private UserInformation userInformation;
  private UserInformation mUserInfoDao;
  private EditText mEditTxtBankCode;


  /**
   * Handles the reply to updateBankAccountCall. The non-null activity check keeps the fragment
   * manager from being used after the fragment has left its activity while the request was in
   * flight.
   */
  Callback<JsonObject> callBackAddBankAccount = new Callback<JsonObject>() {
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      JsonObject bankModel = getDataSuccessWsResponse(response);
      hideBlockingProgressBar();
      if (bankModel != null && getActivity() != null) {
        //******************* Update user model ********************//
        userInformation = mUserInfoDao;
        getMsgSuccessWsWithNullData(response, true);
        // Swaps the payment container's content for the request-payment screen, and back
        // navigation returns here.
        TransactionUtilities.getInstance()
                .replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_frame_payment, RequestPaymentFragment.newInstance(), "");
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

  public static AddBankAccountDetailsFragment newInstance() {
    return new AddBankAccountDetailsFragment();
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mParentView = inflater.inflate(R.layout.fragment_add_bank_account_details, container, false);
    mUserInfoDao = PreferencesUtility.getInstance().getUserModel();
    userInformation = mUserInfoDao;
    mEditTxtAccountNumber = mParentView.findViewById(R.id.edit_txt_card_number);
    mEditTxtHolderName = mParentView.findViewById(R.id.edit_txt_holder_name);
    // Layout ids are reused from a card form. The sort code lives in edit_txt_cvn, the phone in
    // edit_txt_month and the bank name in edit_txt_year, and setLinkedStringToSML labels them to
    // match.
    mEditTxtSortCode = mParentView.findViewById(R.id.edit_txt_cvn);
    mEditTxtBankCode = mParentView.findViewById(R.id.edit_txt_code);
    if(mCountryInfo.getIdentifier().equalsIgnoreCase("id")) {
      mEditTxtBankCode.setVisibility(View.VISIBLE);
      ((TextView) mParentView.findViewById(R.id.txt_label_code)).setVisibility(View.VISIBLE);
    }
    mEditTxtPhone = mParentView.findViewById(R.id.edit_txt_month);
    mEditTxtBankName = mParentView.findViewById(R.id.edit_txt_year);
    mBtnAddBankAccount = mParentView.findViewById(R.id.btn_add_bank_account);

    // Prefill happens only when holder name, account number and routing number are all present.
    // The phone, bank name and bank code are never prefilled.
    if (userInformation.getBankAccount() != null &&
            userInformation.getBankAccount().getHolderName() != null &&
            userInformation.getBankAccount().getAccountNumber() != null &&
            userInformation.getBankAccount().getRoutingNumber() != null) {
      // fill in the saved bank account
      mEditTxtHolderName.setText(userInformation.getBankAccount().getHolderName());
      mEditTxtAccountNumber.setText(userInformation.getBankAccount().getAccountNumber().toString());
      mEditTxtSortCode.setText(userInformation.getBankAccount().getRoutingNumber().toString());
    }
    mBtnAddBankAccount.setOnClickListener(this);
    setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.getAddBankAccount()));
    //******************* Hide Keyboard ********************//
    hideKeyBoard(mParentView);
    // Must run after mBtnAddBankAccount is found, because it also sets the button's translated
    // text.
    setLinkedStringToSML(mParentView);
    return mParentView;
  }

  /**
   * Puts the translated text on every label of the form. Labels are looked up by their card-form
   * ids, as with the fields.
   */
  private void setLinkedStringToSML(final View view) {
    ((TextView) view.findViewById(R.id.txt_label_provide_bank_account)).setText(translationModel.getPleaseProvideBankAccount());
    ((TextView) view.findViewById(R.id.txt_label_holder_name)).setText(translationModel.getAccountHolderName());
    ((TextView) view.findViewById(R.id.txt_label_card_number)).setText(translationModel.getAccountNumber());
    ((TextView) view.findViewById(R.id.txt_label_cvn)).setText(translationModel.getSortCode());
    ((TextView) view.findViewById(R.id.txt_label_code)).setText(translationModel.getBankCode());
    ((TextView) view.findViewById(R.id.txt_label_month)).setText(translationModel.getTelephoneNumber());
    ((TextView) view.findViewById(R.id.txt_label_year)).setText(translationModel.getBankName());
    mBtnAddBankAccount.setText(translationModel.getAddBankAccount());

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_add_bank_account:
        String strAccountName = mEditTxtHolderName.getText().toString();
        String strAccountNumber = mEditTxtAccountNumber.getText().toString();
        String strBankSortCode = mEditTxtSortCode.getText().toString();
        String strBankCode = mEditTxtBankCode.getText().toString();
        String strPhoneNumber = mEditTxtPhone.getText().toString();
        String strBankName = mEditTxtBankName.getText().toString();
        // The checks run top to bottom, so only the first empty field is flagged per click. The
        // bank code check is skipped unless the identifier is "id".
        if (strAccountName.isEmpty()) {
          mEditTxtHolderName.requestFocus();
          mEditTxtHolderName.setError(translationModel.getAccountNameError(), null);
        } else if (strAccountNumber.isEmpty()) {
          mEditTxtAccountNumber.requestFocus();
          mEditTxtAccountNumber.setError(translationModel.getAccountNumberError(), null);
        } else if (strBankSortCode.isEmpty()) {
          mEditTxtSortCode.requestFocus();
          mEditTxtSortCode.setError(translationModel.getSortCodeError());
        } else if (mCountryInfo.getIdentifier().equalsIgnoreCase("id") && strBankCode.isEmpty()) {
          mEditTxtBankCode.requestFocus();
          mEditTxtBankCode.setError(translationModel.getSortCodeError());
        } else if (strPhoneNumber.isEmpty()) {
          mEditTxtPhone.requestFocus();
          mEditTxtPhone.setError(translationModel.getAddPhoneAlerts());
        } else if (strBankName.isEmpty()) {
          mEditTxtBankName.requestFocus();
          mEditTxtBankName.setError(translationModel.getInsertValidField());
        } else {
          int sortCode;
          try {
            // Spaces and hyphens are removed before parsing, so "12-34-56" becomes 123456. Leading
            // zeros are lost, so "01-02-03" is sent as 10203. A value with other characters or
            // beyond int range flags the sort code field, and break leaves the switch without
            // sending anything.
            sortCode = Integer.parseInt(strBankSortCode.replaceAll("[\\s-]", ""));
          } catch (NumberFormatException e) {
            mEditTxtSortCode.requestFocus();
            mEditTxtSortCode.setError(translationModel.getSortCodeError());
            break;
          }
          long accountNumber;
          try {
            // Parsed as a long after trimming, so "0012345" is sent as 12345. Non-digit input
            // flags the field and stops the submission.
            accountNumber = Long.parseLong(strAccountNumber.trim());
          } catch (NumberFormatException e) {
            mEditTxtAccountNumber.requestFocus();
            mEditTxtAccountNumber.setError(translationModel.getAccountNumberError(), null);
            break;
          }
          showBlockingProgressBar();
          // The bank code is passed only for the "id" identifier, and null is passed otherwise.
          // The progress bar shown just before this is hidden by either callback method.
          WebServiceTasker.getInstance(getContext()).updateBankAccountCall(strAccountName, accountNumber, sortCode, strBankName, strPhoneNumber, mCountryInfo.getIdentifier().equalsIgnoreCase("id")?strBankCode:null,callBackAddBankAccount);
        }
        break;
      default:
        break;

    }
  }


}
