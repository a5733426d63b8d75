/*
 * Shows a full-screen dialog where the user picks a report reason and types a comment, then sends
 * a report about a user, a section and an object through the web service. newInstance builds an
 * arguments bundle with these three report targets, and onCreate reads them back. The reason
 * spinner lists a translated placeholder first, then one entry per report config from the stored
 * settings. Because of that placeholder, each spinner position maps to the config one index lower.
 * A successful send shows the server's message and dismisses the dialog.
 */
package com.quatano.matloob.ui.misc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ReportConfig;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.adapter.SpinnerReportAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ArrayUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportDialogFragment extends BaseDialogFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; a change on one side must be matched on the
     * other.
     */
    private static final String REPORTED_USER_KEY = "reported user";
    private static final String SECTION_KEY = "section";
    private static final String OBJECT_KEY = "object";
    private int currentReportedUser;
    private String currentSection;
    private int currentObject;
    private View mParentView;
    private ImageView btnBackSimpleToolbar;
    private TextView txtTitleSimpleToolbar;
    private EditText descriptionAddReport;
    private Button btnSendReport;
    private Spinner spinnerReportType;
    private SpinnerReportAdapter mReportReasonSelectionAdapter;
    private List<ReportConfig> listReportConfig = new ArrayList<>();
    private String mSelectedReportReason;
    private List<String> mListReportResaons = new ArrayList<>();

    public static ReportDialogFragment newInstance(int reportedUser, String section, int object) {
        ReportDialogFragment fragment = new ReportDialogFragment();
        Bundle args = new Bundle();
        args.putInt(REPORTED_USER_KEY, reportedUser);
        args.putString(SECTION_KEY, section);
        args.putInt(OBJECT_KEY, object);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The no-title feature is requested before the dialog's content is set, and Gravity.TOP pins
     * the window to the top of the screen.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Setting the layout in onStart, once the dialog exists, makes the window fill the
            // screen; the white background replaces the window's default one.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three targets keep their defaults: 0 for the ints and null for the
        // section.
        if (getArguments() != null) {
            currentReportedUser = getArguments().getInt(REPORTED_USER_KEY);
            currentSection = getArguments().getString(SECTION_KEY);
            currentObject = getArguments().getInt(OBJECT_KEY);
        }
        // setStyle has an effect only when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView = inflater.inflate(R.layout.dialog_fragment_report, container, false);
        btnBackSimpleToolbar = mParentView.findViewById(R.id.btn_back_simple_toolbar);
        txtTitleSimpleToolbar = mParentView.findViewById(R.id.txt_title_simple_toolbar);
        spinnerReportType = mParentView.findViewById(R.id.spinner_report_type);
        descriptionAddReport = mParentView.findViewById(R.id.description_add_report);
        descriptionAddReport.setHint(translationModel.getPleaseEnterComment());
        btnSendReport = mParentView.findViewById(R.id.btn_send_report);
        btnSendReport.setText(translationModel.getBtnSend());
        // With no stored settings the config list stays empty and the spinner holds only the
        // placeholder. Every send attempt then fails validation, because position 0 is the only
        // choice.
        if (PreferencesUtility.getInstance().getSettingModel() != null) {
            listReportConfig = PreferencesUtility.getInstance().getSettingModel().getReportConfig();
        }
        // The placeholder at index 0 shifts every reason by one, so spinner position 2 stands for
        // listReportConfig entry 1.
        mListReportResaons.add(translationModel.getReportReason());
        mListReportResaons.addAll(ArrayUtility.getInstance().initListStrReportConfig(listReportConfig));
        mReportReasonSelectionAdapter = new SpinnerReportAdapter(getContext(), mListReportResaons);
        spinnerReportType.setAdapter(mReportReasonSelectionAdapter);
        spinnerReportType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String selectedItem = (String) parentView.getItemAtPosition(position);
                // Position 0 is the placeholder, so choosing it leaves the stored reason text
                // unchanged.
                if (position > 0) {
                    // React to selected item
                    mSelectedReportReason = selectedItem;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Do nothing
            }
        });
        txtTitleSimpleToolbar.setText(translationModel.getTitleReport());
        btnBackSimpleToolbar.setOnClickListener(view -> dismiss());
        btnSendReport.setOnClickListener(view -> {
            // The condition reduces to a blank trimmed comment or the placeholder still being
            // selected; either case shows the invalid-field popup and sends nothing.
            if (descriptionAddReport.getText().toString().trim().isEmpty() && descriptionAddReport.getText().toString().trim().isEmpty() || spinnerReportType.getSelectedItemPosition() == 0) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidField(), "Error");
            } else {
                showBlockingProgressBar();
                // The description is sent untrimmed, and the reason id is read one index below the
                // spinner position to skip the placeholder.
                WebServiceTasker.getInstance(getContext()).addReport(currentReportedUser, listReportConfig.get(spinnerReportType.getSelectedItemPosition() - 1).getId(), currentSection, currentObject, descriptionAddReport.getText().toString(), callBackAddReport);
            }
        });
        return mParentView;
    }

    Callback<JsonObject> callBackAddReport = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            // An empty success message leaves the dialog open, with only the progress bar cleared.
            if (!getMsgSuccessWsWithNullData(response).isEmpty()) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), getMsgSuccessWsWithNullData(response), "Success");
                StringUtility.getInstance().hideKeyboard(getActivity());
                dismiss();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // When the device is online, a failure clears the progress bar without any message.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


}
