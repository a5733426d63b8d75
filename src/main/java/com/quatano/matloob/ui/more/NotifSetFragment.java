/*
 * Shows one notification category's email, SMS and push switches, seeded from the
 * NotificationInformation in the fragment arguments, and sends the edited choice to the server.
 * newInstance puts that object in the arguments bundle, onCreate reads it back, and onCreateView
 * builds the view, sets each switch from it and only then attaches the change listener.
 * onCheckedChanged compares each switch with the stored value and keeps the save button visible
 * while at least one switch differs. Pressing save posts the three states as 1 or 0, and
 * callbackNotifConfigSet goes back once the response yields a message.
 */
package com.quatano.matloob.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.NotificationInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.NotificationUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that represents notification configuration definition
 */
public class NotifSetFragment extends BaseFragment  implements CompoundButton.OnCheckedChangeListener{

    private View mParentView ;
    private Switch mEmailSwitch ;
    private Switch mPushSwitch ;
    private Switch mSMSSwitch ;

    private Button mBtnSave ;

    private TextView mTxtMustBeOn ;
    private TextView mTxtEmail ;
    private TextView mTxtPushNotif ;
    private TextView mTxtRelatedNotifTitle ;

    private ConstraintLayout mSMSConfigContainer ;

    /**
     * Bundle key shared by newInstance, which writes the NotificationInformation, and onCreate,
     * which reads it; both must use the same key.
     */
    private static final String KEY_NOTIF_INFO="key notif info";



    /**
     * Configuration as it was when the screen opened; switch changes never write to it, so
     * onCheckedChanged always compares against these starting values.
     */
    private NotificationInformation mNotifInfo;

    /**
     * One flag per channel, true while that switch differs from its stored value; the save button
     * is hidden only when all three are false.
     */
    private boolean emailStateChanged=false ;
    private boolean smsStateChanged=false ;
    private boolean pushStateChanged=false ;

    /**
     * Request values for setNotificationConfig, 1 for checked and 0 for unchecked, filled in only
     * when save is pressed.
     */
    private int smsState ;
    private int pushState ;
    private int emailState ;




