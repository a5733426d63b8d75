/*
 * Third step of adding a task: the user enters a total budget and picks a payment method, and the
 * price is then sent to the server. Typing in the budget field reformats the text through
 * StringUtility and copies it into a total-budget label, whose own watcher adjusts its gravity.
 * The label's text, not the field's, is what validation checks and what is sent. Which payment
 * switches are offered depends on the stored country and on the task held in the activity-scoped
 * AddTaskViewModel. A successful reply opens CongratsAddNewTaskActivity and finishes the host
 * activity.
 */
package com.quatano.matloob.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.interfaces.SwitchingFromActivitybetweenfragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.viewmodel.AddTaskViewModel;

import java.net.HttpURLConnection;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBudgetTaskFragment extends BaseFragment {

    private View mParentView;

    /**
     * Edit text show the number of total budget
     */
    private EditText mEditTxtByTotal;
    /**
     * Txt of total budget
     */
    private TextView mTxtTotalBudget;
    /**
     * Const Layout indicate the total budget
     */
    private ConstraintLayout mContainerByTotal;

    /**
     * Obtained from the activity scope, so it is the same instance that the earlier add-task steps
     * filled.
     */
    private AddTaskViewModel mAddTaskViewModel;
    /**
     * Const Layout indicate the by hour budget
     */
    private ConstraintLayout mContainerByHour;
    /**
     * Button continune
     */
    public Button btnConitnu3NewTask;

    public SwitchingFromActivitybetweenfragment listenetSwitch;
    private TextView tvTitleWhatTheBudget;
    private TextView tvCashPaymentType;
    private TextView tvMyBalancePaymentType;
    private Switch switchCashBalance;
    private Switch switchMyCardBalance;
    private LinearLayout linePaymentType;
    private TextView txtCoin;
    private TextView tvPaymentType;

    public static AddBudgetTaskFragment newInstance() {
        return new AddBudgetTaskFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_add_budget_task, container, false);

        mContainerByTotal = mParentView.findViewById(R.id.container_total_budget);
        mEditTxtByTotal = mParentView.findViewById(R.id.edit_txt_total_budget);
        tvTitleWhatTheBudget = mParentView.findViewById(R.id.txt_budget);
        tvCashPaymentType = mParentView.findViewById(R.id.txt_cash_balance_label);
        tvMyBalancePaymentType = mParentView.findViewById(R.id.txt_my_card_balance_label);
        tvPaymentType = mParentView.findViewById(R.id.tvPaymentType);

        mTxtTotalBudget = mParentView.findViewById(R.id.txt_total_budget);
        btnConitnu3NewTask = mParentView.findViewById(R.id.btn_conitnu3_new_task);
        switchCashBalance = mParentView.findViewById(R.id.switch_cash_balance);
        switchMyCardBalance = mParentView.findViewById(R.id.switch_my_card_balance);
        linePaymentType = mParentView.findViewById(R.id.linePaymentType);
        txtCoin = mParentView.findViewById(R.id.txt_sar);
        // mCountryInfo and translationModel are inherited fields and must be set before this view
        // is created, because the currency label and the payment-methods title are read from them
        // here.
        txtCoin.setText(mCountryInfo.getCurrency_name());
        tvPaymentType.setText(translationModel.getPayment_methods());


        // The view model must already hold a task, because its value is read directly below and
        // again in the continue handler.
        mAddTaskViewModel = ViewModelProviders.of(getActivity()).get(AddTaskViewModel.class);

        // Typing into the field rewrites the label, and that change in turn fires the second
        // watcher, which adjusts the label's gravity.
        mEditTxtByTotal.addTextChangedListener(textWatcherChangeTotalBalance);
        mTxtTotalBudget.addTextChangedListener(textWatcherConfigTotalValue);

        // The identifier is lower-cased with the English locale, so "ID" and "id" both enable the
        // cash option. Any other country, or no stored country, hides cash and locks the card
        // switch on.
        if (PreferencesUtility.getInstance().getCountryModel() != null &&
                PreferencesUtility.getInstance().getCountryModel().getIdentifier()
                        .toLowerCase(Locale.ENGLISH).equals("id")) {
            switchCashBalance.setEnabled(true);
            switchCashBalance.setClickable(true);
            switchCashBalance.setVisibility(View.VISIBLE);
            tvCashPaymentType.setVisibility(View.VISIBLE);
            linePaymentType.setVisibility(View.VISIBLE);
        } else {
            tvMyBalancePaymentType.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_24_color));
            switchMyCardBalance.setChecked(true);
            switchMyCardBalance.setClickable(false);

            switchCashBalance.setEnabled(false);
            switchCashBalance.setChecked(false);
            switchCashBalance.setVisibility(View.GONE);
            tvCashPaymentType.setVisibility(View.GONE);
            linePaymentType.setVisibility(View.GONE);
        }

        // Nothing is sent unless validation passes. The blocking progress bar shown here is hidden
        // by both callback paths.
        btnConitnu3NewTask.setOnClickListener(view -> {
            if (isInputPriceTaskValid()) {
                showBlockingProgressBar();
                // The price argument is the label text with every comma and dot removed, so
                // "1,250" becomes "1250". The payment code comes from getValueOfPaymentType and
                // the count from numberTasker, alongside fixed values 1, 1 and 0.
                WebServiceTasker.getInstance(getContext()).updatePriceTask(
                        1,
                        mAddTaskViewModel.getCurrentAddedTask().getValue().getId(),
                        getValueOfPaymentType(),
                        1,
                        0,
                        numberTasker,
                        mTxtTotalBudget.getText().toString().replace(",", "").replace(".", ""),
                        callBackUpdatePriceTask);
            }

        });

        // Checking one switch clears the other, so at most one is on at a time. Turning a switch
        // off does not turn the other on, so both can end up off, which isInputPriceTaskValid
        // rejects.
        switchCashBalance.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (switchMyCardBalance.isChecked() && isChecked) {
                switchMyCardBalance.setChecked(false);
            }
        });

        switchMyCardBalance.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (switchCashBalance.isChecked() && isChecked) {
                switchCashBalance.setChecked(false);
            }
        });

        // This runs after the listeners are attached, so checking the card switch here also clears
        // cash through its listener. Online work, or a task without an address, is then limited to
        // card payment because the cash switch is made unclickable.
        if (mAddTaskViewModel.getCurrentAddedTask().getValue().isOnlineWork() || mAddTaskViewModel.getCurrentAddedTask().getValue().getAddressInfo() == null) {
            switchMyCardBalance.setChecked(true);
            switchCashBalance.setClickable(false);
        }

        // Records in the shared view model that the add-task flow is on step 3.
        mAddTaskViewModel.setCurrentStepInAddTask(3);
        hideKeyBoard(mParentView);
        setLinkedStringToSML(mParentView);
        return mParentView;
    }

    /**
     * Only the exact label text "0" counts as a missing price; the label becomes "0" when the
     * field is emptied, while a text such as "0.00" passes. The method then requires one payment
     * switch to be on, and on the first failure it shows a translated popup and returns false.
     */
    private boolean isInputPriceTaskValid() {
        if (mTxtTotalBudget.getText().toString() != null &&
                mTxtTotalBudget.getText().toString().equals("0")){
            AlertsUtility
                    .getInstance()
                    .displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidPriceTask(), "Error");

            return false;
        } else if (!switchCashBalance.isChecked() && !switchMyCardBalance.isChecked()) {
            AlertsUtility
                    .getInstance()
                    .displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getChoosePriceType(), "Error");

            return false;
        }
        return true;
    }

    /***
     * set linked string to TextViews
     * @param parentView
     */
    private void setLinkedStringToSML(View parentView) {

        tvTitleWhatTheBudget.setText(translationModel.getWhatSYourBudget());
        tvMyBalancePaymentType.setText(translationModel.getMyCard());
        tvCashPaymentType.setText(translationModel.getCash());
        btnConitnu3NewTask.setText(translationModel.getContinu());

    }

    /**
     * Maps the switches to the code sent to the server: cash gives 1, card gives 2, and neither
     * gives 0. Cash is checked first, although the listeners keep both switches from being on
     * together.
     */
    private int getValueOfPaymentType(){
        if (switchCashBalance.isChecked()) return 1;
        if (switchMyCardBalance.isChecked()) return 2;
        return 0;
    }


    /**
     * Sent as the tasker count in the price update and read by setTotalBudgetLayoutConfig; it
     * starts at 1.
     */
    int numberTasker = 1;


    /**
     * Handles the price-update reply by the body's "code" field. A 200 or 202 opens the congrats
     * screen, a 400 shows "msg" in a dismissable alert, and any other code shows "msg" in an error
     * popup. When "msg" is absent, nothing is shown for non-success codes.
     */
    Callback<JsonObject> callBackUpdatePriceTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            // A screen already left has nothing more to show.
            if (getActivity() == null) return;
            JsonObject jsonObject = response.body();
            // A non-2xx reply has no body; its HTTP status message is shown instead.
            if (jsonObject == null) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), response.message(), "Error");
                return;
            }
            if (jsonObject.get("code").getAsInt() == HttpURLConnection.HTTP_OK || jsonObject.get("code").getAsInt() == HttpURLConnection.HTTP_ACCEPTED) {
                Intent intent = new Intent(getActivity(), CongratsAddNewTaskActivity.class);
                // CLEAR_TOP together with SINGLE_TOP clears the activities above an existing
                // congrats instance and reuses that instance. The host activity is then finished,
                // which removes the add-task screen from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            } else if (jsonObject.get("code").getAsInt() == HttpURLConnection.HTTP_BAD_REQUEST) {
                if (jsonObject.has("msg") && jsonObject.get("msg") != null && jsonObject.get("msg").getAsString() != null) {
                    AlertsUtility
                            .getInstance()
                            .showPositiveAlert(getActivity(),
                                    false,
                                    "",
                                    jsonObject.get("msg").getAsString(),
                                    translationModel.getWsSuccessOk(),
                                    dialog -> {
                                        dialog.dismiss();
                                    }
                            );

                }
            } else {
                if (jsonObject.has("msg") && jsonObject.get("msg") != null && jsonObject.get("msg").getAsString() != null) {
                    AlertsUtility
                            .getInstance()
                            .displayPopupMessage((AppCompatActivity) getActivity(), jsonObject.get("msg").getAsString(), "Error");
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // The progress bar is always hidden, but a popup appears only when the device reports
            // no connectivity; any other failure leaves the screen without a message.
            hideBlockingProgressBar();

            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())){
                AlertsUtility
                        .getInstance()
                        .displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * listener for changes on total budget edit text
     */
    TextWatcher textWatcherChangeTotalBalance = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // remove listener to avoid inifinit recursion whilte edit text within a formatted text
            mEditTxtByTotal.removeTextChangedListener(this);
            try {
                // An empty or blank field sets the label to "0", which validation treats as no
                // price entered.
                if (s.toString()!=null && !s.toString().trim().isEmpty()) {
                    // The formatted text replaces the field's content, and the cursor is moved to
                    // the end because setText would otherwise move it. The label receives the same
                    // formatted text.
                    String formatedString = StringUtility.getInstance().getHandleDecimalFormattedString(s.toString());
                    mEditTxtByTotal.setText(formatedString);
                    mEditTxtByTotal.setSelection(mEditTxtByTotal.getText().length());
                    mTxtTotalBudget.setText(formatedString);
                }else{
                    mTxtTotalBudget.setText("0");
                }
            } catch (NumberFormatException exception) {
                // A NumberFormatException from the formatter is only printed: the field keeps its
                // raw text, the label is not updated, and the listener is still re-added below.
                exception.printStackTrace();
            }
            // restore listener
            mEditTxtByTotal.addTextChangedListener(this);
        }
    };

    /**
     * Refreshes the total budget layout whenever the total budget text changes
     */
    TextWatcher textWatcherConfigTotalValue = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs on every label change, including each copy made by the budget field's watcher.
            setTotalBudgetLayoutConfig();
        }
    };
    /**
     * set the gravity of the total budget text depending on the number of taskers:
     * centered for a single tasker, horizontally centered otherwise
     */
    private void setTotalBudgetLayoutConfig(){
        if(numberTasker==1){
            mTxtTotalBudget.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        }else{
            mTxtTotalBudget.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
