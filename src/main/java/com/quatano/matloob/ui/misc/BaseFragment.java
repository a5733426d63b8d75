/*
 * Loads the saved translation and country models when the fragment is created, and shares an
 * activity-scoped BaseViewModel for toolbar updates. Progress-bar and keyboard calls are forwarded
 * only to a BaseActivity host that is not finishing. Each response helper turns a Retrofit
 * response into a JsonObject with "code" and "msg", taken from the body or from an ApiError parsed
 * out of the error body. Code 200 yields the payload. Another code with a message opens a popup
 * dialog through popupDialogMakeAction. Its callback receives that dialog to dismiss, and for code
 * 423 it first clears user data, signs out of Google and Facebook and opens SignActivity.
 */
package com.quatano.matloob.ui.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ApiError;
import com.quatano.matloob.data.model.CountryInfo;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.viewmodel.BaseViewModel;

import retrofit2.Response;

public class BaseFragment extends Fragment {

    /**
     * Obtained with the activity as owner, so it is the same instance the host and its other
     * fragments use.
     */
    private BaseViewModel mBaseViewModelFragment;
    /**
     * Application context captured in onAttach; getFragmentContext returns it.
     */
    private Context mContext;

    /**
     * Stays null when no translation model has been saved.
     */
    public TranslationModel translationModel;
    /**
     * Assigned straight from preferences without a check, so it is null when no country was saved.
     */
    public CountryInfo mCountryInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the activity, not this fragment, as owner shares the view model across every
        // fragment of that activity.
        this.mBaseViewModelFragment = new ViewModelProvider(this.getActivity()).get(BaseViewModel.class);
        //get Static Translation Model saved
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            this.translationModel = PreferencesUtility.getInstance().getTranslationModel();
        }
        //get saved Country Model
        this.mCountryInfo = PreferencesUtility.getInstance().getCountryModel();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the activity's application context rather than the context argument.
        this.mContext = getActivity().getApplicationContext();
    }


    public void setToolbarInfoFromFragment(ToolbarInformations toolbarInfo) {
        // Does nothing if called before onCreate.
        if (this.mBaseViewModelFragment != null)
            this.mBaseViewModelFragment.updateToolbarInformations(toolbarInfo);
    }

    public Context getFragmentContext() {
        return mContext;
    }

    public void showBlockingProgressBar() {
        // Skipped when the fragment is detached, the activity is finishing, or the host is not a
        // BaseActivity.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).baseShowProgressBar();
    }

    public void hideBlockingProgressBar() {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).baseHideProgressBar();
    }

    public boolean isProgressBarVisible() {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).isProgressBarVisible();
        }
        // Also false when there is no BaseActivity host to ask.
        return false;
    }


    /**
     * Returns "data" on code 200 and shows no success popup. Returns an empty JsonObject when
     * "data" is absent or not an object, and null for other codes, a null body or an exception.
     */
    public JsonObject getDataSuccessWsResponse(Response<JsonObject> response) {

        JsonObject data = null;

        try {
            JsonObject object = null;

            // The error body is rebuilt into the code/msg shape so one set of checks covers both
            // kinds of response.
            if (response.isSuccessful()) {
                object = response.body();
            } else {

                Gson gson = new Gson();

                // An unreadable error body throws here; the catch then hides the progress bar and
                // null is returned.
                ApiError message = gson.fromJson(response.errorBody().string(), ApiError.class);

                object = new JsonObject();

                object.addProperty("code", message.getCode());
                object.addProperty("msg", message.getMsg());
            }

            if (object != null) {
                // A body with no "code" makes getAsInt throw, and the outer catch handles it.
                if (object.get("code").getAsInt() == 200) {

                    // For example, {"code":200,"data":[1,2]} makes getAsJsonObject throw, so the
                    // caller gets {} rather than null and can still tell success from failure.
                    try {
                        data = object.get("data").getAsJsonObject();
                    } catch (Exception e) {
                        data = new JsonObject();
                    }

                } else if (
                        object != null
                                && object.has("msg")
                                && object.get("msg") != null
                                && object.get("msg").getAsString() != null
                ) {
                    // Hide Progress Bar
                    this.hideBlockingProgressBar();

                    // Kept in a final local so the callback can read the code after this method
                    // has returned.
                    final JsonObject jsonForDialog = object;

                    // The popup hands its own BaseDialogFragment to the callback, and that is the
                    // object dismissed below. This method has already returned when the callback
                    // runs.
                    AlertsUtility.getInstance().popupDialogMakeAction(
                            (AppCompatActivity) this.requireActivity(),
                            object.get("msg").getAsString(),
                            false,
                            (BaseDialogFragment associatedFragment) ->
                            {
                                // Only code 423 clears the session and routes to sign-in; other
                                // codes just close the popup.
                                if (jsonForDialog.has("code") && jsonForDialog.get("code").getAsInt() == 423) {
                                    PreferencesUtility.getInstance().clearUserData();

                                    // Builds Google options with the app's client id to obtain a
                                    // client whose signOut ends the Google session.
                                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken(getString(R.string.google_client_id))
                                            .requestId()
                                            .requestEmail()
                                            .build();

                                    GoogleSignIn.getClient(getContext(), gso).signOut();

                                    //FACEBOOK Logout
                                    LoginManager.getInstance().logOut();

                                    // Go to sign page
                                    startActivity(new Intent(getContext(), SignActivity.class));

                                    // The popup is dismissed after SignActivity is launched; this
                                    // fragment's activity is not finished here.
                                    associatedFragment.dismiss();
                                } else {
                                    associatedFragment.dismiss();
                                }
                            }
                    );

                } else {

                    // Neither success nor message: the progress bar is hidden and null is
                    // returned.
                    this.hideBlockingProgressBar();
                }


            } else {
                // Hide Progress Bar
                this.hideBlockingProgressBar();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Hide Progress Bar
            this.hideBlockingProgressBar();
        }

        return data;
    }


    /**
     * Array version. On code 200, "data" must be a JSON array; if it is missing or not an array,
     * getAsJsonArray throws and null is returned.
     */
    public JsonArray getDataListSuccessWsResponse(Response<JsonObject> response) {
        JsonArray dataList = null;

        try {
            JsonObject object = null;

            if (response.isSuccessful()) {
                object = response.body();
            } else {

                Gson gson = new Gson();

                ApiError message = gson.fromJson(response.errorBody().string(), ApiError.class);

                object = new JsonObject();

                object.addProperty("code", message.getCode());
                object.addProperty("msg", message.getMsg());
            }

            // Unlike the object helper, there is no outer null check on the body before "code" is
            // read, so an empty body goes straight to the catch.
            if (object.get("code").getAsInt() == 200) {

                dataList = object.get("data").getAsJsonArray();

            } else if (
                    object != null
                            && object.has("msg")
                            && object.get("msg") != null
                            && object.get("msg").getAsString() != null
            ) {
                // Hide Progress Bar
                this.hideBlockingProgressBar();

                final JsonObject jsonForDialog = object;

                // Here the activity is read with getActivity() and cast, whereas the object helper
                // uses requireActivity().
                AlertsUtility.getInstance().popupDialogMakeAction(
                        (AppCompatActivity) this.getActivity(),
                        object.get("msg").getAsString(),
                        false,
                        (BaseDialogFragment associatedFragment) ->
                        {
                            if (jsonForDialog.has("code") && jsonForDialog.get("code").getAsInt() == 423) {
                                PreferencesUtility.getInstance().clearUserData();

                                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestIdToken(getString(R.string.google_client_id))
                                        .requestId()
                                        .requestEmail()
                                        .build();

                                GoogleSignIn.getClient(getContext(), gso).signOut();

                                //FACEBOOK Logout
                                LoginManager.getInstance().logOut();

                                // Go to sign page
                                startActivity(new Intent(getActivity(), SignActivity.class));

                                // Dismissed after sign-out and navigation; the 423 path otherwise
                                // matches the object helper.
                                associatedFragment.dismiss();
                            } else {
                                associatedFragment.dismiss();
                            }
                        }
                );


            } else {

                // Hides the progress bar without any popup.
                this.hideBlockingProgressBar();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Hide Progress Bar
            this.hideBlockingProgressBar();
        }

        return dataList;
    }

    /**
     * Returns the server message on code 200 and shows it as a popup only when showSuccessPopup is
     * true. Otherwise it returns "". For example, (code 200, msg "Saved", false) returns "Saved"
     * silently.
     */
    public String getMsgSuccessWsWithNullData(Response<JsonObject> response, boolean showSuccessPopup) {

        String msgSuccessMessageWS = "";

        try {
            JsonObject object = null;

            if (response.isSuccessful()) {
                object = response.body();
            } else {

                Gson gson = new Gson();

                ApiError message = gson.fromJson(response.errorBody().string(), ApiError.class);

                object = new JsonObject();

                object.addProperty("code", message.getCode());
                object.addProperty("msg", message.getMsg());
            }


            if (object != null) {
                // Success also needs a message. Code 200 without "msg" skips both branches and
                // only hides the progress bar; unlike the dialog version, no generic error popup
                // is shown.
                if (object.get("code").getAsInt() == 200
                        && object.has("msg")
                        && object.get("msg") != null
                        && object.get("msg").getAsString() != null

                ) {
                    // The progress bar is not hidden on this success path; the caller must hide
                    // it.
                    msgSuccessMessageWS = object.get("msg").getAsString();

                    if (showSuccessPopup)
                        AlertsUtility.getInstance().displayPopupMessage
                                (
                                        (AppCompatActivity) this.requireActivity(),
                                        object.get("msg").getAsString(),
                                        "Success"
                                );
                } else if (
                        object.has("msg")
                                && object.get("msg") != null
                                && object.get("msg").getAsString() != null
                ) {
                    // Hide Progress Bar
                    this.hideBlockingProgressBar();

                    final JsonObject jsonForDialog = object;

                    // Same popup and 423 sign-out callback as the other helpers; this method has
                    // returned "" by the time it runs.
                    AlertsUtility.getInstance().popupDialogMakeAction(
                            (AppCompatActivity) this.getActivity(),
                            object.get("msg").getAsString(),
                            false,
                            (BaseDialogFragment associatedFragment) ->
                            {
                                if (jsonForDialog.has("code") && jsonForDialog.get("code").getAsInt() == 423) {
                                    PreferencesUtility.getInstance().clearUserData();

                                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken(getString(R.string.google_client_id))
                                            .requestId()
                                            .requestEmail()
                                            .build();

                                    GoogleSignIn.getClient(getContext(), gso).signOut();

                                    //FACEBOOK Logout
                                    LoginManager.getInstance().logOut();

                                    // Go to sign page
                                    startActivity(new Intent(getActivity(), SignActivity.class));

                                    // Dismisses the popup dialog passed to the callback, not this
                                    // fragment.
                                    associatedFragment.dismiss();
                                } else {
                                    associatedFragment.dismiss();
                                }
                            }
                    );

                } else {

                    // Hide Progress Bar
                    this.hideBlockingProgressBar();
                }

            } else {
                // Hide Progress Bar
                this.hideBlockingProgressBar();
            }

        } catch (Exception ex) {
            // Logged only; the caller receives whatever was set before the exception, normally "".
            ex.printStackTrace();
            // Hide Progress Bar
            this.hideBlockingProgressBar();
        }

        return msgSuccessMessageWS;
    }

    /**
     * Empty by default; subclasses may override it to handle back presses.
     */
    public void onFragmentBackPressed() {
    }

    public void hideKeyBoard(View v) {
        // Skipped unless the host is a BaseActivity that is not finishing; it passes the
        // application context from onAttach.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hidingKeyboardFrom(v, getFragmentContext());
        }
    }
}
