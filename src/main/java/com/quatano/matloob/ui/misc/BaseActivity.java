/*
 * Gives subclasses shared screen plumbing: a blocking progress dialog, keyboard dismissal on
 * touch, toolbar setup driven by a view model, and unpacking of JSON web-service responses.
 * Toolbar changes flow from setToolbarInfoFromActivity into the view model, and the observer
 * registered in onCreate applies them to views found by id. Location tracking runs as a chain.
 * callDeliveryTasksAPi fetches task ids into MatloobApplication.tasksIds, and the permission check
 * then starts updateLocation. Its callback stores each fix in preferences and writes it under
 * every task id in the Firebase database until stopLocationUpdates runs. The three response
 * helpers share one error path that shows the server message and, for code 423, signs the user out
 * and opens SignActivity.
 */
package com.quatano.matloob.ui.misc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.MatloobApplication;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ApiError;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.GeneralConfigModel;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.viewmodel.BaseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Meant to be extended; the public fields translationModel and mCountryInfo are filled from
 * preferences in onCreate and stay null when nothing is stored there.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and null before that, so setToolbarInfoFromActivity ignores calls made
     * earlier.
     */
    private BaseViewModel mBaseViewModel;
    public TranslationModel translationModel;
    private ProgressDialog mProgressDialog;
    public CountryInfo mCountryInfo;
    /**
     * Location callbacks are delivered on this thread's looper, off the main thread;
     * updateLocation swaps in a new, started instance on each run.
     */
    HandlerThread handlerThread = new HandlerThread("RequestLocation");
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Removes the callback before quitting the looper that delivers it. Each step is null-guarded,
     * so a call made before updateLocation only quits the thread.
     */
    public void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
        if (handlerThread != null)
            handlerThread.quit();
    }
    /**
     * The observer set up in onCreate picks up the new value and applies it to the toolbar views.
     */
    public void setToolbarInfoFromActivity(ToolbarInformations toolbarInformations) {
        if (mBaseViewModel != null)
            mBaseViewModel.updateToolbarInformations(toolbarInformations);
    }

    /**
     * Root of the Firebase realtime database that location fixes are written to, resolved when the
     * activity object is constructed.
     */
    private final DatabaseReference database = FirebaseDatabase.getInstance().getReferenceFromUrl("https://app-db.example/");


    /**
     * Builds the dialog once and reuses it afterwards. The user cannot cancel it, so only
     * baseHideProgressBar or a response helper removes it. Nothing is shown while the activity is
     * finishing.
     */
    public void baseShowProgressBar() {
        if (!isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(this, R.drawable.progress));
            }
            // Showing is posted to the UI thread so callers on other threads can use this method;
            // the isShowing check prevents a second show when it is called twice.
            runOnUiThread(() -> {
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            });

        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, and does nothing once the activity is
     * finishing.
     */
    public void baseHideProgressBar() {
        if (!isFinishing()) {
            if ((mProgressDialog != null) && mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        }
    }
    /**
     * True only while the activity is not finishing and the dialog exists and is showing.
     */
    public boolean isProgressBarVisible() {
        if (!isFinishing()) {
            if ((mProgressDialog != null) && mProgressDialog.isShowing())
               return true;
        }
        return false;
    }

    /**
     * Walks the view tree from view and gives every view that is not an EditText a touch listener
     * that hides the soft keyboard, so tapping outside text fields closes it.
     */
    public void hidingKeyboardFrom(final View view, final Context context) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboardFrom(context, v);
                // Returning false leaves the touch unconsumed, so clicks and scrolling still reach
                // the view.
                return false;
            });
        }
        // ViewGroups get the listener themselves and then have their children visited recursively,
        // so nested layouts are covered to any depth.
        if (view instanceof ViewGroup) {
            for (int innerIndex = 0; innerIndex < ((ViewGroup) view).getChildCount(); innerIndex++) {
                View innerView = ((ViewGroup) view).getChildAt(innerIndex);
                hidingKeyboardFrom(innerView, context);
            }
        }
    }

    /**
     * Hides the keyboard attached to the window that holds view; flags 0 adds no hide conditions.
     */
    public void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts high-accuracy location updates when fine or coarse permission is held. With neither
     * permission it returns without starting anything. The lint warning is suppressed because the
     * check is done by hand below.
     */
    @SuppressLint("MissingPermission")
    void updateLocation() {
        // The client is stored even on the early return, so stopLocationUpdates can then see a
        // client with a null callback and skip the removal.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // kept in the field so stopLocationUpdates() can quit it
        handlerThread = new HandlerThread("RequestLocation");
        handlerThread.start();

        // Each fix is saved as the user's position in preferences. It is then written as lat and
        // lng under Tasks/<id> for every id in MatloobApplication.tasksIds; with an empty id list
        // only the preference is updated.
        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    Location mLastLocation = locationResult.getLastLocation();
                    LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    PreferencesUtility.getInstance().setUserLatlng(BaseActivity.this, latLng);
                    for (int id : MatloobApplication.tasksIds) {
                        database.child("Tasks").child(String.valueOf(id)).child("lat").setValue(mLastLocation.getLatitude());
                        database.child("Tasks").child(String.valueOf(id)).child("lng").setValue(mLastLocation.getLongitude());
                        Log.d("LastLocation", "---currentLocationWithoutService " + mLastLocation.getLatitude() + "  " + mLastLocation.getLongitude());
                    }
                }

            }
        };
        // Asks for a fix about every 3000 ms but accepts fixes as often as every 1000 ms when they
        // are available sooner.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setFastestInterval(1000);
        locationRequest.setInterval(3000);
        // Passing the handler thread's looper makes onLocationResult run on that thread rather
        // than on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, handlerThread.getLooper());
        fusedLocationClient.getLastLocation();
    }


    /**
     * The same code is used by both permission requests and is checked again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_LOCATION = 1;

    //check for system location permission
    private void checkLocationPermission() {
        // Asks for both permissions when neither is held; otherwise it starts updates at once.
        // After the system dialog, onRequestPermissionsResult continues the flow.
        if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
        } else {
            updateLocation();
        }

    }
    /**
     * Returns true when fine or coarse location is held. Otherwise it requests both and returns
     * false immediately, without waiting for the user's answer.
     */
    public boolean checkLocationPermissionGranted() {
        if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
            return false;
        }
        return true;

    }

    //for location service
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either permission is enough. For example, grantResults of denied then granted (coarse
        // only) still starts updates. An empty array, which an interrupted request can return,
        // does nothing.
        if (requestCode == REQUEST_CODE_LOCATION && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
            updateLocation();
        }

    }


    /**
     * Fetches the ids of the delivery tasks; the callback below stores them and then starts
     * location tracking.
     */
    public void callDeliveryTasksAPi() {
        WebServiceTasker.getInstance(this).deliveryTasks(callbackDeliveryTasks);
    }

    /**
     * On a code 200 reply the data array is parsed as a list of integers, so [12, 40] becomes the
     * task ids 12 and 40, and the location permission check follows. On an error reply,
     * getDataListSuccessWsResponse shows the message and returns null, so tracking is not started.
     */
    Callback<JsonObject> callbackDeliveryTasks = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonArray responseArray = getDataListSuccessWsResponse(response);
            if (responseArray != null) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                Gson gson = new Gson();
                // Replaces the shared static id list that the location callback iterates over on
                // every fix.
                MatloobApplication.tasksIds = gson.fromJson(responseArray, type);
                checkLocationPermission();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so it survives configuration changes and is shared with
        // fragments that request it from this activity.
        mBaseViewModel = new ViewModelProvider(this).get(BaseViewModel.class);

        // Cached copies taken from preferences; each field stays null when nothing is stored.
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            translationModel = PreferencesUtility.getInstance().getTranslationModel();
        }

        if (PreferencesUtility.getInstance().getCountryModel() != null) {
            mCountryInfo = PreferencesUtility.getInstance().getCountryModel();
        }

        // A zero id in ToolbarInformations means that element is not configured, and the element
        // is left untouched.
        mBaseViewModel.getToolbarInformations().observe(this, toolbarInformations -> {
            if (toolbarInformations != null)
                if (toolbarInformations.getBtnBackId() != 0) {
                    if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar")) {
                        findViewById(toolbarInformations.getBtnBackId()).setRotation(180);//use for turn next button for right to arow because language is Arabic
                    }
                    findViewById(toolbarInformations.getBtnBackId()).setVisibility(View.VISIBLE);
                    // Back pops the fragment back stack when it has entries and finishes the
                    // activity otherwise.
                    findViewById(toolbarInformations.getBtnBackId()).setOnClickListener((view) -> {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            onBackPressed();
                        } else {
                            finish();
                        }

                    });

                }

            // Title text comes from the string resource when one is set, otherwise from the plain
            // title, otherwise the field is cleared. For example, title resource 0 with title null
            // gives empty text.
            if (toolbarInformations != null)
                if (toolbarInformations != null && toolbarInformations.getTitleLayoutId() != 0 && toolbarInformations.getTitleResourceId() != 0) {
                    // Title
                    ((TextView) findViewById(toolbarInformations.getTitleLayoutId())).setText(getResources().getString(toolbarInformations.getTitleResourceId()));
                } else if (toolbarInformations != null && toolbarInformations.getTitleLayoutId() != 0 && toolbarInformations.getTitle() != null) {
                    // Title
                    ((TextView) findViewById(toolbarInformations.getTitleLayoutId())).setText(toolbarInformations.getTitle());
                } else if (toolbarInformations != null && toolbarInformations.getTitleLayoutId() != 0) {
                    // Title
                    ((TextView) findViewById(toolbarInformations.getTitleLayoutId())).setText("");
                }

            // The first end image takes its visibility from ToolbarInformations, while the second
            // and third are forced visible. Any image whose layout id is set but whose resource id
            // is 0 is hidden with GONE.
            if (toolbarInformations != null && toolbarInformations.getPicture1EndLayoutId() != 0 && toolbarInformations.getPicture1EndResourceId() != 0) {
                findViewById(toolbarInformations.getPicture1EndLayoutId()).setVisibility(toolbarInformations.getPicture1EndVisibilityStatus());
                ((ImageView) findViewById(toolbarInformations.getPicture1EndLayoutId())).setImageDrawable(ContextCompat.getDrawable(this, toolbarInformations.getPicture1EndResourceId()));
            } else if (toolbarInformations != null && toolbarInformations.getPicture1EndLayoutId() != 0) {
                findViewById(toolbarInformations.getPicture1EndLayoutId()).setVisibility(View.GONE);
            }

            if (toolbarInformations != null && toolbarInformations.getPicture2EndLayoutId() != 0 && toolbarInformations.getPicture2EndResourceId() != 0) {
                findViewById(toolbarInformations.getPicture2EndLayoutId()).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(toolbarInformations.getPicture2EndLayoutId())).setImageDrawable(ContextCompat.getDrawable(this, toolbarInformations.getPicture2EndResourceId()));
            } else if (toolbarInformations != null && toolbarInformations.getPicture2EndLayoutId() != 0) {
                findViewById(toolbarInformations.getPicture2EndLayoutId()).setVisibility(View.GONE);
            }

            if (toolbarInformations != null && toolbarInformations.getPicture3EndLayoutId() != 0 && toolbarInformations.getPicture3EndResourceId() != 0) {
                findViewById(toolbarInformations.getPicture3EndLayoutId()).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(toolbarInformations.getPicture3EndLayoutId())).setImageDrawable(ContextCompat.getDrawable(this, toolbarInformations.getPicture3EndResourceId()));
            } else if (toolbarInformations != null && toolbarInformations.getPicture3EndLayoutId() != 0) {
                findViewById(toolbarInformations.getPicture3EndLayoutId()).setVisibility(View.GONE);
            }

        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored language to the base context on every resume, and is skipped when
        // no language is stored.
        if (PreferencesUtility.getInstance().getSelectedLanguage() != null)
            LanguageUtility.getInstance().setConfigLanguage(getBaseContext(), PreferencesUtility.getInstance().getSelectedLanguage());
    }


    /**
     * Returns the data object of a code 200 reply and null in every other case. A non-2xx HTTP
     * reply is rebuilt from its error body as an ApiError carrying code and msg, so both kinds go
     * through one code check.
     */
    public JsonObject getDataSuccessWsResponse(Response<JsonObject> response)
    {
        JsonObject dataObject = null;
        try {
            JsonObject body = null;
            if (response.isSuccessful()) {
                body = response.body();
            } else {
                Gson gson = new Gson();
                ApiError errorBodyResponse = gson.fromJson(response.errorBody().string(), ApiError.class);
                body = new JsonObject();
                body.addProperty("code", errorBodyResponse.getCode());
                body.addProperty("msg", errorBodyResponse.getMsg());
            }


            // A code 200 reply without data shows msg in a popup titled Success and still returns
            // null.
            if (body.get("code").getAsInt() == 200) {
                if (body.has("data")) {
                    dataObject = body.get("data").getAsJsonObject();
                } else {
                    if (body.has("msg"))
                        AlertsUtility.getInstance().displayPopupMessage(this, body.get("msg").getAsString(), "Success");
                }
            } else {
                // Other codes hide the progress dialog and show msg. Dismissing it after code 423
                // clears stored user data, signs out of Google and Facebook and opens
                // SignActivity; for any other code it just closes the dialog.
                if (body != null && body.has("msg") && body.get("msg") != null && body.get("msg").getAsString() != null) {
                    baseHideProgressBar();
                    // Copied into a local variable so the lambda can read it, because body is
                    // reassigned and so is not effectively final.
                    JsonObject finalBody = body;
                    AlertsUtility.getInstance().popupDialogMakeAction(this, body.get("msg").getAsString(), false, dialogFragment -> {
                        if (finalBody.has("code") && finalBody.get("code").getAsInt() == 423) {
                            PreferencesUtility.getInstance().clearUserData();

                            // A Google client is built from these options only so that signOut can
                            // be called on it.
                            GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(getString(R.string.google_client_id))
                                    .requestId().requestEmail()
                                    .build();
                            GoogleSignInClient signInClient = GoogleSignIn.getClient(this,gso);
                            signInClient.signOut();

                            LoginManager.getInstance().logOut();
                            Intent intent = new Intent(this, SignActivity.class);
                            startActivity(intent);
                            dialogFragment.dismiss();

                        } else {
                            dialogFragment.dismiss();
                        }
                    });
                } else {
                    baseHideProgressBar();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            baseHideProgressBar();
        }
        return dataObject;
    }

    /**
     * Follows the same flow as getDataSuccessWsResponse but returns data as an array, with no
     * separate handling for a code 200 reply that has no data.
     */
    public JsonArray getDataListSuccessWsResponse(Response<JsonObject> response) {
        JsonArray dataArray = null;
        try {
            JsonObject body = null;
            if (response.isSuccessful()) {
                body = response.body();
            } else {
                Gson gson = new Gson();
                ApiError errorBodyResponse = gson.fromJson(response.errorBody().string(), ApiError.class);
                body = new JsonObject();
                body.addProperty("code", errorBodyResponse.getCode());
                body.addProperty("msg", errorBodyResponse.getMsg());
            }


            if (body.get("code").getAsInt() == 200) {
                dataArray = body.get("data").getAsJsonArray();
            } else {
                if (body != null && body.has("msg") && body.get("msg") != null && body.get("msg").getAsString() != null) {
                    baseHideProgressBar();
                    JsonObject finalBody = body;
                    // Here the message appears in a neutral alert whose button text comes from
                    // translationModel, with the same code 423 sign-out on dismiss.
                    AlertsUtility.getInstance().showNeutralAlertWithListener(this, "", body.get("msg").getAsString(),
                            translationModel.getWsSuccessOk(), dialog -> {
                                if (finalBody.has("code") && finalBody.get("code").getAsInt() == 423) {
                                    PreferencesUtility.getInstance().clearUserData();

                                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken(getString(R.string.google_client_id))
                                            .requestId().requestEmail()
                                            .build();
                                    GoogleSignInClient signInClient = GoogleSignIn.getClient(this,gso);
                                    signInClient.signOut();

                                    LoginManager.getInstance().logOut();
                                    Intent intent = new Intent(this, SignActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();

                                } else {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    baseHideProgressBar();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            baseHideProgressBar();
        }
        return dataArray;
    }

    /**
     * Returns msg when the code is 200 and msg is present; otherwise it returns an empty string
     * after the shared error dialog. A code 200 reply without msg falls into the error branch and
     * only hides the progress dialog.
     */
    public String getMsgSuccessWsWithNullData(Response<JsonObject> response) {
        String dataObject = "";
        try {
            JsonObject body = null;
            if (response.isSuccessful()) {
                body = response.body();
            } else {
                Gson gson = new Gson();
                ApiError errorBodyResponse = gson.fromJson(response.errorBody().string(), ApiError.class);
                body = new JsonObject();
                body.addProperty("code", errorBodyResponse.getCode());
                body.addProperty("msg", errorBodyResponse.getMsg());
            }


            if (body.get("code").getAsInt() == 200 && body.has("msg") && body.get("msg") != null && body.get("msg").getAsString() != null) {
                dataObject = body.get("msg").getAsString();
            } else {
                if (body != null && body.has("msg") && body.get("msg") != null && body.get("msg").getAsString() != null) {
                    baseHideProgressBar();
                    JsonObject finalBody = body;
                    AlertsUtility.getInstance().popupDialogMakeAction(this, body.get("msg").getAsString(), false, dialogFragment -> {
                        if (finalBody.has("code") && finalBody.get("code").getAsInt() == 423) {
                            PreferencesUtility.getInstance().clearUserData();

                            GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(getString(R.string.google_client_id))
                                    .requestId().requestEmail()
                                    .build();
                            GoogleSignInClient signInClient = GoogleSignIn.getClient(this,gso);
                            signInClient.signOut();

                            LoginManager.getInstance().logOut();
                            Intent intent = new Intent(this, SignActivity.class);
                            startActivity(intent);
                            dialogFragment.dismiss();

                        } else {
                            dialogFragment.dismiss();
                        }
                    });
                } else {
                    baseHideProgressBar();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            baseHideProgressBar();
        }
        return dataObject;
    }

    /**
     * Replaces with * every character that still has at least four characters after it, leaving
     * the last four visible, so 1234567890 becomes ******7890. The lookbehind spares the second
     * character when the string starts with 0, so 0123456789 becomes *1****6789.
     */
    public static String maskCardNumberWithoutLast_4_Digits(String data) {
        String regex = "(?<!^0).(?=.{4})";
        data = data.replaceAll(regex, "*");
        return data;
    }

    /**
     * Scans the running services for one whose class name equals that of serviceClass;
     * Integer.MAX_VALUE asks for the whole list.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.d("isServiceRunning?", "true");
                return true;
            }
        }
        Log.i("isServiceRunning?", "false");
        return false;
    }

    /**
     * Opens the configured number through a WhatsApp send link with ACTION_VIEW. A missing setting
     * or general config throws, and the catch turns that into a printed stack trace with nothing
     * opened.
     */
    public void openWhatsAppByNumber() {
        try {
            GeneralConfigModel generalConfigModel = PreferencesUtility.getInstance().getSettingModel().getGeneralConfig();
            Objects.requireNonNull(generalConfigModel);
            String url = "https://api.whatsapp.com/send?phone=" + generalConfigModel.getWhatsapp();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A stored user model is the only test used for being logged in.
     */
    public boolean checkIsUserLoggedIn() {
        if (PreferencesUtility.getInstance().getUserModel() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when a user is stored and the first name is null, empty or the literal string
     * null.
     */
    public boolean checkIsUserLoggedInAndDoesNotName() {
        String firstName = "";
        if (PreferencesUtility.getInstance().getUserModel() != null) {
            firstName = PreferencesUtility.getInstance().getUserModel().getFirstName();
        }

        if (PreferencesUtility.getInstance().getUserModel() != null && (firstName == null || firstName.equals("") || firstName.equals("null"))) {
            return true;
        } else {
            return false;
        }
    }


}
