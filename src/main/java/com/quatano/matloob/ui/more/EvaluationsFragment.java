/*
 * Lists reviews in a RecyclerView, or shows a translated no-reviews message when there are none.
 * onCreateView wires an adapter to an empty list, shows a blocking progress bar and requests the
 * reviews. callBackReviewsList parses the returned JSON array into ReviewModel objects with Gson.
 * It then either hands them to the adapter or swaps in the empty message.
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
import com.quatano.matloob.data.model.ReviewModel;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.profile.adapter.UserReviewListAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvaluationsFragment extends BaseFragment {


    private View mParentView;
    private RecyclerView mRecyclerViewReviews;
    private TextView mTxtNoReviews;
    /**
     * Starts empty so the adapter can be built before data arrives; the callback later replaces
     * this reference with the parsed list.
     */
    private List<ReviewModel> mReviewInformationList = new ArrayList<ReviewModel>();
    private UserReviewListAdapter mUserReviewListAdapter;

    public static EvaluationsFragment newInstance() {
        return new EvaluationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_evaluations, container, false);
        mRecyclerViewReviews = (RecyclerView) mParentView.findViewById(R.id.recycle_reviews);
        mTxtNoReviews = (TextView) mParentView.findViewById(R.id.txt_no_reviews);

        mUserReviewListAdapter = new UserReviewListAdapter(getContext(), mReviewInformationList);
        mRecyclerViewReviews.setAdapter(mUserReviewListAdapter);
        mRecyclerViewReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        mTxtNoReviews.setText(translationModel.getProfileNoReviews());
        // Both callback paths hide this progress bar again.
        showBlockingProgressBar();
        WebServiceTasker.getInstance(getContext()).getReviews(callBackReviewsList);
        return mParentView;
    }


    Callback<JsonObject> callBackReviewsList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            JsonArray jsonArray = getDataListSuccessWsResponse(response);
            // A null array from getDataListSuccessWsResponse leaves the views unchanged, keeping
            // the visibility they have in the layout.
            if (jsonArray != null) {
                TypeToken<List<ReviewModel>> token = new TypeToken<List<ReviewModel>>() {
                };
                // The TypeToken carries the generic List<ReviewModel> type that Gson needs,
                // because a plain class literal loses the element type.
                mReviewInformationList = new Gson().fromJson(jsonArray, token.getType());
                // With three reviews the list is shown and the message hidden; with zero reviews
                // the list is hidden and the message shown.
                if (mReviewInformationList.size() > 0 && mReviewInformationList != null) {
                    mRecyclerViewReviews.setVisibility(View.VISIBLE);
                    mTxtNoReviews.setVisibility(View.GONE);
                    mUserReviewListAdapter.updateListReview(mReviewInformationList);

                } else {
                    mRecyclerViewReviews.setVisibility(View.GONE);
                    mTxtNoReviews.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // The process-problem popup appears only when the device reports no connectivity;
            // other failures only hide the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance()
                        .displayPopupMessage(((AppCompatActivity) getActivity()),
                                translationModel.getMsgWsProcessProblem(), "Error");
            }
        }
    };


}
