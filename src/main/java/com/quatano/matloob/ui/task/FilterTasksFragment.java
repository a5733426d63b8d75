/*
 * Shows a full-screen dialog where the user builds a task filter: task type, place, distance,
 * price range, task count and keywords. onCreateView binds the views and seeds one
 * TaskFilterInformation object from the general config stored in preferences. Listeners then
 * update that object, or the latLng, distance and mNbrTask fields, as the user edits. On apply,
 * saveTaskFilter copies the remaining view state into the object, passes it to the activity-scoped
 * HomeViewModel and dismisses. Location comes from two asynchronous paths: a Places autocomplete
 * result, which sets latLng directly, and the fused last location, which is stored in preferences
 * and turned into an address.
 */
package com.quatano.matloob.ui.task;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.GeneralConfigModel;
import com.quatano.matloob.data.model.TaskFilterInformation;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.GPSUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterTasksFragment extends BaseDialogFragment implements View.OnClickListener {


    private TextView mTxtDistance;
    private TextView mTxtPrice;
    private TextView mEditPostCode;
    private RangeBar mRangeBarDistance;
    private RangeBar mRangeBarPrice;
    private ImageView mBtnBack;
    private TextView mBtnFilterAll;
    private TextView mBtnFilterRemotely;
    private TextView mBtnFilterPerson;
    private Button mBtnApply;
    private LinearLayout mLinearLayoutPostCode;
    private LinearLayout mLinearLayoutPrice;
    private TextView mTxtIncrementNbrTask;
    private TextView mTxtDecrementNbrTask;
    private TextView mTxtNbrTask;
    private Switch mSwitchShowAllTasks;
    private View mParentView;
    private HomeViewModel mHomeViewModelFilterDialog;
    /**
     * Coordinates sent with the filter. The field starts at (0,0) and is replaced only by an
     * autocomplete pick or by the current-location button. It can become null only when that
     * button reads a missing stored position.
     */
    LatLng latLng = new LatLng(0,0);
    /**
     * Kilometre index from the last range bar move. Zero means the bar was not moved, or was moved
     * to index 0; saveTaskFilter then keeps the distance already in the filter.
     */
    private int distance=0;
    /**
     * Task count shown between the increment and decrement buttons. It is forced to 0 whenever the
     * show-all switch is off.
     */
    private int mNbrTask;
    private GeneralConfigModel generalConfigModel;
    private EditText editTextMinPriceFragmentFilter;
    private EditText editTextMaxPriceFragmentFilter;
    private TextView mTxtKeywords;
    private EditText mEditKeywords;
    private ImageView ivCurrentLocationAddressFilter;
    /**
     * Address of the last fused location fix, filled asynchronously by getUserLocation. It stays
     * empty until the first fix arrives.
     */
    String currentAddressLocation="";
    /**
     * Autocomplete intent built by installPlacesApi and launched when the place field is tapped.
     */
    private Intent intent;
    /**
     * The one filter object this dialog edits and publishes. It is created fresh for each fragment
     * instance, so onCreateView starts from its defaults.
     */
    private TaskFilterInformation mTaskFilterInformation = new TaskFilterInformation();

    public FilterTasksFragment() {
        // Required empty public constructor
    }

    public static FilterTasksFragment newInstance() {
        FilterTasksFragment fragment = new FilterTasksFragment();
        return fragment;
    }



    /**
     * Removes the title bar from the dialog window. Window requires requestFeature to run before
     * content is added, so it cannot move to onStart.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Stretches the dialog window to fill the screen and clears its background, so only the
     * inflated layout is drawn. This runs in onStart because the dialog and its window exist by
     * then.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // give your dialog fragment the style
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView= inflater.inflate(R.layout.fragment_filter_tasks, container, false);
        mTxtDistance= mParentView.findViewById(R.id.txt_distance_value);
        mTxtPrice= mParentView.findViewById(R.id.txt_price_value);
        editTextMinPriceFragmentFilter= mParentView.findViewById(R.id.editTextMinPriceFragmentFilter);
        editTextMaxPriceFragmentFilter= mParentView.findViewById(R.id.editTextMaxPriceFragmentFilter);
        mEditPostCode= mParentView.findViewById(R.id.edit_postcode);
        mRangeBarDistance= mParentView.findViewById(R.id.range_bar_distance);
        mRangeBarPrice= mParentView.findViewById(R.id.range_bar_price);
        mBtnBack= mParentView.findViewById(R.id.btn_back);
        mBtnFilterAll= mParentView.findViewById(R.id.btn_filter_all);
        mBtnFilterRemotely= mParentView.findViewById(R.id.btn_filter_remotely);
        mBtnFilterPerson= mParentView.findViewById(R.id.btn_filter_in_person);
        mBtnApply= mParentView.findViewById(R.id.btn_applay);
        mLinearLayoutPostCode= mParentView.findViewById(R.id.linear_postcode);
        mLinearLayoutPrice= mParentView.findViewById(R.id.linear_price);
        mTxtIncrementNbrTask= mParentView.findViewById(R.id.txt_increment_nbr_task);
        mTxtDecrementNbrTask= mParentView.findViewById(R.id.txt_decrement_nbr_task);
        mTxtNbrTask= mParentView.findViewById(R.id.txt_nbr_task);
        mSwitchShowAllTasks= mParentView.findViewById(R.id.switch_show_all_tasks);
        mTxtKeywords = mParentView.findViewById(R.id.txt_label_keywords);
        // translationModel supplies localized text for this label and for the labels set in
        // setLinkedStringToSML.
        mTxtKeywords.setText(translationModel.getKeyword());
        mEditKeywords = mParentView.findViewById(R.id.edit_keywords);
        ivCurrentLocationAddressFilter = mParentView.findViewById(R.id.ivCurrentLocationAddressFilter);
        generalConfigModel = PreferencesUtility.getInstance().getSettingModel().getGeneralConfig();
        mEditPostCode.setHint(translationModel.getRefresh_location_for_accurate_distances());
        // Turning the switch off resets the count to 0. Turning it on enables the buttons and
        // shows the current count as a hint.
        mSwitchShowAllTasks.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            setEnabledNbrTask(aBoolean);
        });
        mBtnBack.setOnClickListener(this);
        mBtnFilterAll.setOnClickListener(this);
        mBtnFilterRemotely.setOnClickListener(this);
        mBtnFilterPerson.setOnClickListener(this);
        mBtnApply.setOnClickListener(this);
        mTxtIncrementNbrTask.setOnClickListener(this);
        mTxtDecrementNbrTask.setOnClickListener(this);
        ivCurrentLocationAddressFilter.setOnClickListener(this);

        setVisibilityFilterLayout(mTaskFilterInformation.getType());
        mEditPostCode.setText(mTaskFilterInformation.getPlace()!=null?mTaskFilterInformation.getPlace():"");
        mEditKeywords.setText(mTaskFilterInformation.getKeywords()!=null?mTaskFilterInformation.getKeywords():"");
        mNbrTask= mTaskFilterInformation.getNbrTask();
        // The distance is always reset to the configured maximum when the config has one, so any
        // earlier value in the filter is overwritten.
        if (generalConfigModel!=null && generalConfigModel.getDistance()!=null){
            mTaskFilterInformation.setDistance(generalConfigModel.getDistance().getMax());
        }
        // The pin position is an index, so the distance is first converted to an index by
        // StringUtility.
        mRangeBarDistance.setSeekPinByValue(StringUtility.getInstance().getIndexValueByDistance(mTaskFilterInformation.getDistance()));
        mTxtDistance.setText(generalConfigModel!=null && generalConfigModel.getDistance()!=null && mTaskFilterInformation.getDistance()>generalConfigModel.getDistance().getMax()?(generalConfigModel.getDistance().getMax()+"Km"):(mTaskFilterInformation.getDistance()+"Km"));
        // type 0 is an in-person task, status 0 is the default status
        if (mTaskFilterInformation.getType()==0 || mTaskFilterInformation.getStatus()==0){
            // Prepares the Places autocomplete on the place field. The in-person button repeats
            // this later.
            installPlacesApi();
        }
        // Like the distance, the price bounds are reset to the configured min and max on each view
        // creation.
        if (generalConfigModel!=null && generalConfigModel.getPrice()!=null){
            mTaskFilterInformation.setMinPrice(generalConfigModel.getPrice().getMin());
            mTaskFilterInformation.setMaxPrice(generalConfigModel.getPrice().getMax());
        }
        // The left pin is fixed at index 1 and the right pin at the index of the current maximum
        // price.
        mRangeBarPrice.setRangePinsByValue(1,StringUtility.getInstance().getIndexValueByPrice(mTaskFilterInformation.getMaxPrice()));
        mSwitchShowAllTasks.setChecked(mNbrTask !=0);
        setEnabledNbrTask(mSwitchShowAllTasks.isChecked());
        // The view model is scoped to the activity, so the filter published here reaches other
        // users of the same HomeViewModel in that activity.
        mHomeViewModelFilterDialog= ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        mRangeBarDistance.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                              String leftPinValue, String rightPinValue) {
                // The right pin index is used directly as kilometres. For example, index 25 shows
                // "25Km" and stores 25 in distance; the pin value strings are ignored.
                mTxtDistance.setText(rightPinIndex+"Km");
                distance=rightPinIndex;
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {

            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {
                // When the drag ends, the label is parsed back into a distance, with the "Km"
                // suffix removed when present.
                if (mTxtDistance.getText().toString().contains("Km"))
                    mTaskFilterInformation.setDistance(StringUtility.getInstance().getDistanceOfTask(mTxtDistance.getText().toString().replace("Km","")));
                else
                    mTaskFilterInformation.setDistance(StringUtility.getInstance().getDistanceOfTask(mTxtDistance.getText().toString()));
            }
        });

        // Html.fromHtml with a flags argument needs API 24, so older devices keep the layout's
        // default price text.
        if (generalConfigModel!=null && generalConfigModel.getPrice()!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTxtPrice.setText(Html.fromHtml("<small>"+mCountryInfo.getCurrency_code()+" </small><b>" + StringUtility.getInstance().getHandleDecimalFormattedString(String.valueOf(generalConfigModel.getPrice().getMin())) + "</b> - <small>"+mCountryInfo.getCurrency_code()+" </small><b>" + StringUtility.getInstance().getHandleDecimalFormattedString(String.valueOf(generalConfigModel.getPrice().getMax())) + "</b>", Html.FROM_HTML_MODE_LEGACY));
        }


        editTextMinPriceFragmentFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is detached while the text is rewritten below. Otherwise setText
                // would call afterTextChanged again and loop.
                editTextMinPriceFragmentFilter.removeTextChangedListener(this);
                if (editable != null && !editable.toString().equals("")) {
                    try {
                        // Separators are removed before parsing, so "1,500" and "1.500" both give
                        // 1500.
                        mTaskFilterInformation.setMinPrice(Integer.parseInt(editable.toString().replaceAll("[.,]", "")));
                    } catch (NumberFormatException e) {
                        // Input that is not a whole number in int range keeps the previous minimum.
                    }
                    // The text is rewritten in the formatted form, and the cursor is moved to the
                    // end so typing continues after the last digit.
                    editTextMinPriceFragmentFilter.setText(StringUtility.getInstance().getHandleDecimalFormattedString(editable.toString()));
                    editTextMinPriceFragmentFilter.setSelection(editTextMinPriceFragmentFilter.getText().toString().length());
                } else {
                    // A cleared field sets the minimum price to 0.
                    mTaskFilterInformation.setMinPrice(0);
                }
                editTextMinPriceFragmentFilter.addTextChangedListener(this);
            }
        });
        editTextMaxPriceFragmentFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the minimum-price watcher, including detaching itself while the text is
                // rewritten.
                editTextMaxPriceFragmentFilter.removeTextChangedListener(this);
                if (editable != null && !editable.toString().equals("")) {
                    try {
                        // For example, "25,000" parses as 25000. Input outside int range or with
                        // other characters leaves the maximum unchanged.
                        mTaskFilterInformation.setMaxPrice(Integer.parseInt(editable.toString().replaceAll("[.,]", "")));
                    } catch (NumberFormatException e) {
                        // Input that is not a whole number in int range keeps the previous maximum.
                    }
                    editTextMaxPriceFragmentFilter.setText(StringUtility.getInstance().getHandleDecimalFormattedString(editable.toString()));
                    editTextMaxPriceFragmentFilter.setSelection(editTextMaxPriceFragmentFilter.getText().toString().length());
                } else {
                    // A cleared field sets the maximum price to 0.
                    mTaskFilterInformation.setMaxPrice(0);
                }
                editTextMaxPriceFragmentFilter.addTextChangedListener(this);
            }
        });
        setLinkedStringToSML(mParentView);
        return mParentView;
    }

    /**
     * Sets up the Places autocomplete for the place field and may start a location fetch. Each
     * call builds a new intent and replaces the field's click listener, so repeated calls do not
     * add extra listeners.
     */
    private void installPlacesApi() {
        // Starts the location fetch first. This only happens when a location permission is already
        // granted.
        checkLocationPermission();
        // The returned client is not kept. The Places library must already be initialized when
        // this runs, or the call throws.
        Places.createClient(getContext());

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        RectangularBounds rectangularBounds=null;
        // Both corners of the bias rectangle are the same stored point, so the bias is one spot at
        // the user's last saved position. With no saved position the bias stays null.
        if(PreferencesUtility.getInstance().getUserLatlng(getContext())!=null){
            rectangularBounds= RectangularBounds.newInstance(PreferencesUtility.getInstance().getUserLatlng(getContext()),
                    PreferencesUtility.getInstance().getUserLatlng(getContext()));
        }
        // The result is requested with only coordinates and name, the two values onActivityResult
        // reads.
        List<Place.Field> fields = new ArrayList<>();
        fields.add(Place.Field.LAT_LNG);
        fields.add(Place.Field.NAME);
// Start the autocomplete intent.
        intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields).setLocationBias(rectangularBounds).build(getContext());
        mEditPostCode.setOnClickListener(view1 -> {
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(intent, 1);
        });
    }


    /**
     * Replaces the layout's label, button and hint texts with the localized strings from
     * translationModel.
     */
    private void setLinkedStringToSML(View viewParent) {
        ((TextView) viewParent.findViewById(R.id.txt_label_filter)).setText(translationModel.getFilters());
        ((TextView) viewParent.findViewById(R.id.txt_label_to_be_done)).setText(translationModel.getToBeDone());
        ((TextView) viewParent.findViewById(R.id.txt_label_postcode)).setText(translationModel.getCreateProfileLocationHint());
        ((TextView) viewParent.findViewById(R.id.txt_label_distance)).setText(translationModel.getDistance());
        ((TextView) viewParent.findViewById(R.id.txt_label_price)).setText(translationModel.getPrice());
        ((TextView) viewParent.findViewById(R.id.txt_label_nbr_task)).setText(translationModel.getNbrTask());
        mBtnFilterPerson.setText(translationModel.getBtnInPerson());
        mBtnFilterRemotely.setText(translationModel.getBtnRemotely());
        mBtnFilterAll.setText(translationModel.getBtnAll());
        mBtnApply.setText(translationModel.getMbtnApplyFilter());
        editTextMinPriceFragmentFilter.setHint(translationModel.getMinPrice());
        editTextMaxPriceFragmentFilter.setHint(translationModel.getMaxPrice());
    }

    /**
     * Never asks for permission. It only acts when fine or coarse location is already granted. The
     * GPS callback ignores its flag and fetches the location either way.
     */
    private void checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new GPSUtility(getActivity()).turnGPSOn(isGPSEnable -> getUserLocation());
        }
    }

    /**
     * Handles request code 100. A granted first result starts the location fetch; a denial shows a
     * fixed English toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getUserLocation();
            } else {
                Toast.makeText(requireContext(), "Please Enable Location Permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the fused provider's last known location. It returns early when neither location
     * permission is held.
     */
    private void getUserLocation() {
        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener is tied to the activity, so it is dropped when the activity stops. A null
        // location, meaning no cached fix, changes nothing.
        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
            if (location != null) {
                // This local variable hides the field; the current-location button copies the
                // stored position into the field when it fills the text.
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The position is stored in preferences, where the current-location button and the
                // autocomplete bias read it.
                PreferencesUtility.getInstance().setUserLatlng(getContext(),latLng);
                currentAddressLocation= GPSUtility.getInstance().convertLatLngToAddress(getContext(),latLng).getPlace();
            }
        });
    }

    /**
     * Handles every clickable view registered in onCreateView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.txt_decrement_nbr_task:
                // The count never drops below 1 through this button; for example, 3 goes to 2 and
                // 1 stays 1. A count of 0 also stays 0, since the condition fails.
                if( mNbrTask >1)
                    mNbrTask--;
                mTxtNbrTask.setText(mNbrTask +"");
                break;
            case R.id.txt_increment_nbr_task:
                // No upper limit is enforced on the count.
                mNbrTask++;
                mTxtNbrTask.setText(mNbrTask +"");
                break;
            case R.id.btn_filter_remotely:
                // Remote tasks hide the place row and need no Places setup.
                setVisibilityFilterLayout(1);
                mTaskFilterInformation.setType(1);

                break;
            case R.id.btn_filter_in_person:
                setVisibilityFilterLayout(0);
                mTaskFilterInformation.setType(0);
                // Choosing in-person shows the place row and rebuilds the autocomplete intent with
                // the latest stored position.
                installPlacesApi();
                break;
            case R.id.btn_filter_all:
                // Type -1 hides the place row, as the remote type does.
                setVisibilityFilterLayout(-1);
                mTaskFilterInformation.setType(-1);
                break;
            case R.id.btn_applay:
                // Passes the field object, so the parameter of saveTaskFilter refers to the same
                // filter.
                saveTaskFilter(mTaskFilterInformation);
                break;
            case R.id.ivCurrentLocationAddressFilter:
                // The fetch started here is asynchronous. A tap therefore copies only an address
                // that has already arrived, and a later tap picks up a new one.
                checkLocationPermission();
                // Fills the text and the coordinates that saveTaskFilter sends.
                if(currentAddressLocation!=null && !currentAddressLocation.isEmpty()){
                    mEditPostCode.setText(currentAddressLocation);
                    latLng = PreferencesUtility.getInstance().getUserLatlng(getContext());
                }
        }
    }

    /**
     * Both branches publish the filter and close the dialog. They differ in how a missing latLng
     * is handled.
     */
    private void saveTaskFilter(TaskFilterInformation mTaskFilterInformation) {
        // A non-empty place text is enough to publish the filter.
        if (mEditPostCode.getText().toString().trim().length()>0){
            mTaskFilterInformation.setPlace(mEditPostCode.getText().toString().trim());
            mTaskFilterInformation.setStatus(0);
            // When the switch is off, a count of 0 is sent.
            if (!mSwitchShowAllTasks.isChecked())
                mTaskFilterInformation.setNbrTask(0);
            else
                mTaskFilterInformation.setNbrTask(mNbrTask);
            // Only the distance assignment depends on this condition. The lines after it run in
            // every case of this branch, whatever the indentation suggests.
            if(distance!=0)
                mTaskFilterInformation.setDistance(distance);
                // latLng starts at (0,0) and is replaced by a picked place or the current
                // location. Without either, (0,0) is sent.
                if(latLng!=null){
                    mTaskFilterInformation.setLat(latLng.latitude);
                    mTaskFilterInformation.setLng(latLng.longitude);
                }

                mTaskFilterInformation.setKeywords(mEditKeywords.getText().toString());
                mHomeViewModelFilterDialog.setFilterTask(mTaskFilterInformation);
                dismiss();
            }
        else {
            // With no place text, the filter is published only when latLng is non-null. Because
            // latLng starts at (0,0), the alert appears only after the current-location button has
            // read a null stored position.
            if(latLng!=null){
                mTaskFilterInformation.setPlace(mEditPostCode.getText().toString().trim());
                mTaskFilterInformation.setLat(latLng.latitude);
                mTaskFilterInformation.setLng(latLng.longitude);
                if (!mSwitchShowAllTasks.isChecked())
                    mTaskFilterInformation.setNbrTask(0);
                else
                    mTaskFilterInformation.setNbrTask(mNbrTask);
                if(distance!=0)
                    mTaskFilterInformation.setDistance(distance);
                mTaskFilterInformation.setKeywords(mEditKeywords.getText().toString());
                mTaskFilterInformation.setStatus(0);
                mHomeViewModelFilterDialog.setFilterTask(mTaskFilterInformation);
                dismiss();
            }
            else {
                // The alert uses the localized invalid-location title and a fixed "Error" string.
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getTitleInvalidLocation(),
                        "Error");
            }


        }
    }

    // type: -1 all tasks, 0 in person, 1 remotely
    private void setVisibilityFilterLayout(int type) {
            // Each known type highlights one of the three buttons. Only the in-person type (0)
            // shows the place row. Any other value leaves the views as they are.
            switch (type){
                case -1:
                    mLinearLayoutPostCode.setVisibility(View.GONE);
                    mBtnFilterAll.setActivated(true);
                    mBtnFilterRemotely.setActivated(false);
                    mBtnFilterPerson.setActivated(false);
                    break;
                case 1:
                    mLinearLayoutPostCode.setVisibility(View.GONE);
                    mBtnFilterAll.setActivated(false);
                    mBtnFilterRemotely.setActivated(true);
                    mBtnFilterPerson.setActivated(false);
                    break;
                case 0:
                    mLinearLayoutPostCode.setVisibility(View.VISIBLE);
                    mBtnFilterAll.setActivated(false);
                    mBtnFilterRemotely.setActivated(false);
                    mBtnFilterPerson.setActivated(true);
                    break;
            }
    }
    /**
     * When disabled, the count is set to 0 and shown as text. When enabled, the count appears only
     * as the hint, and any existing text stays.
     */
    private void setEnabledNbrTask(Boolean isChecked) {
        mTxtDecrementNbrTask.setEnabled(isChecked);
        mTxtIncrementNbrTask.setEnabled(isChecked);
        if (!isChecked){
            mNbrTask=0;
            mTxtNbrTask.setText(mNbrTask+"");
        }else
            mTxtNbrTask.setHint(mNbrTask +"");
    }

    /**
     * Receives the autocomplete result started with request code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // A place without both coordinates and name is ignored, so the earlier text and
                // latLng stay.
                if(place.getLatLng()!=null && place.getName()!=null) {
                    mEditPostCode.setText(place.getName());
                    // The field latLng is set to the picked place here, and saveTaskFilter
                    // sends it.
                    latLng= new LatLng(place.getLatLng().latitude,place.getLatLng().longitude);
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                // On an error result, the status message from the Places library is shown. A
                // cancelled result does nothing.
                Status status = Autocomplete.getStatusFromIntent(data);
                Toast.makeText(getContext(), status.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
