/*
 * Shows a dialog for entering a new price on an offer and sends it to the server. The owner flag
 * from the arguments picks the request. When it is true, changeTaskPriceCall is sent with a
 * double; otherwise offerRequestUpdatePriceCall is sent with a float. Both requests report to the
 * same callback. A TextWatcher reformats the field through StringUtility as the user types. After
 * a successful response the field is cleared, the dialog closes and the LoadingListener passed in
 * through the arguments is told to reload.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePriceTaskFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView title;
    private TextView btnUpdate;
    private TextView btnCancel;
    private EditText editPrice;


    private View mParentView;
    /**
     * Stays 0 when no arguments were set.
     */
    private int offerID=0;
    /**
     * True selects changeTaskPriceCall in onClick; false selects offerRequestUpdatePriceCall.
     */
    private boolean owner=false;
    /**
     * Called once after a successful update so the caller can refresh its data.
     */
    private LoadingListener listener;

    /**
     * The listener goes into the Bundle with putSerializable, so any LoadingListener passed here
     * must also be Serializable.
     */
    public static UpdatePriceTaskFragment newInstance(int offerId,boolean owner,LoadingListener listener) {
        UpdatePriceTaskFragment fragment = new UpdatePriceTaskFragment();
        Bundle args = new Bundle();
        args.putInt("key offer id",offerId);
        args.putBoolean("OWNER",owner);
        args.putSerializable("LIS",listener);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            offerID = getArguments().getInt("key offer id");
            owner = getArguments().getBoolean("OWNER");
            // Read back and cast from the Serializable stored under the same key that newInstance
            // used.
            listener = (LoadingListener) getArguments().getSerializable("LIS");

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_add_message:
                // Empty or whitespace-only input is ignored without any message.
                if(editPrice.getText().toString().trim() != null && !editPrice.getText().toString().trim().isEmpty()){
                    showBlockingProgressBar();
                    // Both branches parse the same cleaned text; only the endpoint and the numeric
                    // type differ.
                    if(owner){
                        WebServiceTasker.getInstance(getContext()).changeTaskPriceCall(offerID,Double.parseDouble(editPrice.getText().toString().trim().replace(",","").replace(".","")),
                                callBackofferRequestUpdatePrice);
                    }else {
                        WebServiceTasker.getInstance(getContext()).offerRequestUpdatePriceCall(offerID,Float.parseFloat(editPrice.getText().toString().trim().replace(",","").replace(".","")),
                                callBackofferRequestUpdatePrice);
                    }


                }
                break;

            default:
                break;
        }
    }
    /**
     * Shared by both price requests, so the success and failure handling is identical whichever
     * endpoint was called.
     */
    Callback<JsonObject> callBackofferRequestUpdatePrice = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Hidden before the response is inspected, so an unsuccessful response also releases
            // the progress bar.
            hideBlockingProgressBar();
            JsonObject dataResponse = getDataSuccessWsResponse(response);

            if (dataResponse != null) {
                editPrice.setText("");
                getDialog().dismiss();
                // Notified only after the dialog is dismissed, and only when the response had
                // data.
                listener.onLoadFinished();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();

            // The no-internet alert appears only when the device is offline; other failures show
            // nothing.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) requireActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };
    /**
     * The button IDs match the ones onClick switches on, so the inflated layout must keep
     * btn_add_message and btn_cancel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_update_price_task, container, false);
        title = mParentView.findViewById(R.id.title_reply_message_alert);
        title.setText(translationModel.getUpdateTaskPrice());

        btnUpdate = mParentView.findViewById(R.id.btn_add_message);
        btnUpdate.setText(translationModel.getUpdateTaskPrice());
        btnCancel = mParentView.findViewById(R.id.btn_cancel);
        btnCancel.setText(translationModel.getCancelBtnAlertDiscardChanges());
        editPrice = mParentView.findViewById(R.id.edit_txt_new_price);
        editPrice.setHint(translationModel.getPrice());
        // Attached after the hint is set. From here on, every edit, including the clearing on
        // success, passes through the watcher.
        editPrice.addTextChangedListener(textWatcherEditPrice);

        btnCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);

        return mParentView;
    }
    /**
     * Rewrites the price as the user types, using StringUtility's decimal formatting.
     */
    TextWatcher textWatcherEditPrice= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText below would fire this watcher again and recurse endlessly, so the watcher
            // removes itself first.
            editPrice.removeTextChangedListener(this);
            try {
                // Skipping empty text lets the field be cleared after success without the
                // formatter running on an empty string.
                if (s.toString() != null && !s.toString().trim().isEmpty()) {
                    String newText = StringUtility.getInstance().getHandleDecimalFormattedString(
                            s.toString());
                    editPrice.setText(newText);
                    // setText moves the cursor to the start, so it is put back at the end to keep
                    // typing natural.
                    editPrice.setSelection(editPrice.getText().length());
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            // Reattached on every path, including after a caught exception, because the catch
            // block does not return.
            editPrice.addTextChangedListener(this);
        }
    };
}
