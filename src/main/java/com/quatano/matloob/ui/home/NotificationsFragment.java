/*
 * Shows the user's notifications in a list, opens the screen that matches a tapped notification,
 * and shows support messages in a popup. getNotificationList fetches the list, and
 * callBackNotificationList either replaces mListNotification with the result or switches to the
 * error layout. A tap on an unseen item also sends a mark-seen request, and a 204 reply to it
 * reloads the list. Each screen opened with request code 108 reloads the list in onActivityResult
 * when it returns. supportMsg is shared by the argument given to newInstance and by a tapped
 * "support_msg" notification, and showPopupDialogSupportMessage reads it.
 */
package com.quatano.matloob.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ServiceModel;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserNotificationInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.activities.payment.PaymentActivity;
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity;
import com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity;
import com.quatano.matloob.ui.activities.reviews.AllReviewsActivity;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
import com.quatano.matloob.ui.activities.sub.PopupDialogMessage;
import com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity;
import com.quatano.matloob.ui.home.adapter.NotificationsListAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.more.LatestNewsActivity;
import com.quatano.matloob.ui.more.MoreActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.IntentUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsFragment extends BaseFragment
{

    private View mParentView ;
    private RecyclerView mRecyclerviewMyNotificationList ;
    private NotificationsListAdapter mNotificationListAdapter ;
    /**
     * Replaced as a whole by each successful load rather than changed in place; the click listener
     * reads this field, so it indexes the most recently loaded list.
     */
    private List<UserNotificationInformation> mListNotification = new ArrayList<>();
    private ConstraintLayout layoutContentError;
    private TextView tvErrorTitleLayoutError;
    /**
     * Message the popup displays; it is set from the arguments or from a tapped notification just
     * before showPopupDialogSupportMessage runs.
     */
    String supportMsg="";

    public NotificationsFragment()
    {
        // Required empty public constructor
    }

    /**
     * Stores data under "supportMsg"; onCreateView reads it back with "" as the default and shows
     * the popup only for a non-empty message.
     */
    public static NotificationsFragment newInstance(String data)
    {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("supportMsg", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        mParentView =  inflater.inflate(R.layout.fragment_notifications, container, false);
        // The view is inflated again on every call, so the adapter, the listener and the first
        // load are also redone each time the view is created.
        layoutContentError = mParentView.findViewById(R.id.layoutContentError);
        tvErrorTitleLayoutError = mParentView.findViewById(R.id.tvErrorTitleLayoutError);
        // Preset so the error layout reads "result not found" until a load fails for some other
        // reason.
        tvErrorTitleLayoutError.setText(translationModel.getResultNotFound());
        mRecyclerviewMyNotificationList  = mParentView.findViewById(R.id.recycle_notification);
        // The adapter starts with the empty initial list; later loads hand it the new list through
        // updateNotificationList.
        mNotificationListAdapter = new NotificationsListAdapter(getContext(), mListNotification);
        mRecyclerviewMyNotificationList.setAdapter(mNotificationListAdapter);
        mRecyclerviewMyNotificationList.addItemDecoration(new DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL));
        mRecyclerviewMyNotificationList.setLayoutManager(new LinearLayoutManager(getContext()));

        mNotificationListAdapter.setNotificationClickListener((view, position) ->
        {
            // Taps do nothing unless the list is non-empty and the item has an extra with a type;
            // the position is used as the adapter gives it.
            if(mListNotification != null && mListNotification.size() > 0 && mListNotification.get(position).getExtra() != null && mListNotification.get(position).getExtra().getType() != null)
            {
                // Only unseen items send the mark-seen call, and its id string must parse as an
                // int; the screen below opens whatever that call returns.
                if( !mListNotification.get(position).isSeen())
                    WebServiceTasker.getInstance(getContext()).getNotificationMarkSeen(Integer.parseInt(mListNotification.get(position).getId()), 0, callBackNotificationMarkSeen);

                // Types not listed here open nothing. Every launch except "document" uses request
                // code 108, so returning from it triggers a reload in onActivityResult.
                switch (mListNotification.get(position).getExtra().getType())
                {
                    // Both portfolio types open the same details screen, with the extra's id
                    // passed as a string.
                    case "portfolio":
                    case "PORT_UPDT":
                        Intent intentPortfolio = new Intent(getActivity(), PortfolioDetailsActivity.class);
                        intentPortfolio.putExtra("id", String.valueOf(mListNotification.get(position).getExtra().getId()));
                        startActivityForResult(intentPortfolio, 108);
                        break;
                    case "profile":
                        Intent intentProfile = new Intent(getActivity(), NewProfileActivity.class);
                        intentProfile.putExtra("id", String.valueOf(mListNotification.get(position).getExtra().getId()));
                        startActivityForResult(intentProfile, 108);
                        break;
                    case "fill_wallet":
                    case "withdraw":
                        Intent intent = new Intent(getActivity(), PaymentActivity.class);
                        intent.putExtra("screen", "screen");
                        startActivityForResult(intent, 108);


                        break;
                    // Shows the message in a popup only when it is non-empty; no screen opens for
                    // this type.
                    case "support_msg":
                        if (mListNotification.get(position).getExtra().getMessage() != null && !mListNotification.get(position).getExtra().getMessage().equals(""))
                        {
                            supportMsg = mListNotification.get(position).getExtra().getMessage();
                            showPopupDialogSupportMessage();
                        }
                        break;
                    // Reviews open for the current user's id read from preferences, not for an id
                    // carried by the notification.
                    case "review":
                        Intent intentReviews=new Intent(getActivity(), AllReviewsActivity.class);
                        intentReviews.putExtra("isPosterDisplayed", false);
                        intentReviews.putExtra("user_id", PreferencesUtility.getInstance().getUserModel().getId() + "");
                        intentReviews.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intentReviews, 108);
                        break;
                    case "news_and_update":
                        Intent mIntent = new Intent(getActivity(), LatestNewsActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(mIntent, 108);
                        break;
                    // Unlike the portfolio, profile and service cases, the id is put without
                    // String.valueOf, so the extra keeps the id's own type; the task case does the
                    // same.
                    case "message":
                        Intent intentMessage = new Intent(getActivity(), DiscussionDetailsActivity.class);
                        intentMessage.putExtra("key discussionID", mListNotification.get(position).getExtra().getId());
                        startActivityForResult(intentMessage, 108);
                        break;
                    case "task":
                        Intent intentTask = new Intent(getActivity(), DetailsTasksActivity.class);
                        intentTask.putExtra("key tasks information", mListNotification.get(position).getExtra().getId());
                        startActivityForResult(intentTask, 108);
                        break;
                    case "transaction":
                        Intent intentTransaction = new Intent(getActivity(), MoreActivity.class);
                        intentTransaction.putExtra("", translationModel.getMenuPaymentHistory());
                        startActivityForResult(intentTransaction, 108);
                        break;
                    case "service":
                        Intent intentService = new Intent(getActivity(), NewServiceDetailsActivity.class);
                        intentService.putExtra("id", String.valueOf(mListNotification.get(position).getExtra().getId()));
                        startActivityForResult(intentService, 108);
                        break;
                    // Two models are built: the outer one carries the request id and wraps an
                    // inner one that carries the service id, and the outer one is sent as
                    // "requestServiceModel".
                    case "service_request":
                        ServiceModel serviceRequestModel = new ServiceModel();
                        ServiceModel mServiceModel = new ServiceModel();
                        mServiceModel.setId(mListNotification.get(position).getExtra().getId());
                        serviceRequestModel.setId(mListNotification.get(position).getExtra().getRequestId());
                        serviceRequestModel.setServiceModel(mServiceModel);
                        Intent intentRequestTransaction = new Intent(getActivity(), RequestServicesDetailsActivity.class);
                        intentRequestTransaction.putExtra("requestServiceModel", serviceRequestModel);
                        startActivityForResult(intentRequestTransaction, 108);
                        break;
                    // Opened through IntentUtility rather than startActivityForResult, so this
                    // launch does not use the 108 request code used above.
                    case "document":
                        IntentUtility.getInstance().openActivity(getActivity(), CategoriesVerifyDocumentsActivity.class);
                        break;
                }
            }
        });
        // The list is requested before the arguments are read, so a support-message popup from the
        // arguments can appear while the load is still running.
        getNotificationList();

        setToolbarInfoFromFragment(new ToolbarInformations(
                R.id.txt_title_simple_toolbar,translationModel.getMenuNotifications()));
        // When the view is created again, the arguments replace any support message left over from
        // an earlier tap.
        if (getArguments() != null)
            supportMsg = getArguments().getString("supportMsg", "");
        if (supportMsg != null && !supportMsg.equals(""))
            showPopupDialogSupportMessage();

        return mParentView ;
    }

    private void showPopupDialogSupportMessage()
    {
        // The dialog gets status "Success", the message and the isHaveSupportMsg flag as
        // arguments, can be cancelled by the user, and is shown in the child fragment manager
        // under a fixed tag.
        PopupDialogMessage dialog = new PopupDialogMessage();
        Bundle bundle = new Bundle();
        bundle.putString("status", "Success");
        bundle.putString("message", supportMsg);
        bundle.putBoolean("isHaveSupportMsg", true);
        dialog.setArguments(bundle);
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "popupDialogMessage");
    }

    Callback<JsonObject> callBackNotificationMarkSeen = new Callback<JsonObject>()
    {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
        {
            JsonObject mJsonObject = response.body();
            // Reloads only when the HTTP call succeeded and the body's "code" is 204; any other
            // reply, and any failure, leaves the list as it is.
            if (response.isSuccessful() && mJsonObject != null && mJsonObject.get("code").getAsInt()== 204)
            {
                getNotificationList();
            }
        }
        @Override
        public void onFailure(Call<JsonObject> call, Throwable t)
        {
        }
    };

    private void getNotificationList()
    {
        // The progress bar shown here is hidden on both callback paths.
        showBlockingProgressBar();
        WebServiceTasker.getInstance(getContext()).getNotification(callBackNotificationList);
    }

    Callback<JsonObject> callBackNotificationList = new Callback<JsonObject>()
    {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
        {
            hideBlockingProgressBar();

            // A null array skips both branches, so the list and the error layout keep their
            // current state.
            JsonArray mJsonArray = getDataListSuccessWsResponse(response);

            if (mJsonArray != null)
            {
                Type itemListType = new TypeToken<List<UserNotificationInformation>>() {}.getType();
                // Replaces the field with a new list instead of filling the old one, which is why
                // the adapter is handed the new list below.
                mListNotification = new Gson().fromJson(mJsonArray , itemListType);
                if (mListNotification != null && mListNotification.size() > 0)
                {
                    mRecyclerviewMyNotificationList.setVisibility(View.VISIBLE);
                    layoutContentError.setVisibility(View.GONE);
                    mNotificationListAdapter.updateNotificationList(mListNotification);
                }
                else
                {
                    // An empty result hides the list without updating the adapter and shows the
                    // "result not found" text.
                    mRecyclerviewMyNotificationList.setVisibility(View.GONE);
                    layoutContentError.setVisibility(View.VISIBLE);
                    tvErrorTitleLayoutError.setText(translationModel.getResultNotFound());
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t)
        {
            hideBlockingProgressBar();
            mRecyclerviewMyNotificationList.setVisibility(View.GONE);
            layoutContentError.setVisibility(View.VISIBLE);
            // Without connectivity, the error text and a popup both show the no-internet message;
            // otherwise the error layout shows the generic retry message.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
            {
                tvErrorTitleLayoutError.setText(translationModel.getMsgAlertNoInternet());
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            } else
            {
                tvErrorTitleLayoutError.setText(translationModel.getSomething_went_wrong_try_again());
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the request code for every screen started with startActivityForResult above, so
        // returning from any of them refreshes the list. No progress bar is shown for this reload,
        // though the callback still hides it.
        if (requestCode == 108)
        {
            WebServiceTasker.getInstance(getContext()).getNotification(callBackNotificationList);
        }
    }
}
