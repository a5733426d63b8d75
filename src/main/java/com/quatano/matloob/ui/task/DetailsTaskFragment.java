/*
 * Builds and updates the detail screen of one task and runs the actions offered on it: questions
 * with attachments, offers, date and duration changes, delivery start and tracking, invoices,
 * payments, tips and reviews. The task passed in the arguments fills the view in init.
 * callBackDetailsTask then fetches the full task, stores it in mTasksInformation and calls
 * refreshView, which sets visibility, labels and button states from the task status, the payment
 * type, the delivery flag and the stored user's role as owner or assigned tasker. Action handlers
 * call WebServiceTasker, and their success callbacks mostly end by fetching the task again through
 * callBackDetailsTask, so the screen is redrawn from server data instead of being patched locally.
 * State shared across these paths includes mTasksInformation, the offer, question and invoice
 * lists behind the adapters, extraMoneyValue for tips and selectedItemPosition for the payment
 * brand spinner.
 */
package com.quatano.matloob.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ConfirmInvoiceResponse;
import com.quatano.matloob.data.model.InvoiceInfo;
import com.quatano.matloob.data.model.OffersInformation;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.data.model.QuestionsInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserBalance;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.kotlinextensions.DetailstaskutilitiesKt;
import com.quatano.matloob.ui.LocationService;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.activities.sub.PopupDialogDriverIdentity;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.profile.FullScreenPictureFragment;
import com.quatano.matloob.ui.profile.adapter.AddFileAdapter;
import com.quatano.matloob.ui.task.adapter.InvoicesAdapter;
import com.quatano.matloob.ui.task.adapter.OffersListAdapter;
import com.quatano.matloob.ui.task.adapter.QuestionsListAdapter;
import com.quatano.matloob.utils.enums.ButtonStatus;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.IntentUtility;
import com.quatano.matloob.utils.utilities.MapUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.ShareUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;
import com.quatano.matloob.utils.utilities.ViewUtility;
import com.quatano.matloob.viewmodel.DetailTasksViewModels;
import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings;
import com.oppwa.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.provider.TransactionType;
import com.tenbis.library.models.CreditCard;
import com.tenbis.library.views.CompactCreditCardInput;
import com.xendit.Models.Card;
import com.xendit.Models.Token;
import com.xendit.Models.XenditError;
import com.xendit.TokenCallback;
import com.xendit.Xendit;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so setUpMapIfNeeded can pass the fragment itself to the child
 * SupportMapFragment. The map arrives asynchronously in onMapReady, and refreshView draws markers
 * only after it is set. The views below are bound once in init and reused by refreshView on every
 * reload, so init must run before any details response is handled.
 */
public class DetailsTaskFragment extends BaseFragment implements OnMapReadyCallback {

    private ImageView mImgLocation, mImgDeliveryLocation;
    private LinearLayout mLinearSeparatorLocation;

    /**
     * Task shown on screen. It starts as the copy passed through newInstance and is replaced by
     * callBackDetailsTask on every successful reload. Handlers read this field when they run, so
     * they act on the latest reload and not on the task that existed when they were registered.
     */
    private TasksInformation mTasksInformation;
    private TextView mTxtStepOpen, mTxtStepAssigned, mTxtStepCompleted, mTxtStepReviewed,
            mTxtTitleTasks, tvTaskIDFragmentDetails, mTxtPostedBy, mTxtDateImplementation, mTxtCost, mTxtDetails, mTxtDatePosted, mTxtTimeImplementation, mTxtLocation,
            mTxtNbrQuestion, mTxtNbrOffers, mTxtNoQuestions, mTxtLabelLocation, txtUpdateOfferPrice, txtFacture, extraMoneyTitleText, mTxtUsersAlert, mDeliveryTitle, mDeliveryAddress,
            openMap, deliveryOpenMap, mTxtDuration, mTxtDateChange, mTxtDurationChange, mTxtDeliveryDistance;
    private SimpleDraweeView mImgProfile, mImageUserProfile;
    /**
     * Questions behind mQuestionsListAdapter. init takes them from the argument task and
     * refreshView replaces them with the reloaded task's list. The reply and profile listeners
     * index into this list by adapter position.
     */
    private List<QuestionsInformation> mListQuestions = new ArrayList<>();
    /**
     * Offers behind mOffersListAdapter and the accept and response listeners, which look offers up
     * by adapter position. When a user is stored and the status is 2 to 5, refreshView narrows
     * this list to what getAcceptedOffre returns, which matches what the adapter then shows.
     */
    List<OffersInformation> mListOffers = new ArrayList<>();
    private QuestionsListAdapter mQuestionsListAdapter;
    private TextView mTxtDurationPrefix, mTxtNoOffers, txtLabelSharePersInfo, mBtnAddQuestion;
    private Button mBtnAddOffer, mBtnShowMoreOffers, mBtnshowMoreQuestions, btnSendValidateInvoice;
    private Button mTrackBtn;
    private RecyclerView mRecyclerViewQuestion, mRecyclerViewOffes;
    private RecyclerView listInvoicePicturesRecyclerView;
    private RecyclerView recyclerViewFileTaskDetails;
    private EditText extraMoney;
    private View mParentView;
    private ImageView mImgNoOffers, mImgNoQuestions, ivCallDriver, ivInfoDriver, ivUserOnline, ivUserVerified, ivTraceLocation;
    private OffersListAdapter mOffersListAdapter;
    private TextView txtLabelOffers, txtLabelTaskerNumber;

    private InvoicesAdapter invoicesAdapter;

    private ConstraintLayout layoutPrivateMessages, constraintContentInvoiceInfo, layoutContentDataFragmentDetailsTask;
    private EditText mEditQuestion;
    private ImageView mBtnAddFile;
    private LinearLayout mUpdatePriceLayout, extraMoneyLayout, mMapLayout, mDurationLayout;
    private ConstraintLayout mDeliveryLayout;

    private DetailTasksViewModels mDetailTasksViewModels;
    private GoogleMap mGoogleMap;
    private SupportMapFragment supportMapFragment;
    private AddFileAdapter mShowFileDetailTaskAdapter;
    /**
     * Attachments of the task shown in the three-column grid. init replaces this list with the
     * task's files when there are any.
     */
    private List<Picture> mPictureFileTaskDetail = new ArrayList<>();
    ImageView mSeparatorReviewed;
    private TextView extraMoneyV1, extraMoneyV2, extraMoneyV3;
    /**
     * Files picked for the next question. onActivityResult appends each picked image and sends the
     * question with the whole list. callBackAddQuestionTask resets it to a new empty list after a
     * successful post.
     */
    private List<File> mAttachFileToPublish = new ArrayList<>();
    private ImageView ivCoverForTaskOwner;
    /**
     * Tip amount sent with releasePayementTask. The chips and the custom field set it through
     * updateExtraMoneyView, and callBackUserBalance may override it from the field text. It
     * returns to 0.0 after a paid tip or a rejected amount. callBackPayementTask uses a non-zero
     * value to decide whether to show the tip success message.
     */
    private Double extraMoneyValue = 0.0;
    private int selectedPickerPicture = 0;

    /**
     * User model read from preferences in init. Null means no user is stored, and several handlers
     * then show the login alert instead of acting. Comparing its id with the task owner and with
     * offer authors decides which role-specific layout refreshView builds.
     */
    private UserInformation mCurrentUserInfoDao;

