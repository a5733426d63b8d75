/*
 * Lets a user submit a price and a description as an offer on a task, and previews the fee split
 * while the price is typed. The task arrives through the newInstance arguments. onCreateView wires
 * the views and listeners and loads the stored fee settings, and each price edit runs
 * getCalculateFee and then displayText to refresh the summary line. Sending goes through
 * proceedMakeOffer, which validates the input and, for delivery tasks, goes through the location
 * permission check before addOfferTaskCall. callBackAddOfferTask handles the server reply, and the
 * fee fields are shared working state rewritten on every calculation.
 */
package com.quatano.matloob.ui.task;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.FeesModel;
import com.quatano.matloob.data.model.ServiceFeeModel;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeOfferFragment extends BaseFragment implements View.OnClickListener {

    //bundle key constant
    private static final String KEY_TASKS_ID_INFO = "key tasks id";
    /**
     * Read once, when the fragment object is constructed; its fee flag drives getCalculateFee and
     * its country is compared with the task poster's country in onCreateView.
     */
    private final UserInformation userInformation = PreferencesUtility.getInstance().getUserModel();
    private View mParentView;
    private Button mBtnAddOffer;
    private EditText mEditPrice, mEditDesc;
    private CheckBox mCheck;

    //task information
    private TasksInformation mCurrentTask;
    private TextView mTxtBest, mTxtAlert, mTxtCoin,tvLengthOfDescription;
    private CheckBox checkBoxShareMyLocation;
    /**
     * Last price parsed by the price watcher, with every dot and comma removed before parsing; it
     * is set to 0 when the field is blank.
     */
    private float offerPrice;
    /**
     * Reply handler for addOfferTaskCall. A body code of 200 or 202 counts as success: the
     * keyboard is hidden and a confirmation dialog is shown, and dismissing it also navigates
     * back. A 400 or any other code that carries a msg field shows that message, and a null body
     * shows the HTTP status message instead.
     */
    Callback<JsonObject> callBackAddOfferTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject jsonObject = response.body();

            // Runs before the body is inspected, so the progress bar clears on every reply path.
            hideBlockingProgressBar();

            if (response.body() != null) {
                if (jsonObject.get("code").getAsInt() == 200 || jsonObject.get("code").getAsInt() == 202) {

                    StringUtility.getInstance().hideKeyboard(getActivity());

                    AlertsUtility.getInstance().popupDialogMakeAction((AppCompatActivity) requireActivity(), translationModel.getBtnOffered(), false, dialog -> {
                        dialog.dismiss();
                        getActivity().onBackPressed();
                    });

                } else if (jsonObject.get("code").getAsInt() == 400 && jsonObject.has("msg") && jsonObject.get("msg") != null && jsonObject.get("msg").getAsString() != null) {
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(), jsonObject.get("msg").getAsString(), "Error");
                } else if (jsonObject.has("msg") && jsonObject.get("msg") != null && jsonObject.get("msg").getAsString() != null) {
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(), jsonObject.get("msg").getAsString(), "Error");

                }
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(), response.message(), "Error");
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();

            // A failure produces a popup only when the device reports no connectivity; other
            // failures just clear the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };
    Callback<JsonObject> taxCallback = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            if (response.body() != null && response.body().get("code").getAsInt() == 200) {

                Double mTax = response.body().get("data").getAsJsonObject().get("maatloobTax").getAsDouble();
                Double countryTax = response.body().get("data").getAsJsonObject().get("countryTax").getAsDouble();

                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
                otherSymbols.setDecimalSeparator(',');
                otherSymbols.setGroupingSeparator('.');

                if (mCountryInfo != null && mCountryInfo.getIdentifier().equals("id")) {
                    df.setDecimalFormatSymbols(otherSymbols);
                }
                df.applyPattern("#,###,###.##");
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();

            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };
    /**
     * Working values for getCalculateFee; each call overwrites them, so between calls they only
     * hold the last tier examined.
     */
    boolean isFeeActive = false;
    double countryFee = 0;
    double minFee = 0;
    double maxFee = 0;
    double percentFee = 0;
    /**
     * Starts empty and is replaced in onCreateView by the fee settings stored in preferences, when
     * those are present.
     */
    FeesModel feesModel = new FeesModel();
    ArrayList<ServiceFeeModel> serviceFeeModels = new ArrayList<>();

    /**
     * The task is stored as a Serializable under KEY_TASKS_ID_INFO and read back in onCreate, so
     * it travels with the fragment's arguments bundle.
     */
    public static MakeOfferFragment newInstance(TasksInformation tasksInformation) {

        MakeOfferFragment fragment = new MakeOfferFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TASKS_ID_INFO, tasksInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mCurrentTask = (TasksInformation) getArguments().getSerializable(KEY_TASKS_ID_INFO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the send button is routed here; clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.btn_send_offer:
                proceedMakeOffer();
                break;
        }

    }

    /**
     * Validation runs in order. An empty price sets an error on the price field, and an empty
     * description or one shorter than 10 trimmed characters sets an error on the description
     * field, matching the counter shown by the description watcher. Valid input for a delivery
     * task goes through checkLocationPermission; any other task is sent straight away.
     */
    private void proceedMakeOffer() {
        if (!mEditPrice.getText().toString().trim().isEmpty()) {
            if (!mEditDesc.getText().toString().trim().isEmpty()) {
                if (mEditDesc.getText().toString().trim().length() >= 10) {
                    if (mCurrentTask.getCategory().getIsDelivery()) {
                        checkLocationPermission();

                    } else {
                        showBlockingProgressBar();
                        float price = 0f;
                        if (!mEditPrice.getText().toString().trim().isEmpty()) {
                            // Dots and commas are stripped so that only digits are parsed, e.g.
                            // "1.500" becomes 1500 and "12,5" becomes 125.
                            price = Float.parseFloat(mEditPrice.getText().toString().replaceAll("[.,]", ""));
                        }
                        WebServiceTasker.getInstance(getContext()).addOfferTaskCall(mCurrentTask.getId(), mEditDesc.getText().toString(), price, callBackAddOfferTask);
                    }
                } else {
                    mEditDesc.setError(translationModel.getInsertValidDetailsOffer());
                }
            } else {
                mEditDesc.setError(translationModel.getInsertValidDetailsOffer());
            }
        } else {
            mEditPrice.setError(translationModel.getInsertValidPriceOffer());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_make_offer, container, false);
        mCheck = mParentView.findViewById(R.id.check);
        mCheck.setText(translationModel.getRemoteTaskOfferAlert());
        checkBoxShareMyLocation = mParentView.findViewById(R.id.checkBoxShareMyLocation);
        checkBoxShareMyLocation.setText(translationModel.getI_agree_to_share_my_location());
        mEditPrice = mParentView.findViewById(R.id.edit_price);
        tvLengthOfDescription = mParentView.findViewById(R.id.tvLengthOfDescription);
        mEditDesc = mParentView.findViewById(R.id.edit_desc_offer);
        mBtnAddOffer = mParentView.findViewById(R.id.btn_send_offer);
        mBtnAddOffer.setText(translationModel.getBtnSend());
        mTxtBest = mParentView.findViewById(R.id.txt_question_best_person);
        mTxtBest.setText(translationModel.getQuestionBestPersonOffer());
        mTxtAlert = mParentView.findViewById(R.id.txt_desc_offer);
        mTxtCoin = mParentView.findViewById(R.id.txt_coin);
        mTxtCoin.setText(mCountryInfo.getCurrency_code());

        // For online work posted from a country other than the current user's, the acknowledgement
        // checkbox is shown and sending stays disabled until the box is ticked.
        if (mCurrentTask.isOnlineWork() && !mCurrentTask.getUser().getCountry().getIdentifier().equalsIgnoreCase(userInformation.getCountry().getIdentifier())) {
            mCheck.setVisibility(View.VISIBLE);
            mBtnAddOffer.setEnabled(false);
        }

        // The summary starts with a zero fee and a zero net amount until a price is typed.
        mTxtAlert.setText(String.format(translationModel.getDescMakeOffer(), "0", "0"));

        mBtnAddOffer.setOnClickListener(this);




        mCheck.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // set the state of the other button depending on the checkbox state
                    mBtnAddOffer.setEnabled(isChecked);
                });


        // The keyboard's Go action submits the same way as the send button; returning false lets
        // the default IME handling continue.
        mEditDesc.setOnEditorActionListener((v, actionId, event) -> {

            switch (actionId) {
                case EditorInfo.IME_ACTION_GO:
                    proceedMakeOffer();
                    break;
            }
            return false;
        });

        mEditPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener detaches itself while it rewrites the text, because setText would
                // otherwise fire afterTextChanged again and loop. It is reattached after the try
                // block, so it comes back even when parsing fails.
                mEditPrice.removeTextChangedListener(this);
                try {
                    if (editable.toString() != null && !editable.toString().trim().isEmpty()) {
                        String cleanString = StringUtility.getInstance().getHandleDecimalFormattedString(editable.toString());

                        mEditPrice.setText(cleanString);
                        // Moves the cursor to the end, because setText resets it.
                        mEditPrice.setSelection(mEditPrice.getText().length());
                        offerPrice = Float.parseFloat(editable.toString().replaceAll("[.,]", ""));
                    } else {
                        offerPrice = 0;
                    }

                    // Each edit recalculates the fees for the new price and refreshes the summary
                    // line.
                    CustomFees customFees = getCalculateFee(offerPrice);
                    displayText(customFees, offerPrice);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                mEditPrice.addTextChangedListener(this);
            }
        });

        mEditDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter turns red below 10 characters, the same minimum that
                // proceedMakeOffer enforces.
                tvLengthOfDescription.setTextColor(ContextCompat.getColor(getActivity(), s.length() < 10 ? R.color.red_color_error_text : R.color.text_grey11_color));
                tvLengthOfDescription.setText(StringUtility.getInstance().convertToEnglishDigits(getResources().getString(R.string.txt_number_compared_to, s.length(), 10)));

            }
        });


        setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.getBtnMakeAnOffer(),
                R.id.active_back_arrow_icon, 0, R.id.img_back_arrow_toolbar, 0));

        // Loaded before the view is returned, so the first price edit already sees the stored fee
        // settings.
        if (PreferencesUtility.getInstance().getSettingModel().getFeesModel() != null){
            feesModel = PreferencesUtility.getInstance().getSettingModel().getFeesModel();
        }

        return mParentView;
    }

    /**
     * Sends only when fine or coarse location is already granted. Otherwise it asks for both with
     * request code 1, and sending waits for onRequestPermissionsResult.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

        } else {
            showBlockingProgressBar();
            // The price is parsed with dots and commas removed, as in proceedMakeOffer.
            WebServiceTasker.getInstance(getContext()).addOfferTaskCall(mCurrentTask.getId(), mEditDesc.getText().toString(), Float.valueOf(mEditPrice.getText().toString().replaceAll("[.,]", "")), callBackAddOfferTask);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as on cancellation, sends nothing; a grant of either requested
        // permission sends the offer.
        if (requestCode == 1) {

            // If request is cancelled, the result arrays are empty.
            if ((grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 1
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).addOfferTaskCall(mCurrentTask.getId(), mEditDesc.getText().toString(), Float.valueOf(mEditPrice.getText().toString().replaceAll("[.,]", "")), callBackAddOfferTask);

            }
        }
    }

    /**
     * The first subtraction gives the net amount and the second turns it back into the fee total,
     * so the template receives the fees first and then the net. Example: a price of 200 with total
     * fees of 20 gives txt 180 and then 20, and the text shows 20 and 180. For the country
     * identifier id the formatter uses a comma decimal separator and dot grouping, and the pattern
     * keeps at most two decimals.
     */
    void displayText(CustomFees customFees, float offerPrice) {

        Double txt = offerPrice - customFees.total;

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');

        if (mCountryInfo != null && mCountryInfo.getIdentifier().equals("id")) {
            df.setDecimalFormatSymbols(otherSymbols);
        }
        df.applyPattern("#,###,###.##");
        txt = offerPrice - txt;

        mTxtAlert.setText(StringUtility.getInstance().convertToEnglishDigits(String.format(translationModel.getDescMakeOffer(), df.format(txt), df.format(offerPrice - txt))));
    }

    /**
     * Returns all zeros when the user has no fee active. Otherwise the percent comes from the
     * first tier whose inclusive min–max range holds the amount, or whose max is 0 and whose min
     * is at most the amount; with no match the percent stays 0. Example: amount 200, a 10 percent
     * tier and a country fee setting of 15 give a service fee of 20 and a country fee of 3; the
     * service fee drops to 17 if the country fee is included. If the stored max fee is 15, the
     * country fee becomes 2.25 and the service fee 12.75.
     */
    CustomFees getCalculateFee(float amount) {
        isFeeActive = userInformation.isFeeActive();
        CustomFees customFees = new CustomFees();
        if (isFeeActive) {
            if (feesModel.getMaatloobServiceFee() != null){
                serviceFeeModels = feesModel.getMaatloobServiceFee();
            }

            countryFee = feesModel.getCountryFee() / 100.0;

            for (int i = 0; i < serviceFeeModels.size(); i++) {
                minFee = Double.parseDouble(serviceFeeModels.get(i).getMin());
                maxFee = Double.parseDouble(serviceFeeModels.get(i).getMax());
                percentFee = Double.parseDouble(serviceFeeModels.get(i).getPercent());
                // minFee < maxFee is checked first, so Range.create, which rejects a lower bound
                // above the upper one, is only reached with ordered bounds.
                if (minFee < maxFee && maxFee != 0 && Range.create(minFee, maxFee).contains(Double.valueOf(amount))) {
                    customFees.maatloobServiceFee = percentFee;
                    break;
                } else if (amount >= minFee && maxFee==0) {
                    customFees.maatloobServiceFee = percentFee;
                    break;
                }
            }

            // Turns the tier percent into an amount of the price, e.g. 10 percent of 200 gives 20.
            customFees.maatloobServiceFee = customFees.maatloobServiceFee * (amount / 100);
            customFees.countryFee = customFees.maatloobServiceFee * countryFee;
            if (feesModel.getCountryFeeIncluded()) {
                customFees.maatloobServiceFee = customFees.maatloobServiceFee - customFees.countryFee;
            }
            // Caps the combined fee at the stored maximum and splits that cap by the same country
            // fraction.
            if (feesModel.getMaxFee() < customFees.maatloobServiceFee + customFees.countryFee) {
                customFees.countryFee = feesModel.getMaxFee() * countryFee;
                customFees.maatloobServiceFee = feesModel.getMaxFee() - customFees.countryFee;
            }
            customFees.total = customFees.countryFee + customFees.maatloobServiceFee;


        }
            return customFees;

    }

    /**
     * Fee amounts for one price; each starts at 0.0, so an inactive fee yields zeros.
     */
    class CustomFees {

        Double countryFee = 0.0, maatloobServiceFee = 0.0, total = 0.0;
    }
}
