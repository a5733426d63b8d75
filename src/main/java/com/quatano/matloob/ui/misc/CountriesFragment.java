/*
 * Shows the supported countries from the web service in a list. Once one is chosen and saved, it
 * loads that country's app settings, downloads its default language, stores the country and opens
 * MainActivity with a fresh task. The country list, the chosen position and the save button are
 * shared by the list callback, the row click listener and the save handler. Saving runs as a
 * chain: the settings request must succeed before the language download starts, and only a
 * finished download stores the country and moves on. A blocking progress bar covers each network
 * step.
 */
package com.quatano.matloob.ui.misc;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.misc.adapter.ChooseCountryAdapter;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.interfaces.OnLoadingListener;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ArrayUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountriesFragment extends BaseFragment {

    private View mParentView;
    private Button mBtnSaveCountry;
    private RecyclerView mRecyclerCountry;
    private ChooseCountryAdapter chooseCountryAdapter;
    private List<CountryInfo> listCountryInfo = new ArrayList<>();
    /**
     * -1 means no row has been tapped yet, and the save handler does nothing until a row click
     * sets it.
     */
    private int selectedPosition = -1;

    public static CountriesFragment newInstance() {
        CountriesFragment fragment = new CountriesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView = inflater.inflate(R.layout.fragment_countries, container, false);
        mBtnSaveCountry = mParentView.findViewById(R.id.btn_save_country);
        mBtnSaveCountry.setText("Save");
        mRecyclerCountry = mParentView.findViewById(R.id.recyclerview_country_list);
        // A stored user model hides the save button, so only a user with no saved profile can save
        // a country here. The adapter is also told whether the button is visible, as a boolean.
        if (PreferencesUtility.getInstance().getUserModel() != null) {
            mBtnSaveCountry.setVisibility(View.GONE);
        } else {
            mBtnSaveCountry.setVisibility(View.VISIBLE);
        }
        chooseCountryAdapter = new ChooseCountryAdapter(listCountryInfo, mBtnSaveCountry.getVisibility() == View.VISIBLE ? true : false, getContext(), onListItemClickCountry);
        mRecyclerCountry.setAdapter(chooseCountryAdapter);
        mRecyclerCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        showBlockingProgressBar();
        // The list request starts as soon as the view is built; the list callback hides the
        // progress bar shown just before it.
        WebServiceTasker.getInstance(getContext()).getSupportedCountryList(callbackGetCountryList);
        mBtnSaveCountry.setOnClickListener(view -> {
            // These checks guard listCountryInfo.get(selectedPosition) in the chain below: with an
            // empty list or no tapped row, a tap on the button does nothing.
            if (listCountryInfo != null && !listCountryInfo.isEmpty() && selectedPosition != -1) {
                showBlockingProgressBar();
                getAppConfigWithCountry(new OnLoadingListener() {
                    @Override
                    public void OnLoadingFinished() {
                        // Reached only after the settings request succeeded; the download uses the
                        // identifier of the chosen country's default language.
                        LanguageUtility.getInstance().setAndDownloadLanguage(getActivity(), listCountryInfo.get(selectedPosition).getDefault_language().getIdentifier(), new OnLoadingListener() {
                            @Override
                            public void OnLoadingFinished() {
                                hideBlockingProgressBar();
                                String dataCountry = ParseUtility.getInstance().convertCountryModelToJson(listCountryInfo.get(selectedPosition));
                                PreferencesUtility.getInstance().saveCountryModel(dataCountry);
                                // Marks the chosen country's identifier as activated in the list,
                                // after the country JSON has already been stored.
                                listCountryInfo = ArrayUtility.getInstance().updateActivatedPositionCountry(listCountryInfo.get(selectedPosition).getIdentifier(), listCountryInfo);
                                startNextView();
                            }

                            @Override
                            public void OnLoadingFailed() {
                                hideBlockingProgressBar();
                                // A failed language download shows a network message when the
                                // device is offline and a generic one when it is online.
                                if (ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), "We have not been able to process your request. Please try again later.", "Error");
                                } else {
                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), "Please check your internet connection and try again.", "Error");
                                }
                            }
                        });
                    }

                    @Override
                    public void OnLoadingFailed() {
                        hideBlockingProgressBar();
                        AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), "We have not been able to process your request. Please try again later.", "Error");

                    }
                });
            }
        });
        return mParentView;
    }

    private void startNextView() {
        // A Handler built with no looper argument binds to the current thread's looper, so the
        // activity switch runs on that thread about 10 ms later.
        new Handler().postDelayed(() -> TransactionUtilities.getInstance().startMainActivityAndClearTask(getActivity(), MainActivity.class), 10);
    }

    Callback callbackGetCountryList = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Only a non-null data array replaces the list.
            JsonArray success = getDataListSuccessWsResponse(response);
            if (success != null) {
                hideBlockingProgressBar();
                Type type = new TypeToken<List<CountryInfo>>() {
                }.getType();
                listCountryInfo = new Gson().fromJson(success, type);
                // The fetched list is also stored in preferences as a JSON string; Gson builds a
                // List target as an ArrayList, so the raw cast holds.
                PreferencesUtility.getInstance().setCountries(ParseUtility.getInstance().convertCountriesToJsonString((ArrayList) listCountryInfo));
                chooseCountryAdapter.updateCountryList(listCountryInfo);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // When the device is online, a failure only clears the progress bar and shows no
            // message.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), "Please check your internet connection and try again.", "Error");
        }
    };
    OnListItemClick onListItemClickCountry = new OnListItemClick() {
        @Override
        public void onClick(View view, int position) {
            // Remembers the tapped row for the save handler and turns the save button green; a
            // later tap overwrites the position.
            selectedPosition = position;
            mBtnSaveCountry.setBackgroundResource(R.drawable.button_green);
        }

    };

    private void getAppConfigWithCountry(OnLoadingListener onLoadingListener) {
        // Sends both the chosen country's identifier and its default language's identifier; the
        // caller has already checked that selectedPosition points into the list.
        WebServiceTasker.getInstance(getContext()).getAppConfigWithCountry(listCountryInfo.get(selectedPosition).getIdentifier(), listCountryInfo.get(selectedPosition).getDefault_language().getIdentifier(), new Callback<com.quatano.matloob.data.network.Response<SettingsModel>>() {
            @Override
            public void onResponse(Call<com.quatano.matloob.data.network.Response<SettingsModel>> call, Response<com.quatano.matloob.data.network.Response<SettingsModel>> response) {
                // Success needs a body, code 200 inside that body, and non-null data; the tips are
                // stored apart from the full settings model.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    PreferencesUtility.getInstance().setTipsValues(ParseUtility.getInstance().convertTipsToJsonString(response.body().getData().getGeneralConfig().getTaskCompleteTips()));
                    PreferencesUtility.getInstance().saveSettingsModel(ParseUtility.getInstance().convertSettingModelToJson(response.body().getData()));
                    // Runs only after the settings were saved, so the language step follows success.
                    onLoadingListener.OnLoadingFinished();
                } else {
                    // A rejected response ends the chain here with the HTTP status message and
                    // never calls the listener, so the listener's failure branch covers only
                    // errors reported to onFailure.
                    hideBlockingProgressBar();
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), response.message(), "Error");
                }
            }

            @Override
            public void onFailure(Call<com.quatano.matloob.data.network.Response<SettingsModel>> call, Throwable t) {
                // Passes transport failures to the caller's OnLoadingFailed, which hides the
                // progress bar and shows the generic error.
                onLoadingListener.OnLoadingFailed();
            }
        });
    }

}
