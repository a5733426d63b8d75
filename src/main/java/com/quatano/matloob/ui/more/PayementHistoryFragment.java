/*
 * Shows the user's payment history as two switchable sides, incoming (earned) and outgoing, each
 * with a net total, a transaction-count line and a transaction list. onCreateView configures the
 * number formatter, starts the payment-history request and then binds the views. The Retrofit
 * callback parses the JSON into mPayementHistoryInformation and renders the incoming side. The
 * earned and outgoing buttons reach onClick, which flips the earned flag, restyles both buttons
 * and re-renders from the stored response through getPaymentHistorySection. The callback and the
 * click handler both use the adapter and views created in initUI, so those must exist before
 * either one runs.
 */
package com.quatano.matloob.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.PayementHistoryInformation;
import com.quatano.matloob.data.model.TransactionInformation;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.more.adapter.PaymentHistoryListAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Calls the GetPaymentHistory WS, parses the returned JsonObject into a PayementHistoryInformation
 * and displays the incoming (earned) or outgoing transactions.
 */

public class PayementHistoryFragment extends BaseFragment implements View.OnClickListener {

    private View mParentView;
    /**
     * Holds the last parsed response and stays null until a successful response arrives; onClick
     * skips re-rendering while it is null.
     */
    private PayementHistoryInformation mPayementHistoryInformation;
    /**
     * Which side is shown: true for incoming (earned), false for outgoing. It is passed to the
     * adapter with each list update.
     */
    private boolean earned = true;

    //Balance UI
    private TextView mTxtValueNetPayment, mTxtNbrTransaction, mTxtTypePayment, mTxtNoPaymentMsg;
    private Button mBtnEarned, mBtnOutgoing;

    private TextView tvTotalBalanceTitle, tvTotalBalanceValue, tvLockedBalanceTitle, tvLockedBalanceValue;
    private UserInformation mUserInfoDao;
    private LinearLayout mLinearLayoutNoPymentHistory;
    private ConstraintLayout mConstraintLayoutPaymentHistoryContent;



    //RecyclerView and Adapter
    private RecyclerView mRecyclerviewPaymentHistory;
    private PaymentHistoryListAdapter mPaymentHistoryListAdapter;
    /**
     * Starts empty, so the adapter built on it has something to bind before the response arrives;
     * later lists are handed over through updateTransactionList.
     */
    private  List<TransactionInformation> mTransactionInformationList = new ArrayList<>();

    public static PayementHistoryFragment newInstance() {
        return new PayementHistoryFragment();
    }

