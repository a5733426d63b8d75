/*
 * Shows the user's current balance and offers two actions: charging the wallet and withdrawing
 * balance. When the view is created it fills the translated labels, wires both rows to onClick and
 * requests the balance. callBackGetCustomerBalance formats the figure into the balance text,
 * caches it in the saved user info and keeps string copies of the balance and locked amount.
 * Charging opens AddBalanceStep1Activity for a result under request code 103, and a returned
 * result reloads the balance and shows its message. Withdrawing either swaps in
 * RequestPaymentFragment, when the saved user has a bank account, or opens BalanceWithdrawActivity
 * with the cached strings.
 */
package com.quatano.matloob.ui.activities.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserBalance;
import com.quatano.matloob.data.model.UserInfoModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.model.Wallet;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.BalanceWithdrawActivity;
import com.quatano.matloob.ui.activities.sub.PopupDialogMessage;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;
import com.quatano.matloob.viewmodel.ProfileViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Listens to its own two action rows through onClick; translationModel and mCountryInfo used below
 * are inherited rather than declared here.
 */
public class AddCreditFragment extends BaseFragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "screen";

    private ProfileViewModel mProfileViewModel;
    private LinearLayout linearAddBalanceToCard, linearAddBalanceToWallet;
    private TextView mCreditText;
    private View mParentView;

    private UserInformation userInformation;
    private String screen = null;

    public AddCreditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment AddCreditFragment.
     */
    public static AddCreditFragment newInstance(String screen) {
        AddCreditFragment fragment = new AddCreditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, screen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance, and screen then stays null.
        if (getArguments() != null) {
            screen = getArguments().getString(ARG_PARAM1, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView = inflater.inflate(R.layout.fragment_add_credit_step_2, container, false);
        // Snapshot of the saved user taken once per view creation; onClick checks its bank
        // account, so a change saved elsewhere is not seen until the view is rebuilt.
        userInformation = PreferencesUtility.getInstance().getUserModel();
        mCreditText = mParentView.findViewById(R.id.txt_current_credit);
        // Labels are set before the balance arrives; mCountryInfo must be non-null here because
        // its currency code is read without a check.
        setLinkedStringToSML(mParentView);

        setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.getPaymentMethodes()));
        linearAddBalanceToCard = mParentView.findViewById(R.id.linear_add_balance_from_credit_card);
        linearAddBalanceToWallet = mParentView.findViewById(R.id.linear_add_balance_to_wallet);

        linearAddBalanceToCard.setOnClickListener(this);
        linearAddBalanceToWallet.setOnClickListener(this);
        // The blocking progress bar stays up until callBackGetCustomerBalance hides it, either on
        // a response with data or on failure.
        showBlockingProgressBar();
        WebServiceTasker.getInstance(getContext()).getUserBalance(callBackGetCustomerBalance);

        return mParentView;
    }

    private void setLinkedStringToSML(View mView)
    {
        ((TextView)mView.findViewById(R.id.txt_receive_payments)).setText(translationModel.getBalance_withdrawal());
        ((TextView)mView.findViewById(R.id.txt_add_balance_from_credit_card)).setText(translationModel.getCharge_wallet());
        ((TextView)mView.findViewById(R.id.txt_current_balance)).setText(translationModel.getCurrentBalance());
        ((TextView)mView.findViewById(R.id.txt_currency_code_balance_add_credit)).setText(mCountryInfo.getCurrency_code());
    }
    /**
     * String copies of the last nonzero balance and locked amount, handed to
     * BalanceWithdrawActivity; they stay "0" until such a response arrives, and a later zero
     * balance does not reset them.
     */
    String lockedBalance="0", userBalance="0";
    private double balance = 0, locked=0;

    /** user finance info */
    Callback<JsonObject> callBackGetCustomerBalance = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
            // When the response yields no data, the whole body is skipped and the screen keeps its
            // previous text.
            JsonObject mData = getDataSuccessWsResponse(response);
            if (mData != null) {
                UserBalance userBalance = new Gson().fromJson(mData.getAsJsonObject(), UserBalance.class);

                // Only a nonzero balance is formatted and written to the saved user info; a zero
                // shows the literal "0.0" and leaves both the cache and the string fields
                // untouched.
                if (userBalance.getBalance() != 0) {
                    Wallet model= new Wallet();

                    DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                    dfs.setDecimalSeparator(',');
                    dfs.setGroupingSeparator('.');
                    // The separators are swapped only for the country identifier "id": 1234567.5
                    // formats as "1.234.567,5" there and as "1,234,567.5" otherwise.
                    if(mCountryInfo != null && mCountryInfo.getIdentifier().equals("id"))
                        df.setDecimalFormatSymbols(dfs);
                    // Groups by thousands and keeps at most two fraction digits; the pattern is
                    // applied after the symbols, so it uses whichever separators were chosen.
                    df.applyPattern("#,###,###.##");
                    // The stored values are the raw doubles as text, e.g. "1234567.5", not the
                    // formatted display string.
                    model.setBalance(String.valueOf(userBalance.getBalance()));
                    model.setLockedBalance(String.valueOf(userBalance.getLocked()));
                    AddCreditFragment.this.userBalance = model.getBalance();
                    AddCreditFragment.this.lockedBalance = model.getLockedBalance();
                    UserInfoModel userInfoModel = PreferencesUtility.getInstance().getUserInfo();
                    userInfoModel.setBalance(model);
                    // Writes the updated user info back as JSON, so later reads of the saved user
                    // info see the new balance.
                    PreferencesUtility.getInstance().setUserInfo(ParseUtility.getInstance().convertUserInfoToJson(userInfoModel));
                    mCreditText.setText(StringUtility.getInstance().convertToEnglishDigits(df.format(userBalance.getBalance())));
                }
                else
                    mCreditText.setText("0.0");
                
                hideBlockingProgressBar();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // A failure while online shows nothing; the no-internet popup appears only when
            // connectivity is down.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    @Override
    public void onClick(View aView) {
        switch (aView.getId()) {
            case R.id.linear_add_balance_from_credit_card: {
                Intent intent = new Intent(getActivity(), AddBalanceStep1Activity.class);
                // Passes the displayed, formatted balance text, so it may hold grouping separators
                // or "0.0".
                intent.putExtra("user_balance", mCreditText.getText().toString().trim());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // onActivityResult matches request code 103 to refresh the balance after charging.
                startActivityForResult(intent, 103);
            }
            break;

            case R.id.linear_add_balance_to_wallet: {
                // With a bank account on the saved user, withdrawal continues inside this
                // activity's content_frame_payment; otherwise a separate activity handles it.
                if(userInformation.getBankAccount() != null) {
                    TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_frame_payment,
                            RequestPaymentFragment.newInstance(), "");
                }
                else {
                    Intent intent = new Intent(getActivity(), BalanceWithdrawActivity.class);
                    intent.putExtra("user_balance", userBalance);
                    intent.putExtra("locked_balance", lockedBalance);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data leaves the balance and the screen as they are.
        if (requestCode == 103 && data != null ) {
            // Reloads the balance through the same callback so the new amount replaces the shown
            // one; this request does not show the progress bar.
            WebServiceTasker.getInstance(getContext()).getUserBalance(callBackGetCustomerBalance);
            PopupDialogMessage popupDialogMessage = new PopupDialogMessage();
            Bundle args = new Bundle();
            args.putString("status","Success");
            // The message comes from the "msg" extra of the returned intent and is shown under a
            // "Success" status.
            args.putString("message",data.getStringExtra("msg"));
            popupDialogMessage.setArguments(args);
            popupDialogMessage.setCancelable(true);
            popupDialogMessage.show(getChildFragmentManager(), "popupDialogMessage");
        }
    }
}
