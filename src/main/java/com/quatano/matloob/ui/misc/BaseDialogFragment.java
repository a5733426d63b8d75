/*
 * Loads the saved translation and country models when the dialog is created. It shares a
 * BaseViewModel scoped to the host activity for toolbar updates, and forwards progress-bar and
 * keyboard calls to the host only when it is a BaseActivity that is not finishing. Its three
 * response helpers turn a Retrofit response into a JsonObject holding "code" and "msg": either the
 * success body, or an ApiError parsed from the error body. Code 200 yields the payload. Any other
 * code that comes with a message shows an alert, and for code 423 its button clears user data,
 * signs out of Google and Facebook and opens SignActivity. Exceptions inside a helper are caught
 * and logged, and the progress bar is hidden, so callers must accept a null or empty result.
 */
package com.quatano.matloob.ui.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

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

public class BaseDialogFragment extends DialogFragment {

    /**
     * Comes from the activity's provider, so this dialog, its host and other fragments of that
     * activity share one instance, and toolbar updates reach the host.
     */
    private BaseViewModel mBaseViewModelFragment;
    /**
     * Holds the application context rather than the activity, captured in onAttach and handed out
     * by getFragmentContext.
     */
    private Context mContext;

    /**
     * Public so subclasses can read translated labels, such as the alert button text; it stays
     * null if no translation model was saved.
     */
    public TranslationModel translationModel;
    public CountryInfo mCountryInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity instead of this dialog, so the view model outlives the dialog and
        // is the host's own instance.
        this.mBaseViewModelFragment = ViewModelProviders.of(this.getActivity()).get(BaseViewModel.class);
        //get Static Translation Model saved
        if (PreferencesUtility.getInstance().getTranslationModel() != null) {
            this.translationModel = PreferencesUtility.getInstance().getTranslationModel();
        }
        //get saved Country Model
        if (PreferencesUtility.getInstance().getCountryModel() != null) {
            this.mCountryInfo = PreferencesUtility.getInstance().getCountryModel();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Ignores the context argument and keeps the activity's application context instead.
        this.mContext = getActivity().getApplicationContext();
    }


    /**
     * Does nothing if called before onCreate has set the view model.
     */
    public void setToolbarInfoFromFragment(ToolbarInformations toolbarInfo) {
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
        // Also false when the host cannot be asked, so "hidden" and "no BaseActivity host" look
        // the same to callers.
        return false;
    }

