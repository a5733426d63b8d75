/*
 * Dialog that asks for a cancellation reason and sends it for a task, choosing between two
 * endpoints. newInstance packs the task id and a flag into the arguments, and onCreate copies them
 * into taskID and normalCancel. Pressing the positive button with a non-blank reason shows a
 * progress bar and calls cancelTask when the flag is set, otherwise cancelTaskRequest, each with
 * its own callback. The cancelTask path closes the dialog and finishes the hosting activity on
 * success, while the request path only closes the dialog.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Alert class for management task cancel with reason
 */
public class CancelTaskFragment extends BaseDialogFragment implements View.OnClickListener {



    /*text view of the custom alert title */
    private TextView titleAlert;

    /*text view of the message of the custom alert */
    private TextView msgAlert;

    /* negative buttons*/
    private Button btnCancel;

    /* positive buttons*/
    private Button btnSave;

    /* body alert interface*/
    private EditText editMsg;


    /** the view*/
    private View mParentView;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int taskID=0;

    /**
     * True sends the reason through cancelTask, false through cancelTaskRequest; false when no
     * arguments were given.
     */
    private boolean normalCancel=false;
    public CancelTaskFragment() {

    }
    /* create fragment instance */
    public static CancelTaskFragment newInstance( int taskId , boolean cancelArg) {
        CancelTaskFragment fragmentItem = new CancelTaskFragment();
        Bundle args = new Bundle();
        args.putInt("key tasks information", taskId);
        args.putBoolean("normal_cancel", cancelArg);
        fragmentItem.setArguments(args);
        return fragmentItem;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            taskID = args.getInt("key tasks information");
            normalCancel = args.getBoolean("normal_cancel");

        }
    }

    // Inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // translationModel must be non-null here, as every label and the hint are read from it.
        mParentView = inflater.inflate(R.layout.fragment_cancel_task, container, false);
        editMsg= mParentView.findViewById(R.id.edit_text_custom_alert);
        titleAlert = mParentView.findViewById(R.id.title_custom_alert);
        msgAlert= mParentView.findViewById(R.id.message_custom_alert);
        btnCancel =  mParentView.findViewById(R.id.negative_btn_custom_alert);
        btnSave= mParentView.findViewById(R.id.positive_btn_custom_alert);

        titleAlert.setText(translationModel.getActionTaskCancel());
        msgAlert.setText(translationModel.getDialogCancelTaskMessage());
        btnSave.setText(translationModel.getWsSuccessOk());
        btnCancel.setText(translationModel.getCancelBtnAlertDiscardChanges());
        editMsg.setHint(translationModel.getHint_reason_for_canceling());
        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return mParentView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negative_btn_custom_alert:
                dismiss();

                break;
            case R.id.positive_btn_custom_alert:
                // A blank or whitespace-only reason does nothing: no request, no message, and the
                // dialog stays open. The reason is sent trimmed, so "  late " goes out as "late".
                if (!editMsg.getText().toString().trim().isEmpty()){
                    showBlockingProgressBar();
                    if (normalCancel){
                        WebServiceTasker.getInstance(getContext()).cancelTask(taskID ,editMsg.getText().toString().trim(),
                                callBackCancelTask);
                    }else {
                        WebServiceTasker.getInstance(getContext()).cancelTaskRequest(taskID ,editMsg.getText().toString().trim(),
                                callBackCancelTaskRequest);
                    }


                }

                break;

        }

    }
/**
 * A null from getDataSuccessWsResponse is treated as not successful.
 */
Callback<JsonObject> callBackCancelTask= new Callback<JsonObject>()  {
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        /* get response data */
        JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);

        // Only a success payload hides the progress bar and closes everything here, while the
        // dialog is still attached; any other response leaves the dialog as it is.
        if (dataSuccessWsResponse!=null && getActivity() != null){
            hideBlockingProgressBar();

            dismiss();
            requireActivity().finish();
        }


    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {

        hideBlockingProgressBar();
        // A message appears only when the device reports no connection; otherwise the progress bar
        // is hidden and the dialog stays open.
        if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())){
            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                    translationModel.getMsgAlertNoInternet(), "Error");
        }

    }

};


    Callback<JsonObject> callBackCancelTaskRequest= new Callback<JsonObject>()  {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            /* get response data */
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);

            // On success in the request flow the hosting activity stays open; only the dialog
            // closes, while it is still attached.
            if (dataSuccessWsResponse!=null && getActivity() != null){
                hideBlockingProgressBar();
                dismiss();
            }


        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {

            hideBlockingProgressBar();
            // Same connectivity check as the normal cancel callback, so a server-side failure is
            // silent here as well.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())){
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }

        }

    };
}
