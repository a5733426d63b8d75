/*
 * Shows a paged list of tasks from getListMyTaskWithDynamicParam, with a horizontal row of status
 * chips above it that narrows the list and shows a count for each status. Every load goes through
 * getMyTasksList, which sends the shared hashMapMyTasksParam (status filter, title search text and
 * page) to the web service. callBackMyTaskList then appends the returned page to myListTasks and
 * refreshes the chip counts. Chip taps, search text and onResume all reset currentPage to 1 and
 * clear the list before loading, while reaching the bottom of the list asks only for the next
 * page.
 */
package com.quatano.matloob.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.FilterTaskDetail;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.TasksResponse;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.home.adapter.FilterMyTaskListAdapter;
import com.quatano.matloob.ui.home.adapter.TasksListAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.task.AddNewTaskActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTaskListFragment extends BaseFragment
{
    private RecyclerView recyclerViewFilterTaskList ;
    private RecyclerView recyclerviewMyTaskList ;
    private FilterMyTaskListAdapter myFilterTaskListAdapter ;
    private TasksListAdapter myTaskListAdapter ;
    /**
     * Handed to TasksListAdapter and filled one page at a time, so it must be cleared before any
     * request for page 1.
     */
    private List<TasksInformation> myListTasks = new ArrayList<>();
    /**
     * Last parsed response; the scroll listener reads its page and result totals from it.
     */
    private TasksResponse myTaskListResponse ;
    private HomeViewModel mHomeViewModelMyTask ;
    private View mParentView;
    /**
     * Page number, starting at 1, sent as "page"; onFailure steps it back after a failed later
     * page.
     */
    private int currentPage = 1 ;
    private ImageView pictureNoTask ;

    private static final String KEY_TXT_SEARCH_CONTENT = "key search text" ;

    /**
     * Seven counts, one per chip in the order built in onCreateView; slot 0 belongs to the "all"
     * chip and is always 0.
     */
    private ArrayList<Integer> counterList = new ArrayList<>() ;

    /**
     * Query parameters kept across requests, so a status filter and a title search combine until
     * one is replaced or removed.
     */
    private HashMap<String , String> hashMapMyTasksParam= new HashMap<>() ;

    public static MyTaskListFragment newInstance()
    {
        return new MyTaskListFragment() ;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        if(mParentView == null)
        {
            mParentView = inflater.inflate(R.layout.fragment_my_task_list, container, false);
            recyclerViewFilterTaskList = mParentView.findViewById(R.id.recycler_view_filter_tasklist);
            recyclerviewMyTaskList = mParentView.findViewById(R.id.recyclerview_my_task_list);
            pictureNoTask = mParentView.findViewById(R.id.image_no_post);
            mHomeViewModelMyTask = new ViewModelProvider(this).get(HomeViewModel.class);

            // Chip order matters: position 0 is status -1 ("all"), and positions 1 to 6 carry
            // statuses 0 to 5, matching the slots of counterList.
            List<FilterTaskDetail> FilterTaskDetailslist = new ArrayList<>();
            FilterTaskDetailslist.add(new FilterTaskDetail(-1, translationModel.getBtnAll()));
            FilterTaskDetailslist.add(new FilterTaskDetail(0, translationModel.getBtnUnpublished()));
            FilterTaskDetailslist.add(new FilterTaskDetail(1, translationModel.getBtnPublished()));
            FilterTaskDetailslist.add(new FilterTaskDetail(2, translationModel.getAssigned()));
            FilterTaskDetailslist.add(new FilterTaskDetail(3, translationModel.getBtnAwaitingPayment()));
            FilterTaskDetailslist.add(new FilterTaskDetail(4, translationModel.getBtnAwaitingReview()));
            FilterTaskDetailslist.add(new FilterTaskDetail(5, translationModel.getBtnCompleted()));


            counterList.add(0);
            counterList.add(0);
            counterList.add(0);
            counterList.add(0);
            counterList.add(0);
            counterList.add(0);
            counterList.add(0);
            myFilterTaskListAdapter = new FilterMyTaskListAdapter(getContext(), FilterTaskDetailslist, counterList);
            recyclerViewFilterTaskList.setAdapter(myFilterTaskListAdapter);
            recyclerViewFilterTaskList.setLayoutManager(new LinearLayoutManager(
                    getContext(), LinearLayoutManager.HORIZONTAL, false));

            // The adapter is given myListTasks, so clear and addAll calls elsewhere change what it
            // shows once it is told to update.
            myTaskListAdapter = new TasksListAdapter(getContext(), myListTasks, 0.0);
            recyclerviewMyTaskList.setAdapter(myTaskListAdapter);
            recyclerviewMyTaskList.setLayoutManager(new LinearLayoutManager(getContext()));

            mHomeViewModelMyTask.setAllTaskSearchedText(null);
            // Only non-null text starts a search; the text becomes the title filter, and the list
            // restarts at page 1 with any status filter still applied.
            mHomeViewModelMyTask.getMyTaskSearchedText().observe(this, text ->
            {
                if (text != null)
                {
                    hashMapMyTasksParam.put("filter[cnt][title]",text) ;
                    currentPage = 1;
                    myListTasks.clear();
                    getMyTasksList();

                }
            });

            // Example: tapping position 2 looks up status 1 and sends "filter[eg][status]"="1";
            // the page resets to 1 and the list is cleared, so the filtered results replace the
            // old ones.
            myFilterTaskListAdapter.setFilterTaskListClickListener((view, position) ->
            {

                try
                {
                    // -1 means "all": no status filter
                    if(FilterTaskDetailslist.get(position).getTaskStatus() == -1)
                    {
                        hashMapMyTasksParam.remove("filter[eg][status]") ;
                    }
                    else {
                        hashMapMyTasksParam.put("filter[eg][status]", "" + FilterTaskDetailslist.get(position).getTaskStatus());

                    }
                    currentPage = 1;
                    myListTasks.clear();
                    getMyTasksList();

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            });


            // Status 0 opens the task editor with the whole task object; any other status opens
            // the details screen with only the id, under the same extra key.
            myTaskListAdapter.setTaskItemClickListener( (view, taskInformation) ->
            {
                if(taskInformation.getStatus() == 0){
                    Intent mIntent = new Intent(getContext(), AddNewTaskActivity.class);
                    mIntent.putExtra("key tasks information", taskInformation);
                    startActivity(mIntent);
                }
                else {
                    Intent mIntent = new Intent(getContext(), DetailsTasksActivity.class);
                    mIntent.putExtra("key tasks information", taskInformation.getId());
                    startActivity(mIntent);
                }

            });

            recyclerviewMyTaskList.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    // Fires once the last item is fully visible and no progress bar is showing.
                    // Example: on page 1 of 3 with 10 of 25 results shown, the page moves to 2 and
                    // its items are appended; on the last page, or with all results shown, nothing
                    // is requested.
                    if (lastVisiblePosition >= (myTaskListAdapter.getItemCount() - 1))
                    {
                        //reach last
                        if(!isProgressBarVisible())
                        {
                            if (currentPage < myTaskListResponse.getTotalPages() )
                            {
                                // total displayed >= total items: do not call for more data
                                if (myTaskListAdapter.getItemCount() < myTaskListResponse.getTotalResults())
                                {
                                    ++currentPage;
                                    getMyTasksList();
                                }
                            }
                        }
                    }
                }

            });

        }
        // Runs on every onCreateView, including when the kept view is returned.
        setToolbarInfoFromFragment(new ToolbarInformations(
                R.id.simple_txt_title_toolbar,translationModel.getNavMyTasks(),
                R.id.simple_id_icon_btn_menu,0,
                R.id.simple_id_icon_btn_back,0,
                R.id.simple_id_icon_btn_search,0));

        hideKeyBoard(mParentView);

        return mParentView ;
    }

    private void getMyTasksList()
    {
        showBlockingProgressBar();
        // Overwrites the previous page number in the shared map, so the request carries
        // currentPage alongside any filters.
        hashMapMyTasksParam.put("page",""+currentPage) ;
        WebServiceTasker.getInstance(getContext()).getListMyTaskWithDynamicParam(hashMapMyTasksParam,callBackMyTaskList);
    }

    Callback<JsonObject> callBackMyTaskList = new Callback<JsonObject>()
    {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
        {
            hideBlockingProgressBar();

            // A null result leads to the empty-state branch below.
            JsonObject mJsonObject = getDataSuccessWsResponse(response);

            if (mJsonObject != null)
            {
                myTaskListResponse = new Gson().fromJson(mJsonObject , TasksResponse.class);

                // Appends rather than replaces, so later pages extend the list; callers clear it
                // first when starting again at page 1.
                myListTasks.addAll(myTaskListResponse.getTasksInformationList()) ;
                myTaskListAdapter.updateTasksList(myListTasks);

                if(myListTasks != null && !myListTasks.isEmpty())
                {
                    recyclerviewMyTaskList.setVisibility(View.VISIBLE);
                    pictureNoTask.setVisibility(View.GONE);
                }
                else
                {
                    pictureNoTask.setVisibility(View.VISIBLE);
                }

                // Rebuilt in chip order: slot 0 for "all" stays 0 and slots 1 to 6 take status
                // counts 0 to 5, so the response must carry at least six status entries. Example:
                // the "Published" chip (status 1) shows getStatus().get(1).
                counterList.clear();
                counterList.add(0);
                counterList.add(myTaskListResponse.getStatus().get(0));
                counterList.add(myTaskListResponse.getStatus().get(1));
                counterList.add(myTaskListResponse.getStatus().get(2));
                counterList.add(myTaskListResponse.getStatus().get(3));
                counterList.add(myTaskListResponse.getStatus().get(4));
                counterList.add(myTaskListResponse.getStatus().get(5));
                myFilterTaskListAdapter.updateListItem(counterList);


            }
            else
            {
                // No usable data: the list is emptied and only the no-task picture is shown.
                myListTasks.clear();
                recyclerviewMyTaskList.setVisibility(View.GONE);
                pictureNoTask.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t)
        {
            hideBlockingProgressBar();
            // A failed next page is asked for again on the next scroll.
            if (currentPage > 1) --currentPage;
            // A popup appears only when the device reports no connectivity; other failures just
            // hide the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
            {
                AlertsUtility.getInstance()
                        .displayPopupMessage((AppCompatActivity) getActivity(),
                                translationModel.getMsgAlertNoInternet(),
                                "Error");

            }
        }
    };

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from the editor or the details screen
        // shows current data.
        currentPage = 1;
        myListTasks.clear();
        getMyTasksList();
    }
}
