/*
 * Runs the launch sequence: it records the messaging token, any invite code and the launch count,
 * then waits for network state reports to start loading. With a saved country, each usable network
 * report downloads the language and fetches the country's app config. Unless a newer app version
 * forces an update, it then moves on; without a saved country it moves on directly. Moving on
 * waits one second and needs a location permission, so the permission flow can re-enter
 * startNextView from onRequestPermissionsResult. The error paths share isPopupMessageShown, so the
 * disconnected alert appears at most once and never after another error popup.
 */
package com.quatano.matloob.ui.activities.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.data.network.Response;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.activities.payment.PopupDialogMakeAction;
import com.quatano.matloob.ui.activities.sub.PopupDialogForceUpdate;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.misc.WelcomeActivity;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.enums.NetworkState;
import com.quatano.matloob.utils.helpers.NetworkStateHelper;
import com.quatano.matloob.utils.interfaces.OnAskUserAction;
import com.quatano.matloob.utils.interfaces.OnLoadingListener;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.ShareUtility;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;

public class SplashActivity extends BaseActivity {
    private AVLoadingIndicatorView loaderSplash;
    /**
     * Saved country model read in onCreate; when it is null, startNextView goes to WelcomeActivity
     * and the language and config loading is skipped.
     */
    private CountryInfo mCountryInfo = null;
    /**
     * Language identifier passed to the language download and the config request; it stays "en"
     * unless the saved country has a default language.
     */
    String countryIdentifier = "en";
    boolean isPopupMessageShown = false;

    /**
     * Holds the Android version from the server config and stays 0 until one arrives, so a missing
     * value never forces an update. The update dialog appears only when it exceeds
     * currentAppVersion: 54 triggers it, 53 does not.
     */
    double appVersion = 0;
    double currentAppVersion = 53.0;

    /**
     * Request codes that onRequestPermissionsResult uses to tell the foreground and background
     * location prompts apart.
     */
    int MY_PERMISSIONS_REQUEST_LOCATION = 100;
    int MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loaderSplash = findViewById(R.id.loader_splash);
        getInvitation();
        callDeliveryTasksAPi();
        // The token is stored asynchronously and only when non-empty, so a failed or empty fetch
        // leaves any earlier stored token in place.
        FirebaseMessaging.getInstance().getToken()

                .addOnSuccessListener(aString -> {
                    if (aString != null && !aString.isEmpty()) {
                        PreferencesUtility.getInstance().setStringInPreference(getApplicationContext(), "Firebase cloud messaging token", aString);
                    }

                });

        AppConfigUtility.getInstance().saveVersionNameAndCode(getApplicationContext());
        if (PreferencesUtility.getInstance().getCountryModel() != null)
            mCountryInfo = PreferencesUtility.getInstance().getCountryModel();

