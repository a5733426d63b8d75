/*
 * Shows the user's discussions in a paged RecyclerView and opens a discussion's details when a row
 * is tapped. Each resume clears the list, resets currentPage to 1 and requests page 1. Scrolling
 * until the last row is fully visible requests the next page while more pages and results remain.
 * callBackDiscussionList parses each reply into mDiscussionResponse, appends its items to
 * mAllListDiscussions and toggles the empty-state view. A failed request, or a reply without data,
 * moves currentPage back. The blocking progress bar shown before each request also keeps the
 * scroll listener from sending a second request.
 */
package com.quatano.matloob.ui.activities.discussions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.DiscussionInformation;
import com.quatano.matloob.data.model.DiscussionResponse;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.home.adapter.DiscussionsListAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionsListFragment extends BaseFragment {


    /**
     * Inflated once and reused on later onCreateView calls, so the views, the adapter and the item
     * listener are created only once.
     */
    private View mParentView;
    private DiscussionsListAdapter mDiscussionsListAdapter;
    private RecyclerView mRecyclerViewDiscussionsList;
    private LinearLayout mLinearLayoutNoDiscussion;
    /**
     * The adapter is built on this list, and row positions from the click listener index into it,
     * so it must stay in the order the adapter shows.
     */
    private List<DiscussionInformation> mAllListDiscussions = new ArrayList<>();
    /**
     * Latest page reply, whose total pages and total results limit paging; it stays null until the
     * first successful reply.
     */
    private DiscussionResponse mDiscussionResponse;

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before page 1 is fetched again stops the same discussions from being added
        // twice after returning to the fragment.
        mAllListDiscussions.clear();
        currentPage = 1;
        /*
         * Go to get All discussions ws
         * */getAllTasksList();
    }

    public static DiscussionsListFragment newInstance() {
        return new DiscussionsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_discussions_list, container, false);
            mLinearLayoutNoDiscussion = mParentView.findViewById(R.id.line_no_message);
            mRecyclerViewDiscussionsList = mParentView.findViewById(R.id.recyclerview_all_messages_list);
            mDiscussionsListAdapter = new DiscussionsListAdapter(getContext(), mAllListDiscussions);
            mRecyclerViewDiscussionsList.setAdapter(mDiscussionsListAdapter);
            mRecyclerViewDiscussionsList.setLayoutManager(new LinearLayoutManager(getContext()));
            mDiscussionsListAdapter.setTaskItemClickListener(new OnListItemClick() {
                @Override
                public void onClick(View view, int position) {
                        /*Go to discussion details ws*/


                    Intent intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                    // Both extras are read from the tapped row's entry in the shared list.
                    intent.putExtra("key discussionID", mAllListDiscussions.get(position).getId());//get discussion id
                    intent.putExtra("key discussionStatus", mAllListDiscussions.get(position).isClosed());
                    startActivity(intent);
                }
            });
        }

        mRecyclerViewDiscussionsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //  ** dy>0 : the y-position of the RecyclerView has increased
                //dy<0: the y-position of the RecyclerView has decreased
                // dy=0: the y-position of the RecyclerView has not changed

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For example, with 10 items, reaching position 9 (total - 1) counts as the bottom.
                int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int total = mDiscussionsListAdapter.getItemCount();
                // For example, with getTotalPages 3 and getTotalResults 25, after page 1 gives 10
                // rows and row 9 is fully visible, 9 >= 9, 1 < 3 and 10 < 25 all hold, so page 2
                // is fetched; once currentPage is 3 it is no longer below 3 and loading stops.
                if (lastVisiblePosition >= total - 1 && !isProgressBarVisible() && currentPage < mDiscussionResponse.getTotalPages() && total < mDiscussionResponse.getTotalResults()) {
                    // Raised before the request so the next page is asked for; the callbacks lower
                    // it again if that page fails.
                    currentPage++;
                    getAllTasksList();
                }
            }
        });


        // The toolbar title uses the translated messages label.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_simple_toolbar, translationModel.getNavMessages()));

        setLinkedStringToSML(mParentView);
        return mParentView;
    }

    //get state items from translationModel

    private void setLinkedStringToSML(View view) {
        TextView textView;

        textView = view.findViewById(R.id.discussion_no_message_text);
        // Shown when the first loaded page has no discussions.
        textView.setText(translationModel.getNoMessages());
    }

    /**
     * Page number sent with each request, starting at 1; the scroll listener raises it, a failed
     * request lowers it, and onResume sets it back to 1.
     */
    private int currentPage = 1;

    private void getAllTasksList() {
        // Shown first so that isProgressBarVisible blocks further scroll-triggered loads until a
        // callback hides it.
        showBlockingProgressBar();
        // Sends 10 and currentPage; the reply is handled by callBackDiscussionList.
        WebServiceTasker.getInstance(getContext()).getUserDiscussionsCall(10, currentPage, callBackDiscussionList);
    }

    private int counter = 0;

    Callback<JsonObject> callBackDiscussionList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            hideBlockingProgressBar();
            // A null result leaves the list and the empty-state view unchanged, and the failed
            // next page is asked for again on the next scroll.
            JsonObject jsonObject = getDataSuccessWsResponse(response);
            if (jsonObject != null) {
                hideBlockingProgressBar();
                Gson gson = new Gson();
                // Replaced on every reply, so the scroll check always uses the newest totals.
                mDiscussionResponse = gson.fromJson(jsonObject, DiscussionResponse.class);
                // Appends instead of replacing, so pages build up in the order they arrive.
                mAllListDiscussions.addAll(mDiscussionResponse.getDiscussionInformationList());

                // Because items only accumulate, the empty-state view shows only when no page so
                // far has returned any discussion.
                if (mAllListDiscussions != null && (mAllListDiscussions == null || !mAllListDiscussions.isEmpty())) {
                    mLinearLayoutNoDiscussion.setVisibility(View.GONE);
                    // The adapter gets the whole accumulated list, not just the new page.
                    mDiscussionsListAdapter.updateDiscussionList(mAllListDiscussions);

                } else {
                    mLinearLayoutNoDiscussion.setVisibility(View.VISIBLE);
                }
            } else if (currentPage > 1) currentPage--;
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // A failed next page is asked for again on the next scroll.
            if (currentPage > 1) currentPage--;
            // The no-internet popup appears only when there is no connectivity; other failures
            // only hide the progress bar and move the page back.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };
}
