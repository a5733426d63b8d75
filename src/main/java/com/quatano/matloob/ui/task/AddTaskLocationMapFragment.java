/*
 * A full-screen map dialog where the user picks a location by panning the map under a centre pin.
 * On save, the camera target is turned into an AddressInfo and stored in the activity-scoped
 * AddTaskViewModel, as the delivery address or the task address depending on the type given to
 * newInstance. onCreateView builds the view once, starts loading the map asynchronously and
 * prepares a Places autocomplete intent that the search field launches. onMapReady and
 * onViewCreated both call enableMyLocation, which may request the location permission. A denial
 * recorded in onRequestPermissionsResult is shown as a dialog on the next onResume. Camera
 * movement clears the markers and shows the pin image; when the camera is idle, a marker is placed
 * at the target and the save button appears.
 */
package com.quatano.matloob.ui.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.GPSUtility;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.PermissionUtils;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.TaskUtility;
import com.quatano.matloob.viewmodel.AddTaskViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddTaskLocationMapFragment extends BaseDialogFragment implements OnMapReadyCallback,
        View.OnClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    private static final String TYPE_ADDRESS_KEY = "address type";
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1000;
    private ImageView mImgBack;
    private ImageView imgLocationPinUp;
    private TextView searchEdit;
    private Button mBtnSaveTaskLocation;
    private View mParentView;
    private AddTaskViewModel mAddTaskViewModel;
    /**
     * Set when the location permission is denied; onResume shows the denial dialog once and resets
     * it.
     */
    private boolean mPermissionDenied = false;
    private GoogleMap mGoogleMap;
    private SupportMapFragment supportMapFragment;
    /**
     * The value "delivery address" stores the pick as the delivery address; any other value,
     * including this empty default, stores it as the task address.
     */
    private String typeAddress = "";


    public static AddTaskLocationMapFragment newInstance(String typeAddress) {
        AddTaskLocationMapFragment fragment = new AddTaskLocationMapFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_ADDRESS_KEY, typeAddress);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The window is stretched to full screen with a transparent background, so only the
        // inflated layout is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeAddress = getArguments().getString(TYPE_ADDRESS_KEY);
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only once per instance; a later onCreateView call returns the same
        // view without rebinding listeners or reloading the map.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_add_task_location_map, container, false);
            mBtnSaveTaskLocation = mParentView.findViewById(R.id.btn_save_location);
            mImgBack = mParentView.findViewById(R.id.btn_back_simple_toolbar);
            imgLocationPinUp = mParentView.findViewById(R.id.img_location_pin_up);
            searchEdit = mParentView.findViewById(R.id.edit_search);
            searchEdit.setHint(translationModel.getHintPlace());
            TextView textTitle = mParentView.findViewById(R.id.txt_title_simple_toolbar);
            textTitle.setText(translationModel.getMenuPayementLocation());

            mAddTaskViewModel = new ViewModelProvider(getActivity()).get(AddTaskViewModel.class);
            if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar"))
                mImgBack.setRotation(180);
            mImgBack.setOnClickListener(this);
            mBtnSaveTaskLocation.setOnClickListener(this);
            // The map is a child fragment in the layout, and getMapAsync calls onMapReady later,
            // so mGoogleMap stays null until then; enableMyLocation and onCameraIdle check for
            // that.
            supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frame_task_location_map);
            supportMapFragment.getMapAsync(this);

            mBtnSaveTaskLocation.setText(translationModel.getBtnSave());


            // Places must be initialized with the key before the autocomplete intent below is
            // built.
            Places.initialize(FacebookSdk.getApplicationContext(), getString(R.string.map_key));

            Places.createClient(getContext());
            //Specify the types of place data to return
            List<Place.Field> fields = new ArrayList<>();
            // Only the coordinates and the name are requested; onActivityResult reads just these
            // two fields.
            fields.add(Place.Field.LAT_LNG);
            fields.add(Place.Field.NAME);


            // Bias autocomplete results toward the user's saved position
            RectangularBounds bounds = PreferencesUtility.getInstance().getUserLatlng(getContext()) != null ?
                    RectangularBounds.newInstance(PreferencesUtility.getInstance().getUserLatlng(getContext()),
                            PreferencesUtility.getInstance().getUserLatlng(getContext())) : null;


            // The saved position above is used for both corners of the bias rectangle, a zero-size
            // box at that point; the bias is null when no position is saved. The intent is built
            // once and relaunched on each click, and request code 123 is matched in
            // onActivityResult.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields).setLocationBias(bounds)
                    .build(getContext());
            searchEdit.setOnClickListener(v -> startActivityForResult(intent, 123));

        }

        return mParentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The callback runs enableMyLocation whatever value isGpsOn has.
        new GPSUtility(getActivity()).turnGPSOn(isGpsOn -> enableMyLocation());
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The 136-pixel top padding shifts the map's controls and its centre point down; the
        // search field is shown only once the map exists.
        googleMap.setPadding(0, 136, 0, 0);
        searchEdit.setVisibility(View.VISIBLE);
        mGoogleMap.setOnCameraMoveListener(this);
        mGoogleMap.setOnCameraIdleListener(this);
        // Returning false keeps the map's default behaviour of moving to the user's location after
        // the GPS request.
        mGoogleMap.setOnMyLocationButtonClickListener(() -> {
            new GPSUtility(getActivity()).turnGPSOn(isGpsOn -> enableMyLocation());
            return false;
        });

        enableMyLocation();

    }

    @Override
    public void onCameraMove() {
        // clear removes every marker, including the previous pick, while the pin image stands in
        // during the drag.
        mGoogleMap.clear();
        imgLocationPinUp.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCameraIdle() {
        imgLocationPinUp.setVisibility(View.GONE);
        // A marker at the camera target is the current pick, and the save button is made visible
        // only here.
        if (mGoogleMap != null && mGoogleMap.getCameraPosition() != null && mGoogleMap.getCameraPosition().target != null) {
            mBtnSaveTaskLocation.setVisibility(View.VISIBLE);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(mGoogleMap.getCameraPosition().target)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_flottant));
            mGoogleMap.addMarker(markerOptions);

        }

    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    @SuppressLint("MissingPermission")
    private void enableMyLocation() {
        // Without the permission, this method requests it and returns; onRequestPermissionsResult
        // calls it again when it receives a grant for the matching request code.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing, request it
            PermissionUtils.requestPermission((AppCompatActivity) getActivity(), LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, false);
            // The last known location cannot be read without the permission
            return;
        } else {
            // Show the my location layer
            if (mGoogleMap != null) {
                mGoogleMap.setMyLocationEnabled(true);
            }
        }
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Create a criteria object to retrieve provider
        Criteria criteria = new Criteria();
        // The provider must be fine-grained and free of cost; getBestProvider with enabledOnly
        // true returns null when no enabled provider matches, and the method then leaves the
        // camera alone.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(false);

        // Get the name of the best provider
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            return;
        }

        // Get Current Location
        final Location myLocation = locationManager.getLastKnownLocation(provider);
        // With no last known fix the camera stays where it is; otherwise it animates to that point
        // at zoom 19. If the map is not ready yet, onMapReady calls this method again later.
        if (myLocation != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(),
                    myLocation.getLongitude()), 19);
            if (mGoogleMap != null)
                mGoogleMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for other request codes are ignored here.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else {
            // Display the missing permission error dialog when the fragments resume.
            mPermissionDenied = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The denial dialog is shown at most once for each recorded denial, because the flag is
        // cleared right after.
        if (mPermissionDenied) {
            // Permission was not granted, display error dialog.
            PermissionUtils.PermissionDeniedDialog
                    .newInstance(false).show(getActivity().getSupportFragmentManager(), PermissionUtils.PermissionDeniedDialog.class.getSimpleName());
            mPermissionDenied = false;
        }
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_simple_toolbar:
                dismiss();
                break;
            case R.id.btn_save_location:
                // The address comes from the camera target, the point under the pin. mGoogleMap is
                // assigned in onMapReady, and the save button is made visible only in
                // onCameraIdle.
                AddressInfo addressInfo = GPSUtility.getInstance().convertLatLngToAddress(getContext(), mGoogleMap.getCameraPosition().target);
                // When the address is incomplete, an error popup is shown and the dialog stays
                // open so the user can pick again.
                if (TaskUtility.getInstance().isAddressIncomplete(addressInfo)) {
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidLocationTask(), "Error");
                } else {
                    if (typeAddress.equals("delivery address"))
                        mAddTaskViewModel.setCurrentDeliveyAddress(addressInfo);
                    else
                        mAddTaskViewModel.setCurrentAddressInfoTask(addressInfo);
                    // The dialog closes only after the address is stored in the view model.
                    dismiss();
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // On view destruction, the map fragment found under the map container id is removed from
        // the parent fragment manager.
        SupportMapFragment support = (SupportMapFragment) this.getParentFragmentManager()
                .findFragmentById(R.id.frame_task_location_map);
        if (support != null) {
            this.getParentFragmentManager().beginTransaction().remove(support).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the request code of the autocomplete launch in onCreateView.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place.getLatLng() != null && place.getName() != null) {
                    searchEdit.setText(place.getName());
                    // Moving the camera then triggers the idle handling, which places the marker
                    // and shows the save button.
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(place.getLatLng().latitude,
                            place.getLatLng().longitude)));
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                // On an autocomplete error the status message is shown as a toast; a cancel or any
                // other result code is ignored.
                Status status = Autocomplete.getStatusFromIntent(data);
                Toast.makeText(getContext(), status.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
