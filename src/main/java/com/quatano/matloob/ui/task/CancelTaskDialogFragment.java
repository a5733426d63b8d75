/*
 * Dialog that lets the user pick between cancelling and reporting a task and, for cancel, deletes
 * it on the server. The task id travels through the fragment arguments into mTaskID in onCreate.
 * The spinner selection rewrites the positive button's label, and onClick decides what to do by
 * comparing that label with the translated texts. Confirming the cancel opens a second
 * confirmation alert, then calls deleteTask and finishes the hosting activity on a successful
 * response.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*Class for management the cancel task alert*/
public class CancelTaskDialogFragment extends BaseDialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    /*the view*/
    private View mParentView;

    /*title of the alert*/
    private TextView mTitle;

    /* positive task action buttons*/
    private Button mBtPnositive;

    /* cancel buttons*/
    private Button mBtnCancel;
    private Spinner mSpinerTaskAction;

    /**
     * Set in onCreate from the arguments; stays 0 when no arguments were given.
     */
    private int mTaskID;
    private boolean isCanceled = false;
    public CancelTaskDialogFragment() {
    }

    public static CancelTaskDialogFragment newInstance(int taskId) {
        CancelTaskDialogFragment fragmentItem = new CancelTaskDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which Android restores when it recreates the fragment,
        // rather than only in a field.
        args.putInt("key task id", taskId);
        fragmentItem.setArguments(args);
        return fragmentItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            mTaskID = args.getInt("key task id");


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        mParentView = inflater.inflate(R.layout.fragment_cancel_task_dialog, container, false);

        mTitle= mParentView.findViewById(R.id.title_task_action_alert);
        mTitle.setText(translationModel.getActionTaskCancel());

        mBtPnositive = mParentView.findViewById(R.id.btn_positive_task);
        // The label starts as the cancel text, which matches spinner position 0.
        mBtPnositive.setText(translationModel.getActionTaskCancel());

        mBtnCancel = mParentView.findViewById(R.id.btn_cancel);
        mBtnCancel.setText(translationModel.getCancelBtnAlertDiscardChanges());

        mSpinerTaskAction = mParentView.findViewById(R.id.spinner_task_action);

        /*Create spinner adapter */
        String[] items =new String[]{translationModel.getActionTaskCancel(),translationModel.getActionTaskReport()};


        ArrayAdapter<String>taskAdapter=new ArrayAdapter<String>(getActivity(), R.layout.task_action_spinner_item,items);
        taskAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSpinerTaskAction.setAdapter(taskAdapter);
        mSpinerTaskAction.setOnItemSelectedListener(this);

        mBtPnositive.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        return mParentView;
    }




    /* click event handling */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                getDialog().dismiss();
                break;
            case R.id.btn_positive_task:
                // The action is chosen from the button text rather than the spinner position, so
                // both sides must come from the same translationModel strings; if the cancel and
                // report texts were equal, this first branch would always be taken.
                if (mBtPnositive.getText().equals(translationModel.getActionTaskCancel())){
                    // Nothing is sent to the server until the user confirms in this second alert.
                    AlertsUtility.getInstance().showConfirmationAlert(getActivity(),
                            translationModel.getActionTaskCancel(),
                            translationModel.getDialogCancelTaskMessage(),
                            translationModel.getWsSuccessOk(),
                            translationModel.getCancelBtnAlertDiscardChanges(),
                            dialog -> {
                                showBlockingProgressBar();
                                // The hosting activity is finished when the delete succeeds; on
                                // failure an error is shown and the activity stays open.
                                WebServiceTasker.getInstance(getActivity()).deleteTask(mTaskID ,new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        hideBlockingProgressBar();
                                        // Only the HTTP status is checked and the body is not
                                        // read; an error status shows code and message in a toast,
                                        // for example a 404 shows "404" followed by the server's
                                        // message.
                                        if (response.isSuccessful()) {
                                            getActivity().finish();
                                        } else {
                                            Toast.makeText(getActivity(), response.code() + " " + response.message(), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        hideBlockingProgressBar();
                                        // Transport failures show the throwable's text directly
                                        // and leave the dialog open.
                                        Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_LONG).show();
                                    }
                                });

                            });
                }else if (mBtPnositive.getText().equals(translationModel.getActionTaskReport())) {

                }

                break;

        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the spinner position back to the button label, following the order of the items
        // array.
        switch (position) {
            case 0:
                mBtPnositive.setText(translationModel.getActionTaskCancel());
                break;
            case 1:
                mBtPnositive.setText(translationModel.getActionTaskReport());
                break;


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {



    }
}
