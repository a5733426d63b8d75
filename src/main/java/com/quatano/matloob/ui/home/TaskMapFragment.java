/*
 * Shows tasks as markers on a Google map inside a full-screen dialog. The view is built once, and
 * the map arrives asynchronously from the child SupportMapFragment. onMapReady then observes
 * HomeViewModel's filtered task list and redraws every marker on each new list. A marker's info
 * window opens DetailsTasksActivity for that task. The list button closes the dialog, while the
 * filter and search buttons open child dialogs that work on the same activity-scoped view model.
 * The my-location button asks for GPS and then enableMyLocation requests permission or enables the
 * layer and moves the camera.
 */
package com.quatano.matloob.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.home.adapter.MarkerInfoWindowAdapter;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.ui.task.FilterTasksFragment;
import com.quatano.matloob.utils.utilities.GPSUtility;
import com.quatano.matloob.utils.utilities.MapUtility;
import com.quatano.matloob.utils.utilities.PermissionUtils;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.viewmodel.HomeViewModel;

public class TaskMapFragment extends BaseDialogFragment implements OnMapReadyCallback, View.OnClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Tags the fine-location permission request; onRequestPermissionsResult ignores results with
     * any other code.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1000;

    /**
     * Stays null until onMapReady runs, which is why enableMyLocation checks it before each use.
     */
    private GoogleMap mGoogleMap;
    private View mParentView;
    private ImageView mBtnListTasks, mBtnFilterTasks, mBtnSearchTasks;
    private HomeViewModel mHomeViewModelMapTask;

    private AutoCompleteTextView mAutoCompleteTextView;
    private SupportMapFragment supportMapFragment;


    public TaskMapFragment() {
    }

    public static TaskMapFragment newInstance() {
        TaskMapFragment fragment = new TaskMapFragment();
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //To remove background transparency before opening the Dialog
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is cached in the field, so a second onCreateView returns the same view without
        // re-wiring listeners or requesting the map again; only the translated labels are
        // reapplied.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_task_map, container, false);
            mBtnSearchTasks = mParentView.findViewById(R.id.btn_search_tasks);
            mBtnListTasks = mParentView.findViewById(R.id.btn_list_tasks);
            mBtnFilterTasks = mParentView.findViewById(R.id.btn_filter_tasks);
            mHomeViewModelMapTask = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);

            // Precondition: the inflated layout must place the map fragment in the child fragment
            // manager under R.id.frame_tasks_map, since getMapAsync is called on the result
            // directly.
            supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frame_tasks_map);
            supportMapFragment.getMapAsync(this);
            mBtnSearchTasks.setOnClickListener(this);
            mBtnListTasks.setOnClickListener(this);
            mBtnFilterTasks.setOnClickListener(this);
        }


        // Falls back to a new TranslationModel when none is stored, so the label lookup always has
        // a model.
        TranslationModel translationModelTemp = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            translationModelTemp = PreferencesUtility.getInstance().getTranslationModel();
        }
        setLinkedStringToSML(mParentView, translationModelTemp);

        return mParentView;

    }


    private void setLinkedStringToSML(View view, TranslationModel translationModel) {

        TextView txtLabelFilter = view.findViewById(R.id.txt_label_filter);
        txtLabelFilter.setText(translationModel.getBrowseTasks());


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        // The my-location layer is switched on here if either fine or coarse location is already
        // granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                hideBlockingProgressBar();
            }
        });

        // Observed with the fragment as lifecycle owner; each non-null list clears and redraws all
        // markers, while a null list leaves the current markers in place.
        mHomeViewModelMapTask.getFilterMapTask().observe(this, tasksInformationList -> {
            if (tasksInformationList != null) {
                mGoogleMap.clear();
                mGoogleMap.setOnInfoWindowClickListener(TaskMapFragment.this);
                for (TasksInformation tasksInformation : tasksInformationList) {
                    // Tasks without an address, latitude or longitude get no marker.
                    if (tasksInformation.getAddressInfo() != null && tasksInformation.getAddressInfo().getLatitude() != null && tasksInformation.getAddressInfo().getLongitude() != null) {
                        Marker m = mGoogleMap.addMarker(new MarkerOptions()
                                .position(MapUtility.getInstance().getLatLngFromString(tasksInformation.getAddressInfo().getLatitude(), tasksInformation.getAddressInfo().getLongitude()))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_flottant))
                                .title(tasksInformation.getTitle()));
                        // The adapter is set on the map, not on the marker, so every marker shares
                        // it.
                        mGoogleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getContext()));
                        // The task is kept as the marker's tag so onInfoWindowClick can read it
                        // back.
                        m.setTag(tasksInformation);
                    }
                }
                  // The camera moves at zoom 5 only when a stored user position exists with both
                  // coordinates non-zero: a stored (0.0, 31.2) is skipped; this repeats on every
                  // new list.
                  if (mGoogleMap != null && PreferencesUtility.getInstance().getUserLatlng(requireContext()) != null &&  PreferencesUtility.getInstance().getUserLatlng(requireContext()).latitude != 0.0 && PreferencesUtility.getInstance().getUserLatlng(requireContext()).longitude != 0.0) {
                      mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(PreferencesUtility.getInstance().getUserLatlng(requireContext()), 5.0f));
                  }
            }
        });
        // Returning false keeps the map's default my-location behaviour after the GPS request
        // starts.
        mGoogleMap.setOnMyLocationButtonClickListener(() -> {
            GPSUtility gpsUtility = new GPSUtility(getActivity());
            gpsUtility.turnGPSOn(isGPSEnable -> enableMyLocation());
            return false;
        });

    }

    @Override
    public void onClick(View v) {
        // The child fragment manager makes the filter and search dialogs children of this dialog.
        FragmentManager fragmentManager = getChildFragmentManager();
        switch (v.getId()) {
            case R.id.btn_list_tasks: {
                // The list button returns to the list by closing this dialog.
                dismiss();
                break;
            }
            case R.id.btn_filter_tasks: {
                FilterTasksFragment filterTasksFragment_FilterFragment = FilterTasksFragment.newInstance();
                filterTasksFragment_FilterFragment.show(fragmentManager, "fragment_filters_tasks");
                break;
            }
            case R.id.btn_search_tasks:
                SearchTaskDialogFragment searchTaskDialogFragment = SearchTaskDialogFragment.newInstance();
                searchTaskDialogFragment.show(fragmentManager, "SearchTaskDialogFragment");
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the map was set up, a fragment with the map's id is looked up in the parent
        // fragment manager and removed if one is found there.
        if (supportMapFragment != null) {
            SupportMapFragment f = (SupportMapFragment) getParentFragmentManager().findFragmentById(R.id.frame_tasks_map);
            if (f != null)
                getParentFragmentManager().beginTransaction().remove(f).commit();
        }


    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Every marker gets its task as tag when drawn, which this cast relies on.
        TasksInformation tasksInformation = (TasksInformation) marker.getTag();
        Intent intent = new Intent(getContext(), DetailsTasksActivity.class);
        // Only the task id is passed to DetailsTasksActivity, not the whole task.
        intent.putExtra("key tasks information", tasksInformation.getId());
        startActivity(intent);
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    @SuppressLint("MissingPermission")
    private void enableMyLocation() {
        // 1. Check if permissions are granted, if so, enable the my location layer
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine permission this requests it and still goes on to the camera step below.
            PermissionUtils.requestPermission((AppCompatActivity) getActivity(),
                    LOCATION_PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION, false);
        } else if (mGoogleMap != null) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        // 2. Move camera to the user current location
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Asks for a fine-accuracy provider that may not incur cost; with enabledOnly set,
        // getBestProvider returns null when none is enabled and the method stops.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(false);
        String providerName = locationManager.getBestProvider(criteria, true);
        if (providerName == null) {
            return;
        } else {
            // A null last known location leaves the camera where it is; otherwise it animates to
            // that point at zoom 19.
            Location myLocation = locationManager.getLastKnownLocation(providerName);
            if (myLocation != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 19);
                if (mGoogleMap != null) {
                    mGoogleMap.animateCamera(cameraUpdate);
                }

            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }
        // On a grant the whole method runs again, now enabling the layer and moving the camera.
        if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        }
    }

    // Intentionally saves no state
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }
}
