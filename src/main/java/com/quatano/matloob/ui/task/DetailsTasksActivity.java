/*
 * Shows one task fetched by id and offers a popup of actions on it. onCreate reads the task id
 * from the intent and starts the details request; callBackDetailsTask parses the reply into
 * mTasksInformation and adds DetailsTaskFragment into content_details_tasks. Most click handlers
 * read mTasksInformation, so they depend on that reply having arrived. The toolbar button shows
 * popup entries according to whether the signed-in user owns the task and the task's status, and
 * hidePopupWindow hides them again. Printing chains an invoice request, an optional storage
 * permission request, a DownloadManager download and a receiver that opens the file; price and
 * payment changes reload the details through the same callback.
 */
package com.quatano.matloob.ui.task;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.splash.SplashActivity;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.misc.ReportDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.FileUtils;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.ShareUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;
import com.quatano.matloob.viewmodel.DetailTasksViewModels;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * To display detail task.
 */
public class DetailsTasksActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Obtained from this activity's provider, so every fragment that asks the activity's provider
     * for it shares this instance; it supplies the offer id and the flags observed in onClick, and
     * receives setWillUpdateTaskDetail after a payment change.
     */
    private DetailTasksViewModels mDetailTasksViewModels;

    /**
     * Null until the first details reply, and replaced by a new parsed object on every reload,
     * such as after a price or payment change.
     */
    private TasksInformation mTasksInformation;
    /**
     * Overlay shown together with the popup entries; touching it hides the popup, and
     * hidePopupWindow sets it GONE as well.
     */
    private ConstraintLayout holeLayoutDetailActivity;
    private ImageView mImgToolBar1, mImgToolBar2;
    private TextView tvPopupCancelTaskActivityTasksDetails, tvPopupTaskReportDetailTask;
    private TextView addToFavoritePopup, textCopy;
    public TextView textPrint;
    /**
     * Read once in onCreate; null means no signed-in user, and the report, copy, print and
     * task-price entries then open the login page instead.
     */
    private UserInformation mCurrentUserInfoDao;
    private TextView textUpdatePriceTask;
    private TextView textAddToCalendar;
    private TextView textChangePaymentPopupDetailTask;
    private TextView textUpdatePriceOffer;
    /**
     * Set by the invoice callback and read by startDownload, including when the download starts
     * later from the permission result.
     */
    private Uri downloadUri;
    /**
     * Latest receiver registered by startDownload, kept so onDestroy can unregister it if no
     * completion broadcast has arrived; the receiver clears it itself when it fires.
     */
    private BroadcastReceiver downloadReceiver;

    /**
     * offerID is filled by the view model observer in onClick and is 0 until then; taskId comes
     * from the intent and is 0 when the extra is absent.
     */
    private int offerID = 0, taskId = 0;
    /**
     * Intent extra that, when equal to "deepLink", makes back navigation open the splash screen.
     */
    String from = "";


    /**
     * Serves the first load and every reload (after a task price or payment change); when
     * getDataSuccessWsResponse returns null, nothing is parsed and no fragment is added.
     */
    Callback<JsonObject> callBackDetailsTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            if (dataSuccessWsResponse != null) {
                mTasksInformation = ParseUtility.getInstance().parseDataToTaskInfo(dataSuccessWsResponse);
                // Must run after each parse, because the new object may carry a different favorite
                // flag than the label currently shows.
                checkIsTaskAddedToFavorite();
                // A new DetailsTaskFragment is added on every successful reply, built from the
                // freshly parsed task.
                TransactionUtilities.getInstance().addFragment(getSupportFragmentManager(),
                        R.id.content_details_tasks, DetailsTaskFragment.newInstance(mTasksInformation), "");
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            baseHideProgressBar();
            // An alert is shown only when the device reports no connectivity; any other failure
            // only hides the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(DetailsTasksActivity.this))
                AlertsUtility.getInstance().displayPopupMessage(DetailsTasksActivity.this,
                        translationModel.getMsgAlertNoInternet(), "Error");
        }
    };
    /**
     * Handles the invoice reply for the print entry, turning the returned url into a download.
     */
    Callback<JsonObject> callBackTaskInvoice = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            baseHideProgressBar();
            // The body needs a "data" object holding a "url"; without either, the progress bar is
            // hidden and nothing else happens.
            if (response.body() != null && response.body().has("data")) {
                if (response.body().getAsJsonObject("data").has("url")) {
                    downloadUri = Uri.parse(response.body().getAsJsonObject("data").get("url").getAsString());
                    // Storage permissions are only needed on API 23 to 28
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        // Permission is requested only when read is denied and write is not
                        // granted; otherwise the download starts at once. Request code 101 is
                        // matched in onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(DetailsTasksActivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                                && ContextCompat.checkSelfPermission(DetailsTasksActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            requestPermissions(permissions, 101);
                        } else {
                            startDownload();
                        }
                    } else {
                        startDownload();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            baseHideProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(DetailsTasksActivity.this))
                AlertsUtility.getInstance().displayPopupMessage(DetailsTasksActivity.this,
                        translationModel.getMsgAlertNoInternet(), "Error");
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The offer screen asks through this activity (request 1): its result is handed on to it.
        if (requestCode == 1)
            for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments())
                if (fragment instanceof MakeOfferFragment) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked; an empty result array, as when the request is
        // cancelled, counts as denied and shows the toast.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startDownload();
            } else {

                Toast.makeText(DetailsTasksActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Downloads the invoice into the app's own external Downloads folder under the last path
     * segment of downloadUri; for example, a url ending in "/invoice/55.pdf" is saved as
     * ".../Download/55.pdf". It then waits for the completion broadcast to open the file.
     */
    private void startDownload() {
        try {
            // getExternalFilesDir returns null when shared storage is unavailable; the resulting
            // exception lands in the catch block below.
            String destination = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/";
            Uri fulldestination = Uri.parse("file://" + destination + downloadUri.getLastPathSegment());
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            request.setDescription("Downloading....");
            request.setTitle("Download");
            request.setDestinationUri(fulldestination);

            DownloadManager manager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
            // The download id returned by enqueue is not kept, so the receiver below reacts to the
            // first completion broadcast it receives.
            manager.enqueue(request);
            BroadcastReceiver onComplete;
            // Opens the downloaded file once the download has finished
            onComplete = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctxt, Intent intent) {
                    // Unregistering itself makes the receiver fire once; the field is cleared only
                    // if it still points at this receiver, so a newer one stays tracked for
                    // onDestroy.
                    unregisterReceiver(this);
                    if (downloadReceiver == this) downloadReceiver = null;
                    baseHideProgressBar();
                    File file = new File(FileUtils.getRealPath(DetailsTasksActivity.this, fulldestination));
                    Uri photoURI = FileProvider.getUriForFile(DetailsTasksActivity.this,
                            ctxt.getPackageName() + ".provider",
                            file);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW, photoURI);
                    // Without this flag the viewing app could not read the content uri handed to
                    // it.
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    ctxt.startActivity(pdfIntent);
                }
            };
            // Each print press registers another receiver; only the latest one is kept in
            // downloadReceiver.
            this.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            downloadReceiver = onComplete;

        } catch (Exception e) {
            baseHideProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * The details request is started before the popup views are looked up; its callback later
     * fills the fragment container and the favorite label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_tasks);
        mDetailTasksViewModels = ViewModelProviders.of(this).get(DetailTasksViewModels.class);
        holeLayoutDetailActivity = findViewById(R.id.hole_layout_detail_activity);
        mCurrentUserInfoDao = PreferencesUtility.getInstance().getUserModel();

        setToolbarInfoFromActivity(new ToolbarInformations(R.id.toolbar_details_tasks_activity));
        if(getIntent() != null && getIntent().getExtras() != null) {
            // If the extras exist without a "from" entry, from becomes null, which onBackPressed
            // guards against.
            from = (String) getIntent().getExtras().get("from");
        }

        // The same key is used by the copy action when it sends a task object to
        // AddNewTaskActivity; here it is read as an int, defaulting to 0.
        taskId = getIntent().getIntExtra("key tasks information", 0);
        baseShowProgressBar();
        WebServiceTasker.getInstance(this).getTaskDetailsCall(taskId, callBackDetailsTask);

        mImgToolBar1 = findViewById(R.id.img_share_details_task_activity);
        mImgToolBar2 = findViewById(R.id.img_show_popup_details_task_activity);

        tvPopupTaskReportDetailTask = findViewById(R.id.tvPopupTaskReportDetailTask);
        tvPopupCancelTaskActivityTasksDetails = findViewById(R.id.tvPopupCancelTaskActivityTasksDetails);

        textChangePaymentPopupDetailTask = findViewById(R.id.change_payment_method_popup);
        textUpdatePriceOffer = findViewById(R.id.update_offer_price_popup);
        textUpdatePriceTask = findViewById(R.id.update_task_price_popup);

        textAddToCalendar = findViewById(R.id.add_to_calendar_popup);

        addToFavoritePopup = findViewById(R.id.addToFavoritePopup);
        textCopy = findViewById(R.id.copy);
        textPrint = findViewById(R.id.print);


        mImgToolBar1.setOnClickListener(this);
        mImgToolBar2.setOnClickListener(this);

        tvPopupTaskReportDetailTask.setOnClickListener(this);
        tvPopupCancelTaskActivityTasksDetails.setOnClickListener(this);
        textChangePaymentPopupDetailTask.setOnClickListener(this);
        textUpdatePriceOffer.setOnClickListener(this);
        textUpdatePriceTask.setOnClickListener(this);
        textAddToCalendar.setOnClickListener(this);
        addToFavoritePopup.setOnClickListener(this);
        textCopy.setOnClickListener(this);
        textPrint.setOnClickListener(this);

        textChangePaymentPopupDetailTask.setText(translationModel.getActionChangeTaskPayment());
        tvPopupTaskReportDetailTask.setText(translationModel.getActionTaskReport());
        tvPopupCancelTaskActivityTasksDetails.setText(translationModel.getActionTaskCancel());
        textUpdatePriceOffer.setText(translationModel.getUpdateOfferPrice());
        textUpdatePriceTask.setText(translationModel.getUpdateTaskPrice());
        textAddToCalendar.setText(translationModel.getAddToCalendar());
        addToFavoritePopup.setText(translationModel.getAddToFavorite());
        textCopy.setText(translationModel.getCopy());
        textPrint.setText(translationModel.getPrint());
        // Returning false leaves the touch unconsumed, so it still reaches the views below after
        // the popup is hidden.
        holeLayoutDetailActivity.setOnTouchListener((v, event) -> {
            hidePopupWindow();
            return false;
        });

    }

    /**
     * Hides every popup entry and the overlay; used after most actions and whenever the overlay is
     * touched.
     */
    void hidePopupWindow(){
        tvPopupTaskReportDetailTask.setVisibility(View.GONE);
        tvPopupCancelTaskActivityTasksDetails.setVisibility(View.GONE);
        textChangePaymentPopupDetailTask.setVisibility(View.GONE);
        holeLayoutDetailActivity.setVisibility(View.GONE);
        textUpdatePriceOffer.setVisibility(View.GONE);
        textUpdatePriceTask.setVisibility(View.GONE);
        textAddToCalendar.setVisibility(View.GONE);
        addToFavoritePopup.setVisibility(View.GONE);
        textCopy.setVisibility(View.GONE);
        textPrint.setVisibility(View.GONE);
    }

    /**
     * Forwards the result to the fragment in content_details_tasks only when it is a
     * DetailsTaskFragment or an AddInvoiceFragment; otherwise it goes no further than super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            if (fragmentManager.findFragmentById(R.id.content_details_tasks) != null && (fragmentManager.findFragmentById(R.id.content_details_tasks) instanceof DetailsTaskFragment))
                fragmentManager.findFragmentById(R.id.content_details_tasks).onActivityResult(requestCode, resultCode, data);
            else if (fragmentManager.findFragmentById(R.id.content_details_tasks) != null && (fragmentManager.findFragmentById(R.id.content_details_tasks) instanceof AddInvoiceFragment))
                fragmentManager.findFragmentById(R.id.content_details_tasks).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Set when the popup is opened and cleared in onPause; the update-offer-price observer shows
     * its entry only while this is true.
     */
    boolean isToolbarClicked = false;

    @Override
    protected void onPause() {
        super.onPause();
        isToolbarClicked = false;
    }

    /**
     * Unregisters a receiver still waiting for a download, before the activity context goes away.
     */
    @Override
    protected void onDestroy() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvPopupTaskReportDetailTask:
                // Reports the task owner's id with type "TASK" and the task id; without a
                // signed-in user the login page opens instead.
                if (mCurrentUserInfoDao != null)
                    ReportDialogFragment.newInstance(mTasksInformation.getUser().getId(), "TASK", mTasksInformation.getId()).
                            show(getSupportFragmentManager(), "ReportDialogFragment");
                else
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this);

                hidePopupWindow();
                break;

            case R.id.update_offer_price_popup:

                // LiveData hands a value it already holds to a new observer at once when the
                // activity is started, so offerID is set before the dialog below is built; if no
                // value exists yet, 0 is passed.
                mDetailTasksViewModels.getOfferID().observe(DetailsTasksActivity.this, offerIDInt -> offerID = offerIDInt);

                LoadingListener loadingListenerOffer = () -> {

                };

                FragmentManager fragment_manager = getSupportFragmentManager();

                // Passes the offer id with false, whereas the task price entry passes the task id
                // with true.
                UpdatePriceTaskFragment.newInstance(offerID, false,
                        loadingListenerOffer).show(fragment_manager, "fragment_update_price");
                hidePopupWindow();
                break;

            case R.id.update_task_price_popup:
                if (mCurrentUserInfoDao != null) {
                    // Only the owner may change the price, and only while the status is below 2;
                    // in other cases nothing opens but the popup still closes.
                    if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId() && mTasksInformation.getStatus() < 2) {

                        // After the price dialog reports back, the details are fetched again
                        // through callBackDetailsTask, which adds a fragment built from the new
                        // data.
                        LoadingListener loadingListener = () -> {

                            WebServiceTasker.getInstance(DetailsTasksActivity.this).getTaskDetailsCall(taskId, callBackDetailsTask);
                        };

                        FragmentManager fragment_manager1 = getSupportFragmentManager();

                        UpdatePriceTaskFragment.newInstance(mTasksInformation.getId(), true,
                                loadingListener).show(fragment_manager1, "change_task_price");
                    }
                } else
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this);
                hidePopupWindow();
                break;


            case R.id.tvPopupCancelTaskActivityTasksDetails:

                // This entry is made visible only in the owner branch of the popup, which runs
                // only with a signed-in user.
                if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {

                    FragmentManager fragmentManager = getSupportFragmentManager();

                    CancelTaskFragment.newInstance(taskId, mTasksInformation.isCanCanceledWithoutRequest())
                            .show(fragmentManager, "fragment_cancel");

                }
                hidePopupWindow();
                break;
            case R.id.img_share_details_task_activity:
                // Builds a shareable deep link from the task id and title plus a fixed image.
                ShareUtility.getInstance().createFirebaseDeepLink(this,
                        "https://app.example/tasks/" + mTasksInformation.getId(),
                        mTasksInformation.getTitle(),
                        "https://back.app.example/assets/front/img/app-300x240.png");
                break;
            // Report and copy are always shown; a signed-in user also gets the calendar entry. For
            // the owner, favorite is hidden, print needs status 4 or more, and a status below 2
            // shows the price entry and hides report. For example, an owner with status 3 sees
            // report but neither print nor price. Others get favorite, and print only at status 4
            // or more with an accepted offer of theirs.
            case R.id.img_show_popup_details_task_activity:

                holeLayoutDetailActivity.setVisibility(View.VISIBLE);
                tvPopupTaskReportDetailTask.setVisibility(View.VISIBLE);

                isToolbarClicked = true;

                textCopy.setVisibility(View.VISIBLE);


                if (mCurrentUserInfoDao != null) {
                    textAddToCalendar.setVisibility(View.VISIBLE);
                    // The observer runs once with the current value and again on each later
                    // change, showing the offer-price entry only while the popup is open.
                    mDetailTasksViewModels.isUpdatePriceTask().observe(DetailsTasksActivity.this, isClickAcceptOffer -> {
                        if (isClickAcceptOffer && isToolbarClicked) {
                            textUpdatePriceOffer.setVisibility(View.VISIBLE);
                        } else {
                            textUpdatePriceOffer.setVisibility(View.GONE);
                        }
                    });
                    if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {

                        addToFavoritePopup.setVisibility(View.GONE);

                        if (mTasksInformation.getStatus() >= 4)
                            textPrint.setVisibility(View.VISIBLE);
                        else
                            textPrint.setVisibility(View.GONE);

                        if (mTasksInformation.getStatus() >= 2) {
                            textUpdatePriceTask.setVisibility(View.GONE);

                        } else {
                            tvPopupTaskReportDetailTask.setVisibility(View.GONE);
                            textUpdatePriceTask.setVisibility(View.VISIBLE);

                        }

                        mDetailTasksViewModels.isChagedPaymentAccepted().observe(DetailsTasksActivity.this, isChagedPaymentAccepted -> {
                            if (isChagedPaymentAccepted) {
                                textChangePaymentPopupDetailTask.setVisibility(View.VISIBLE);
                            } else {
                                textChangePaymentPopupDetailTask.setVisibility(View.GONE);
                            }
                        });

                        // Runs after the observer above has delivered its current value, so at
                        // popup time online tasks, tasks without an address and already-updated
                        // payments never show this entry.
                        if (mTasksInformation.isOnlineWork() || mTasksInformation.getAddressInfo() == null || mTasksInformation.isPaymentTypeUpdated()) {
                            textChangePaymentPopupDetailTask.setVisibility(View.GONE);
                        }

                        tvPopupCancelTaskActivityTasksDetails.setVisibility(View.VISIBLE);
                        tvPopupCancelTaskActivityTasksDetails.setText(translationModel.getActionTaskCancel());
                    } else {
                        addToFavoritePopup.setVisibility(View.VISIBLE);

                        if (mTasksInformation.getStatus() >= 4) {

                            if (userAssigned()) {
                                textPrint.setVisibility(View.VISIBLE);
                            } else
                                textPrint.setVisibility(View.GONE);
                        } else
                            textPrint.setVisibility(View.GONE);

                    }
                }
                break;
            case R.id.change_payment_method_popup:
                hidePopupWindow();

                // For delivery tasks both payment choices are offered as the two buttons; each
                // handler compares its own label with the translations, so the cash button sends 1
                // and the card button sends 2.
                if (mTasksInformation.getCategory().getIsDelivery()) {
                    // Here the "_" placeholder is removed, whereas the other branch replaces it
                    // with the name of the method being switched to.
                    String alertMessage = translationModel.getMsgAcceptUpdatePaymentTask().replace("_", "");

                    String btnOkText = translationModel.getCash();
                    String btnConfirmText = translationModel.getMyCard();

                    AlertsUtility.getInstance().showPositiveAndNegativeAlert(this,
                            translationModel.getTitlePaymentUpdateTask(),
                            alertMessage,
                            btnOkText,
                            dialog -> {
                                baseShowProgressBar();
                                if (btnOkText.equalsIgnoreCase(translationModel.getCash())) {
                                    updatePaymentMethod(mTasksInformation.getId(), 1);
                                } else if (btnOkText.equalsIgnoreCase(translationModel.getMyCard())) {
                                    updatePaymentMethod(mTasksInformation.getId(), 2);

                                }

                                dialog.dismiss();
                            },
                            btnConfirmText,
                            dialog -> {
                                baseShowProgressBar();
                                if (btnConfirmText.equalsIgnoreCase(translationModel.getCash())) {
                                    updatePaymentMethod(mTasksInformation.getId(), 1);
                                } else if (btnConfirmText.equalsIgnoreCase(translationModel.getMyCard())) {
                                    updatePaymentMethod(mTasksInformation.getId(), 2);

                                }

                                dialog.dismiss();
                            });

                } else {
                    // Toggles the payment type: a current type "1" names card in the message and
                    // sends 2, and any other value names cash and sends 1.
                    String alertMessage = translationModel.getMsgAcceptUpdatePaymentTask().replace("_",
                            mTasksInformation.getPaymentType().equals("1") ? translationModel.getMyCard() : translationModel.getCash());
                    int paymentType = mTasksInformation.getPaymentType().equals("1") ? 2 : 1;
                    AlertsUtility.getInstance().showConfirmationAlert(this,
                            translationModel.getTitlePaymentUpdateTask(), alertMessage,
                            translationModel.getWsSuccessOk(),
                            translationModel.getCancelBtnAlertDiscardChanges(), dialog -> {
                                baseShowProgressBar();
                                updatePaymentMethod(mTasksInformation.getId(), paymentType);
                                dialog.dismiss();
                            });
                }


                break;
            case R.id.add_to_calendar_popup:


                // Begin time comes from parsing the task date; the location is "Remotely" for
                // online work or when there is no address, otherwise the address place.
                startActivity(new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                DateUtility.getInstance().getDateTimeByString(mTasksInformation.getDate()))
                        .putExtra(CalendarContract.Events.TITLE, mTasksInformation.getTitle())
                        .putExtra(CalendarContract.Events.DESCRIPTION, mTasksInformation.getDescription())
                        .putExtra(CalendarContract.Events.EVENT_LOCATION,
                                mTasksInformation.isOnlineWork() ? "Remotely" :
                                        mTasksInformation.getAddressInfo() != null ? mTasksInformation.getAddressInfo().getPlace() : "Remotely"));

                hidePopupWindow();
                break;
            case R.id.addToFavoritePopup:
                getAddOrRemoveFavorite();
                hidePopupWindow();

                break;

            case R.id.copy:
                if (mCurrentUserInfoDao != null) {
                    Intent intent = new Intent(this, AddNewTaskActivity.class);
                    // The copy carries no id from this task; the task shown here keeps its id.
                    TasksInformation copy = new Gson().fromJson(new Gson().toJson(mTasksInformation), TasksInformation.class);
                    copy.setId(0);
                    intent.putExtra("key tasks information", copy);
                    startActivity(intent);
                } else
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this);
                hidePopupWindow();

                break;
            case R.id.print:
                if (mCurrentUserInfoDao != null) {
                    baseShowProgressBar();
                    // The reply goes to callBackTaskInvoice, which starts the download and hides
                    // the progress bar.
                    WebServiceTasker.getInstance(DetailsTasksActivity.this).taskInvoice(mTasksInformation.getId(), callBackTaskInvoice);
                } else
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(this);
                hidePopupWindow();

                break;
        }
    }

    /**
     * True when any offer on the task belongs to the current user and has status "2"; an empty
     * offer list gives false. Called only from the signed-in branch of the popup.
     */
    private boolean userAssigned() {
        for (OffersInformation offersInformation : mTasksInformation.getOffres()) {
            if (offersInformation.getUser().getId() == mCurrentUserInfoDao.getId() && offersInformation.getStatus().equals("2")) {
                return true;
            }

        }
        return false;
    }

    /**
     * The taskId parameter shadows the field, so the reload below uses the id passed in, which
     * callers take from mTasksInformation.
     */
    private void updatePaymentMethod(int taskId, int paymentMethod) {
        WebServiceTasker.getInstance(getApplicationContext()).updatePaymentMethodCall(taskId, paymentMethod, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The parsed result is not checked, so entries are hidden and the details reloaded
                // whatever the server answered.
                getDataSuccessWsResponse(response);
                baseHideProgressBar();
                tvPopupCancelTaskActivityTasksDetails.setVisibility(View.GONE);
                tvPopupTaskReportDetailTask.setVisibility(View.GONE);
                textChangePaymentPopupDetailTask.setVisibility(View.GONE);
                textUpdatePriceTask.setVisibility(View.GONE);
                textAddToCalendar.setVisibility(View.GONE);
                addToFavoritePopup.setVisibility(View.GONE);
                textCopy.setVisibility(View.GONE);
                textPrint.setVisibility(View.GONE);
                // Signals through the shared view model that the task details are about to be
                // refreshed.
                mDetailTasksViewModels.setWillUpdateTaskDetail(true);
                baseShowProgressBar();
                WebServiceTasker.getInstance(getApplicationContext()).getTaskDetailsCall(taskId, callBackDetailsTask);

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseHideProgressBar();
                if (!ConnexionUtility.getInstance().getConnectivityStatus(DetailsTasksActivity.this))
                    AlertsUtility.getInstance().displayPopupMessage(DetailsTasksActivity.this,
                            translationModel.getMsgAlertNoInternet(), "Error");
            }
        });
    }

    /**
     * Toggles the favorite state on the server, then flips the local flag instead of reading the
     * state back from the reply.
     */
    private void getAddOrRemoveFavorite() {
        baseShowProgressBar();
        WebServiceTasker.getInstance(getApplicationContext()).addOrRemoveFavorite("task", mTasksInformation.getId() + "", new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject favoriteResponse = getDataSuccessWsResponse(response);
                baseHideProgressBar();
                if (favoriteResponse != null) {
                    // Flipped only when getDataSuccessWsResponse returns data, so a rejected
                    // request leaves both flag and label unchanged.
                    mTasksInformation.setIsFavorite(!mTasksInformation.getIsFavorite());
                    checkIsTaskAddedToFavorite();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseHideProgressBar();
                if (!ConnexionUtility.getInstance().getConnectivityStatus(DetailsTasksActivity.this))
                    AlertsUtility.getInstance().displayPopupMessage(DetailsTasksActivity.this,
                            translationModel.getMsgAlertNoInternet(), "Error");
            }
        });

    }

    /**
     * A null favorite flag counts as not favorite, so the label offers adding.
     */
    void checkIsTaskAddedToFavorite() {
        if (mTasksInformation.getIsFavorite() != null && mTasksInformation.getIsFavorite())
            addToFavoritePopup.setText(translationModel.getRemoveFromFavorite());
        else
            addToFavoritePopup.setText(translationModel.getAddToFavorite());
    }
    @Override
    public void onBackPressed() {
        // When opened from a deep link, the splash screen is started with NEW_TASK and SINGLE_TOP
        // and this activity finished; super.onBackPressed still runs afterwards in every case.
        if (from != null && from.equals("deepLink")) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();

    }


}