    public NotifSetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mNotifInfo stays null and the title lookup below is skipped.
            mNotifInfo = (NotificationInformation) getArguments().getSerializable(KEY_NOTIF_INFO);
        }
    }

    /**
     * Method to create NotifSetFragment fragment
     * @return instance of the fragment
     */
    public static NotifSetFragment newInstance(NotificationInformation notifInfo) {
        NotifSetFragment fragment = new NotifSetFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_NOTIF_INFO, notifInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView = inflater.inflate(R.layout.fragment_notif_set, container, false);

        mTxtMustBeOn=mParentView.findViewById(R.id.txt_must_be_on) ;
        mTxtEmail=mParentView.findViewById(R.id.txt_email_config_notif) ;
        mTxtPushNotif=mParentView.findViewById(R.id.txt_push_config_notif) ;
        mTxtRelatedNotifTitle=mParentView.findViewById(R.id.txt_related_notif_title) ;

        mEmailSwitch=mParentView.findViewById(R.id.switch_email_notif_config) ;
        mSMSSwitch=mParentView.findViewById(R.id.switch_sms_notif_config) ;
        mPushSwitch=mParentView.findViewById(R.id.switch_push_notif_config) ;

        mBtnSave=mParentView.findViewById(R.id.btn_save_notif_config) ;
        mBtnSave.setText(translationModel.getBtnSave());
        mSMSConfigContainer=mParentView.findViewById(R.id.constraint_sms_notif_config) ;

        mTxtEmail.setText(translationModel.getEmail());
        mTxtPushNotif.setText(translationModel.getPushNotifications());
        mTxtMustBeOn.setText(translationModel.getMustBeOn());

        // Nothing differs from the stored configuration yet, so there is nothing to save until a
        // switch is flipped.
        mBtnSave.setVisibility(View.GONE);

        // The category title is computed only when the action is known; otherwise the text view
        // keeps its layout text.
        if (mNotifInfo!=null&&mNotifInfo.getAction()!=null){
            mTxtRelatedNotifTitle.setText(NotificationUtility.getInstance().getNotifRelatedTitle(getContext(),mNotifInfo,translationModel));
        }

        // A title equal to the transactional title marks the transactional category, which shows
        // the must-be-on text instead of the title and has no email switch.
        if (mTxtRelatedNotifTitle.getText().equals(translationModel.getTransactionalRelatedTitle())){
            mTxtRelatedNotifTitle.setVisibility(View.GONE);
            mTxtMustBeOn.setVisibility(View.VISIBLE);
            mEmailSwitch.setVisibility(View.GONE);
        }else{
            mTxtMustBeOn.setVisibility(View.GONE);
            mEmailSwitch.setVisibility(View.VISIBLE);
        }

        // These setChecked calls run before any listener is attached, so seeding the switches does
        // not mark anything as changed.
        if (mNotifInfo.getEmail()){
            mEmailSwitch.setChecked(true);
        }else{
            mEmailSwitch.setChecked(false);

        }
        if (mNotifInfo.getSms()){
            mSMSSwitch.setChecked(true);
        }
        else{
            mSMSSwitch.setChecked(false);

        }
        if (mNotifInfo.getPush()){
            mPushSwitch.setChecked(true);
        }
        else{

            mPushSwitch.setChecked(false);
        }

        // Attached only after the switches are seeded; attaching earlier would let the seeding
        // calls reach onCheckedChanged.
        mEmailSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
        mSMSSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
        mPushSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBlockingProgressBar();
                // The current switch positions are sent, not the changed flags, so all three
                // channels always go out together.
                if (mSMSSwitch.isChecked())smsState=1;else smsState=0 ;
                if (mPushSwitch.isChecked())pushState=1;else pushState=0 ;
                if (mEmailSwitch.isChecked()) emailState=1;else emailState=0 ;

                // The category goes out as its action's string form ("null" for an action this
                // app does not know). The blocking progress bar stays up until one of the callback
                // methods runs.
                WebServiceTasker.getInstance(getContext()).setNotificationConfig(String.valueOf(mNotifInfo.getAction()),smsState,pushState,emailState,callbackNotifConfigSet);
            }
        });

        // The toolbar title is derived from the same NotificationInformation as the category
        // title.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_simple_toolbar,NotificationUtility.getInstance().getToolbarNotifConfigTitle(mNotifInfo,translationModel)));


        return mParentView;
    }

    Callback<JsonObject> callbackNotifConfigSet = new Callback<JsonObject>() {


        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Hidden first so the bar comes down on every response, whether or not it counts as
            // success.
            hideBlockingProgressBar();
            String msgRes = getMsgSuccessWsWithNullData(response, true);
            // Only a non-null message leads back to the previous screen; the getActivity check
            // skips this when the fragment is no longer attached.
            if (msgRes != null && getActivity() != null) {
               getActivity().onBackPressed();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // The popup appears only when the device has no connectivity; any other failure just
            // removes the progress bar and leaves the screen as it was.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }

        }

    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case follows the same rule. Example: stored SMS is true and the user turns it off,
        // so isChecked false differs, save shows and smsStateChanged becomes true; turning it back
        // on clears the flag, and save hides only if the email and push flags are false too.
        switch (buttonView.getId()) {
            case R.id.switch_sms_notif_config:
                if (isChecked==mNotifInfo.getSms()){
                    smsStateChanged=false ;
                    if (!emailStateChanged&&!pushStateChanged){
                        mBtnSave.setVisibility(View.GONE);
                    }
                }else {
                    mBtnSave.setVisibility(View.VISIBLE);
                    smsStateChanged = true;
                }
                break;
            case R.id.switch_push_notif_config:
                if (isChecked==mNotifInfo.getPush()){
                    pushStateChanged=false ;
                    if (!smsStateChanged&&!emailStateChanged){
                        mBtnSave.setVisibility(View.GONE);
                    }
                }else {
                    mBtnSave.setVisibility(View.VISIBLE);
                    pushStateChanged = true;
                }
                break;
            case R.id.switch_email_notif_config:
                if (isChecked==mNotifInfo.getEmail()){
                    emailStateChanged=false ;
                    if (!smsStateChanged&&!pushStateChanged){
                        mBtnSave.setVisibility(View.GONE);
                    }
                }else {
                    mBtnSave.setVisibility(View.VISIBLE);
                    emailStateChanged = true;
                }
                break;

        }

    }
}
