/*
 * Shows a dialog listing the user's saved favorite addresses and hands the one picked to a view
 * model shared with the host activity. The `typeAddress` argument decides which address slot in
 * that view model a choice fills. Creating the view starts the list download, and
 * `callBackFavoritesAdressList` fills the adapter when it returns. Each row can also be deleted
 * after a confirmation alert, which removes it on the server and then locally. A header action
 * closes this dialog and opens a map picker for the same address type instead.
 */
package com.quatano.matloob.ui.task;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.ui.task.adapter.FavoriteAddressListAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ArrayUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.viewmodel.AddTaskViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteLocationsFragment extends BaseDialogFragment {
    private ProgressBar progressBarFavLocation;
    /**
     * Bundle key that carries the address type from `newInstance` to `onCreate`.
     */
    private static final String TYPE_ADDRESS_KEY = "address type";
    private AddTaskViewModel mAddTaskViewModel;
    private LinearLayout txtChooseMapLocation;
    private RecyclerView mRecyclerViewFavoritesAddress;
    private FavoriteAddressListAdapter mFavoriteAddressListAdapter;
    private View mParentView;
    /**
     * Backing list for row clicks and deletions; the load callback replaces it, so row indexes
     * always refer to the most recently loaded list.
     */
    private List<AddressInfo> mFavoriteAddressInfoInformationList = new ArrayList<>();
    private String typeAddress = "";
    private TextView txtNoFavoriteLocation, txtChooseFromMap, txtTitleAddLocation;

    /**
     * Factory that stores the address type in the arguments, so the value is restored when the
     * fragment is recreated.
     */
    public static FavoriteLocationsFragment newInstance(String addressType) {
        FavoriteLocationsFragment fragment = new FavoriteLocationsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_ADDRESS_KEY, addressType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeAddress = getArguments().getString(TYPE_ADDRESS_KEY);
        }

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.70);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_favorite_locations, container, false);
        progressBarFavLocation = mParentView.findViewById(R.id.progressBarFavLocation);
        mRecyclerViewFavoritesAddress = mParentView.findViewById(R.id.recycle_favorite_locations);
        // Scoping the view model to the activity means the fragment that opened this dialog sees
        // the chosen address once the dialog dismisses.
        mAddTaskViewModel = ViewModelProviders.of(getActivity()).get(AddTaskViewModel.class);
        txtChooseMapLocation = mParentView.findViewById(R.id.choose_location);
        txtNoFavoriteLocation = mParentView.findViewById(R.id.txt_no_favorite_location);
        txtNoFavoriteLocation.setText(translationModel.getYouHaveNoFavoriteLocationsYet());

        txtChooseFromMap = mParentView.findViewById(R.id.txt_choose_map_location);
        txtChooseFromMap.setText(translationModel.getChooseFromMap());

        txtTitleAddLocation = mParentView.findViewById(R.id.title_add_locations);
        txtTitleAddLocation.setText(translationModel.getAddFavoriteLocations());

        mFavoriteAddressListAdapter = new FavoriteAddressListAdapter(getContext(), mFavoriteAddressInfoInformationList);
        mRecyclerViewFavoritesAddress.setAdapter(mFavoriteAddressListAdapter);
        mRecyclerViewFavoritesAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dismisses first and passes the same type on, so the map picker fills the same address
        // slot this list would have.
        txtChooseMapLocation.setOnClickListener(view -> {
            dismiss();
            AddTaskLocationMapFragment.newInstance(typeAddress).show(getFragmentManager(), "AddTaskLocationMapFragment");
        });
        mFavoriteAddressListAdapter.setFavoriteAddressClickListener((view, i) -> {
            // Only the exact string "delivery address" goes to the delivery setter; any other
            // type, including empty, sets the task address.
            if (typeAddress.equals("delivery address")) {
                mAddTaskViewModel.setCurrentDeliveyAddress(mFavoriteAddressInfoInformationList.get(i));
            } else {
                mAddTaskViewModel.setCurrentAddressInfoTask(mFavoriteAddressInfoInformationList.get(i));
            }

            dismiss();

        });
        mFavoriteAddressListAdapter.setDeleteAddressClickListener((view, position) -> {
            // The OK callback runs the deletion, while Cancel only closes the alert; the progress
            // bar stays visible until the server replies.
            AlertsUtility.getInstance().showPositiveAndNegativeAlert(getActivity(), translationModel.getRemoveAddress(), translationModel.getMessageRemoveAddress(), translationModel.getOk(), dialog -> {
                dialog.dismiss();
                progressBarFavLocation.setVisibility(View.VISIBLE);
                AddressInfo deletedAddress = mFavoriteAddressInfoInformationList.get(position);
                WebServiceTasker.getInstance(getContext()).deleteFavoriteAddress(deletedAddress.getId(), new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        progressBarFavLocation.setVisibility(View.GONE);
                        // A non-empty success message from the helper counts as a successful
                        // delete; otherwise the list and adapter stay unchanged.
                        if (!getMsgSuccessWsWithNullData(response).isEmpty()) {

                            // The item was captured when delete was confirmed, so it is removed by
                            // reference rather than by its earlier position.
                            mFavoriteAddressInfoInformationList.remove(deletedAddress);

                            mFavoriteAddressListAdapter.updateFavoriteAddressList(mFavoriteAddressInfoInformationList);

                            // Shows the empty-state text once the last address has been removed.
                            if (mFavoriteAddressInfoInformationList.isEmpty()) {
                                txtNoFavoriteLocation.setVisibility(View.VISIBLE);
                            } else {
                                txtNoFavoriteLocation.setVisibility(View.GONE);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        progressBarFavLocation.setVisibility(View.GONE);
                        // The alert appears only when the device is offline; other failures just
                        // hide the progress bar.
                        if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
                        }
                    }
                });

            }, getContext().getResources().getString(R.string.media_picker_cancel), dialog -> {
                dialog.dismiss();
            });
        });
        // Starts the load on every view creation, so recreating the view fetches the list again.
        progressBarFavLocation.setVisibility(View.VISIBLE);
        WebServiceTasker.getInstance(getContext()).getFavoritesAddress(callBackFavoritesAdressList);
        return mParentView;
    }


    /**
     * Handles the favorites response by parsing the returned array into `AddressInfo` objects and
     * switching between the list and the empty-state text.
     */
    Callback<JsonObject> callBackFavoritesAdressList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            progressBarFavLocation.setVisibility(View.GONE);
            JsonArray jsonArray = getDataListSuccessWsResponse(response);
            // A null array means the helper found no usable data, so neither the list nor the
            // empty-state view is touched.
            if (jsonArray != null) {
                Type listCity = new TypeToken<List<AddressInfo>>() {
                }.getType();
                // Gson builds a new list through the `TypeToken`, which keeps the generic element
                // type that `List.class` alone would lose.
                mFavoriteAddressInfoInformationList = new Gson().fromJson(jsonArray, listCity);
                if (mFavoriteAddressInfoInformationList != null && !mFavoriteAddressInfoInformationList.isEmpty()) {
                    txtNoFavoriteLocation.setVisibility(View.GONE);
                    // The adapter gets the result of marking every address as a favorite, so the
                    // rows can render them as saved entries.
                    mFavoriteAddressListAdapter.updateFavoriteAddressList(ArrayUtility.getInstance().setAllAddressToFavorite(mFavoriteAddressInfoInformationList));
                } else {
                    txtNoFavoriteLocation.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            progressBarFavLocation.setVisibility(View.GONE);
            // Same rule as for deletion: the no-internet popup appears only when connectivity is
            // actually missing.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };
}
