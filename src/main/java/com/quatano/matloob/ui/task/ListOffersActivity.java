/*
 * Shows every offer on one task as a vertical list. onCreate reads the ownership flag, owner id
 * and task id from the intent, shows the progress bar and requests the task's details by id. The
 * response callback hides the progress bar, parses the task, takes its offers and only then builds
 * the list adapter. A tap on an offer's user profile opens the profile screen with that user's id.
 * The RecyclerView is looked up before the request is sent because the callback fills it.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.task.adapter.OffersListAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.IntentUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListOffersActivity extends BaseActivity {

    private OffersListAdapter mOffersListAdapter;
    /**
     * Stays empty until a successful response replaces it with the parsed task's offers.
     */
    private List<OffersInformation> mCurrentOffersList = new ArrayList<>();
    private RecyclerView recyclerViewListOffersPoster;
    private boolean isMyTask = false;
    private int taskOwnerId = 0;
    private int taskId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_offers);

        setToolbarInfoFromActivity(new ToolbarInformations(R.id.btn_back_toolbar));
        setToolbarInfoFromActivity(new ToolbarInformations(R.id.txt_title_simple_toolbar, translationModel.getOffers() ));

        if(getIntent() != null && getIntent().getExtras() != null){
            // The "USER" extra carries the ownership flag; each missing extra falls back to false
            // or 0, so without "taskId" the details are requested for id 0.
            isMyTask = getIntent().getBooleanExtra("USER",false);
            taskOwnerId = getIntent().getIntExtra("taskOwnerId",0);
            taskId = getIntent().getIntExtra("taskId",0);
        }

        recyclerViewListOffersPoster = findViewById(R.id.recycler_view_list_offers_poster);
        // Hidden again in both callback branches, so a finished request never leaves the bar
        // showing.
        baseShowProgressBar();
        WebServiceTasker.getInstance(this).getTaskDetailsCall(taskId, callBackDetailsTask);
    }

    Callback<JsonObject> callBackDetailsTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            baseHideProgressBar();
            // When the helper returns null, nothing else happens and the list is never built.
            JsonObject jsonObjectResponse = getDataSuccessWsResponse(response);
            if (jsonObjectResponse != null) {
                TasksInformation tasksInformation = ParseUtility.getInstance().parseDataToTaskInfo(jsonObjectResponse);
                    mCurrentOffersList = tasksInformation.getOffres();
                    initiateOffersListAdapter();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            baseHideProgressBar();
            // Shows the no-internet popup only when the device reports no connection; any other
            // failure just hides the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(ListOffersActivity.this))
                AlertsUtility.getInstance().displayPopupMessage(ListOffersActivity.this, translationModel.getMsgAlertNoInternet(), "Error");
        }
    };

    /**
     * Runs once per successful response and adds a new divider decoration on every call.
     */
    void initiateOffersListAdapter() {
        recyclerViewListOffersPoster.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        recyclerViewListOffersPoster.setLayoutManager(new LinearLayoutManager(this));

        // The constant true is passed alongside the ownership flag and owner id, and the support
        // fragment manager lets the adapter open fragments.
        mOffersListAdapter = new OffersListAdapter(this, mCurrentOffersList, true, isMyTask,taskOwnerId ,getSupportFragmentManager());
        recyclerViewListOffersPoster.setAdapter(mOffersListAdapter);

        mOffersListAdapter.setUserProfileOfferClickListener((view, userId) -> {
            try {
                // The numeric user id is turned into a string by concatenation before it is handed
                // to the profile screen.
                IntentUtility.getInstance().openActivityWithID(this, NewProfileActivity.class, userId + "");
            } catch (Exception e) {
                Log.d("error", e.getMessage());
            }
        });

    }

}
