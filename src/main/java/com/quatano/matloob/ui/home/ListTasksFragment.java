/*
 * Shows a paged, filterable list of tasks fetched from a web service. The view and all its
 * listeners are built once and cached in mParentView. Search text and filter changes arrive
 * through the activity-scoped HomeViewModel. Each change rewrites the shared query map
 * hashMapAllTasksParam, resets currentPage to 1 and calls getAllTasksList, which adds the page
 * number and sends the map. callBackMyTaskList then replaces the list on page 1 or appends to it,
 * and publishes the result back to the view model; reaching the end of the list asks for the next
 * page, and onResume reloads page 1.
 */
package com.quatano.matloob.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.GeneralConfigModel;
import com.quatano.matloob.data.model.TaskFilterInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.TasksResponse;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.home.adapter.TasksListAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.ui.task.FilterTasksFragment;
import com.quatano.matloob.ui.task.adapter.FilterTaskListAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListTasksFragment extends BaseFragment {

    /**
     * Cached root view, so the setup block in onCreateView runs once per fragment instance and
     * observers and listeners are not registered twice when the view is recreated.
     */
    private View mParentView;
    private RecyclerView recyclerViewFilterAllTaskList;
    private RecyclerView recyclerviewAllTaskList;
    /**
     * Accumulates tasks across pages and is cleared only when a page 1 response arrives; the same
     * list instance is handed to the adapter and to the view model.
     */
    private List<TasksInformation> allListTasks = new ArrayList<>();
    private ImageView pictureNoTask;
    private TasksListAdapter allTaskListAdapter;
    private FilterTaskListAdapter allFilterTaskListAdapter;
    /**
     * Last parsed response; the scroll listener reads totalPages and totalResults from it to
     * decide whether another page exists.
     */
    private TasksResponse allTaskListResponse;
    /**
     * One-based page index, reset to 1 by refresh, search, filter and resume, raised by scrolling
     * and lowered again when a next-page request fails.
     */
    private int currentPage = 1;
    private HomeViewModel mHomeViewModelAllTask;
    private TaskFilterInformation mTaskFilterInformation;
    private List<String> filterList = new ArrayList<>();
    /**
     * Query parameters sent as-is on every request; the map lives across requests, so each filter
     * step must either put or remove its key or a stale value is sent again.
     */
    private HashMap<String, String> hashMapAllTasksParam = new HashMap<>();
    private SwipeRefreshLayout mSwipe;
    /**
     * Cap on how many tasks are taken from each response; 0 means take the whole page.
     */
    private int mNbrTask;

    public static ListTasksFragment newInstance() {
        ListTasksFragment listTasksFragment = new ListTasksFragment();
        return listTasksFragment;
    }

    private FusedLocationProviderClient fusedLocationClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates and wires everything; later calls fall through to the
        // toolbar setup and return the cached view.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_list_tasks, container, false);
            recyclerViewFilterAllTaskList = mParentView.findViewById(R.id.recycler_view_filter_tasklist);
            recyclerviewAllTaskList = mParentView.findViewById(R.id.recyclerview_all_task_list);
            pictureNoTask = mParentView.findViewById(R.id.no_task_in_page);
            // refresh swipe
            mSwipe = mParentView.findViewById(R.id.swipe);
            mSwipe.setColorSchemeResources(R.color.color_primary);
            // Pull to refresh drops only the title search and keeps the other filters, restarting
            // from page 1.
            mSwipe.setOnRefreshListener(() -> {
                hashMapAllTasksParam.remove("filter[cnt][title]");
                currentPage = 1;
                getAllTasksList();
            });
            GeneralConfigModel generalConfig = PreferencesUtility.getInstance().getSettingModel().
                    getGeneralConfig();
            // Scoped to the activity, so this fragment shares the search text, filter and task map
            // with any other fragment of the same activity that uses HomeViewModel.
            mHomeViewModelAllTask =
                    ViewModelProviders.of(getActivity()).get(HomeViewModel.class);

            allFilterTaskListAdapter = new FilterTaskListAdapter(getContext(), filterList);
            recyclerViewFilterAllTaskList.setAdapter(allFilterTaskListAdapter);
            recyclerViewFilterAllTaskList.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            // Tapping any chip opens the filter dialog as a child fragment, whatever its position.
            allFilterTaskListAdapter.setFilterTaskListClickListener((view, position) ->
                    FilterTasksFragment.newInstance().show(getChildFragmentManager(), "fragment_filters_tasks"));


            allTaskListAdapter = new TasksListAdapter(getContext(), allListTasks, 0.0);
            recyclerviewAllTaskList.setAdapter(allTaskListAdapter);
            recyclerviewAllTaskList.setLayoutManager(new LinearLayoutManager(getContext()));

            LatLng userLatlng = PreferencesUtility.getInstance().getUserLatlng(getContext());

            // Default filter used for the first chip labels: price bounds from general config,
            // distance 50, no task cap, and status and type -1.
            mTaskFilterInformation = new TaskFilterInformation();
            mTaskFilterInformation.setMaxPrice(generalConfig.getPrice().getMax());
            mTaskFilterInformation.setMinPrice(generalConfig.getPrice().getMin());

            mTaskFilterInformation.setDistance(50);
            mTaskFilterInformation.setNbrTask(0);
            // Falls back to 0 when no location is stored, so a missing location and a stored zero
            // coordinate give the same value.
            mTaskFilterInformation.setLat(userLatlng != null && userLatlng.latitude != 0 ? userLatlng.latitude : 0);
            mTaskFilterInformation.setLng(userLatlng != null && userLatlng.longitude != 0 ? userLatlng.longitude : 0);
            mTaskFilterInformation.setStatus(-1);
            mTaskFilterInformation.setType(-1);
            allFilterTaskListAdapter.updateListItem(StringUtility.getInstance().
                    getListFilter(mTaskFilterInformation, translationModel, mCountryInfo,
                            generalConfig));
            // With type set to -1 just above, this takes the else branch and removes the
            // isOnlineWork key.
            if (mTaskFilterInformation.getType() == 1 ||
                    mTaskFilterInformation.getType() == 0) {
                hashMapAllTasksParam.put("filter[eg][isOnlineWork]",
                        ""
                                + mTaskFilterInformation.getType());
            } else
                hashMapAllTasksParam.remove("filter[eg][isOnlineWork]");
            // The default cap is 0, so loads before any filter is applied take whole pages.
            mNbrTask = mTaskFilterInformation.getNbrTask();
            allFilterTaskListAdapter.updateListItem(StringUtility.getInstance().
                    getListFilter(mTaskFilterInformation, translationModel, mCountryInfo,
                            generalConfig));


            // Each search emission sets or clears the title filter and reloads from page 1;
            // observers are tied to this fragment's lifecycle.
            mHomeViewModelAllTask.getAllTaskSearchedText().observe(this,
                    allTaskSearchedText -> {
                        if (allTaskSearchedText != null) {
                            hashMapAllTasksParam.put("filter[cnt][title]",
                                    allTaskSearchedText);


                        } else
                            hashMapAllTasksParam.remove("filter[cnt][title]");
                        currentPage = 1;
                        getAllTasksList();
                    });

            // A null filter is ignored entirely and triggers no reload; otherwise every filter key
            // is rewritten from this object.
            mHomeViewModelAllTask.getFilterTask().observe(this,
                    myFilterTask -> {
                        if (myFilterTask != null) {
                            // maxPrice goes to the "lte" bound and minPrice to the "gte" bound,
                            // both as decimal strings.
                            hashMapAllTasksParam.put("filter[lte][price]",
                                    myFilterTask.getMaxPrice() + "");
                            hashMapAllTasksParam.put("filter[gte][price]",
                                    myFilterTask.getMinPrice() + "");

                            // Only types 0 and 1 are sent; any other type, such as -1, removes the
                            // key so both kinds of task are returned.
                            if (myFilterTask.getType() == 1 || myFilterTask.getType() == 0) {
                                hashMapAllTasksParam.put("filter[eg][isOnlineWork]",
                                        ""
                                                + myFilterTask.getType());
                            } else
                                hashMapAllTasksParam.remove("filter[eg][isOnlineWork]");

                            // Status is sent only when it equals 1; every other value removes the
                            // key.
                            if (myFilterTask.getStatus() == 1)
                                hashMapAllTasksParam.put("filter[eg][status]",
                                        ""
                                                + myFilterTask.getStatus());
                            else
                                hashMapAllTasksParam.remove("filter[eg][status]");
                            // Distance filtering applies only to type 0. Coordinates come from the
                            // filter when both are nonzero, else from the stored user location. If
                            // neither exists, the longitude and latitude keys keep any earlier
                            // values while distance[max] is still set. Example: filter lat 0, lng
                            // 5 falls back to the stored location.
                            if (myFilterTask.getType() == 0) {
                                if (myFilterTask.getLat() != 0 && myFilterTask.getLng() != 0) {
                                    hashMapAllTasksParam.put("distance[longitude]",
                                            myFilterTask.getLng() + "");
                                    hashMapAllTasksParam.put("distance[latitude]",
                                            myFilterTask.getLat() + "");
                                } else if (PreferencesUtility.getInstance().getUserLatlng(getContext())
                                        != null) {
                                    hashMapAllTasksParam.put("distance[longitude]",
                                            PreferencesUtility.getInstance().getUserLatlng(getContext()).longitude +
                                                    "");
                                    hashMapAllTasksParam.put("distance[latitude]",
                                            PreferencesUtility.getInstance().getUserLatlng(getContext()).latitude +
                                                    "");
                                }
                                hashMapAllTasksParam.put("distance[max]",
                                        myFilterTask.getDistance() + "");

                            } else {
                                hashMapAllTasksParam.remove("distance[longitude]");
                                hashMapAllTasksParam.remove("distance[latitude]");
                                hashMapAllTasksParam.remove("distance[max]");
                            }

                            // Keywords must be non-null here; an empty string removes the keyword
                            // key.
                            if (!myFilterTask.getKeywords().isEmpty())
                                hashMapAllTasksParam.put("filter[keyword]",
                                        myFilterTask.getKeywords());
                            else
                                hashMapAllTasksParam.remove("filter[keyword]");
                            allFilterTaskListAdapter.updateListItem(StringUtility.getInstance().
                                    getListFilter(myFilterTask, translationModel, mCountryInfo,
                                            generalConfig));
                            currentPage = 1;
                            // The cap is taken before the reload so that the response callback
                            // applies the new value.
                            mNbrTask = myFilterTask.getNbrTask();
                            getAllTasksList();
                        }
                    });

            // Only the task id is passed, under the "key tasks information" extra.
            allTaskListAdapter.setTaskItemClickListener((view, tasksInformation) -> {
                Intent intentDetailsTask = new Intent(getContext(), DetailsTasksActivity.class);
                intentDetailsTask.putExtra("key tasks information",
                        tasksInformation.getId());
                startActivity(intentDetailsTask);
            });
            // Loads the next page when the last completely visible row is the final item, no
            // blocking progress is shown, currentPage is below totalPages and fewer items are held
            // than totalResults. Example: totalPages 3, currentPage 1, 20 of 55 items shown, so
            // page 2 is requested.
            recyclerviewAllTaskList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition =
                            linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = allTaskListAdapter.getItemCount();
                    if (lastVisibleItemPosition >= itemCount - 1 && !isProgressBarVisible() &&
                            currentPage < allTaskListResponse.getTotalPages() && itemCount <
                            allTaskListResponse.getTotalResults()) {
                        currentPage += 1;
                        getAllTasksList();
                    }
                }
            });
        }

        // Runs on every onCreateView, including when the cached view is reused, so the toolbar is
        // restored after returning to this screen.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar,
                translationModel.getNavSearch(), R.id.simple_btn1_end_toolbar,
                R.drawable.selector_search_blue, R.id.simple_btn2_end_toolbar,
                R.drawable.selector_browser_blue, R.id.simple_btn3_end_toolbar, R.drawable.selector_filter_blue));
        hideKeyBoard(mParentView);

        return mParentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without either location permission the activity is asked for both with request code 1.
        // Otherwise the last known location is stored asynchronously for the filter defaults and
        // the distance fallback, so the reload below may still use the previously stored value.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        if (ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else
            fusedLocationClient.getLastLocation().
                    addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            PreferencesUtility.getInstance().setUserLatlng(getContext(), latLng);
                        }

                    });
        // Every resume reloads page 1, which replaces the list once the response arrives.
        currentPage = 1;
        getAllTasksList();

    }

    /**
     * Sends nothing unless fine or coarse location is granted; in that case it only asks for
     * permission again. Otherwise it shows the swipe spinner, overwrites the "page" key and sends
     * the whole map.
     */
    private void getAllTasksList() {
        if (ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else {
            mSwipe.setRefreshing(true);
            hashMapAllTasksParam.put("page", currentPage + "");
            WebServiceTasker.getInstance(getContext()).
                    getListTaskWithDynamicParam(hashMapAllTasksParam, callBackMyTaskList);
        }
    }


    /**
     * Shared by every page request; whether it replaces or appends depends on currentPage when the
     * response arrives.
     */
    Callback<JsonObject> callBackMyTaskList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            mSwipe.setRefreshing(false);
            JsonObject dataObjectResponse = getDataSuccessWsResponse(response);
            // A null data object leaves the list and adapter unchanged. Only the progress
            // indicators are stopped, and a failed next page is asked for again on the next
            // scroll.
            if (dataObjectResponse != null) {
                // Page 1 replaces the list, so refresh, search and filter start clean, while later
                // pages append.
                if (currentPage == 1)
                    allListTasks.clear();
                allTaskListResponse = new Gson().fromJson(dataObjectResponse, TasksResponse.class);
                // nbrElement is the smaller of the cap and totalResults, applied to each page.
                // Example: cap 10 and totalResults 4 take 4 items. If the page holds fewer items
                // than nbrElement, get throws and the catch keeps the items already added.
                if (mNbrTask != 0) {
                    int nbrElement = mNbrTask > allTaskListResponse.getTotalResults() ?
                            allTaskListResponse.getTotalResults() : mNbrTask;
                    try {
                        for (int i = 0; i < nbrElement; i++) {
                            allListTasks.add(allTaskListResponse.getTasksInformationList().get(i));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else
                    allListTasks.addAll(allTaskListResponse.getTasksInformationList());
                allTaskListAdapter.updateTasksList(allListTasks);

                // Shows the no-task picture when nothing has been loaded, and hides it otherwise.
                if (allListTasks == null || allListTasks != null && allListTasks.isEmpty())
                    pictureNoTask.setVisibility(View.VISIBLE);
                else
                    pictureNoTask.setVisibility(View.GONE);
                // Publishes the whole accumulated list, not just this page, to the shared view
                // model.
                mHomeViewModelAllTask.setFilterMapTask(allListTasks);

                hideBlockingProgressBar();
            } else if (currentPage > 1) currentPage -= 1;
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            mSwipe.setRefreshing(false);
            // Rolls the page back so the next scroll retries the same page; the popup appears only
            // when the device reports no connectivity, so other failures are silent.
            if (currentPage > 1) currentPage -= 1;
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
        }
    };
}
