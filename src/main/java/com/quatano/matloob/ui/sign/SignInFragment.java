/*
 * Runs the sign-in screen, where a user logs in with email and password, Google or Facebook, and
 * every route sends the same backend login request answered by callBackLogin. A 412 code in the
 * reply opens account verification. A successful reply stores the auth token and then runs a chain
 * of requests: sendFCMToken, then setAndDownloadLanguage, then getAppConfigWithCountry. At the end
 * of that chain the user goes to MainActivity if a first name is present, or to
 * CreateProfileFragment otherwise. onActivityResult sends the RC_SIGN_IN result to Google and
 * passes every other result to the Facebook callbackManager, and onResume repeats the final
 * routing once SignActivity.verified is set.
 */
package com.quatano.matloob.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.LanguageInfo;
import com.quatano.matloob.data.model.MetaDataInfo;
import com.quatano.matloob.data.model.SettingsModel;
import com.quatano.matloob.data.model.SkillsInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordActivity;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity;
import com.quatano.matloob.utils.interfaces.OnLoadingListener;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.LanguageUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick switch handles the password toggle, forgot-password link, login and register views,
 * because each of them registers this fragment as its listener in onCreateView.
 */
public class SignInFragment extends BaseFragment implements View.OnClickListener
{
    private Button mBtnLogin, mBtnRegister;
    private EditText mEditEmail, mEditPassword;
    private TextView mTxtForgotPassword;
    private SignInButton mGoogleLogin;
    private LoginButton mFBLogin;
    private View mParentView;
    /**
     * Request code for the Google sign-in intent; onActivityResult matches it to pick the Google
     * branch, and any other code goes to callbackManager.
     */
    private static final int RC_SIGN_IN = 123;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in onCreateView and fed every activity result whose request code is not RC_SIGN_IN,
     * which is how the FacebookCallback registered on mFBLogin gets invoked.
     */
    public CallbackManager callbackManager;
    /**
     * Starts empty and is replaced in onCreateView by a stored invite code when one exists and is
     * non-empty; only the Google and Facebook logins send it, while the email login passes ""
     * instead.
     */
    String referralCode = "";
    /**
     * Assigned only at the last step of the sendFCMToken chain, and read by onResume to decide
     * where to route after verification.
     */
    private UserInformation userInfo;
    private ImageView ivShowPasswordFragmentSignIn;
    /**
     * Tracks whether the password is shown in plain text; it starts false to match the masked
     * field and is flipped by the eye icon in onClick.
     */
    private Boolean isShowPassword = false;