    /**
     * Returns "data" when code is 200, or the whole body when there is no "data". Returns null for
     * any other code, for a null body, or on any exception.
     */
    public JsonObject getDataSuccessWsResponse(Response<JsonObject> response) {

        JsonObject data = null;

        try {
            JsonObject object = null;

            // The error body is rebuilt into the same code/msg shape as a success body, so the
            // checks below handle both alike.
            if (response.isSuccessful()) {
                object = response.body();
            } else {

                Gson gson = new Gson();

                // If Gson cannot parse the body, it throws here, and the catch block hides the
                // progress bar and returns null.
                ApiError message = gson.fromJson(response.errorBody().string(), ApiError.class);

                object = new JsonObject();

                object.addProperty("code", message.getCode());
                object.addProperty("msg", message.getMsg());
            }

            if (object != null) {
                // A missing "code" makes get return null and getAsInt throw, and that is caught
                // below.
                if (object.get("code").getAsInt() == 200) {


                    // The server message is shown as a popup even on success, before the payload
                    // is taken.
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) this.requireActivity(), object.get("msg").getAsString(), "Success");

                    // For example, {"code":200,"msg":"ok","data":{"id":5}} returns {"id":5}, while
                    // {"code":200,"msg":"ok"} returns the whole object.
                    if (object.has("data"))
                        data = object.get("data").getAsJsonObject();
                    else
                        data = object;

                }
                //Popup hint for  error message
                else if (
                        object.has("msg")
                                && object.get("msg") != null
                                && object.get("msg").getAsString() != null
                ) {
                    // Hide Progress Bar
                    this.hideBlockingProgressBar();
                    // Copied to a final local so the lambda can still read the code when the
                    // button is pressed, after this method has returned.
                    final JsonObject jsonForDialog = object;


                    // The alert does not block: this method returns null at once, and the button
                    // handler runs later. The button is labelled from translationModel.
                    AlertsUtility.getInstance().showNeutralAlertWithListener(
                            this.getActivity(),
                            "",
                            object.get("msg").getAsString(),
                            translationModel.getWsSuccessOk(),
                            dialogInterface -> {

                                // Only code 423 forces sign-out; any other code just closes the
                                // alert.
                                if (jsonForDialog.has("code") && jsonForDialog.get("code").getAsInt() == 423) {
                                    PreferencesUtility.getInstance().clearUserData();

                                    // Builds Google options with the app's client id to get a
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

                                    // The alert is dismissed after SignActivity is started; this
                                    // dialog and its host activity are not finished here.
                                    dialogInterface.dismiss();
                                } else {
                                    dialogInterface.dismiss();
                                }
                            });


                } else {

                    // With no code 200 and no message, nothing is shown; only the progress bar is
                    // hidden.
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
     * Same flow as getDataSuccessWsResponse, but on code 200 "data" must be a JSON array, and no
     * success popup is shown. For example, {"code":200,"data":[{},{}]} returns a two-element
     * array.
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

            // If code is 200 but "data" is missing or not an array, getAsJsonArray fails, the
            // catch runs, and null is returned.
            if (object.get("code").getAsInt() == 200) {

                dataList = object.get("data").getAsJsonArray();

            }
            //Popup hint for  error message
            else if (
                    object.has("msg")
                            && object.get("msg") != null
                            && object.get("msg").getAsString() != null
            ) {
                // Hide Progress Bar
                this.hideBlockingProgressBar();

                final JsonObject jsonForDialog = object;

                // Same alert and 423 sign-out path as the object helper; the result is still null
                // when it returns.
                AlertsUtility.getInstance().showNeutralAlertWithListener(
                        this.getActivity(),
                        "",
                        object.get("msg").getAsString(),
                        translationModel.getWsSuccessOk(),
                        dialogInterface -> {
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
                                startActivity(new Intent(getContext(), SignActivity.class));

                                dialogInterface.dismiss();
                            } else {
                                dialogInterface.dismiss();
                            }
                        });

            } else {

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
     * Returns the server message on success, otherwise "". For example, {"code":200,"msg":"Saved"}
     * returns "Saved", while {"code":500,"msg":"Bad"} shows an alert and returns "".
     */
    public String getMsgSuccessWsWithNullData(Response<JsonObject> response) {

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

            // Success here also requires a message. Code 200 without "msg" fails both tests and
            // falls to the final else, which shows the generic problem popup.
            if (object.get("code").getAsInt() == 200
                    && object.has("msg")
                    && object.get("msg") != null
                    && object.get("msg").getAsString() != null

            ) {
                msgSuccessMessageWS = object.get("msg").getAsString();
            }
            //Popup hint for  error message
            else if (
                    object.has("msg")
                            && object.get("msg") != null
                            && object.get("msg").getAsString() != null
            ) {
                // Hide Progress Bar
                this.hideBlockingProgressBar();

                final JsonObject jsonForDialog = object;

                AlertsUtility.getInstance().showNeutralAlertWithListener(
                        this.getActivity(),
                        "",
                        object.get("msg").getAsString(),
                        translationModel.getWsSuccessOk(),
                        dialogInterface -> {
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
                                startActivity(new Intent(getContext(), SignActivity.class));

                                dialogInterface.dismiss();
                            } else {
                                dialogInterface.dismiss();
                            }
                        });

            } else {

                // Hide Progress Bar
                this.hideBlockingProgressBar();

                // This is the only helper in this class that shows a popup when the response
                // carries no message; it uses the translated process-problem text.
                AlertsUtility.getInstance().displayPopupMessage
                        (
                                (AppCompatActivity) this.requireActivity(),
                                translationModel.getMsgWsProcessProblem(),
                                "Error"
                        );

            }

        } catch (Exception ex) {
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


    /**
     * Passes the application context from onAttach, not the activity, along with the view.
     */
    public void hideKeyBoard(View v) {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hidingKeyboardFrom(v, getFragmentContext());
        }
    }
}
