/*
 * Lists the notification categories by fetching their configuration from the server, and opens
 * NotifSetFragment for the category tapped. onCreateView shows a blocking progress bar, starts the
 * request and sets the static texts and toolbar title. callBackGetNotifConfigList later parses the
 * returned array into NotificationInformation objects, swaps in a default list when fewer than
 * seven arrive, and installs the adapter with its click listener. Both callback methods hide the
 * progress bar.
 */
package com.quatano.matloob.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.NotificationConfigResponse;
import com.quatano.matloob.data.model.NotificationInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.more.adapter.NotificationOptionAdapter;
import com.quatano.matloob.utils.interfaces.onNotifItemClickListner;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.NotificationUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationSettingsFragment extends BaseFragment {

    private View mParentView ;
    private TextView mTxtTestPush,mTxtMakeSure,mTxtNotifCanBeUpdated ;
    private ArrayList<String> mListNotifOptions = new ArrayList<>() ;
    private RecyclerView mNotifOptionsRecycler ;
    private NotificationOptionAdapter notificationOptionAdapter ;
    private NotificationConfigResponse mListNotificationConfig  ;
    /**
     * Starts empty and is replaced by the callback with either the parsed server list or the
     * default list.
     */
    private List<NotificationInformation> myListNotifConfig  =new ArrayList<>();




    public NotificationSettingsFragment() {
        // Required empty public constructor
    }
    /**
     * Method to create NotificationSettingsFragment fragment
     *
     * @return instance of the fragment
     */
    public static NotificationSettingsFragment newInstance()
    {
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView = inflater.inflate(R.layout.fragment_notification_settings, container, false);
        // The progress bar stays up until the configuration request completes.
        showBlockingProgressBar();
        mTxtTestPush=mParentView.findViewById(R.id.txt_test_notification) ;
        mTxtMakeSure=mParentView.findViewById(R.id.txt_make_sure_getting_push) ;
        mTxtNotifCanBeUpdated=mParentView.findViewById(R.id.txt_notif_can_be_updated) ;
        mNotifOptionsRecycler = mParentView.findViewById(R.id.recyclerview_notification_options);
        // LinearLayoutManager with the default vertical orientation, so the categories stack as
        // one column.
        mNotifOptionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        mListNotifOptions=new ArrayList<>(Arrays.asList(translationModel.getTransctional(),
                translationModel.getTaskUpdates(),
                translationModel.getTaskReminders(),
                translationModel.getMatloobAlerts(),
                translationModel.getTaskRecomendations(),
                translationModel.getHelpfulInformation(),
                translationModel.getUpdatesNewsletters()));
        // The request is asynchronous; until its callback runs the recycler has no adapter and
        // shows nothing.
        WebServiceTasker.getInstance(getContext()).getNotificationConfigList(callBackGetNotifConfigList);

        mTxtTestPush.setText(translationModel.getTestNotification());
        mTxtMakeSure.setText(translationModel.getMakeSureGettingPushNotif());
        mTxtNotifCanBeUpdated.setText(translationModel.getNotifCanBeUpdated());



        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_simple_toolbar,translationModel.getMenuSettingsNotifications()));

        return mParentView;
    }



    Callback<JsonObject> callBackGetNotifConfigList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            //Get the Gson converted Array of notification config
            JsonArray ar = getDataListSuccessWsResponse(response);

            // A null array leaves the recycler without an adapter, though the progress bar is
            // still hidden below.
            if (ar != null) {
                // The anonymous TypeToken subclass keeps the generic type
                // List<NotificationInformation>, so Gson builds NotificationInformation elements
                // rather than generic maps.
                Type jsonToItemType = new TypeToken<List<NotificationInformation>>() {
                }.getType();
                myListNotifConfig = new Gson().fromJson(ar, jsonToItemType);
                // Incomplete server list: use the default configuration instead
                if (myListNotifConfig.size()<7){
                    myListNotifConfig=NotificationUtility.getInstance().getDefaultNotificationConfig(getContext());
                }
                // A new adapter is built from whichever list survived the size check, and the
                // click listener is set on it right after.
                notificationOptionAdapter = new NotificationOptionAdapter(getContext(), myListNotifConfig);
                mNotifOptionsRecycler.setAdapter(notificationOptionAdapter);
                notificationOptionAdapter.setNotifOptionItemListener(new onNotifItemClickListner() {
                    @Override
                    public void onClick(View view, NotificationInformation actionId) {
                        // The tapped item's NotificationInformation becomes the argument of
                        // NotifSetFragment, which replaces the content of more_frame through
                        // TransactionUtilities with the translated configuration title.
                        TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(),R.id.more_frame,NotifSetFragment.newInstance(actionId),translationModel.getNotifConfig());
                    }
                });
            }
            // Runs after the null check, so the bar comes down whether or not a list arrived.
            hideBlockingProgressBar();
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // The popup appears only when offline; other failures just hide the progress bar and
            // leave the list empty.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgWsProcessProblem(), "Error");
            }
            hideBlockingProgressBar();
        }
    };
}