        // Every state other than no Wi-Fi and no mobile data restarts loading, so regaining a
        // connection retries the whole chain.
        NetworkStateHelper.INSTANCE.setNetWorkStateChangeListener(state -> {
            if (NetworkState.WIFI_UNAVAILABLE_MOBILE_UNAVAILABLE == state) {
                setProcessDisconnected();
            } else {
                if (mCountryInfo != null)
                    downloadLanguage();
                else
                    startNextView();
            }
        });
        // Counts launches; it is incremented on every onCreate, including recreation of this
        // activity.
        PreferencesUtility.getInstance().setAppUsedCount(PreferencesUtility.getInstance().getAppUsedCount() + 1);
    }

    /**
     * Requires mCountryInfo to be non-null; the state listener calls it only when a country is
     * saved.
     */
    private void downloadLanguage() {
        if (mCountryInfo.getDefault_language() != null)
            countryIdentifier = mCountryInfo.getDefault_language().getIdentifier();
        // The config is fetched only after the language finishes, and startNextView runs only
        // after the config succeeds, so a failure at either step stops on a popup.
        LanguageUtility.getInstance().setAndDownloadLanguage(this, countryIdentifier, new OnLoadingListener() {
            @Override
            public void OnLoadingFinished() {
                getAppConfigWithCountry(new OnLoadingListener() {
                    @Override
                    public void OnLoadingFinished() {
                        startNextView();
                    }

                    @Override
                    public void OnLoadingFailed() {
                        isPopupMessageShown = true;
                        AlertsUtility.getInstance().displayPopupMessage(SplashActivity.this, "We have not been able to process your request. Please try again later.", "Error");
                    }
                });
            }

            @Override
            public void OnLoadingFailed() {
                isPopupMessageShown = true;
                // A language failure while online gets the generic error; while offline it asks
                // the user to check the connection.
                if (ConnexionUtility.getInstance().getConnectivityStatus(SplashActivity.this))
                    AlertsUtility.getInstance().displayPopupMessage(SplashActivity.this, "We have not been able to process your request. Please try again later.", "Error");
                else
                    AlertsUtility.getInstance().displayPopupMessage(SplashActivity.this, "Please check your internet connection and try again.", "Error");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network receiver is registered here and removed in onPause, tying state reports to
        // the resumed activity.
        NetworkStateHelper.INSTANCE.registerReceiver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetworkStateHelper.INSTANCE.unRegisterReceiver(this);

    }

    private void startNextView() {
        final Handler handler = new Handler();
        // Runs after 1000 ms. Either fine or coarse location is enough to continue. Otherwise the
        // permission flow starts, and a later grant calls this method again. A splash that has
        // already moved on (a grant and a new network report each schedule a run) does nothing.
        handler.postDelayed(() -> {
            if (isFinishing()) return;
            // With neither permission, the else branch starts checkLocationPermission and nothing
            // else is scheduled, so progress resumes only when a grant result or a later network
            // report calls startNextView again.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Routing: no saved country opens WelcomeActivity; otherwise SignActivity opens
                // when checkIsUserLoggedInAndDoesNotName returns true, and MainActivity when it
                // returns false.
                if (mCountryInfo == null)
                    startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
                else if (checkIsUserLoggedInAndDoesNotName())
                    startActivity(new Intent(SplashActivity.this, SignActivity.class));
                else
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing removes the splash from the back stack, and isFinishing then makes any
                // other scheduled run return early.
                finish();
            } else checkLocationPermission();

        }, 1000);
    }

    private void setProcessDisconnected() {
        // Hides the loader and shows the connection alert only if no popup has been shown yet; the
        // flag is then set, so repeated disconnect reports stay silent.
        loaderSplash.hide();
        if (!isPopupMessageShown)
            AlertsUtility.getInstance().displayPopupMessage(this, "Please check your internet connection and try again.", "Error");
        isPopupMessageShown = true;
    }


    private void getAppConfigWithCountry(OnLoadingListener onLoadingListener) {

        // Needs a saved country; sends its identifier together with countryIdentifier, the
        // language chosen in downloadLanguage.
        WebServiceTasker.getInstance(SplashActivity.this).getAppConfigWithCountry(mCountryInfo.getIdentifier(), countryIdentifier, new Callback<Response<SettingsModel>>() {
            @Override
            public void onResponse(Call<Response<SettingsModel>> call, retrofit2.Response<Response<SettingsModel>> response) {
                // Counts as success only with a body, code 200 and data; anything else takes the
                // else branch below.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    if (response.body().getData().getGeneralConfig() != null && response.body().getData().getGeneralConfig().getAppVersionAndroid() != null) {
                        appVersion = response.body().getData().getGeneralConfig().getAppVersionAndroid();
                    }

                    // check for force update
                    if (appVersion > currentAppVersion) {
                        // The update dialog blocks: it is not cancelable, its negative action does
                        // nothing and the loading listener is never called, so the splash stays
                        // until the user takes the positive action.
                        PopupDialogForceUpdate popupDialogForceUpdate = new PopupDialogForceUpdate();
                        popupDialogForceUpdate.setOnAskUserActionObserver(new OnAskUserAction() {
                            @Override
                            public void onPositiveAction() {
                                // Calls rateApp, then finishAffinity closes every activity in this
                                // task.
                                ShareUtility.getInstance().rateApp(SplashActivity.this);
                                finishAffinity();
                            }

                            @Override
                            public void onNegativeAction() {

                            }
                        });
                        popupDialogForceUpdate.setCancelable(false);
                        popupDialogForceUpdate.show(getSupportFragmentManager(), "PopupDialogForceUpdate");
                    } else {
                        // Save tips
                        if (response.body().getData().getGeneralConfig() != null)
                            PreferencesUtility.getInstance().setTipsValues(ParseUtility.getInstance().convertTipsToJsonString(response.body().getData().getGeneralConfig().getTaskCompleteTips()));
                        //Save Settings
                        PreferencesUtility.getInstance().saveSettingsModel(ParseUtility.getInstance().convertSettingModelToJson(response.body().getData()));
                        // Reached only after the tips and settings are saved, so the next screen
                        // can read them.
                        onLoadingListener.OnLoadingFinished();
                    }
                } else {
                    // A non-success reply still continues: its HTTP message is shown, the popup
                    // flag is set and loading proceeds as if it had finished.
                    isPopupMessageShown = true;
                    AlertsUtility.getInstance().displayPopupMessage(SplashActivity.this, response.message(), "Success");
                    onLoadingListener.OnLoadingFinished();
                }
            }

            @Override
            public void onFailure(Call<Response<SettingsModel>> call, Throwable t) {
                // Transport failures go to the listener's failure path, which shows the generic
                // error popup.
                onLoadingListener.OnLoadingFailed();
            }

        });

    }

    /**
     * Reads a pending dynamic link for the launch intent; the completion and failure listeners do
     * nothing, so a failed lookup stores no invite code.
     */
    void getInvitation() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnCompleteListener(task -> {
                })
                .addOnFailureListener(e -> {
                })
                .addOnSuccessListener(pendingDynamicLinkData -> {
                    // The invite code is read from pendingDynamicLinkData's link, or else from the
                    // launching intent's data URI.
                    Uri inviteLink = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
                    if (inviteLink == null && getIntent() != null)
                        inviteLink = getIntent().getData();
                    // Only a link carrying an invite_code query parameter is stored; without one,
                    // the saved invite code is left as it was.
                    if (inviteLink != null && inviteLink.getQueryParameter("invite_code") != null) {
                        String inviteCode = inviteLink.getQueryParameter("invite_code");
                        Log.d("splash", "---invite_code from FirebaseDynamicLinks: " + inviteCode);

                        PreferencesUtility.getInstance().setInvitedCode(inviteCode);
                    }
                });
    }

    /**
     * Reached only when startNextView finds no location permission. With fine location missing, it
     * shows the explanation popup if the system says a rationale is due, and otherwise prompts
     * directly; with fine location granted, it goes on to background location.
     */
    private void checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                openPopupLocationPermission();
            } else {
                requestLocationPermission();
            }
        } else {
            checkBackgroundLocation();
        }
    }

    private void checkBackgroundLocation() {
        // Background location is a separate permission only from Android 10 (API 29), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestBackgroundLocationPermission();
        }
    }

    private void requestLocationPermission() {
        // Asks for fine and coarse location together; the result comes back under
        // MY_PERMISSIONS_REQUEST_LOCATION.
        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                MY_PERMISSIONS_REQUEST_LOCATION);
    }

    private void requestBackgroundLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION);
        else requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                MY_PERMISSIONS_REQUEST_LOCATION);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the first permission of the request, decides; for the foreground
        // request that is fine location.
        if (MY_PERMISSIONS_REQUEST_LOCATION == requestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The grant restarts the one-second check, which now passes and leaves the
                    // splash, while checkBackgroundLocation may raise the background prompt on
                    // Android 10 and later.
                    startNextView();
                    checkBackgroundLocation();
                }
            } else {
                // permission denied
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                // Apart from the toasts, a denial schedules nothing; the splash stays until a
                // later grant or network report calls startNextView again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // User also checked "never ask again"
                    Toast.makeText(this, "Location Permission required", Toast.LENGTH_LONG).show();
                }
            }
        } else if (MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION == requestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // A background grant also restarts startNextView, provided fine location is
                    // held.
                    startNextView();
                    Toast.makeText(this, "Granted Background Location Permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Explanation popup shown when a rationale is due; it is not cancelable, and its two actions
     * either open this app's system settings or close the whole task.
     */
    void openPopupLocationPermission() {
        PopupDialogMakeAction popupDialogMakeAction = new PopupDialogMakeAction();
        popupDialogMakeAction.setOnAskUserActionObserver(new OnAskUserAction() {
            @Override
            public void onPositiveAction() {
                popupDialogMakeAction.dismissAllowingStateLoss();
                openAppSystemSettings();
            }

            @Override
            public void onNegativeAction() {
                finishAffinity();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("message", "This app needs the Location permission, please accept to use location functionality");
        bundle.putBoolean("cancel_shown", true);
        popupDialogMakeAction.setArguments(bundle);
        popupDialogMakeAction.setCancelable(false);
        popupDialogMakeAction.show(getSupportFragmentManager(), "popupDialogMakeAction");
    }

    void openAppSystemSettings() {
        // Opens the system details page for this app, identified by a package URI built from
        // getPackageName.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }
}