    //Number format with grouping and up to two decimal digits
    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
    /**
     * The cast relies on getNumberInstance returning a DecimalFormat for the English locale, which
     * the symbol and pattern calls below need.
     */
    DecimalFormat formatter = (DecimalFormat)numberFormat;
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_payement_history, container, false);
        //For country "id" use ',' as decimal separator and '.' as grouping separator
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        // Only the "id" country swaps the separators; any other country, or a null mCountryInfo,
        // keeps the English symbols. The pattern below still uses ',' and '.' either way, because
        // applyPattern reads them as syntax rather than as the displayed symbols.
        if (mCountryInfo != null && mCountryInfo.getIdentifier().equals("id")) {
            formatter.setDecimalFormatSymbols(symbols);
        }
        // Groups digits in threes, keeps at most two fraction digits and drops trailing zeros:
        // 1234567.891 formats as 1,234,567.89 (1.234.567,89 for "id"), and 1500.0 formats as
        // 1,500.
        formatter.applyPattern("#,###,###.##");
        // This only starts the request. Its callback writes into the adapter and views that initUI
        // creates next, so it depends on the response being delivered after onCreateView returns.
        getPaymentHistory();
        initUI();
        return mParentView;
    }

    private void initUI() {

        mTxtValueNetPayment = mParentView.findViewById(R.id.txt_value_net_payment);
        tvTotalBalanceTitle = mParentView.findViewById(R.id.tvTotalBalanceTitle);
        tvTotalBalanceValue = mParentView.findViewById(R.id.tvTotalBalanceValue);
        tvLockedBalanceTitle = mParentView.findViewById(R.id.tvLockedBalanceTitle);
        tvLockedBalanceValue = mParentView.findViewById(R.id.tvLockedBalanceValue);
        mTxtNbrTransaction = mParentView.findViewById(R.id.txt_nbr_transaction);
        mTxtTypePayment = mParentView.findViewById(R.id.txt_type_payment);
        mLinearLayoutNoPymentHistory = mParentView.findViewById(R.id.linear_no_payment_history);
        mConstraintLayoutPaymentHistoryContent= mParentView.findViewById(R.id.constraint_payment_history);
        mBtnEarned = mParentView.findViewById(R.id.btn_as_earned);
        mBtnOutgoing = mParentView.findViewById(R.id.btn_as_outgoing);
        mRecyclerviewPaymentHistory = mParentView.findViewById(R.id.recycle_payment_history);

        //Adapter Recyclerview
        mPaymentHistoryListAdapter = new PaymentHistoryListAdapter(getContext(), mTransactionInformationList, isEarned());

        mRecyclerviewPaymentHistory.setAdapter(mPaymentHistoryListAdapter);
        mRecyclerviewPaymentHistory.setLayoutManager(new LinearLayoutManager(getContext()));

        mTxtTypePayment.setText(translationModel.getPaymentHistoryNetEarned());

        mUserInfoDao = PreferencesUtility.getInstance().getUserModel();

        // Set content from translation
        tvTotalBalanceTitle.setText(translationModel.getTotalBalance());
        tvLockedBalanceTitle.setText(translationModel.getLockedBalance());
        mBtnEarned.setText(translationModel.getPaymentHistoryEarned());
        mBtnOutgoing.setText(translationModel.getPaymentHistoryOutgoing());

        //set text No payment text
        mTxtNoPaymentMsg = mParentView.findViewById(R.id.no_payment_txt);
        mTxtNoPaymentMsg.setText(translationModel.getPaymentHistoryNo());

        //ClickListener on button
        mBtnEarned.setOnClickListener(this);
        mBtnOutgoing.setOnClickListener(this);

        //Default as earned
        if ( (LanguageUtility.getInstance().getCurrentLanguage() != null) && (!LanguageUtility.getInstance().getCurrentLanguage().isEmpty())) {

            if ( LanguageUtility.getInstance().getCurrentLanguage().equalsIgnoreCase("ar") ) {
                mBtnEarned.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_blue));
                mBtnOutgoing.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_grey));

            }else {
                mBtnEarned.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_blue));
                mBtnOutgoing.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_grey));
            }
        }

    }

    private void getPaymentHistory() {
        showBlockingProgressBar();
        // The blocking progress bar shown above is hidden again in both onResponse and onFailure.
        WebServiceTasker.getInstance(getContext()).getPaymentHistory(callBackPaymentHistoryList);
    }

    // callback of request GetPaymentHistory Execution
    Callback<JsonObject> callBackPaymentHistoryList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // When getDataSuccessWsResponse returns null, nothing is rendered and the initial
            // empty list stays in the adapter.
            JsonObject jsonObjectData = getDataSuccessWsResponse(response);
            hideBlockingProgressBar();
            // Parse the data and display the incoming transactions
            if (jsonObjectData != null)
            {
                mPayementHistoryInformation =  new Gson().fromJson(jsonObjectData, PayementHistoryInformation.class);

                // The response is rendered on the incoming side, from transactionIn and netEarned,
                // with the net value passed through the formatter configured in onCreateView.
                mPaymentHistoryListAdapter.updateTransactionList(mPayementHistoryInformation.getTransactionIn(), isEarned());
                getPaymentHistorySection(mPayementHistoryInformation.getTransactionIn(), StringUtility.getInstance().convertToEnglishDigits(formatter.format( mPayementHistoryInformation.getNetEarned())));
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            //handle execution error (ex : no internet connection)
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
            {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity)getActivity(), translationModel.getMsgWsProcessProblem(), "Error");
            }
            //else : WS Response Error, notHandled  here
        }
    };

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            // Each button sets the heading, the flag and the list from the stored response, then
            // turns itself blue and the other button grey, mirroring the corner sides for Arabic
            // as initUI does.
            case R.id.btn_as_earned:
                mTxtTypePayment.setText(translationModel.getPaymentHistoryNetEarned());
                earned = true;
                if ( mPayementHistoryInformation != null)
                    getPaymentHistorySection(mPayementHistoryInformation.getTransactionIn(), StringUtility.getInstance().convertToEnglishDigits(formatter.format( mPayementHistoryInformation.getNetEarned())));

                if ( (LanguageUtility.getInstance().getCurrentLanguage().equalsIgnoreCase("ar")) ) {
                    mBtnEarned.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_blue));
                    mBtnOutgoing.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_grey));
                }
                else {
                    mBtnEarned.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_blue));
                    mBtnOutgoing.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_grey));
                }

                break;

            case R.id.btn_as_outgoing:

                mTxtTypePayment.setText(translationModel.getPaymentHistoryNetOutgoing());
                earned = false;
                // Outgoing uses transactionOut and netOutGoing. As on the earned side, nothing is
                // re-rendered until a response has been stored; only the heading, flag and styling
                // change.
                if ( mPayementHistoryInformation != null)
                   getPaymentHistorySection(mPayementHistoryInformation.getTransactionOut(), StringUtility.getInstance().convertToEnglishDigits( formatter.format(mPayementHistoryInformation.getNetOutGoing())));

                if ( (LanguageUtility.getInstance().getCurrentLanguage().equalsIgnoreCase("ar")) ) {
                    mBtnOutgoing.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_blue));
                    mBtnEarned.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_grey));
                }
                else {
                    mBtnOutgoing.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_right_blue));
                    mBtnEarned.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_round_corners_left_grey));
                }
                break;
        }
    }

    /**
     * Renders one side. A non-empty list shows the content block with the net amount, the count
     * line and the list; a null or empty list shows the no-payment block and clears the net
     * amount.
     */
    private void getPaymentHistorySection(List<TransactionInformation> transaction_list, String netPayment) {

        if ( transaction_list != null && transaction_list.size() > 0) {

            mConstraintLayoutPaymentHistoryContent.setVisibility(View.VISIBLE);
            mLinearLayoutNoPymentHistory.setVisibility(View.GONE);

            mTxtValueNetPayment.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(netPayment));
            // The translated template receives the count, the first transaction's creation date
            // (empty when that is null) and today's date. For example, 3 transactions give the
            // arguments (3, date of element 0, current date).
            mTxtNbrTransaction.setText(String.format(translationModel.getPaymentHistoryNbrTransaction(), transaction_list.size(),
                    transaction_list.get(0).getCreatedAt() != null ? StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getDateFormat(transaction_list.get(0).getCreatedAt())) : "",
                    StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getCurrentDateFormat())));

            // In the empty branch the adapter is not updated, so it keeps whatever list it held
            // before.
            mPaymentHistoryListAdapter.updateTransactionList(transaction_list, isEarned());
        }
        else {

            mConstraintLayoutPaymentHistoryContent.setVisibility(View.GONE);
            mLinearLayoutNoPymentHistory.setVisibility(View.VISIBLE);
            mTxtValueNetPayment.setText("");
        }
    }

    private boolean isEarned() {
        return earned;
    }
}
