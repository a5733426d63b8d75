/*
 * Fetches the user's reports from the web service, decodes the returned JSON array into
 * UserReports and shows either the list or a "no reports" text. A request is sent on every
 * onCreateView with a blocking progress bar, and the callback hides that bar on both success and
 * failure.
 */
package com.quatano.matloob.ui.home;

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
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserReports;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.home.adapter.ReportsListAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyReportsFragment extends BaseFragment {
    private RecyclerView mRecyclerviewMyReportsList;
    private View mParentView;
    private ReportsListAdapter mReportsListAdapter;
    /**
     * Replaced by a fresh Gson-decoded list in each successful response instead of being filled in
     * place.
     */
    private List<UserReports> mListReports = new ArrayList<>();
    private TextView mTxtNoReports;

    public static MyReportsFragment newInstance() {
        MyReportsFragment fragment = new MyReportsFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_my_reports, container, false);
        mRecyclerviewMyReportsList = mParentView.findViewById(R.id.recycle_my_reports);
        mTxtNoReports = mParentView.findViewById(R.id.txt_no_reports);

        mReportsListAdapter = new ReportsListAdapter(getContext(), mListReports);
        mRecyclerviewMyReportsList.setAdapter(mReportsListAdapter);
        mRecyclerviewMyReportsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sent before the toolbar and text are set; the result arrives later through
        // callBackMyReportsList.
        getMyReportsList();

        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_simple_toolbar,
                translationModel.getMyReports()));
        setLinkedStringToSML();
        return mParentView;
    }

    private void setLinkedStringToSML() {
        mTxtNoReports.setText(translationModel.getProfileNoReportsYet());
    }

    private void getMyReportsList() {
        showBlockingProgressBar();
        WebServiceTasker.getInstance(getContext()).getMyReports(callBackMyReportsList);
    }

    Callback<JsonObject> callBackMyReportsList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            // A null array leaves both views with whatever visibility they already had.
            JsonArray jsonArrayResponse = getDataListSuccessWsResponse(response);
            if (jsonArrayResponse != null) {
                // A TypeToken carries the generic List<UserReports> type to Gson, which a plain
                // class literal cannot express.
                Type type = new TypeToken<List<UserReports>>() {
                }.getType();
                mListReports = new Gson().fromJson(jsonArrayResponse, type);
                // A non-empty list shows the recycler and passes the list to the adapter; an empty
                // one hides the recycler and shows the no-reports text without touching the
                // adapter.
                if (mListReports.size() > 0 && mListReports != null) {
                    mRecyclerviewMyReportsList.setVisibility(View.VISIBLE);
                    mTxtNoReports.setVisibility(View.GONE);
                    mReportsListAdapter.updateReportsList(mListReports);

                } else {
                    mRecyclerviewMyReportsList.setVisibility(View.GONE);
                    mTxtNoReports.setVisibility(View.VISIBLE);

                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // The popup appears only when the device reports no connectivity; other failures just
            // end the progress bar.
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
        }
    };

}