    public static SignInFragment newInstance()
    {
        return new SignInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mParentView = inflater.inflate(R.layout.fragment_sign_in, container, false);
        hideKeyBoard(mParentView);

        mEditEmail = mParentView.findViewById(R.id.edit_email);
        mEditPassword = mParentView.findViewById(R.id.edit_password);
        ivShowPasswordFragmentSignIn = mParentView.findViewById(R.id.ivShowPasswordFragmentSignIn);
        mTxtForgotPassword = mParentView.findViewById(R.id.txt_forgot_password);
        mBtnLogin = mParentView.findViewById(R.id.btn_login);
        mBtnRegister = mParentView.findViewById(R.id.btn_register);
        mGoogleLogin = mParentView.findViewById(R.id.login_google);
        ((TextView) mGoogleLogin.getChildAt(0)).setText("Google");
        TextView txtLoginWith = mParentView.findViewById(R.id.txt_login_with);
        txtLoginWith.setText(translationModel.getSignInWith());
        // mGoogleSignInClient is assigned further down in this method, and the click can only
        // happen after onCreateView returns, so the client exists by then.
        mGoogleLogin.setOnClickListener(v ->
        {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        mFBLogin = mParentView.findViewById(R.id.login_fb);
        mFBLogin.setLoginText("Facebook");
        mFBLogin.setLogoutText("Facebook");
        callbackManager = CallbackManager.Factory.create();
        // Asks Facebook for the public_profile and email permissions.
        mFBLogin.setPermissions(Arrays.asList("public_profile", "email"));
        // Callback registration
        mFBLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                // Facebook success sends the backend login with null email and password, provider
                // "facebook", the access token string, the current country identifier and the
                // referral code.
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).login(null, null, "facebook", loginResult.getAccessToken().getToken()
                        , mCountryInfo.getIdentifier(), referralCode, callBackLogin);
            }

            @Override
            public void onCancel()
            {
                // Cancel and error both only clear the Facebook session through LoginManager;
                // neither shows a message.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException exception)
            {
                LoginManager.getInstance().logOut();
            }
        });

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.google_client_id))
                .requestId()
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);


        // Sets the toolbar title to the translated login label.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_back_toolbar, translationModel.getLogin()));

        ivShowPasswordFragmentSignIn.setOnClickListener(this);
        mTxtForgotPassword.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);

        // Set language Translation
        mEditEmail.setHint(translationModel.getEmail());
        mEditPassword.setHint(translationModel.getPassword());
        mTxtForgotPassword.setText(translationModel.getForgotPassword());
        mBtnLogin.setText(translationModel.getLogin());
        mBtnRegister.setText(translationModel.getSignInCreateAccount());

        //get invite code

        if (PreferencesUtility.getInstance().getInvitedCode() != null && !PreferencesUtility.getInstance().getInvitedCode().isEmpty())
        {
            // An invite code stored in preferences becomes the referral code for later social
            // logins.
            Log.d("signIn", "---invite_code: " + PreferencesUtility.getInstance().getInvitedCode());
            referralCode = PreferencesUtility.getInstance().getInvitedCode();
        }

        return mParentView;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_register:
                // Swaps SignUpFragment into main_frame_sign with a back stack entry, so pressing
                // back returns to this screen.
                TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.main_frame_sign,
                        SignUpFragment.newInstance(), translationModel.getSignUp());
                break;

            case R.id.txt_forgot_password:
                Intent intentForgetPass = new Intent(getActivity(), ForgotPasswordActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing ForgotPasswordActivity to the front,
                // clearing activities above it, instead of stacking a second copy.
                intentForgetPass.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intentForgetPass);
                break;

            case R.id.btn_login:
                // The email is checked before the password, so only the first invalid field gets
                // focus and an error; the request is sent only when both checks pass.
                if (!StringUtility.getInstance().isValidEmail(mEditEmail.getText().toString()))
                {
                    mEditEmail.requestFocus();
                    mEditEmail.setError(translationModel.getErrorEmail(), null);
                } else if (!StringUtility.getInstance().isValidPassword(mEditPassword.getText().toString()))
                {
                    mEditPassword.requestFocus();
                    mEditPassword.setError(translationModel.getErrorPassword(), null);
                } else
                {
                    showBlockingProgressBar();
                    // Email login sends null provider and token and an empty referral code, and
                    // shares callBackLogin with the social logins.
                    WebServiceTasker.getInstance(getContext()).login(mEditEmail.getText().toString(), mEditPassword.getText().toString()
                            , null, null, mCountryInfo.getIdentifier(), "", callBackLogin);
                }
                break;
            case R.id.ivShowPasswordFragmentSignIn:

                // Each tap flips the state: masked becomes plain text with the visibility-off
                // icon, and plain text becomes masked with the visibility icon.
                if (isShowPassword)
                {
                    //hide password
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPasswordFragmentSignIn.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_visibility));
                    isShowPassword = false;
                } else
                {
                    //show password
                    mEditPassword.setTransformationMethod(null);
                    ivShowPasswordFragmentSignIn.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_visibility_off));
                    isShowPassword = true;
                }

                break;
        }
    }

    /**
     * Fetches settings for a country and language. A 200 body with data saves the tips (when
     * present) and the whole settings model; any other body shows the response message in a popup.
     */
    private void getAppConfigWithCountry(String currentCountryIdentifier, LanguageInfo current_language, OnLoadingListener onLoadingListener)
    {
        // The language is sent as its identifier only, taken from the LanguageInfo passed in.
        WebServiceTasker.getInstance(getActivity()).getAppConfigWithCountry(currentCountryIdentifier, current_language.getIdentifier(), new Callback<com.quatano.matloob.data.network.Response<SettingsModel>>()
        {
            @Override
            public void onResponse(Call<com.quatano.matloob.data.network.Response<SettingsModel>> call, Response<com.quatano.matloob.data.network.Response<SettingsModel>> response)
            {
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null)
                {
                    // Tips are saved only when both the general config and its Android app version
                    // are non-null, but the settings model is saved whenever data is present.
                    if (response.body().getData().getGeneralConfig() != null && response.body().getData().getGeneralConfig().getAppVersionAndroid() != null)
                        PreferencesUtility.getInstance().setTipsValues(ParseUtility.getInstance()
                                .convertTipsToJsonString(response.body().getData().getGeneralConfig().getTaskCompleteTips()));
                    PreferencesUtility.getInstance().saveSettingsModel(ParseUtility.getInstance().convertSettingModelToJson(response.body().getData()));

                } else
                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), response.message(), "Error");
                // OnLoadingFinished runs after both the success and the error-popup branches, so
                // the caller's chain goes on even when the server returned an error; only a
                // transport failure calls OnLoadingFailed.
                onLoadingListener.OnLoadingFinished();
            }

            @Override
            public void onFailure(Call<com.quatano.matloob.data.network.Response<SettingsModel>> call, Throwable t)
            {
                onLoadingListener.OnLoadingFailed();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Routing here runs only inside SignActivity once its static verified flag is set and
        // userInfo, which is assigned only at the end of the login chain, is present.
        if (getActivity() instanceof SignActivity)
        {
            if (SignActivity.verified && userInfo != null)
            {
                // Same rule as at the end of the login chain: a non-empty first name goes to
                // MainActivity, otherwise CreateProfileFragment opens with the user's id.
                if (userInfo.getFirstName() != null && !userInfo.getFirstName().isEmpty())
                    TransactionUtilities.getInstance().startMainActivityAndClearTask(getActivity(), MainActivity.class);
                else
                    TransactionUtilities.getInstance().replaceFragment(getActivity().getSupportFragmentManager(), R.id.main_frame_sign,
                            CreateProfileFragment.newInstance(userInfo.getId()), translationModel.getTitleCreateProfile());
                // The popup shows after navigation has been started, with the translated
                // complete-profile message and the title "Error".
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getLoginSuccesCompleteProfile(), "Error");
            }
        }
    }

    /**
     * Shared response handler for the email, Google and Facebook login requests; the progress bar
     * shown before each request is hidden here or at the end of sendFCMToken.
     */
    Callback<JsonObject> callBackLogin = new Callback<JsonObject>()
    {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
        {
            // Google and Facebook sessions are both signed out on every backend reply, whatever
            // its content, so later provider logins start from no cached session.
            mGoogleSignInClient.signOut();
            LoginManager.getInstance().logOut();
            // The unverified-account case is found by a "code" field equal to 412 in the JSON
            // body, not by the HTTP status.
            if (response.body() != null && response.body().has("code") && response.body().get("code").getAsInt() == 412)
            {
                // account not verified yet
                hideBlockingProgressBar();
                // The back stack is cleared before leaving for verification; the email extra is
                // whatever the email field holds, which may be empty after a Google or Facebook
                // login.
                TransactionUtilities.getInstance().clearBackStackEntry(getActivity().getSupportFragmentManager());
                Intent intent = new Intent(getActivity(), VerifyAccountActivity.class);
                intent.putExtra("email", mEditEmail.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the activity with request code 1, so the result goes to the
                // activity rather than to this fragment's onActivityResult.
                getActivity().startActivityForResult(intent, 1);

            } else
            {
                // The base-class helper returns the data object of a successful reply; only then
                // are "user" and "meta_data" parsed, and the progress bar stays up for the rest of
                // the chain.
                JsonObject obj = getDataSuccessWsResponse(response);
                if (obj != null)
                {
                    UserInformation mUserInformation = new Gson().fromJson(obj.get("user").toString(), UserInformation.class);
                    MetaDataInfo meteData = new Gson().fromJson(obj.get("meta_data").toString(), MetaDataInfo.class);
                    // The token is stored before sendFCMToken runs, because the offline retry in
                    // sendFCMToken reads it back from preferences.
                    PreferencesUtility.getInstance().setTokenAuthorization(meteData.getToken());

                    // send notification Id to backend server
                    sendFCMToken(mUserInformation, meteData.getToken());
                }
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t)
        {
            // After the progress bar is hidden and both providers are signed out, a popup appears
            // only when the device is offline; other failures show nothing.
            hideBlockingProgressBar();
            mGoogleSignInClient.signOut();
            LoginManager.getInstance().logOut();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
        }
    };

    /**
     * Registers the device's messaging token with the backend and then runs the post-login chain:
     * save the user and country, download the country's default language, fetch the app config,
     * then route the user.
     */
    void sendFCMToken(UserInformation mUserInformation, String token)
    {
        // The auth header is "Bearer " plus the login token, and the messaging token is read from
        // the preference key shown here.
        WebServiceTasker.getInstance(getContext()).sendFcmToken("Bearer " + token, PreferencesUtility.getInstance().getStringFromPreference(getContext(), "Firebase cloud messaging token"),
                new Callback<JsonObject>()
                {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
                    {
                        // save user model to local storage
                        PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(mUserInformation));
                        SkillsInformation skillsInformation = new SkillsInformation();
                        skillsInformation.setUserID(mUserInformation.getId());
                        // The user's profile country replaces the current country and its saved
                        // model before the language for that country is loaded.
                        AppConfigUtility.getInstance().setCurrentCountryAfterLogin(mUserInformation.getCountry().getIdentifier());
                        PreferencesUtility.getInstance().saveCountryModel(ParseUtility.getInstance().convertCountryModelToJson(mUserInformation.getCountry()));
                        // The language must finish downloading before the config request runs,
                        // because getAppConfigWithCountry is called only from this listener's
                        // OnLoadingFinished.
                        LanguageUtility.getInstance().setAndDownloadLanguage(getActivity(), mUserInformation.getCountry().getDefault_language().getIdentifier(), new OnLoadingListener()
                        {
                            @Override
                            public void OnLoadingFinished()
                            {
                                getAppConfigWithCountry(mUserInformation.getCountry().getIdentifier(), mUserInformation.getCountry().getDefault_language(), new OnLoadingListener()
                                {
                                    @Override
                                    public void OnLoadingFinished()
                                    {
                                        // hide loading progress layout
                                        hideBlockingProgressBar();
                                        ((BaseActivity) getActivity()).callDeliveryTasksAPi();
                                        // Stored here so onResume can route the same user again
                                        // once SignActivity.verified is set.
                                        userInfo = mUserInformation;
                                        // Routing matches onResume: a non-empty first name goes to
                                        // MainActivity, and null or empty goes to
                                        // CreateProfileFragment.
                                        if (mUserInformation.getFirstName() != null && !mUserInformation.getFirstName().isEmpty())
                                            TransactionUtilities.getInstance().startMainActivityAndClearTask(getActivity(), MainActivity.class);
                                        else
                                            TransactionUtilities.getInstance().replaceFragment(getActivity().getSupportFragmentManager(), R.id.main_frame_sign,
                                                    CreateProfileFragment.newInstance(mUserInformation.getId()), translationModel.getTitleCreateProfile());
                                    }

                                    @Override
                                    public void OnLoadingFailed()
                                    {
                                        hideBlockingProgressBar();
                                        AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgWsProcessProblem(), "Error");
                                    }
                                });
                            }

                            @Override
                            public void OnLoadingFailed()
                            {
                                hideBlockingProgressBar();
                                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgWsProcessProblem(), "Error");
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t)
                    {
                        hideBlockingProgressBar();
                        // A retry is offered only when the device is offline; the dialog button
                        // shows the progress bar again and resends using the token saved in
                        // preferences at login.
                        if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext()))
                            AlertsUtility.getInstance().showNeutralAlertWithListener(getActivity(), translationModel.getTitleAlertNoInternet(), translationModel.getMsgAlertNoInternet(),
                                    translationModel.getWsSuccessOk(), dialog ->
                                    {
                                        showBlockingProgressBar();
                                        sendFCMToken(mUserInformation, PreferencesUtility.getInstance().getTokenAuthorization());
                                    });
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Result returned from launching the Intent from SignInButton
        if (requestCode == RC_SIGN_IN)
        {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try
            {
                // getResult throws ApiException when Google sign-in failed or was cancelled; the
                // progress bar is shown only after a successful result.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                showBlockingProgressBar();
                // The ID token exists because the client was built with requestIdToken; it is sent
                // with provider "google", the country identifier and the referral code.
                WebServiceTasker.getInstance(getContext()).login(null, null, "google", account.getIdToken(), mCountryInfo.getIdentifier(), referralCode, callBackLogin);
            } catch (ApiException e)
            {
                // On failure only the Google client is signed out; no progress bar was shown, so
                // there is nothing to hide and no message appears.
                mGoogleSignInClient.signOut();
            }
        } else
        {
            // Results with any other request code are handed to the Facebook CallbackManager so
            // the LoginButton callback registered in onCreateView can complete.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }
}