    /**
     * Stores the task under "key tasks information". onViewCreated reads the same key, so the two
     * must change together.
     */
    public static DetailsTaskFragment newInstance(TasksInformation tasksInformation) {
        DetailsTaskFragment detailsTaskFragment = new DetailsTaskFragment();
        Bundle args = new Bundle();
        args.putSerializable("key tasks information", tasksInformation);
        detailsTaskFragment.setArguments(args);
        return detailsTaskFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If a view from an earlier onCreateView is still held, it is removed from its parent
            // before the layout is inflated again.
            if (mParentView != null) {
                ViewGroup parent = (ViewGroup) mParentView.getParent();
                if (parent != null)
                    parent.removeView(mParentView);
            }
            mParentView = inflater.inflate(R.layout.fragment_details_task, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }

        // Asks for the map early so it can be ready before the first details response. refreshView
        // skips the markers while mGoogleMap is still null.
        setUpMapIfNeeded();
        return mParentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The argument copy must be read before init, which dereferences mTasksInformation
        // throughout.
        if (getArguments() != null) {
            mTasksInformation = (TasksInformation) getArguments().getSerializable("key tasks information");
        }
        // init binds views and creates the adapters before the request below is sent. This order
        // matters because callBackDetailsTask updates those adapters and calls refreshView, which
        // uses the bound views.
        init();
        showBlockingProgressBar();
        WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns true when the stored user wrote one of the task's offers and that offer's status
     * string is "2". mCurrentUserInfoDao is dereferenced for every offer, so callers check it for
     * null first. Example: an offer by user 7 with status "2" makes this true for user 7 and false
     * for everyone else.
     */
    boolean userAssigned() {
        for (OffersInformation offersInformation : mTasksInformation.getOffres()) {
            if (offersInformation.getUser().getId() == mCurrentUserInfoDao.getId() &&
                    offersInformation.getStatus().equals("2"))
                return true;
        }
        return false;
    }

    /**
     * Selects a tip. Values 1 to 3 pick the matching preset chip (entries 0 to 2 of
     * getTipsValues), highlight it and grey the other two. Value 4 reads the custom field and
     * greys all three chips. Any other value changes nothing.
     */
    private void updateExtraMoneyView(int i) {
        switch (i) {
            case 1:
                // For country identifier "id" the preset text has its "k" removed and is
                // multiplied by 1000, so "5k" gives 5 × 1000 = 5000. Other countries parse the
                // preset text as it stands, so "5" gives 5.0.
                if (mCountryInfo.getIdentifier().equalsIgnoreCase("id")) {
                    extraMoneyValue = Double.parseDouble(PreferencesUtility.getInstance().getTipsValues().get(0).replace("k", "")) * 1000;
                } else
                    extraMoneyValue = Double.parseDouble(PreferencesUtility.getInstance().getTipsValues().get(0));
                // The custom field is cleared because callBackUserBalance lets non-empty field
                // text override extraMoneyValue. Without this, a chip pick could be replaced by an
                // amount typed earlier.
                extraMoney.setText("");
                extraMoneyV1.setBackground(getResources().getDrawable(R.drawable.rectangle_round_corner_blue));
                extraMoneyV1.setTextColor(getResources().getColor(R.color.white));

                extraMoneyV2.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV2.setTextColor(getResources().getColor(R.color.txt_black_gray));

                extraMoneyV3.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV3.setTextColor(getResources().getColor(R.color.txt_black_gray));
                break;
            case 2:
                if (mCountryInfo.getIdentifier().equalsIgnoreCase("id")) {
                    extraMoneyValue = Double.parseDouble(PreferencesUtility.getInstance().getTipsValues().get(1).replace("k", "")) * 1000;
                } else
                    extraMoneyValue = Double.parseDouble(PreferencesUtility.getInstance().getTipsValues().get(1));
                extraMoney.setText("");
                extraMoneyV2.setBackground(getResources().getDrawable(R.drawable.rectangle_round_corner_blue));
                extraMoneyV2.setTextColor(getResources().getColor(R.color.white));

                extraMoneyV1.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV1.setTextColor(getResources().getColor(R.color.txt_black_gray));

                extraMoneyV3.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV3.setTextColor(getResources().getColor(R.color.txt_black_gray));
                break;
            case 3:
                if (mCountryInfo.getIdentifier().equalsIgnoreCase("id")) {
                    extraMoneyValue = Double.parseDouble(PreferencesUtility.getInstance().getTipsValues().get(2).replace("k", "")) * 1000;
                } else
                    extraMoneyValue = Double.parseDouble(PreferencesUtility.getInstance().getTipsValues().get(2));
                extraMoney.setText("");
                extraMoneyV3.setBackground(getResources().getDrawable(R.drawable.rectangle_round_corner_blue));
                extraMoneyV3.setTextColor(getResources().getColor(R.color.white));

                extraMoneyV2.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV2.setTextColor(getResources().getColor(R.color.txt_black_gray));

                extraMoneyV1.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV1.setTextColor(getResources().getColor(R.color.txt_black_gray));
                break;
            case 4:
                // Custom amount: empty text means no tip (0.0), otherwise the text is parsed as a
                // double. This runs when the field is clicked, so it captures the text present at
                // that moment. callBackUserBalance reads the field again before paying.
                if (!extraMoney.getText().toString().isEmpty()) {
                    extraMoneyValue = Double.parseDouble(extraMoney.getText().toString());
                } else
                    extraMoneyValue = 0.0;

                extraMoneyV3.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV3.setTextColor(getResources().getColor(R.color.txt_black_gray));

                extraMoneyV2.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV2.setTextColor(getResources().getColor(R.color.txt_black_gray));

                extraMoneyV1.setBackground(getResources().getDrawable(R.drawable.rectangle_grey_light_round_corners_grey));
                extraMoneyV1.setTextColor(getResources().getColor(R.color.txt_black_gray));
                break;

        }
    }

    private void validateExtraMoney() {
        // Fetches the wallet balance first. callBackUserBalance then checks the tip against the
        // balance and against half the task price before it releases the payment. The caller has
        // already shown the progress bar.
        WebServiceTasker.getInstance(getContext()).getUserBalance(callBackUserBalance);
    }

    /**
     * Sets the translated labels and is called at the end of init. The offers label is cleared
     * here, and refreshView fills it only when the task has offers. The assigned step uses the
     * offered label when the stored user is the accepted tasker.
     */
    private void setLinkedStringToSML(View mParentView) {
        ((TextView) mParentView.findViewById(R.id.txt_label_posted_by)).setText(translationModel.getPostedBy());
        ((TextView) mParentView.findViewById(R.id.txt_label_location)).setText(translationModel.getLocation());
        ((TextView) mParentView.findViewById(R.id.txt_label_date_implementation)).setText(translationModel.getToBeDoneOn());
        ((TextView) mParentView.findViewById(R.id.txt_label_details)).setText(translationModel.getDetails());
        ((TextView) mParentView.findViewById(R.id.txt_label_offers)).setText("");
        ((TextView) mParentView.findViewById(R.id.txt_label_questions)).setText(translationModel.getQuestions());
        ((TextView) mParentView.findViewById(R.id.btn_send_post_question)).setText(translationModel.getBtnSend());
        ((TextView) mParentView.findViewById(R.id.txt_no_questions)).setText(translationModel.getNoQuestionsYet());
        ((TextView) mParentView.findViewById(R.id.txt_invoice_label)).setText(translationModel.getInvoiceInfo());
        ((TextView) mParentView.findViewById(R.id.txt_label_Private_Messages)).setText(translationModel.getLabelPrivateMessages());
        ((TextView) mParentView.findViewById(R.id.txt_no_offers)).setText(translationModel.getNoOffers());
        ((Button) mParentView.findViewById(R.id.btn_open_private_messages)).setText(translationModel.getBtnOpenPrivateMessages());

        mTxtStepOpen.setText(translationModel.getOpen());
        mTxtStepAssigned.setText(isMeTaskerInCurrentTask() ? translationModel.getBtnOffered() : translationModel.getAssigned());
        mTxtStepCompleted.setText(translationModel.getBtnCompleted());
        mTxtStepReviewed.setText(translationModel.getReviewed());

        mBtnShowMoreOffers.setText(translationModel.getBtnShowMoreOffers());
        mBtnshowMoreQuestions.setText(translationModel.getBtnShowMoreQuesions());

        mBtnAddOffer.setText(translationModel.getBtnMakeAnOffer());


    }

    /**
     * Opens the discussion screen, passing the task's discussion id under "key discussionID".
     * getDiscussions() is dereferenced here. refreshView shows layoutPrivateMessages only to the
     * owner or the accepted tasker, in statuses 2 to 4.
     */
    void openPrivateMessageView() {
        Intent openPrivateMessageIntent = new Intent(getActivity(), DiscussionDetailsActivity.class);
        openPrivateMessageIntent.putExtra("key discussionID", mTasksInformation.getDiscussions().getId());
        startActivity(openPrivateMessageIntent);
    }

    /**
     * Toggles the placeholder image and text shown for an empty offer list. Callers pass VISIBLE
     * for an empty list and GONE otherwise. setEmptyQuestionLayoutVisibility does the same for
     * questions.
     */
    private void setEmptyOffreLayoutVisibility(int visibility) {
        mImgNoOffers.setVisibility(visibility);
        mTxtNoOffers.setVisibility(visibility);
    }


    private void setEmptyQuestionLayoutVisibility(int visibility) {
        mImgNoQuestions.setVisibility(visibility);
        mTxtNoQuestions.setVisibility(visibility);
    }

    /**
     * Shows or hides every input used to ask a question: the send button, the text field, the
     * privacy hint, the attach button and the user's avatar. refreshView hides them when no user
     * is stored, for the owner in status 1, and for everyone in statuses 2 to 5.
     */
    private void manageQuestionListVisibility(int visibility) {
        mBtnAddQuestion.setVisibility(visibility);
        mEditQuestion.setVisibility(visibility);
        txtLabelSharePersInfo.setVisibility(visibility);
        mBtnAddFile.setVisibility(visibility);
        mImageUserProfile.setVisibility(visibility);
    }


    /**
     * Profile screens take the id as a string, which is why the id is concatenated with "": id 42
     * becomes "42".
     */
    public void startProfileActivityWithId(int id) {
        IntentUtility.getInstance().openActivityWithID(getActivity(), NewProfileActivity.class, id + "");
    }

    /**
     * Runs after onViewCreated, so the adapters created in init exist here. It sets the toolbar
     * title with its share and more icons, tells both adapters whether a user is stored, and
     * reloads the avatar shown beside the question field.
     */
    @Override
    public void onStart() {
        super.onStart();
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.getDetailsTasks(),
                R.id.rl_img_share_toolbar, R.drawable.blue_icon_share_toolbar,
                R.id.rl_img_more_info_toolbar, R.drawable.ic_toolbar_more_horiz));
        mOffersListAdapter.updateIsUserConnectedState(mCurrentUserInfoDao != null);
        // The accept button on offer rows is offered only to the owner while the task status is 1.
        // callBackAcceptOfferTask turns it off again after an offer is accepted.
        if (mCurrentUserInfoDao != null)
            mOffersListAdapter.showBtnOffer(mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId() && mTasksInformation.getStatus() == 1);
        mQuestionsListAdapter.updateIsUserConnectedState(mCurrentUserInfoDao != null);
        // Falls back to the placeholder when there is no user, no picture or no picture path.
        if (mCurrentUserInfoDao != null && mCurrentUserInfoDao.getPicture() != null && mCurrentUserInfoDao.getPicture().getPath() != null) {
            mImageUserProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mCurrentUserInfoDao.getPicture().getPath()));
        } else {
            mImageUserProfile.setImageResource(R.drawable.icon_placeholder);
        }
    }

    /**
     * Looks up the map fragment by id in the child fragment manager and asks for the map
     * asynchronously; onMapReady stores it. Once mGoogleMap is set, further calls do nothing. If
     * the fragment is not found, no map is requested and refreshView draws no markers.
     */
    void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mGoogleMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            supportMapFragment = ((SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.frame_tasks_map));
            if(this.supportMapFragment != null){
                supportMapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * Binds views, sets fixed translated text, wires every click listener, creates the three
     * adapters and fills the view from the argument task. It needs mParentView and
     * mTasksInformation to be set. The content layout hidden at the start stays hidden until
     * refreshView finishes with server data.
     */
    void init() {
        layoutContentDataFragmentDetailsTask = mParentView.findViewById(R.id.layoutContentDataFragmentDetailsTask);
        layoutContentDataFragmentDetailsTask.setVisibility(View.GONE);
        txtUpdateOfferPrice = (TextView) mParentView.findViewById(R.id.txt_update_price);
        mTrackBtn = mParentView.findViewById(R.id.trace_button);
        mTrackBtn.setText(translationModel.getTrack());
        mUpdatePriceLayout = (LinearLayout) mParentView.findViewById(R.id.update_price_layout);
        tvTaskIDFragmentDetails = (TextView) mParentView.findViewById(R.id.tvTaskIDFragmentDetails);
        mTxtTitleTasks = (TextView) mParentView.findViewById(R.id.txt_title_task);
        mTxtPostedBy = (TextView) mParentView.findViewById(R.id.txt_posted_by);
        ivUserOnline = (ImageView) mParentView.findViewById(R.id.ivUserOnline);
        ivUserVerified = (ImageView) mParentView.findViewById(R.id.ivUserVerified);
        mTxtDatePosted = (TextView) mParentView.findViewById(R.id.txt_date);
        ivTraceLocation = (ImageView) mParentView.findViewById(R.id.ivTraceLocation);
        ivCallDriver = (ImageView) mParentView.findViewById(R.id.ivCallDriver);
        ivInfoDriver = (ImageView) mParentView.findViewById(R.id.ivInfoDriver);
        mTxtTimeImplementation = (TextView) mParentView.findViewById(R.id.txt_time_implementation);
        mTxtLocation = (TextView) mParentView.findViewById(R.id.txt_location);
        mMapLayout = (LinearLayout) mParentView.findViewById(R.id.map_layout);
        mTxtDateImplementation = (TextView) mParentView.findViewById(R.id.txt_date_implementation);
        mTxtCost = (TextView) mParentView.findViewById(R.id.txt_cost);
        mTxtDetails = (TextView) mParentView.findViewById(R.id.txt_details_tasks);


        recyclerViewFileTaskDetails = (RecyclerView) mParentView.findViewById(R.id.recycler_view_file_task_details);
        mTxtNbrQuestion = (TextView) mParentView.findViewById(R.id.txt_nbr_questions);
        mTxtNbrOffers = (TextView) mParentView.findViewById(R.id.txt_nbr_offers);
        mTxtNoOffers = (TextView) mParentView.findViewById(R.id.txt_no_offers);
        mTxtNoQuestions = (TextView) mParentView.findViewById(R.id.txt_no_questions);
        txtLabelSharePersInfo = (TextView) mParentView.findViewById(R.id.txt_label_share_pers_info);
        mEditQuestion = (EditText) mParentView.findViewById(R.id.edit_question);
        mEditQuestion.setHint(translationModel.getPleaseEnterYourQuestion());
        mImgProfile = mParentView.findViewById(R.id.img_profile);
        ivCoverForTaskOwner = (ImageView) mParentView.findViewById(R.id.img_cover_for_task_owner);
        mImageUserProfile = mParentView.findViewById(R.id.img_user_profile);
        mImgNoOffers = mParentView.findViewById(R.id.img_no_offers);
        mImgNoQuestions = mParentView.findViewById(R.id.img_no_questions);
        mBtnAddQuestion = mParentView.findViewById(R.id.btn_send_post_question);
        mBtnAddFile = mParentView.findViewById(R.id.btn_add_file);
        mBtnAddOffer = (Button) mParentView.findViewById(R.id.btn_make_an_offer);
        mBtnShowMoreOffers = (Button) mParentView.findViewById(R.id.btn_show_more_offers);
        btnSendValidateInvoice = (Button) mParentView.findViewById(R.id.btn_send_validate_invoice);
        mBtnshowMoreQuestions = (Button) mParentView.findViewById(R.id.btn_show_more_questions);
        mRecyclerViewQuestion = (RecyclerView) mParentView.findViewById(R.id.recyclerview_question);
        mRecyclerViewOffes = (RecyclerView) mParentView.findViewById(R.id.recyclerview_offers);
        listInvoicePicturesRecyclerView = (RecyclerView) mParentView.findViewById(R.id.list_invoice_pictures_recycler);
        mTxtStepOpen = (TextView) mParentView.findViewById(R.id.txt_step_open);
        mTxtStepAssigned = (TextView) mParentView.findViewById(R.id.txt_step_assigned);
        mTxtStepCompleted = (TextView) mParentView.findViewById(R.id.txt_step_completed);
        mTxtStepReviewed = (TextView) mParentView.findViewById(R.id.txt_step_reviewd);
        mSeparatorReviewed = (ImageView) mParentView.findViewById(R.id.separator_reviewed);
        txtLabelOffers = (TextView) mParentView.findViewById(R.id.txt_label_offers);
        txtLabelTaskerNumber = (TextView) mParentView.findViewById(R.id.txt_label_tasker_number);
        layoutPrivateMessages = (ConstraintLayout) mParentView.findViewById(R.id.layout_private_messages);
        constraintContentInvoiceInfo = (ConstraintLayout) mParentView.findViewById(R.id.constraint_content_invoice_info);
        mLinearSeparatorLocation = (LinearLayout) mParentView.findViewById(R.id.linear_separator);
        mImgLocation = (ImageView) mParentView.findViewById(R.id.img_location);
        mImgDeliveryLocation = (ImageView) mParentView.findViewById(R.id.img_delivery_location);
        mTxtLabelLocation = (TextView) mParentView.findViewById(R.id.txt_label_location);
        txtFacture = mParentView.findViewById(R.id.txt_msg_facture);
        txtFacture.setText(translationModel.getPleaseAttachInvoice());
        extraMoneyTitleText = mParentView.findViewById(R.id.extra_money_title);
        extraMoneyTitleText.setText(translationModel.getSendExtraMoney());
        extraMoneyLayout = mParentView.findViewById(R.id.extra_money_layout);
        extraMoneyV1 = mParentView.findViewById(R.id.extra_money_v1);
        // Chip labels show the raw preference strings, suffix included. updateExtraMoneyView
        // parses the same strings, so a chip's label and the amount it sends come from one source.
        // getTipsValues must hold at least three entries.
        extraMoneyV1.setText(PreferencesUtility.getInstance().getTipsValues().get(0));
        extraMoneyV2 = mParentView.findViewById(R.id.extra_money_v2);
        extraMoneyV2.setText(PreferencesUtility.getInstance().getTipsValues().get(1));
        extraMoneyV3 = mParentView.findViewById(R.id.extra_money_v3);
        extraMoneyV3.setText(PreferencesUtility.getInstance().getTipsValues().get(2));
        extraMoney = mParentView.findViewById(R.id.extra_money);
        mDurationLayout = mParentView.findViewById(R.id.duration_layout);
        mTxtDurationPrefix = mParentView.findViewById(R.id.txt_duration_prefix);
        mTxtDurationPrefix.setText(translationModel.getDeliveryDuration() + ":");
        mTxtDuration = mParentView.findViewById(R.id.txt_duration);
        mTxtDateChange = mParentView.findViewById(R.id.txt_date_change);
        mTxtDateChange.setText(translationModel.getChange());
        mTxtDurationChange = mParentView.findViewById(R.id.txt_duration_change);
        mTxtDurationChange.setText(translationModel.getChange());


        mDeliveryLayout = mParentView.findViewById(R.id.delivery_layout);
        mDeliveryTitle = mParentView.findViewById(R.id.txt_label_delivery_location);
        mDeliveryTitle.setText(translationModel.getDeliveryAddress());
        mDeliveryAddress = mParentView.findViewById(R.id.txt_delivery_location);

        mTxtUsersAlert = mParentView.findViewById(R.id.users_alert);
        mTxtUsersAlert.setText(translationModel.getUsersAlert());

        mTxtDeliveryDistance = mParentView.findViewById(R.id.txt_delivery_distance);

        cardForm = mParentView.findViewById(R.id.compact_credit_card_input);
        openMap = mParentView.findViewById(R.id.location_openmap);
        deliveryOpenMap = mParentView.findViewById(R.id.delivery_location_openmap);

        // The open-map link starts visible only for country identifier "id". refreshView later
        // sets its visibility from the address and the online-work flag, both when no user is
        // stored and in statuses 1 to 5.
        if (mCountryInfo != null && mCountryInfo.getIdentifier().equals("id")) {
            openMap.setText(translationModel.getOpenMap());
            openMap.setVisibility(View.VISIBLE);
        }
        deliveryOpenMap.setText(translationModel.getOpenMap());

        TextView txt_delivery_distance_prefix = mParentView.findViewById(R.id.txt_delivery_distance_prefix);

        txt_delivery_distance_prefix.setText(translationModel.getDeliveryDistance() + ": ");
        mEditQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count is the number of characters inserted by this change. Typing therefore
                // makes the send button dark blue and bold, and a deletion, where count is 0,
                // makes it grey and regular again. Each call loads the typeface from the assets
                // again.
                if (count > 0) {
                    mBtnAddQuestion.setTextColor(getContext().getResources().getColor(R.color.txt_blue_dark));
                    Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/tajawal/tajawal_bold.ttf");
                    mBtnAddQuestion.setTypeface(font);
                } else {
                    mBtnAddQuestion.setTextColor(getContext().getResources().getColor(R.color.text_selector_grey_button));
                    Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/tajawal/tajawal_regular.ttf");
                    mBtnAddQuestion.setTypeface(font);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Chips 1 to 3 and the custom field map to updateExtraMoneyView values 1 to 4.
        extraMoneyV1.setOnClickListener(view -> {
            updateExtraMoneyView(1);
        });
        extraMoneyV2.setOnClickListener(view -> {
            updateExtraMoneyView(2);

        });

        extraMoneyV3.setOnClickListener(view -> {
            updateExtraMoneyView(3);

        });
        extraMoney.setOnClickListener(view -> {
            updateExtraMoneyView(4);
        });

        // Date change: the user picks a day no earlier than today, then may add a time. Both paths
        // send the task's current duration and null as the third argument of updateDateTask, and
        // updateCallback reloads the task.
        mTxtDateChange.setOnClickListener(view -> {
            final Calendar now = Calendar.getInstance();

            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    (view1, year, monthOfYear, dayOfMonth) -> {
                        // monthOfYear is zero-based, so day 5 of month index 2 becomes "5-3-"
                        // followed by the year, with no zero padding.
                        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        AlertsUtility.getInstance().showPositiveAndNegativeAlert(getActivity(),
                                "",
                                translationModel.getDoWantChooseSpecificTime(),
                                translationModel.getStrYes(),
                                dialog -> {
                                    dialog.dismiss();
                                    // The second argument, true, asks for a 24-hour picker. The
                                    // time is appended without padding, so 9:05 is sent as "9:5".
                                    TimePickerDialog.newInstance(
                                            new TimePickerDialog.OnTimeSetListener() {
                                                @Override
                                                public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                                    WebServiceTasker.getInstance(getContext()).updateDateTask(mTasksInformation.getId(),
                                                            date + " " + hourOfDay + ":" + minute,
                                                            null,
                                                            mTasksInformation.getDuration(),
                                                            updateCallback);
                                                }
                                            }
                                            , true).show(getFragmentManager(), "TimePickerDialog");

                                },
                                translationModel.getStrNo(),
                                dialog -> {
                                    // Answering no sends the date string alone, with no time part.
                                    dialog.dismiss();
                                    WebServiceTasker.getInstance(getContext()).updateDateTask(mTasksInformation.getId(),
                                            date,
                                            null,
                                            mTasksInformation.getDuration(),
                                            updateCallback);

                                });
                    },
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            // The English locale keeps the picker text and digits in English. The minimum date is
            // the current day, so past days cannot be picked.
            dpd.setLocale(Locale.ENGLISH);
            dpd.setMinDate(Calendar.getInstance());
            dpd.show(getFragmentManager(), "DatePickerDialog");

        });

        // Builds a navigation URI from the pickup coordinates with the mode=d parameter and sends
        // it to the maps app package. Nothing happens when the task has no address.
        openMap.setOnClickListener(view -> {
            if (mTasksInformation != null && mTasksInformation.getAddressInfo() != null) {
                Uri uri1 = Uri.parse("google.navigation:q=" + mTasksInformation.getAddressInfo().getLatitude() + "," +
                        mTasksInformation.getAddressInfo().getLongitude() + "&mode=d");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri1);
                intent2.setPackage("com.google.android.apps.maps");
                startActivity(intent2);
            }
        });

        // Same as the pickup link, but uses the delivery address coordinates.
        deliveryOpenMap.setOnClickListener(view -> {
            if (mTasksInformation != null && mTasksInformation.getDeliveryAddress() != null) {
                Uri uri1 = Uri.parse("google.navigation:q=" + mTasksInformation.getDeliveryAddress().getLatitude() + "," +
                        mTasksInformation.getDeliveryAddress().getLongitude() + "&mode=d");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri1);
                intent2.setPackage("com.google.android.apps.maps");
                startActivity(intent2);
            }
        });

        // Duration dialog with a picker from 1 to 10. The task's duration is divided by 60 to
        // preset the picker, and the picked value is multiplied by 60 before it is sent. For
        // example, 180 presets 3, and picking 4 sends 240.
        mTxtDurationChange.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            LayoutInflater inflater = getLayoutInflater();

            final View view_ = inflater.inflate(R.layout.duration_dialog_layout, null);


            ((TextView) view_.findViewById(R.id.duration_dialog_title)).setText(translationModel.getDeliveryDuration());
            ((TextView) view_.findViewById(R.id.duration_hour_txt)).setText(translationModel.getHours());
            final TextView cancel_btn = view_.findViewById(R.id.cancel_btn);
            cancel_btn.setText(translationModel.getCancelBtnAlertDiscardChanges());
            final Button done_btn = view_.findViewById(R.id.done_btn);
            done_btn.setText(translationModel.getDone());


            final int[] selectedValue = new int[1];

            final NumberPicker np = view_.findViewById(R.id.duration_number_picker);
            np.setMaxValue(10);
            np.setMinValue(1);
            np.setValue(mTasksInformation.getDuration() / 60);
            String[] nums = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

            np.setDisplayedValues(nums);
            np.setOnValueChangedListener((picker, oldVal, newVal) -> {
                selectedValue[0] = newVal;
            });

            // Done reads np.getValue(), stores it in the duration field and sends the task's
            // current date unchanged. The dialog field is assigned after these listeners are set
            // but before the dialog is shown, so it is set by the time a button is pressed.
            done_btn.setOnClickListener(v -> {
                showBlockingProgressBar();
                duration = np.getValue();
                WebServiceTasker.getInstance(getContext()).updateDateTask(mTasksInformation.getId(),
                        mTasksInformation.getDate(),
                        null,
                        duration * 60,
                        updateCallback);
                dialog.dismiss();
            });


            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // The dialog cannot be cancelled, so only Done or Cancel close it.
            builder.setView(view_)
                    .setCancelable(false);

            dialog = builder.create();
            dialog.show();
        });

        // The ViewModel is scoped to the activity, so other fragments of the same activity share
        // its flags and LiveData.
        mCurrentUserInfoDao = PreferencesUtility.getInstance().getUserModel();
        mDetailTasksViewModels = ViewModelProviders.of(getActivity()).get(DetailTasksViewModels.class);
        // The payment-change flag starts true for tasks that are not online work and have status 1
        // or 2. refreshView clears it for delivery tasks in status 2 or 3 once any invoice is
        // paid.
        if(!mTasksInformation.isOnlineWork() &&
                (mTasksInformation.getStatus() == 1
                || mTasksInformation.getStatus() == 2)){
            mDetailTasksViewModels.setChagedPayment(true);
        } else {
            mDetailTasksViewModels.setChagedPayment(false);
        }
        // Any emission of either LiveData reloads the task, whatever its value. The observers are
        // tied to the view lifecycle, so they stop with the view.
        mDetailTasksViewModels.getWillUpdateTaskDetail().observe(getViewLifecycleOwner(), aBoolean -> {
            showBlockingProgressBar();
            WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
        });
        mDetailTasksViewModels.getWillReplyQustion().observe(getViewLifecycleOwner(), aBoolean -> {
            showBlockingProgressBar();
            WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);

        });

        //Invoices Adapter
        invoicesAdapter = new InvoicesAdapter(getActivity(), listInvoices, isMeTaskerInCurrentTask(), (position, model) -> {
            // Deleting an invoice: a null model is ignored. Otherwise the invoice is deleted and
            // callBackDeleteInvoice reloads the task.
            if (model != null) {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).deleteInvoice(model.getId(), callBackDeleteInvoice);
            }
        });
        // The invoice adapter is built on listInvoices. Later code refills that list in place and
        // calls notifyDataSetChanged instead of passing a new list. The tasker flag given to the
        // adapter is computed once, from the argument task.
        listInvoicePicturesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listInvoicePicturesRecyclerView.setAdapter(invoicesAdapter);

        // Null or empty lists from the task become new empty lists, so the adapters and the
        // empty-state checks below never receive null.
        if (mTasksInformation.getQuestions() != null && !mTasksInformation.getQuestions().isEmpty())
            mListQuestions = mTasksInformation.getQuestions();
        else
            mListQuestions = new ArrayList<>();


        if (mTasksInformation.getOffres() != null && !mTasksInformation.getOffres().isEmpty())
            mListOffers = mTasksInformation.getOffres();
        else
            mListOffers = new ArrayList<>();


        // The price-update banner shows only to the owner, and only while the task carries an
        // offer request.
        if (mTasksInformation.getOfferRequest() != null && mCurrentUserInfoDao != null && mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
            DecimalFormat formatter;
            // Formats the requested price. Other countries use English separators, so 1234567.5
            // shows as "1,234,567.5"; for identifier "id" the separators swap, giving
            // "1.234.567,5". The replacement symbols come from the default locale and may carry
            // non-Latin digits, which is why the result goes through convertToEnglishDigits.
            formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);

            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();

            otherSymbols.setDecimalSeparator(',');
            otherSymbols.setGroupingSeparator('.');

            if (mCountryInfo != null && mCountryInfo.getIdentifier().equals("id"))
                formatter.setDecimalFormatSymbols(otherSymbols);
            formatter.applyPattern("#,###,###.##");
            String output = formatter.format(mTasksInformation.getOfferRequest().getNewPrice());

            output = StringUtility.getInstance().convertToEnglishDigits(output);
            txtUpdateOfferPrice.setText(translationModel.getRequestUpdateOffer() + " = " + output);
            mUpdatePriceLayout.setVisibility(View.VISIBLE);
        } else
            mUpdatePriceLayout.setVisibility(View.GONE);

        mShowFileDetailTaskAdapter = new AddFileAdapter(getContext(), mPictureFileTaskDetail, false, false);
        // A three-column grid with vertical scrolling and nested scrolling turned off, so the grid
        // does not scroll on its own. The offer and question lists below use the same setup.
        recyclerViewFileTaskDetails.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewFileTaskDetails.setAdapter(mShowFileDetailTaskAdapter);
        recyclerViewFileTaskDetails.setNestedScrollingEnabled(false);

        if (mTasksInformation != null && mTasksInformation.getFiles() != null && !mTasksInformation.getFiles().isEmpty()) {
            recyclerViewFileTaskDetails.setVisibility(View.VISIBLE);
            // The field is replaced with the task's list and the adapter receives the same list.
            mPictureFileTaskDetail = mTasksInformation.getFiles();
            mShowFileDetailTaskAdapter.updateListFileItem(mPictureFileTaskDetail);
        } else {
            recyclerViewFileTaskDetails.setVisibility(View.GONE);
        }

        // The arguments passed are whether a user is stored, whether that user's id equals the
        // owner's, and the owner's id. With no user stored, the ownership argument is false.
        if (mCurrentUserInfoDao != null) {
            mOffersListAdapter = new OffersListAdapter(getContext(), mListOffers, mCurrentUserInfoDao != null, mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId(), mTasksInformation.getUser().getId(), getFragmentManager());
        } else {
            mOffersListAdapter = new OffersListAdapter(getContext(), mListOffers, mCurrentUserInfoDao != null, false, mTasksInformation.getUser().getId(), getFragmentManager());
        }
        mRecyclerViewOffes.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewOffes.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerViewOffes.setAdapter(mOffersListAdapter);
        mRecyclerViewOffes.setNestedScrollingEnabled(false);

        //Full screen listner
        mShowFileDetailTaskAdapter.setOnFileITemClickListner((view, uri) -> {
            // Tapping an attachment opens it full screen. A null URI is ignored.
            if (uri != null) {
                FullScreenPictureFragment.newInstance(uri.toString(), false).show(getFragmentManager(), "FullScreenPictureFragment");
            }
        });

        // Response on an offer row: with no user the login alert shows, and the owner opens the
        // offers list at the tapped position. Any other user gets nothing.
        mOffersListAdapter.setResponseOfferClickListener((view, position) -> {
            if (mCurrentUserInfoDao == null) {
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
            } else if (mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId()) {
                TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_details_tasks,
                        ListMyOffresFragment.newInstance(mListOffers, position, true, mTasksInformation.getUser().getId()), "");
            }
        });

        // Accept uses the adapter position as an index into mListOffers. The two match because
        // refreshView gives the adapter either that list or its first six entries.
        mOffersListAdapter.setAcceptOfferClickListener((view, position) -> {
            showBlockingProgressBar();
            WebServiceTasker.getInstance(getContext()).acceptOfferTask(mListOffers.get(position).getId(), callBackAcceptOfferTask);
        });

        mQuestionsListAdapter = new QuestionsListAdapter(getContext(), mListQuestions, mCurrentUserInfoDao != null, getFragmentManager());
        mRecyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewQuestion.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerViewQuestion.setAdapter(mQuestionsListAdapter);
        mRecyclerViewQuestion.setNestedScrollingEnabled(false);
        // Reply opens ReplyQuestionDialogFragment with the id of the question at the tapped
        // position.
        mQuestionsListAdapter.setReplyQuestionClickListener((view, position) -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            ReplyQuestionDialogFragment.newInstance(mListQuestions.get(position).getId()).show(fm, "fragment_reply_question");
        });
        setEmptyOffreLayoutVisibility(mListOffers.isEmpty() ? View.VISIBLE : View.GONE);
        setEmptyQuestionLayoutVisibility(mListQuestions.isEmpty() ? View.VISIBLE : View.GONE);

        mTxtTitleTasks.setText(StringUtility.getInstance().capitizeString(mTasksInformation.getTitle()));
        tvTaskIDFragmentDetails.setText(translationModel.getReference_number() + " #" + mTasksInformation.getId());
        mTxtPostedBy.setText(StringUtility.getInstance().concatUserName(mTasksInformation.getUserInformation().getFirstName(), mTasksInformation.getUserInformation().getLastName()));
        // The online badge is never shown on one's own task. Other viewers see it only when the
        // owner is online.
        if (mTasksInformation.getUserInformation().isOnline() && (mCurrentUserInfoDao == null || mTasksInformation.getUser().getId() != mCurrentUserInfoDao.getId()))
            ivUserOnline.setVisibility(View.VISIBLE);
        else
            ivUserOnline.setVisibility(View.GONE);

        if (mTasksInformation.getUserInformation().isVerified())
            ivUserVerified.setVisibility(View.VISIBLE);
        else
            ivUserVerified.setVisibility(View.GONE);

        txtLabelTaskerNumber.setText(translationModel.getTaskerNumber() + " " + mTasksInformation.getTasksCount());
        txtLabelTaskerNumber.setVisibility(View.GONE);

        // The posted time is shown as relative text. Without a creation date the field keeps its
        // layout text.
        if (mTasksInformation.getCreatedAt() != null)
            mTxtDatePosted.setText(TimeAgoUtility.getInstance().getTimeAgo(mTasksInformation.getCreatedAt(), getContext(), translationModel));

        // The driver icons appear only when the task has a driver, and the two listeners below
        // dereference that driver.
        if (mTasksInformation.getDriver() != null) {
            ivCallDriver.setVisibility(View.VISIBLE);
            ivInfoDriver.setVisibility(View.VISIBLE);
        } else {
            ivCallDriver.setVisibility(View.GONE);
            ivInfoDriver.setVisibility(View.GONE);
        }

        ivCallDriver.setOnClickListener(view -> {
                    ShareUtility.getInstance().callPhoneNumber(getActivity(), mTasksInformation.getDriver().getPhone());
                }
        );

        // The driver popup receives the driver model under "driver_model" and is shown through the
        // child fragment manager.
        ivInfoDriver.setOnClickListener(view -> {
                    PopupDialogDriverIdentity driverIdentity = new PopupDialogDriverIdentity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("driver_model", mTasksInformation.getDriver());
                    driverIdentity.setArguments(bundle);
                    driverIdentity.setCancelable(true);
                    driverIdentity.show(getChildFragmentManager(), "popupDialogDriverIdentity");
                }
        );

        // Deciding who sees the exact address. For online work, and for the owner or a user
        // holding an assigned offer, the place name shows, or the remote label for online work or
        // a missing address. Other viewers see area, street and unique mark when the address is
        // flagged hidden, the place name when it is not, or the remote label when there is no
        // address.
        if (mTasksInformation.isOnlineWork() ||
                (mCurrentUserInfoDao != null && (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()
                        || userAssigned()))) {
            mLinearSeparatorLocation.setVisibility(View.VISIBLE);
            mTxtLabelLocation.setVisibility(View.VISIBLE);
            mTxtLocation.setVisibility(View.VISIBLE);
            mImgLocation.setVisibility(View.VISIBLE);
            if (!mTasksInformation.isOnlineWork() && mTasksInformation.getAddressInfo() != null) {
                mTxtLocation.setText(mTasksInformation.getAddressInfo().getPlace());
            } else {
                mTxtLocation.setText(translationModel.getRemote());
            }
        } else {
            if (mTasksInformation.getAddressInfo() != null) {
                if (mTasksInformation.getAddressInfo().getHideAddress())
                    mTxtLocation.setText(mTasksInformation.getAddressInfo().getArea() + ", " + mTasksInformation.getAddressInfo().getStreet() + ", " + mTasksInformation.getAddressInfo().getUniqueMark());
                else
                    mTxtLocation.setText(mTasksInformation.getAddressInfo().getPlace());
            } else {
                mTxtLocation.setText(translationModel.getRemote());
            }

        }

        if (mTasksInformation.getDate() != null) {
            mTxtDateImplementation.setText(DateUtility.getInstance().getDateWithHoursFormat(mTasksInformation.getDate()));
        }


        // Time slots go through getTimeFromListOfTime with the four translated part-of-day labels.
        // The row is hidden when there are no slots.
        if (mTasksInformation.getTimes() != null && !mTasksInformation.getTimes().isEmpty()) {
            mTxtTimeImplementation.setText(StringUtility.getInstance().getTimeFromListOfTime(getContext(),
                    mTasksInformation.getTimes(), translationModel.getMorning(),
                    translationModel.getMidday(), translationModel.getEvening(),
                    translationModel.getNight()));
            mTxtTimeImplementation.setVisibility(View.VISIBLE);
        } else {
            mTxtTimeImplementation.setVisibility(View.GONE);
        }

        if (isMeTaskerInCurrentTask()) {
            mTxtStepAssigned.setText(translationModel.getBtnOffered());
        } else
            mTxtStepAssigned.setText(translationModel.getAssigned());


        if (mTasksInformation.getUserInformation().getPicture() != null) {
            mImgProfile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mTasksInformation.getUserInformation().getPicture().getPath()));
        } else {
            mImgProfile.setImageResource(R.drawable.icon_placeholder);
        }

        mTxtCost.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(mTasksInformation.getPrice()));
        mTxtDetails.setText(StringUtility.getInstance().capitizeString(mTasksInformation.getDescription()));

        // The text is trimmed only for the emptiness check. The untrimmed text is sent, along with
        // any files already in mAttachFileToPublish.
        mBtnAddQuestion.setOnClickListener(view -> {
            if (!mEditQuestion.getText().toString().trim().isEmpty()) {
                //Call Api send question with files
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).addQuestionCall(mTasksInformation.getId(), mAttachFileToPublish, mEditQuestion.getText().toString(), callBackAddQuestionTask);
            } else {
                mEditQuestion.requestFocus();
                mEditQuestion.setError(translationModel.getPleaseEnterYourQuestion());
            }
        });

        // The action is chosen by the button's current label. The send-invoice and
        // send-another-invoice labels open AddInvoiceFragment, and any other label, such as the
        // validate label refreshView gives the owner, confirms the invoices. Renaming those labels
        // in refreshView changes which branch runs.
        btnSendValidateInvoice.setOnClickListener(view -> {
            if (btnSendValidateInvoice.getText().toString().equals(translationModel.getSendInvoice()) || btnSendValidateInvoice.getText().toString().equals(translationModel.getSendAnotherInvoice()))
                TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_details_tasks,
                        AddInvoiceFragment.newInstance(mTasksInformation.getId()), "");
            else {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).confirmDocumentInvoice(mTasksInformation.getId(), callBackConfirmInvoice);

            }
        });

        mParentView.findViewById(R.id.btn_open_private_messages).setOnClickListener(view -> {
            openPrivateMessageView();
        });

        mBtnAddFile.setOnClickListener(view -> {
            if (!mEditQuestion.getText().toString().trim().isEmpty()) {
                // The picker needs question text first because the picked image is posted at once
                // with that text. onActivityResult switches on the result code, and its RESULT_OK
                // branch does the posting.
                selectedPickerPicture = 0;
                // Pick, crop and compress an image to attach to the question
                new ImagePicker.Builder(getActivity()).crop().compress(2048).maxResultSize(1080, 1080).start(2404);
            } else {
                mEditQuestion.requestFocus();
                mEditQuestion.setError(translationModel.getPleaseEnterYourQuestion());
            }

        });

        mImgProfile.setOnClickListener(view -> startProfileActivityWithId(mTasksInformation.getUserInformation().getId()));
        mTxtPostedBy.setOnClickListener(view -> startProfileActivityWithId(mTasksInformation.getUserInformation().getId()));

        // With a user stored, avatars in question, reply and offer rows open profiles. Without one
        // they show the login alert.
        if (mCurrentUserInfoDao != null) {
            mQuestionsListAdapter.setUserProfileQuestionClickListener((view, position) -> startProfileActivityWithId(mListQuestions.get(position).getUser().getId()));
            mQuestionsListAdapter.setImgProfileReplyClickListener((view, userId) -> startProfileActivityWithId(userId));
            mOffersListAdapter.setUserProfileOfferClickListener((view, userId) -> startProfileActivityWithId(userId));
        } else {
            mQuestionsListAdapter.setUserProfileQuestionClickListener((view, position) -> AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity()));
            mQuestionsListAdapter.setImgProfileReplyClickListener((view, userId) -> AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity()));
            mOffersListAdapter.setUserProfileOfferClickListener((view, userId) -> AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity()));
        }


        // This one button drives the whole task flow. refreshView sets its label and state, and
        // this handler picks the action in order. No user shows the login alert. In status 1 the
        // owner reviews offers and others make one. A delivery task with no start time is started.
        // Status 2 requests or confirms payment, status 3 releases it and status 4 opens the
        // review.
        mBtnAddOffer.setOnClickListener(view -> {
            if (mCurrentUserInfoDao == null) {
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
            } else if (mTasksInformation.getStatus() == 1) {
                if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
                    TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_details_tasks,
                            ListMyOffresFragment.newInstance(mListOffers, 0, mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId(), mTasksInformation.getUser().getId()), "");
                } else {

                    TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_details_tasks,
                            MakeOfferFragment.newInstance(mTasksInformation), "");

                }
            } else if (mTasksInformation.getCategory().getIsDelivery() && mTasksInformation.getStartedAt() == null) {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).startTaskCall(mTasksInformation.getId(), callBackStartTask);
            } else if (mTasksInformation.getStatus() == 2) {
                showBlockingProgressBar();
                // Payment type "2" and delivery tasks request payment. Other tasks confirm the
                // cash payment directly, and updateCallback reloads. For a delivery task, the
                // location service started by callBackStartTask is stopped here.
                if (mTasksInformation.getPaymentType().equals("2")) {
                    WebServiceTasker.getInstance(getContext()).requestPayementTask(mTasksInformation.getId(), callBackPayementTask);
                } else {
                    if (mTasksInformation.getCategory().getIsDelivery()) {
                        WebServiceTasker.getInstance(getContext()).requestPayementTask(mTasksInformation.getId(), callBackPayementTask);
                        getActivity().stopService(new Intent(getActivity(), LocationService.class));
                    } else
                        WebServiceTasker.getInstance(getContext()).confirmCashPayment(mTasksInformation.getId(), updateCallback);

                }
            } else if (mTasksInformation.getStatus() == 3) {
                showBlockingProgressBar();
                // Card payment (type "2") goes through the balance and tip checks in
                // callBackUserBalance. Other types release the payment with a zero tip.
                if (mTasksInformation.getPaymentType().equals("2")) {

                    validateExtraMoney();

                } else {
                    WebServiceTasker.getInstance(getContext()).releasePayementTask(mTasksInformation.getId(), 0.0, callBackPayementTask);
                }
            } else if (mTasksInformation.getStatus() == 4) {
                // The review target depends on the role. The accepted tasker reviews the owner,
                // and anyone else reviews the user of the first entry getAcceptedOffre returns.
                AddReviewTaskDialogFragment.newInstance(isMeTaskerInCurrentTask() ? mTasksInformation.getUser() : DetailstaskutilitiesKt.getAcceptedOffre(mTasksInformation.getOffres()).get(0).getUser(), mTasksInformation.getId()).show(getActivity().getSupportFragmentManager(), "AddReviewTaskDialogFragment");
            }
        });
        // Answers a requested price change: accepting sends 1 and refusing sends 0. Both hide the
        // banner and reload the task. Accepting also clears the ViewModel's update-price flag.
        mUpdatePriceLayout.setOnClickListener(view -> {
            AlertsUtility.getInstance().showPositiveAndNegativeAlert(getActivity(),
                    translationModel.getUpdateOfferPrice(),
                    translationModel.getMsgUpdateOfferResponse(),
                    translationModel.getAccept(), dialog -> {
                        showBlockingProgressBar();
                        WebServiceTasker.getInstance(getContext())
                                .offerTreatUpdatePriceCall(mTasksInformation.getOfferRequest().getId(), 1,
                                        new Callback<JsonObject>() {
                                            @Override
                                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                hideBlockingProgressBar();
                                                mUpdatePriceLayout.setVisibility(View.GONE);
                                                mDetailTasksViewModels.setUpdatePrice(false);
                                                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);

                                            }

                                            @Override
                                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                                hideBlockingProgressBar();
                                                // The no-internet popup appears only when the device
                                                // is offline. Other failures only hide the progress
                                                // bar.
                                                if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
                                                }
                                            }
                                        });
                        dialog.dismiss();
                    },
                    translationModel.getRefuse(), dialog -> {
                        showBlockingProgressBar();
                        WebServiceTasker.getInstance(getContext())
                                .offerTreatUpdatePriceCall(mTasksInformation.getOfferRequest().getId(), 0,
                                        new Callback<JsonObject>() {
                                            @Override
                                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                hideBlockingProgressBar();
                                                mUpdatePriceLayout.setVisibility(View.GONE);
                                                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);

                                            }

                                            @Override
                                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                                hideBlockingProgressBar();
                                                if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
                                                }
                                            }
                                        });
                        dialog.dismiss();
                    }
            );
        });

        // More questions needs a user. It opens QuestionsFragment in the same container, with back
        // navigation.
        mBtnshowMoreQuestions.setOnClickListener(view -> {
            if (mCurrentUserInfoDao == null)
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
            else
                TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_details_tasks,
                        QuestionsFragment.newInstance(mTasksInformation, ""), "");
        });

        // The owner opens the full offers list inside this activity. Other users get
        // ListOffersActivity with the task id and the owner id.
        mBtnShowMoreOffers.setOnClickListener(view -> {
            if (mCurrentUserInfoDao == null)
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
            else if (mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId()) {
                TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.content_details_tasks,
                        ListMyOffresFragment.newInstance(mListOffers, 0, true, mTasksInformation.getUser().getId()), "");
            } else {
                Intent myOffersIntent = new Intent(getActivity(), ListOffersActivity.class);
                Bundle bundle1 = new Bundle();
                // In this branch the two ids are already known to differ, so "USER" is always
                // false.
                bundle1.putBoolean("USER", mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId());
                bundle1.putInt("taskOwnerId", mTasksInformation.getUser().getId());
                bundle1.putInt("taskId", mTasksInformation.getId());
                myOffersIntent.putExtras(bundle1);
                startActivity(myOffersIntent);
            }
        });
        // Pending cancel request on an assigned task: let the tasker accept or refuse it
        if (mTasksInformation.getCancelRequest() != null && mTasksInformation.getCancelRequest().getStatus() == 0 && mCurrentUserInfoDao != null && userAssigned()) {
            // A forced alert for a cancel request with status 0, shown to the user holding an
            // assigned offer. Accepting sends 1 and finishes the activity on any response.
            // Refusing sends 2 and reloads the task, leaving the progress bar for the details
            // callback to hide.
            AlertsUtility.getInstance().showPositiveAndNegativeForceAlert(getActivity(), translationModel.getActionTaskCancel(),
                    translationModel.getReason() + " " + mTasksInformation.getCancelRequest().getReason(),
                    translationModel.getAccept(), dialog -> {
                        showBlockingProgressBar();
                        WebServiceTasker.getInstance(getContext()).processCancelTaskRequest(mTasksInformation.getId(), 1, new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                hideBlockingProgressBar();
                                getActivity().finish();
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                hideBlockingProgressBar();
                                if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
                                }
                            }
                        });
                        dialog.dismiss();
                    },
                    translationModel.getRefuse(), dialog -> {
                        showBlockingProgressBar();
                        WebServiceTasker.getInstance(getContext()).processCancelTaskRequest(mTasksInformation.getId(), 2, new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);

                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                hideBlockingProgressBar();
                                if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
                                }
                            }
                        });
                        dialog.dismiss();
                    });
        }

        // The tracking map gets the task and isTracking set to true. The map tap wired in
        // refreshView opens the same activity with false.
        ivTraceLocation.setOnClickListener(view -> {
            Intent openMapIntent = new Intent(getContext(), MapActivity.class);
            openMapIntent.putExtra("info", mTasksInformation);
            openMapIntent.putExtra("isTracking", true);
            startActivity(openMapIntent);
        });

        // Runs last, so its labels, including the assigned-step text, are the ones shown after
        // init.
        setLinkedStringToSML(mParentView);

    }

    /**
     * Redraws the screen from mTasksInformation after each successful details load. It first fills
     * the data common to all viewers. Then, when a user is stored, a per-status switch sets the
     * layout for the owner, the accepted tasker or other users. Two overrides follow: an offer
     * already made in status 1, and status 5. It ends by revealing the content and hiding the
     * progress bar.
     */
    private void refreshView() {
        showBlockingProgressBar();

        // Payment type "1" reads as cash, "2" as my card, and anything else as online payment. The
        // label appears under the price.
        String paymentType = mTasksInformation.getPaymentType().equals("1") ?
                translationModel.getCash() :
                (mTasksInformation.getPaymentType().equals("2") ?
                        translationModel.getMyCard() :
                        translationModel.getOnlinePayment()
                );

        TextView txtLabelCost = mParentView.findViewById(R.id.txt_label_cost);
        txtLabelCost.setText(translationModel.getTaskPrice() + "\n(" + translationModel.getPaymentMethodes() + ": " + paymentType + ")");

        // listInvoices is refilled in place for the invoice adapter, or emptied when the task has
        // no invoices.
        if (mTasksInformation.getInvoices() != null && !mTasksInformation.getInvoices().isEmpty()) {
            listInvoices.clear();
            listInvoices.addAll(mTasksInformation.getInvoices());
            invoicesAdapter.notifyDataSetChanged();
        } else {
            listInvoices.clear();
            invoicesAdapter.notifyDataSetChanged();
        }
        // Delivery tasks show the map, with a green marker for pickup and a red one for delivery.
        // The distance code below parses the coordinates of both addresses.
        if (mTasksInformation != null && mTasksInformation.getCategory() != null && mTasksInformation.getCategory().getIsDelivery()) {
            mMapLayout.setVisibility(View.VISIBLE);
            mImgLocation.setImageDrawable(getContext().getDrawable(R.drawable.marker_green));
            mImgDeliveryLocation.setImageDrawable(getContext().getDrawable(R.drawable.marker_red));

            if (mGoogleMap != null && mTasksInformation != null && mTasksInformation.getAddressInfo() != null && mTasksInformation.getDeliveryAddress() != null) {
                // Markers are added only when the map is ready and both addresses exist. Each icon
                // is scaled to 50 × 50 pixels.
                final Marker currentMarker = mGoogleMap.addMarker(new MarkerOptions().position(MapUtility.getInstance().getLatLngFromString(mTasksInformation.getAddressInfo().getLatitude(),
                        mTasksInformation.getAddressInfo().getLongitude()))
                        .icon(resizeMarkerIcons(R.drawable.marker_green, 50, 50))
                        .title(translationModel.getReceivingAddress()));

                final Marker deliveryMarker = mGoogleMap.addMarker(new MarkerOptions().position(MapUtility.getInstance().getLatLngFromString(mTasksInformation.getDeliveryAddress().getLatitude(),
                            mTasksInformation.getDeliveryAddress().getLongitude()))
                            .icon(resizeMarkerIcons(R.drawable.marker_red, 50, 50))
                            .title(translationModel.getDeliveryAddress()));


                if (mGoogleMap != null && getActivity() != null) {
                    // Tapping the map opens MapActivity with isTracking set to false.
                    mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override public void onMapClick(LatLng point) {
                            Intent openMapIntent = new Intent(getContext(), MapActivity.class);
                            openMapIntent.putExtra("info", mTasksInformation);
                            openMapIntent.putExtra("isTracking", false);
                            startActivity(openMapIntent);
                        }
                    });

                    // Fit both markers in a map of screen width and 250px height
                    LatLngBounds bounds = new LatLngBounds.Builder().include(currentMarker.getPosition()).include(deliveryMarker.getPosition()).build();
                    Point size = new Point();
                    getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                    int width = size.x;
                    int padding = 50;
                    int height = 250;
                    // The camera fits both markers into a box as wide as the screen and 250 pixels
                    // high, with 50 pixels of padding. On a screen 1080 pixels wide, that box is
                    // 1080 × 250.
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
                }
            }

            // Straight-line distance in meters between pickup and delivery, from
            // Location.distanceTo. The provider name passed to Location is only a label.
            Location currentLocation = new Location("locationA");
            currentLocation.setLatitude(Double.parseDouble(mTasksInformation.getAddressInfo().getLatitude()));
            currentLocation.setLongitude(Double.parseDouble(mTasksInformation.getAddressInfo().getLongitude()));


            Location deliveryLocation = new Location("locationA");
            deliveryLocation.setLatitude(Double.parseDouble(mTasksInformation.getDeliveryAddress().getLatitude()));
            deliveryLocation.setLongitude(Double.parseDouble(mTasksInformation.getDeliveryAddress().getLongitude()));


            double distance = currentLocation.distanceTo(deliveryLocation);
            // An exact multiple of 1000 keeps meters with the double's text, so 2000.0 gives
            // "2000.0 m". Other values become kilometers with at most two decimals: 2534.7 / 1000
            // = 2.5347, shown as "2.53" plus the km label. A distance of zero, such as from
            // identical coordinates, shows "Unknown".
            if (distance != 0) {
                if (distance % 1000 == 0) {
                    mTxtDeliveryDistance.setText(StringUtility.getInstance().convertToEnglishDigits(distance + " m"));
                } else {
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                    formatter.applyPattern("#.##");

                    distance = distance / 1000;
                    String finalResult = formatter.format(distance) + " " + translationModel.getKm();
                    finalResult = StringUtility.getInstance().convertToEnglishDigits(finalResult);
                    mTxtDeliveryDistance.setText(finalResult);
                }
            } else {
                mTxtDeliveryDistance.setText("Unknown");

            }
        }
        mTxtDateImplementation.setText(DateUtility.getInstance().getDateWithHoursFormat(mTasksInformation.getDate()));
        // Integer division: a duration of 150 shows "2" followed by the hours label.
        mTxtDuration.setText(mTasksInformation.getDuration() / 60 + " " + translationModel.getHours());
        // The lists are replaced by the reloaded task's lists. callBackDetailsTask already gave
        // these lists to the adapters, and they are given again below, capped at six.
        mListOffers = mTasksInformation.getOffres();
        mListQuestions = mTasksInformation.getQuestions();
        mTxtCost.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(mTasksInformation.getPrice()));


        // Up to six items show inline. With seven or more, only subList 0 to 6 shows and the
        // show-more button appears. Offers follow the same rule.
        if (mListQuestions.size() <= 6) {
            mQuestionsListAdapter.updateQuestionsList(mListQuestions, mTasksInformation.getUser().getId());
            mBtnshowMoreQuestions.setVisibility(View.GONE);
        } else {
            mQuestionsListAdapter.updateQuestionsList(mListQuestions.subList(0, 6), mTasksInformation.getUser().getId());
            mBtnshowMoreQuestions.setVisibility(View.VISIBLE);
        }

        if (mListOffers.size() <= 6) {
            mOffersListAdapter.updateOffersList(mListOffers);
            mBtnShowMoreOffers.setVisibility(View.GONE);
        } else {
            mOffersListAdapter.updateOffersList(mListOffers.subList(0, 6));
            mBtnShowMoreOffers.setVisibility(View.VISIBLE);
        }
        // Only the owner sees the reviewed step and its separator.
        if (mCurrentUserInfoDao != null && mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId()) {
            mTxtStepReviewed.setVisibility(View.VISIBLE);
            mSeparatorReviewed.setVisibility(View.VISIBLE);
        } else {
            mTxtStepReviewed.setVisibility(View.GONE);
            mSeparatorReviewed.setVisibility(View.GONE);
        }
        // The status lights the stepper. Status 1 selects open; 2 and 3 select open and assigned;
        // 4 adds completed; 5 adds reviewed. Status 7 only hides the main button, and any other
        // value changes nothing here.
        switch (mTasksInformation.getStatus()) {
            case 1:
                mTxtStepOpen.setSelected(true);
                mTxtStepAssigned.setSelected(false);
                mTxtStepCompleted.setSelected(false);
                break;
            case 2:
            case 3:
                mTxtStepOpen.setSelected(true);
                mTxtStepAssigned.setSelected(true);
                mTxtStepCompleted.setSelected(false);
                break;
            case 4:
                mTxtStepOpen.setSelected(true);
                mTxtStepAssigned.setSelected(true);
                mTxtStepCompleted.setSelected(true);
                mTxtStepReviewed.setSelected(false);
                break;
            case 5:
                mTxtStepOpen.setSelected(true);
                mTxtStepAssigned.setSelected(true);
                mTxtStepCompleted.setSelected(true);
                mTxtStepReviewed.setSelected(true);
                break;
            case 7:
                mBtnAddOffer.setVisibility(View.GONE);
                break;
        }

        // The offers label gets its text and count only when there are offers, since
        // setLinkedStringToSML left it empty.
        if (mListOffers.size() > 0) {
            txtLabelOffers.setText(translationModel.getOffers());
            mTxtNbrOffers.setText("(" + mListOffers.size() + ")");

        }
        mTxtNbrQuestion.setText("(" + mListQuestions.size() + ")");
        setEmptyOffreLayoutVisibility(mListOffers.isEmpty() ? View.VISIBLE : View.GONE);
        setEmptyQuestionLayoutVisibility(mListQuestions.isEmpty() ? View.VISIBLE : View.GONE);

        // With no stored user, the main button and the question inputs are hidden. The open-map
        // link shows only for a task that has an address and is not online work.
        if (mCurrentUserInfoDao == null) {
            mBtnAddOffer.setVisibility(View.GONE);
            manageQuestionListVisibility(View.GONE);
            openMap.setVisibility(mTasksInformation.getAddressInfo() == null || mTasksInformation.isOnlineWork() ? View.GONE : View.VISIBLE);
        } else {
            // Per-status layout for a stored user. Cases 2 to 5 branch into owner, accepted tasker
            // and everyone else; case 1 branches into owner and everyone else.
            switch (mTasksInformation.getStatus()) {
                case 1:
                    // Status 1 shows no tracking and no tip box. The offer count is filled again
                    // from mListOffers.
                    ivTraceLocation.setVisibility(View.GONE);
                    extraMoneyLayout.setVisibility(View.GONE);
                    if (mTasksInformation.getOffres().size() > 0) {
                        txtLabelOffers.setText(translationModel.getOffers());
                        mTxtNbrOffers.setText("(" + mListOffers.size() + ")");
                    }

                    openMap.setVisibility(mTasksInformation.getAddressInfo() == null || mTasksInformation.isOnlineWork() ? View.GONE : View.VISIBLE);

                    // The owner of an open delivery task sees the delivery block and the duration
                    // change link. The owner of any open task can change the date, and the main
                    // button becomes the orange review-offers button.
                    if (mCurrentUserInfoDao.getId() == mTasksInformation.getUser().getId()) {
                        if (mTasksInformation.getCategory().getIsDelivery()) {
                            // The duration row shows only when the first ten characters of the
                            // task date equal those of the current date-time string. Both strings
                            // must therefore be at least ten characters long.
                            if (mTasksInformation.getDate().substring(0, 10).equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10)))
                                mDurationLayout.setVisibility(View.VISIBLE);
                            else
                                mDurationLayout.setVisibility(View.GONE);

                            mTxtDurationChange.setVisibility(View.VISIBLE);
                            mTxtDuration.setText(mTasksInformation.getDuration() / 60 + " " + translationModel.getHours());
                            mDeliveryLayout.setVisibility(View.VISIBLE);
                            mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());
                        }

                        mTxtDateChange.setVisibility(View.VISIBLE);
                        mBtnAddOffer.setBackgroundResource(R.drawable.button_orange);
                        mBtnAddOffer.setText(translationModel.getBtnReviewOffers());
                        mBtnAddOffer.setEnabled(true);
                        mBtnAddOffer.setVisibility(View.VISIBLE);
                        manageQuestionListVisibility(View.GONE);

                    } else {
                        // Other users of an open delivery task see the delivery address as area,
                        // street and unique mark when it is flagged hidden, and the place name
                        // otherwise. The pickup address below follows the same rule.
                        if (mTasksInformation.getCategory().getIsDelivery()) {
                            mDeliveryLayout.setVisibility(View.VISIBLE);
                            if (mTasksInformation.getDeliveryAddress().getHideAddress())
                                mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getArea() + ", " + mTasksInformation.getDeliveryAddress().getStreet() + ", " + mTasksInformation.getDeliveryAddress().getUniqueMark());
                            else
                                mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());
                        }
                        mBtnAddOffer.setBackgroundResource(R.drawable.button_green);
                        mBtnAddOffer.setText(translationModel.getBtnMakeAnOffer());
                        mBtnAddOffer.setEnabled(true);
                        if (!mTasksInformation.isOnlineWork() && mTasksInformation.getAddressInfo() != null) {
                            if (mTasksInformation.getAddressInfo().getHideAddress())
                                mTxtLocation.setText(mTasksInformation.getAddressInfo().getArea() + ", " + mTasksInformation.getAddressInfo().getStreet() + ", " + mTasksInformation.getAddressInfo().getUniqueMark());
                            else
                                mTxtLocation.setText(mTasksInformation.getAddressInfo().getPlace());
                        } else {
                            mTxtLocation.setText(translationModel.getRemote());

                        }
                    }
                    break;
                // Status 2: delivery tasks show the duration row and the delivery map link. Only
                // the owner can change the duration or the date.
                case 2:
                    if (mTasksInformation.getCategory().getIsDelivery()) {
                        if (mTasksInformation.getDate().substring(0, 10).equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10)))
                            mDurationLayout.setVisibility(View.VISIBLE);
                        else
                            mDurationLayout.setVisibility(View.GONE);
                        if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
                            mTxtDurationChange.setVisibility(View.VISIBLE);
                            mTxtDateChange.setVisibility(View.VISIBLE);
                        }
                        mTxtDuration.setText(mTasksInformation.getDuration() / 60 + " " + translationModel.getHours());
                        deliveryOpenMap.setVisibility(View.VISIBLE);

                        // Once any invoice of a delivery task is paid, the payment-change flag in
                        // the shared ViewModel is cleared.
                        if (isAnyInvoicePayed())
                            mDetailTasksViewModels.setChagedPayment(false);
                    }

                    openMap.setVisibility(mTasksInformation.getAddressInfo() == null || mTasksInformation.isOnlineWork() ? View.GONE : View.VISIBLE);

                    extraMoneyLayout.setVisibility(View.GONE);
                    // From here on, only the list getAcceptedOffre returns is shown, while the
                    // count still shows the total number of offers.
                    mListOffers = DetailstaskutilitiesKt.getAcceptedOffre(mListOffers);
                    mOffersListAdapter.updateOffersList(mListOffers);
                    txtLabelOffers.setText(translationModel.getAssigned());
                    if (mTasksInformation.getOffres().size() > 0)
                        mTxtNbrOffers.setText("(" + mTasksInformation.getOffres().size() + ")");
                    mBtnShowMoreOffers.setVisibility(View.GONE);
                    manageQuestionListVisibility(View.GONE);

                    // Owner in status 2: messages are open and the main button is hidden. For
                    // delivery tasks the owner also gets tracking and the invoice panel. Its
                    // validate button is invisible with no invoices, disabled once every invoice
                    // is paid, and enabled otherwise.
                    if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
                        layoutPrivateMessages.setVisibility(View.VISIBLE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.INVISIBLE, "");

                        if (mTasksInformation.getCategory().getIsDelivery()) {
                            ivTraceLocation.setVisibility(View.VISIBLE);
                            constraintContentInvoiceInfo.setVisibility(View.VISIBLE);
                            txtFacture.setVisibility(View.GONE);
                            mDeliveryLayout.setVisibility(View.VISIBLE);
                            mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());

                            btnSendValidateInvoice.setText(translationModel.getValidateInvoice());
                            if (mTasksInformation.getInvoices().isEmpty()) {
                                invoicesAdapter.notifyDataSetChanged();
                                ViewUtility.getInstance().
                                        setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.INVISIBLE,
                                                translationModel.getValidateInvoice());
                            } else {
                                listInvoices.clear();
                                listInvoices.addAll(mTasksInformation.getInvoices());
                                invoicesAdapter.notifyDataSetChanged();
                                if (isInvoicesPayed()) {
                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.DISABLED,
                                                    translationModel.getValidateInvoice());
                                } else
                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.ENABLED,
                                                    translationModel.getValidateInvoice());
                            }
                        }

                    } else if (isMeTaskerInCurrentTask()) {
                        // Accepted tasker: the shared ViewModel receives the update-price flag and
                        // the id of the first accepted offer, for other screens of the activity.
                        // The main button requests payment for type "2", or confirms cash received
                        // for other types.
                        mDetailTasksViewModels.setUpdatePrice(true);

                        mDetailTasksViewModels.setOfferID(DetailstaskutilitiesKt.getAcceptedOffre(mTasksInformation.getOffres()).get(0).getId());

                        layoutPrivateMessages.setVisibility(View.VISIBLE);
                        if (mTasksInformation.getPaymentType().equals("2"))
                            ViewUtility.getInstance().
                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                            translationModel.getRequestPayment());
                        else
                            ViewUtility.getInstance().
                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                            translationModel.getPaymentReceivedCash());


                        // Delivery tasker: calls the host activity's delivery-task request, which
                        // requires the host to be a BaseActivity. Then it shows the invoice panel
                        // with the attach prompt and hides tracking.
                        if (mTasksInformation.getCategory().getIsDelivery()) {
                            ((BaseActivity) getActivity()).callDeliveryTasksAPi();
                            constraintContentInvoiceInfo.setVisibility(View.VISIBLE);
                            txtFacture.setVisibility(View.VISIBLE);
                            mDeliveryLayout.setVisibility(View.VISIBLE);
                            ivTraceLocation.setVisibility(View.GONE);
                            mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());


                            // Button pairs for the delivery tasker with no invoices. Before the
                            // task starts, the main button offers Start task and Send invoice is
                            // disabled. After it starts, the payment button is disabled and Send
                            // invoice is enabled.
                            if (mTasksInformation.getInvoices().isEmpty()) {
                                if (mTasksInformation.getStartedAt() != null) {
                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                                                    translationModel.getRequestPayment());

                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.ENABLED,
                                                    translationModel.getSendInvoice());
                                } else {
                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                                    translationModel.getStart_task());

                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.DISABLED,
                                                    translationModel.getSendInvoice());
                                }
                                invoicesAdapter.notifyDataSetChanged();
                            } else {
                                listInvoices.clear();
                                listInvoices.addAll(mTasksInformation.getInvoices());
                                invoicesAdapter.notifyDataSetChanged();
                                // With invoices: when all are paid, the payment action and Send
                                // another invoice are both enabled. When any is unpaid, the
                                // payment action is disabled and Send another invoice stays
                                // enabled. The payment label is Request payment for type "2" and
                                // Items delivered otherwise, since this block only runs for
                                // delivery tasks.
                                if (isInvoicesPayed()) {
                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.ENABLED,
                                                    translationModel.getSendAnotherInvoice());
                                    if (mTasksInformation.getPaymentType().equals("2"))
                                        ViewUtility.getInstance().
                                                setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                                        translationModel.getRequestPayment());
                                    else {
                                        if (mTasksInformation.getCategory().getIsDelivery())
                                            ViewUtility.getInstance().
                                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                                            translationModel.getItemsDeliverd());
                                        else
                                            ViewUtility.getInstance().
                                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                                            translationModel.getPayedInCash());

                                    }


                                } else {

                                    if (mTasksInformation.getPaymentType().equals("2"))
                                        ViewUtility.getInstance().
                                                setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                                                        translationModel.getRequestPayment());
                                    else {
                                        if (mTasksInformation.getCategory().getIsDelivery())
                                            ViewUtility.getInstance().
                                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                                                            translationModel.getItemsDeliverd());
                                        else
                                            ViewUtility.getInstance().
                                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                                                            translationModel.getPayedInCash());

                                    }


                                    ViewUtility.getInstance().
                                            setButtonTaskDetailStatus(getContext(), btnSendValidateInvoice, ButtonStatus.ENABLED,
                                                    translationModel.getSendAnotherInvoice());
                                }
                            }

                        }
                    } else {
                        // Other users in status 2 see a disabled button with the assignees label,
                        // and no messages.
                        layoutPrivateMessages.setVisibility(View.GONE);

                        ViewUtility.getInstance().
                                setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                                        translationModel.getAssignes());
                    }

                    break;
                // Status 3 shows the same delivery data as status 2, but the date and duration can
                // no longer be changed.
                case 3:
                    if (mTasksInformation.getCategory().getIsDelivery()) {
                        if (mTasksInformation.getDate().substring(0, 10).equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10)))
                            mDurationLayout.setVisibility(View.VISIBLE);
                        else
                            mDurationLayout.setVisibility(View.GONE);

                        mTxtDurationChange.setVisibility(View.GONE);
                        mTxtDateChange.setVisibility(View.GONE);
                        mTxtDuration.setText(mTasksInformation.getDuration() / 60 + " " + translationModel.getHours());
                        mDeliveryLayout.setVisibility(View.VISIBLE);
                        mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());
                        deliveryOpenMap.setVisibility(View.VISIBLE);

                        if (isAnyInvoicePayed())
                            mDetailTasksViewModels.setChagedPayment(false);
                    }

                    openMap.setVisibility(mTasksInformation.getAddressInfo() == null || mTasksInformation.isOnlineWork() ? View.GONE : View.VISIBLE);

                    mTxtDateChange.setVisibility(View.GONE);
                    extraMoneyLayout.setVisibility(View.GONE);
                    mListOffers = DetailstaskutilitiesKt.getAcceptedOffre(mListOffers);
                    mOffersListAdapter.updateOffersList(mListOffers);

                    txtLabelOffers.setText(translationModel.getAssigned());
                    // From status 3 onward the count is fixed at one, matching the single accepted
                    // offer shown.
                    mTxtNbrOffers.setText("(1)");
                    mBtnShowMoreOffers.setVisibility(View.GONE);
                    manageQuestionListVisibility(View.GONE);
                    if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
                        if (mTasksInformation.getCategory().getIsDelivery()) {
                            ivTraceLocation.setVisibility(View.VISIBLE);
                        }

                        layoutPrivateMessages.setVisibility(View.VISIBLE);

                        // Owner in status 3 releases the payment. Card payment also opens the tip
                        // box. Cash shows Items received for delivery tasks and the paid-in-cash
                        // label otherwise.
                        if (mTasksInformation.getPaymentType().equals("2")) {//Card Payment
                            ViewUtility.getInstance().
                                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                            translationModel.getReleasePayment());
                            extraMoneyLayout.setVisibility(View.VISIBLE);
                        } else {//Cash Payment
                            if (mTasksInformation.getCategory().getIsDelivery()) {
                                ViewUtility.getInstance()
                                        .setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                                translationModel.getItemsReceived());
                            } else {
                                ViewUtility.getInstance()
                                        .setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED,
                                                translationModel.getPayedInCash());
                            }

                            extraMoneyLayout.setVisibility(View.GONE);
                        }

                        // For delivery tasks with invoices, shows the read-only invoice list and
                        // hides its action button.
                        showInvoiceLayoutForDeliveryTask();

                    } else if (isMeTaskerInCurrentTask()) {
                        // The tasker in status 3 waits with a disabled waiting-payment button and
                        // can see the invoice list.
                        mDetailTasksViewModels.setUpdatePrice(true);

                        mDetailTasksViewModels.setOfferID(DetailstaskutilitiesKt.getAcceptedOffre(mTasksInformation.getOffres()).get(0).getId());

                        ivTraceLocation.setVisibility(View.GONE);
                        extraMoneyLayout.setVisibility(View.GONE);
                        layoutPrivateMessages.setVisibility(View.VISIBLE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED, translationModel.getWaitingPayment());
                        showInvoiceLayoutForDeliveryTask();
                    } else {
                        extraMoneyLayout.setVisibility(View.GONE);
                        layoutPrivateMessages.setVisibility(View.GONE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED, translationModel.getAssigned());
                    }
                    break;
                // Status 4: the owner and the tasker can both leave a review. Other users see a
                // disabled completed button.
                case 4:
                    if (mTasksInformation.getCategory().getIsDelivery()) {
                        if (mTasksInformation.getDate().substring(0, 10).equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10)))
                            mDurationLayout.setVisibility(View.VISIBLE);
                        else
                            mDurationLayout.setVisibility(View.GONE);
                        mTxtDurationChange.setVisibility(View.GONE);
                        mTxtDateChange.setVisibility(View.GONE);
                        mTxtDuration.setText(mTasksInformation.getDuration() / 60 + " " + translationModel.getHours());
                        mDeliveryLayout.setVisibility(View.VISIBLE);
                        mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());
                        ivTraceLocation.setVisibility(View.GONE);
                        deliveryOpenMap.setVisibility(View.VISIBLE);
                    }

                    openMap.setVisibility(mTasksInformation.getAddressInfo() == null || mTasksInformation.isOnlineWork() ? View.GONE : View.VISIBLE);

                    mTxtDateChange.setVisibility(View.GONE);
                    extraMoneyLayout.setVisibility(View.GONE);
                    mListOffers = DetailstaskutilitiesKt.getAcceptedOffre(mListOffers);
                    mOffersListAdapter.updateOffersList(mListOffers);
                    txtLabelOffers.setText(translationModel.getAssigned());
                    mTxtNbrOffers.setText("(1)");
                    mBtnShowMoreOffers.setVisibility(View.GONE);
                    manageQuestionListVisibility(View.GONE);
                    if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
                        layoutPrivateMessages.setVisibility(View.VISIBLE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED, translationModel.getLeaveReview());
                        showInvoiceLayoutForDeliveryTask();
                    } else if (isMeTaskerInCurrentTask()) {
                        layoutPrivateMessages.setVisibility(View.VISIBLE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.ENABLED, translationModel.getLeaveReview());
                        showInvoiceLayoutForDeliveryTask();
                    } else {
                        layoutPrivateMessages.setVisibility(View.GONE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED, translationModel.getBtnCompleted());
                    }
                    break;
                // Status 5: everyone gets a disabled button with the completed label, and messages
                // are hidden. The override after the switch then relabels the button as reviewed.
                case 5:
                    if (mTasksInformation.getCategory().getIsDelivery()) {
                        if (mTasksInformation.getDate().substring(0, 10).equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10)))
                            mDurationLayout.setVisibility(View.VISIBLE);
                        else
                            mDurationLayout.setVisibility(View.GONE);
                        mTxtDuration.setText(mTasksInformation.getDuration() / 60 + " " + translationModel.getHours());
                        mDeliveryLayout.setVisibility(View.VISIBLE);
                        mDeliveryAddress.setText(mTasksInformation.getDeliveryAddress().getPlace());
                        ivTraceLocation.setVisibility(View.GONE);
                        deliveryOpenMap.setVisibility(View.VISIBLE);
                    }

                    openMap.setVisibility(mTasksInformation.getAddressInfo() == null || mTasksInformation.isOnlineWork() ? View.GONE : View.VISIBLE);

                    mTxtDateChange.setVisibility(View.GONE);
                    extraMoneyLayout.setVisibility(View.GONE);
                    mListOffers = DetailstaskutilitiesKt.getAcceptedOffre(mListOffers);
                    mOffersListAdapter.updateOffersList(mListOffers);
                    txtLabelOffers.setText(translationModel.getAssigned());
                    mTxtNbrOffers.setText("(1)");
                    mBtnShowMoreOffers.setVisibility(View.GONE);
                    manageQuestionListVisibility(View.GONE);
                    if (mTasksInformation.getUser().getId() == mCurrentUserInfoDao.getId()) {
                        layoutPrivateMessages.setVisibility(View.GONE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED, translationModel.getBtnCompleted());
                        showInvoiceLayoutForDeliveryTask();
                    } else if (isMeTaskerInCurrentTask()) {
                        layoutPrivateMessages.setVisibility(View.GONE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED, translationModel.getBtnCompleted());
                        showInvoiceLayoutForDeliveryTask();
                    } else {
                        layoutPrivateMessages.setVisibility(View.GONE);
                        ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED, translationModel.getBtnCompleted());
                    }
                    break;

            }
        }

        // A user who already made an offer on an open task gets a disabled Offered button,
        // overriding the status 1 case. With no stored user, nothing matches.
        boolean isUserMadeAnOffer = false;
        for (OffersInformation userOffer : mTasksInformation.getOffres()) {
            if (mCurrentUserInfoDao != null && userOffer.getUser().getId() == mCurrentUserInfoDao.getId()) {
                isUserMadeAnOffer = true;
                break;
            }
        }

        if (mTasksInformation.getStatus() == 1 && isUserMadeAnOffer) {
            ViewUtility.getInstance().setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                    translationModel.getBtnOffered());
        }

        if (mTasksInformation.getStatus() == 5) {

            ViewUtility.getInstance().
                    setButtonTaskDetailStatus(getContext(), mBtnAddOffer, ButtonStatus.DISABLED,
                            translationModel.getReviewed());
        }
        // Reveals the content hidden in init and releases the progress bar shown at the start of
        // this method.
        layoutContentDataFragmentDetailsTask.setVisibility(View.VISIBLE);
        hideBlockingProgressBar();
    }

    /**
     * Last value picked in the duration dialog; it is sent multiplied by 60.
     */
    private int duration = 0;
    /**
     * The duration dialog currently shown. Its Done and Cancel listeners dismiss it.
     */
    private AlertDialog dialog;


    /**
     * Card entry field bound in init. indoPayment reads the card from it and shows the field when
     * no card is entered.
     */
    private CompactCreditCardInput cardForm;


    /**
     * Shared by the date, duration and cash-confirmation requests. A non-empty message from
     * getMsgSuccessWsWithNullData triggers a reload; an empty one leaves the screen as it is.
     */
    Callback<JsonObject> updateCallback = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (!getMsgSuccessWsWithNullData(response, true).isEmpty()) {
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * Central reload. It parses the response into a new TasksInformation, gives the new offers and
     * questions to the adapters, and lets refreshView rebuild everything. When
     * getDataSuccessWsResponse returns null, only the progress bar is hidden and the previous task
     * stays.
     */
    Callback<JsonObject> callBackDetailsTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            if (dataSuccessWsResponse != null) {
                mTasksInformation = ParseUtility.getInstance().parseDataToTaskInfo(dataSuccessWsResponse);


                mOffersListAdapter.updateOffersList(mTasksInformation.getOffres());
                mQuestionsListAdapter.updateQuestionsList(mTasksInformation.getQuestions(), mTasksInformation.getUser().getId());

                refreshView();

            } else {
                hideBlockingProgressBar();
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * Result of verifying a hosted checkout started from onActivityResult. Success shows the
     * payment-success alert; null data only hides the progress bar.
     */
    Callback<JsonObject> callUserPaymentVerification = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            hideBlockingProgressBar();
            if (dataSuccessWsResponse != null) {
                AlertsUtility.getInstance().showNeutralAlertWithListener(getActivity(), translationModel.getPaymentSuccess(), translationModel.getMsgSuccessPayment(), translationModel.getOk(), dialog -> dialog.dismiss());

            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * Payment requests and releases end here. A paid tip is reset to 0.0 and announced before the
     * reload, so the next release starts without a tip.
     */
    Callback<JsonObject> callBackPayementTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            if (!getMsgSuccessWsWithNullData(response, true).isEmpty()) {
                if (extraMoneyValue != 0) {
                    extraMoneyValue = 0.0;
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity)
                            getActivity(), translationModel.getMsgTipSuccess(), "Success");
                }
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * After a question is posted, the text and attachments are reset and the attach icon returns
     * to its default before the task reloads.
     */
    Callback<JsonObject> callBackAddQuestionTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            if (dataSuccessWsResponse != null) {
                mEditQuestion.setText("");
                mAttachFileToPublish = new ArrayList<>();
                mBtnAddFile.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_attach));
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * After an offer is accepted, the offer rows lose their accept button at once, then the task
     * reloads.
     */
    Callback<JsonObject> callBackAcceptOfferTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (!getMsgSuccessWsWithNullData(response, true).isEmpty()) {
                hideBlockingProgressBar();
                mOffersListAdapter.showBtnOffer(false);
                mOffersListAdapter.notifyDataSetChanged();
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);

            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * A success message reloads the task; otherwise only the progress bar is hidden.
     */
    Callback<JsonObject> callBackDeleteInvoice = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (!getMsgSuccessWsWithNullData(response, true).isEmpty()) {

                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
            } else {
                hideBlockingProgressBar();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * Reads the raw body and requires its "code" field to be 200, instead of using the shared
     * response helpers. Success starts LocationService through the host activity and reloads the
     * task. Any other answer shows the generic retry message.
     */
    Callback<JsonObject> callBackStartTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = response.body();
            hideBlockingProgressBar();

            if (dataSuccessWsResponse != null && dataSuccessWsResponse.get("code").getAsInt() == 200) {
                ((BaseActivity) getActivity()).startService(new Intent(getActivity(), LocationService.class));

                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getSomething_went_wrong_try_again(), "Error");
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getSomething_went_wrong_try_again(), "Error");
            }
        }
    };


    /**
     * After the invoices are confirmed: for payment type "1", the task reloads and the server
     * message shows. Other types get an HTML invoice alert with a payment-brand spinner and a
     * pay-now button.
     */
    Callback<JsonObject> callBackConfirmInvoice = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            hideBlockingProgressBar();
            if (dataSuccessWsResponse != null) {
                if (!mTasksInformation.getPaymentType().equals("1")) {
                    ArrayList<String> supportedPaymentMethods = PreferencesUtility.getInstance().getSupportedPaymentMethods(getContext());
                    // Nothing stores the card brands, so the list is missing until something does.
                    if (supportedPaymentMethods == null) supportedPaymentMethods = new ArrayList<>();
                    // The hint is inserted at position 0. So spinner position n maps to stored
                    // brand n − 1 in payWithOnlinePayment, and position 0 means no brand was
                    // picked.
                    supportedPaymentMethods.add(0, translationModel.getSpinnerHintMsg());

                    final ConfirmInvoiceResponse invoice = new Gson().fromJson(dataSuccessWsResponse, ConfirmInvoiceResponse.class);

                    // The pay-now flag given to the alert is true only for type "3" with a country
                    // identifier other than "id". The click handler still branches on both values
                    // itself.
                    boolean payNowEnabled = mTasksInformation.getPaymentType().equals("3") && !mCountryInfo.getIdentifier().equals("id");

                    // Backslashes are removed from the invoice HTML before it is shown.
                    AlertsUtility.getInstance().showHtmlNeutralAlertWithListener(getActivity(),
                            requireContext(),
                            translationModel.getInvoiceInfo(),
                            invoice.getHtml().replace("\\", ""),
                            translationModel.getPayNow(),
                            supportedPaymentMethods, payNowEnabled,
                            dialog -> {
                                // Pay-now choices. Type "3" with identifier "id" charges a card
                                // token through indoPayment, using the checkout id and amount from
                                // the confirmation. Type "3" elsewhere needs a spinner choice
                                // before the hosted checkout starts. Type "2" confirms from the
                                // wallet, and other types reload and show the server message.
                                if (mTasksInformation.getPaymentType().equals("3")) {
                                    if (mCountryInfo.getIdentifier().equals("id")) {
                                        dialog.dismiss();
                                        indoPayment(invoice.getCheckoutId(), invoice.getAmount());
                                    } else {
                                        if (selectedItemPosition != 0) {
                                            dialog.dismiss();
                                            payWithOnlinePayment();
                                        } else {
                                            Toast.makeText(requireContext(), translationModel.getPaymentMethodReq(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                } else if (mTasksInformation.getPaymentType().equals("2")) {
                                    dialog.dismiss();
                                    showBlockingProgressBar();
                                    WebServiceTasker.getInstance(getContext()).confirmWallet(mTasksInformation.getId(), callBackConfirmWallet);
                                }
                                else {
                                    dialog.dismiss();
                                    showBlockingProgressBar();
                                    WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), response.body().get("msg").getAsString(), "Success");
                                }


                            }
                            , new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    // Stored for payWithOnlinePayment and
                                    // callBackConfirmOnlinePayment, which both subtract one from
                                    // it.
                                    selectedItemPosition = position;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                } else {
                    showBlockingProgressBar();
                    WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), response.body().get("msg").getAsString(), "Success");

                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * As in the wallet's Indonesian card charge, Xendit turns the card typed in cardForm into a
     * single-use token for the amount, and the token pays the invoices of the checkout. Until a
     * whole card is typed, the form is shown and nothing is sent.
     */
    private void indoPayment(String checkoutId, int amount) {
        card = cardForm.getCreditCard();
        if (card == null) {
            cardForm.setVisibility(View.VISIBLE);
            Toast.makeText(requireContext(), translationModel.getPaymentMethodReq(), Toast.LENGTH_SHORT).show();
            return;
        }
        showBlockingProgressBar();
        // The public key comes from the stored settings model. The card fields and the int amount
        // go to Xendit. The progress bar stays up until onError hides it or the reload after
        // callBackConfirmWallet finishes.
        new Xendit(requireContext(), PreferencesUtility.getInstance().getSettingModel().getXenditPublicKey()).createSingleUseToken(
                new Card(card.getNumber(), card.getExpiryMonth(), card.getExpiryYear(), card.getCvv()), amount, new TokenCallback() {
                    @Override
                    public void onSuccess(Token token) {
                        cardForm.setVisibility(View.GONE);
                        // The token id, amount and checkout id are sent to the server.
                        // callBackConfirmWallet then reloads the task and shows the server
                        // message.
                        WebServiceTasker.getInstance(getContext()).verifyIndonesiaInvoicePayment(token.getId(), amount, checkoutId, callBackConfirmWallet);
                    }

                    @Override
                    public void onError(XenditError xenditError) {
                        hideBlockingProgressBar();
                        // Shows the Xendit error code and message together.
                        Toast.makeText(requireContext(), xenditError.getErrorCode() + " " + xenditError.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void payWithOnlinePayment() {
        // Sends the chosen brand. Spinner position 2 reads stored entry 1, because the hint
        // occupies position 0. callBackConfirmOnlinePayment then opens the checkout.
        WebServiceTasker.getInstance(getContext()).confirmOnlinePayment(
                mTasksInformation.getId(),
                PreferencesUtility.getInstance().getSupportedPaymentMethods(getContext())
                        .get(selectedItemPosition - 1),
                callBackConfirmOnlinePayment);
    }

    /**
     * Turns the server's checkout id into the payment SDK's checkout screen, limited to the one
     * chosen brand.
     */
    Callback<JsonObject> callBackConfirmOnlinePayment = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            if (dataSuccessWsResponse != null) {
                final ConfirmInvoiceResponse invoice = new Gson().fromJson(dataSuccessWsResponse, ConfirmInvoiceResponse.class);
                Set<String> paymentBrands = new LinkedHashSet<String>();
                paymentBrands.add(PreferencesUtility.getInstance().getSupportedPaymentMethods(getContext())
                        .get(selectedItemPosition - 1));
                // Uses the LIVE provider mode. Saving card details is offered to the user as a
                // prompt.
                final CheckoutSettings checkoutSettings = new CheckoutSettings(invoice.getCheckoutId(), paymentBrands, Connect.ProviderMode.LIVE);
                checkoutSettings.setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode.PROMPT);
                checkoutSettings.setTotalAmountRequired(true); // enable amount input field
                Intent intent = checkoutSettings.createCheckoutActivityIntent(getContext());

                // Started with request code 242. onActivityResult dispatches on the result code,
                // where 100 and 102 carry the checkout outcome.
                startActivityForResult(intent, 242);
            } else {
                hideBlockingProgressBar();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * Wallet and card-token confirmations end here. Success reloads the task and shows the
     * server's "msg" text; anything else hides the progress bar.
     */
    Callback<JsonObject> callBackConfirmWallet = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            if (dataSuccessWsResponse != null) {
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), response.body().get("msg").getAsString(), "Success");
            } else {
                hideBlockingProgressBar();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }

        }
    };

    /**
     * Like callBackDeleteInvoice: a success message reloads the task, otherwise only the progress
     * bar is hidden.
     */
    Callback<JsonObject> callBackConfirmInvoicePayment = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (!getMsgSuccessWsWithNullData(response, true).isEmpty()) {

                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).getTaskDetailsCall(mTasksInformation.getId(), callBackDetailsTask);

            } else {
                hideBlockingProgressBar();
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }

        }
    };


    /**
     * Checks the tip before a card payment is released. A rejected tip resets the field and the
     * amount, shows the matching message and sends no release.
     */
    Callback<JsonObject> callBackUserBalance = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject dataSuccessWsResponse = getDataSuccessWsResponse(response);
            hideBlockingProgressBar();
            if (dataSuccessWsResponse != null) {
                UserBalance userBalance = new Gson().fromJson(dataSuccessWsResponse.getAsJsonObject(), UserBalance.class);
                if (!extraMoney.getText().toString().isEmpty()) {
                    // Typed text overrides any chip amount after commas and dots are removed, so
                    // "10,000" or "10.000" becomes 10000.
                    extraMoneyValue = Double.parseDouble(extraMoney.getText().toString().replace(",", "").replace(".", ""));
                }
                // The tip must not exceed the balance and must be at most half the task price. For
                // a price of "150,000", the commas are removed and 150000 / 2 = 75000 is the
                // limit.
                if (userBalance.getBalance() >= extraMoneyValue) {
                    if (extraMoneyValue <= (Double.parseDouble(mTasksInformation.getPrice().replace(",", "")) / 2)) {
                        showBlockingProgressBar();
                        WebServiceTasker.getInstance(getContext()).releasePayementTask(mTasksInformation.getId(), extraMoneyValue, callBackPayementTask);
                    } else {
                        // Resetting through value 4 greys all three chips.
                        updateExtraMoneyView(4);
                        extraMoney.setText("");
                        extraMoneyValue = 0.0;
                        AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getWrongTipAmount(), "Error");

                    }
                } else {
                    updateExtraMoneyView(4);
                    extraMoney.setText("");
                    extraMoneyValue = 0.0;
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getExtraMoneyValidation(), "Success");
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * True when every invoice has status 1 or more. An empty list also returns true, and
     * refreshView calls this only when invoices exist.
     */
    public boolean isInvoicesPayed() {
        for (InvoiceInfo item : mTasksInformation.getInvoices()) {
            if (item.getStatus() < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one invoice has a status above 0; false for an empty list.
     */
    public boolean isAnyInvoicePayed() {
        for (InvoiceInfo item : mTasksInformation.getInvoices()) {
            if (item.getStatus() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a user is stored, the task has offers, and the first entry of the list
     * getAcceptedOffre returns belongs to that user. getAcceptedOffre is called up to three times
     * on the same offers.
     */
    private boolean isMeTaskerInCurrentTask() {
        if (mTasksInformation != null
                && mTasksInformation.getOffres() != null
                && mCurrentUserInfoDao != null
                && mCurrentUserInfoDao != null
                && DetailstaskutilitiesKt.getAcceptedOffre(mTasksInformation.getOffres()) != null
                && !DetailstaskutilitiesKt.getAcceptedOffre(mTasksInformation.getOffres()).isEmpty()
                && DetailstaskutilitiesKt.getAcceptedOffre(mTasksInformation.getOffres()).get(0)
                .getUser().getId() == mCurrentUserInfoDao.getId())
            return true;
        return false;
    }

    /**
     * Runs only for delivery tasks that have invoices. It hides the invoice action button and
     * refills listInvoices for the read-only list.
     */
    private void showInvoiceLayoutForDeliveryTask() {
        if (mTasksInformation.getCategory().getIsDelivery() && mTasksInformation.getInvoices() != null && !mTasksInformation.getInvoices().isEmpty()) {
            btnSendValidateInvoice.setVisibility(View.GONE);
            constraintContentInvoiceInfo.setVisibility(View.VISIBLE);
            listInvoices.clear();
            listInvoices.addAll(mTasksInformation.getInvoices());
            invoicesAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Stores the map for refreshView; the map-loaded callback is empty. A reload after this point
     * draws the markers.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;
        googleMap.setOnMapLoadedCallback(() -> {
        });
    }

    /**
     * Field initializers run during construction, so this list exists when init, called later from
     * onViewCreated, passes it to the invoice adapter, even though the field is declared here.
     */
    private ArrayList<InvoiceInfo> listInvoices = new ArrayList<>();


    /**
     * Dispatches on resultCode rather than requestCode. RESULT_OK is handled as a picked image,
     * and 100 and 102 as checkout outcomes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:
                // The path of the picked image's URI becomes a File added to the attachments, and
                // the question is posted at once with the current text. callBackAddQuestionTask
                // clears both after a successful post.
                if (data.getData() != null) {
                    mAttachFileToPublish.add(new File(data.getData().getPath()));
                    showBlockingProgressBar();
                    WebServiceTasker.getInstance(getContext()).addQuestionCall(mTasksInformation.getId(), mAttachFileToPublish, mEditQuestion.getText().toString(), callBackAddQuestionTask);
                }
                break;

            // checkout finished with a transaction
            case 100:
                // The transaction comes from the checkout's result extras. Both transaction types
                // send the same checkout id to the server for verification.
                Transaction transaction = data.getParcelableExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION");
                String resourcePath = data.getStringExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH");

                /* check the transaction type */
                if (transaction.getTransactionType() == TransactionType.SYNC) {
                    showBlockingProgressBar();
                    WebServiceTasker.getInstance(getContext()).
                            userPaymentVerificationCall(transaction.getPaymentParams().getCheckoutId(),
                                    callUserPaymentVerification);

                } else {
                    showBlockingProgressBar();
                    WebServiceTasker.getInstance(getContext()).userPaymentVerificationCall(transaction.getPaymentParams().getCheckoutId(),
                            callUserPaymentVerification);
                }
                break;

            // checkout failed
            case 102:
                PaymentError error = data.getParcelableExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR");

                // Shows the translated payment-error popup.
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getPaymentError(), "Error");
                break;

        }
    }

    /**
     * Card last read from cardForm by indoPayment.
     */
    private CreditCard card = null;
    /**
     * Spinner position from the invoice alert; position 0 is the hint.
     */
    private int selectedItemPosition = 0;

    /**
     * Decodes a drawable and scales it to the given pixel size without filtering. refreshView uses
     * 50 × 50 for both markers.
     */
    BitmapDescriptor resizeMarkerIcons(int original, int width, int height) {

        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), original);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return BitmapDescriptorFactory.fromBitmap(resizedBitmap);


    }
}
