/*
 * Drives the app's account screens end to end under Robolectric: picking a country on the welcome
 * screen, sign-up, mailed-code verification, sign-in by form, Google and Facebook, password reset
 * and change, sign-out, deletion and choosing the account type. Each test opens the sign-in screen
 * through openSignIn and builds any account it needs with signUpThroughClients, which uses the
 * app's own network clients. It then types and taps on the real views and checks both the screen
 * and backendstub.BackendServer, through its mail log, the last code it mailed to an address and
 * direct login calls. PreferencesUtility holds the token and user model between these steps, so
 * the helper clears it to leave the user signed out.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quatano.matloob.data.model.LoginResponseModel;
import com.quatano.matloob.data.model.ProfileResponseModel;
import com.quatano.matloob.data.network.Response;
import com.quatano.matloob.data.network.RetrofitRepository;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.misc.WelcomeActivity;
import com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;

/** Jobs A2–A11 (sign-up, sign-in and account) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobTestSupport {

    /**
     * Runs before every test, so each test starts with the location permissions granted.
     */
    @Before
    public void setUp() {
        signedPackage();
        // Fine and coarse location are granted on the application itself, so the app's checks for
        // them pass without any permission request.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void a2a3a6SignUpVerifyAndCompleteProfileLandInMain() throws Exception {
        openSignIn();
        click(R.id.btn_register);
        run(1);
        // a sign-up without an e-mail is refused on the form
        click(R.id.btn_sign_up);
        // String.valueOf turns a missing error into the text "null", so a form that sets no error
        // fails this equality with a readable message instead of throwing.
        assertEquals("Please enter a valid email address", String.valueOf(this.<EditText>view(R.id.edit_email).getError()));
        // The refused form must not reach the backend, so no mail exists yet.
        assertTrue(backendstub.BackendServer.mails().isEmpty());
        // the terms link shows the terms page
        Activity sign = top();
        // The reference kept in sign lets the test prove that going back returns to the same
        // SignActivity instance rather than a new one.
        click(R.id.termsAndConditions);
        run(2);
        // The list of shown texts is the failure message, so a missing terms page shows what was
        // on screen instead.
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.startsWith("By creating an account you agree")));
        top().onBackPressed();
        run(1);
        assertEquals(sign, top());

        type(R.id.edit_email, "new.user@example.com");
        type(R.id.edit_password, "secret1");
        type(R.id.edit_confirm_password, "secret1");
        Spinner countries = view(R.id.spinner_country);
        // The country spinner has three entries here, and index 1 is picked.
        assertEquals(3, countries.getCount());
        countries.setSelection(1);
        // Both account-type boxes are ticked; the login check at the end expects user_type 1 for
        // this pair.
        tick(R.id.checkboxTasker);
        tick(R.id.checkboxPoster);
        tick(R.id.terms_checkbox);
        run(1);
        click(R.id.btn_sign_up);
        run(3);
        // Signing up with a valid form moves to the verification screen, which names the address
        // the code went to.
        assertEquals(VerifyAccountActivity.class, top().getClass());
        assertTrue(texts().contains("Please enter the confirmation code new.user@example.com"));

        // the code of the mail, typed in: verified, signed in, and back to the sign screens for the name
        type(R.id.pinCodeActivityVerifyAccount, backendstub.BackendServer.lastCodeFor("new.user@example.com"));
        run(4);
        // After verification the flow comes back to the sign activity kept earlier, now asking for
        // the name.
        assertEquals(sign, top());
        type(R.id.edit_first_name, "Sara");
        type(R.id.edit_last_name, "Ali");
        click(R.id.btn_create_account);
        run(4);
        assertEquals(MainActivity.class, top().getClass());

        // The backend's own login answer confirms that the first name typed on the form was saved
        // for this user.
        JsonObject user = login("new.user@example.com", "secret1").getAsJsonObject("data").getAsJsonObject("user");
        assertEquals("Sara", user.get("first_name").getAsString());
        assertEquals(1, user.get("user_type").getAsInt());
        // The signed-in user model kept on the device must carry the same name.
        assertEquals("Sara", PreferencesUtility.getInstance().getUserModel().getFirstName());
    }

    @Test
    public void a3a4UnverifiedSignInGoesToVerificationWhichResendsAfterTheCountdown() throws Exception {
        openSignIn();
        // With verify false the account is only registered, with user type "3", so it stays
        // unverified and signing in leads to verification.
        signUpThroughClients("late@example.com", "secret1", null, "3", false);
        Activity sign = top();
        signInOnForm("late@example.com", "secret1");
        assertEquals(VerifyAccountActivity.class, top().getClass());
        // The mail count is kept so the resend below can be shown to add exactly one mail.
        int mailsBefore = backendstub.BackendServer.mails().size();

        // a mistyped code is refused and shown
        type(R.id.pinCodeActivityVerifyAccount, "00000".equals(backendstub.BackendServer.lastCodeFor("late@example.com")) ? "11111" : "00000");
        // The code typed above is "00000", or "11111" when the mailed code is itself "00000", so
        // it can never match the real one.
        run(2);
        assertTrue(texts().contains("The verification code is invalid."));
        // The error popup is dismissed so the verification views can be used again.
        tapOk();

        TextView resend = view(R.id.tvResentCodeActivityVerifyAccount);
        assertTrue(!resend.isEnabled());
        // The resend link starts disabled; after 121 seconds, one more than two minutes, it must
        // be enabled.
        run(121);
        assertTrue(resend.isEnabled());
        resend.performClick();
        run(2);
        assertEquals(mailsBefore + 1, backendstub.BackendServer.mails().size());
        // A resend starts the wait again, so the link is disabled once more.
        assertTrue(!resend.isEnabled());

        type(R.id.pinCodeActivityVerifyAccount, backendstub.BackendServer.lastCodeFor("late@example.com"));
        run(4);
        assertEquals(sign, top());
        // A verified user with no name is sent to the profile form, shown by its "Create profile"
        // title.
        assertTrue(texts().contains("Create profile"));
        assertEquals(200, login("late@example.com", "secret1").get("code").getAsInt());
    }

    @Test
    public void a4SignInWithEmailAndPassword() throws Exception {
        openSignIn();
        signUpThroughClients("sara@example.com", "secret1", "Sara", "1", true);
        signInOnForm("sara@example.com", "wrong-password");
        // The backend's refusal message is shown in a popup on the sign screen.
        assertTrue(texts().contains("These credentials do not match our records."));
        tapOk();

        signInOnForm("sara@example.com", "secret1");
        assertEquals(MainActivity.class, top().getClass());
        // The greeting joins the first name with "Ali", the last name signUpThroughClients always
        // sends.
        assertTrue(texts().contains("Hi, Sara Ali"));
        String token = PreferencesUtility.getInstance().getTokenAuthorization();
        // the stored token is one the backend gave this user
        assertEquals(200, call(token, "POST", "user/set_fcm_token", form("fcm_token_android", "t")).get("code").getAsInt());
    }

    @Test
    public void a4VerifiedUserWithoutANameIsAskedForItAfterSignIn() throws Exception {
        openSignIn();
        // A null first name makes the helper verify the account and stop before sending any name.
        signUpThroughClients("noname@example.com", "secret1", null, "2", true);
        signInOnForm("noname@example.com", "secret1");
        assertEquals(SignActivity.class, top().getClass());
        assertTrue(texts().contains("Create profile"));
        type(R.id.edit_first_name, "Nour");
        click(R.id.btn_create_account);
        // A6's form refuses an empty last name
        assertEquals(PreferencesUtility.getInstance().getTranslationModel().getErrorLastName(),
                String.valueOf(this.<EditText>view(R.id.edit_last_name).getError()));
        // Gson's get returns null when the key is absent, so this proves the backend holds no
        // first name after the refused form.
        assertTrue(login("noname@example.com", "secret1").getAsJsonObject("data").getAsJsonObject("user").get("first_name") == null);
    }

    @Test
    public void a5GoogleAndFacebookSignInCancelledOrWithAToken() throws Exception {
        openSignIn();
        Activity sign = top();
        // Google: the sign-in screen Play services would show answers cancelled
        ((ViewGroup) view(R.id.login_google)).getChildAt(0).performClick();
        // This takes the Google start recorded as for-result and checks it targets the Play
        // services sign-in hub.
        ShadowActivity.IntentForResult google = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), google.intent.getComponent().getClassName());
        // The same start is also queued as a plain start; taking it here leaves the Facebook start
        // as the next one peeked below.
        shadowOf(sign).getNextStartedActivity();
        // The Google screen answers RESULT_CANCELED with no data.
        shadowOf(sign).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        // Facebook: the SDK's own login screen starts; under this host it ends cancelled and the sign-in screen stays
        click(R.id.login_fb);
        // Peeking leaves the Facebook start in the queue.
        assertEquals(FacebookActivity.class.getName(), shadowOf(sign).peekNextStartedActivity().getComponent().getClassName());
        run(3);
        assertEquals(sign, top());
        assertTrue(texts().contains("Forgot your password?"));
        String stored = PreferencesUtility.getInstance().getTokenAuthorization();
        // Neither cancelled sign-in may store a token.
        assertTrue(stored == null || stored.isEmpty());

        // Facebook answering with a token: the app sends login with loginMethod facebook and shows the answer
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(Arrays.asList("public_profile", "email")), DefaultAudience.FRIENDS, "rerequest", "0", "a5");
        AccessToken token = new AccessToken("fb-token", "0", "fb-user", Arrays.asList("public_profile", "email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The Facebook SDK's login request code and a token result are delivered straight to the
        // sign activity, as if the SDK screen had returned them.
        shadowOf(sign).callOnActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        run(2);
        // The message shown is the backend's answer to a login with loginMethod facebook.
        assertTrue(texts().toString(), texts().contains("Signing in with facebook is not available."));
        assertEquals(sign, top());
    }

    @Test
    public void a7ResetThePasswordWithTheMailedCode() throws Exception {
        openSignIn();
        signUpThroughClients("forgot@example.com", "secret1", "Omar", "2", true);
        click(R.id.txt_forgot_password);
        run(1);
        Activity forgot = top();
        click(R.id.btnResetPasswordActivityForgotPassword);
        run(1);
        // An empty address is refused on the form before any request goes out.
        assertEquals("Please enter a valid email address",
                String.valueOf(this.<EditText>view(R.id.editTextEmailActivityForgotPassword).getError()));

        type(R.id.editTextEmailActivityForgotPassword, "forgot@example.com");
        click(R.id.btnResetPasswordActivityForgotPassword);
        run(2);
        Activity verify = top();
        assertEquals(VerifyAccountActivity.class, verify.getClass());
        // The code mailed for the reset opens the new-password screen.
        type(R.id.pinCodeActivityVerifyAccount, backendstub.BackendServer.lastCodeFor("forgot@example.com"));
        run(2);
        type(R.id.editTextNewPasswordActivityCreatePassword, "renewed1");
        type(R.id.editTextConfirmPasswordActivityCreatePassword, "renewed1");
        click(R.id.btnResetPasswordActivityCreatePassword);
        run(2);
        // Saving the new password finishes both the verification and the forgot-password screens,
        // so the user is back on the sign screen.
        assertTrue(verify.isFinishing());
        assertTrue(forgot.isFinishing());

        // The backend answers 400 to the old password and 200 to the new one.
        assertEquals(400, login("forgot@example.com", "secret1").get("code").getAsInt());
        assertEquals(200, login("forgot@example.com", "renewed1").get("code").getAsInt());
    }

    @Test
    public void a8a9ChangeThePasswordSignOutAndSignInWithTheNewOne() throws Exception {
        openSignIn();
        signUpThroughClients("change@example.com", "secret1", "Lina", "1", true);
        signInOnForm("change@example.com", "secret1");
        // The More tab holds the settings and sign-out rows.
        openMore();
        click(R.id.tvSettingsFragmentMore);
        run(2);
        // The settings screen's row is found by its shown text, since clickText walks up to the
        // view that takes the tap.
        clickText("Change password");
        run(1);
        type(R.id.edit_txt_current_password, "secret1");
        type(R.id.edit_txt_new_password, "changed1");
        type(R.id.edit_txt_confirm_new_password, "changed1");
        click(R.id.btn_change_password);
        run(3);
        // A changed password signs the user out and returns to the sign screen.
        assertEquals(SignActivity.class, top().getClass());
        assertEquals(400, login("change@example.com", "secret1").get("code").getAsInt());

        signInOnForm("change@example.com", "changed1");
        assertEquals(MainActivity.class, top().getClass());
        // The token is kept so it can be tried again after the sign-out.
        String token = PreferencesUtility.getInstance().getTokenAuthorization();
        // A9: More's last row signs out after the confirmation
        openMore();
        click(R.id.tvLogoutFragmentMore);
        run(1);
        // Sign-out goes through the action popup's OK button.
        clickInDialog(R.id.btnOkPopupDialogMakeAction);
        run(3);
        assertEquals(SignActivity.class, top().getClass());
        // The backend answers 423 for the token kept from before the sign-out.
        assertEquals(423, call(token, "POST", "user/set_fcm_token", form("fcm_token_android", "t")).get("code").getAsInt());
    }

    @Test
    public void a10DeleteTheAccountWithAReasonAndTheMailedCode() throws Exception {
        openSignIn();
        signUpThroughClients("leave@example.com", "secret1", "Hadi", "3", true);
        signInOnForm("leave@example.com", "secret1");
        openMore();
        click(R.id.tvSettingsFragmentMore);
        run(2);
        clickText("Delete account");
        run(1);
        // Confirming with no reason gets the backend's "reason field is required" answer in a
        // popup.
        click(R.id.btnConfirmDeletionActivityDeleteAccount);
        run(2);
        assertTrue(texts().contains("The reason field is required."));
        tapOk();

        type(R.id.editTextOtherReason, "I no longer need it");
        click(R.id.btnConfirmDeletionActivityDeleteAccount);
        run(3);
        // A reason moves the screen on to the code entry, which must now be visible.
        assertTrue(this.<View>view(R.id.pinCodeActivityDeleteAccount).isShown());
        type(R.id.pinCodeActivityDeleteAccount, backendstub.BackendServer.lastCodeFor("leave@example.com"));
        run(3);
        assertEquals(MainActivity.class, top().getClass());
        // After deletion the app returns to the main screen with no user model stored.
        assertEquals(null, PreferencesUtility.getInstance().getUserModel());
        assertEquals("These credentials do not match our records.",
                login("leave@example.com", "secret1").get("msg").getAsString());
    }

    @Test
    public void a11ChooseTheAccountTypeWhenItIsUnset() throws Exception {
        openSignIn();
        // A null user type leaves the account without one, which the main screen reacts to with a
        // popup.
        signUpThroughClients("notype@example.com", "secret1", "Rami", null, true);
        signInOnForm("notype@example.com", "secret1");
        assertEquals(MainActivity.class, top().getClass());
        // The account-type popup is looked up by its fragment tag.
        assertNotNull(((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentByTag("popupDialogUpdateAccountType"));
        // OK with no box ticked must be refused with a message.
        clickInDialog(R.id.btnOkPopupDialogAccountType);
        run(1);
        assertTrue(texts().contains("Please choose account type"));
        tapOk();
        clickInDialog(R.id.checkboxTaskerPopupDialogAccountType);
        clickInDialog(R.id.btnOkPopupDialogAccountType);
        run(2);
        // Ticking the tasker box gives user_type 2, both on the backend and in the stored user
        // model.
        assertEquals(2, login("notype@example.com", "secret1").getAsJsonObject("data").getAsJsonObject("user")
                .get("user_type").getAsInt());
        assertEquals(2, (int) PreferencesUtility.getInstance().getUserModel().getUserType());
        // Once the type is saved the popup is dismissed, so its tag no longer finds a fragment.
        assertEquals(null, ((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentByTag("popupDialogUpdateAccountType"));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * An account made through the app's own clients, as the sign-up screens make it:
     * register (WebServiceTasker), the mailed code verified (RetrofitRepository), the name completed
     * (WebServiceTasker, with the token the verification gave); then signed out.
     */
    private void signUpThroughClients(String email, String password, String firstName, String userType, boolean verify) {
        // The arguments below are the country "sa", three nulls and the user type, which may be
        // null.
        WebServiceTasker clients = WebServiceTasker.getInstance(AppDriver.app());
        AtomicReference<JsonObject> registered = new AtomicReference<>();
        clients.register(email, password, "sa", null, null, null, userType, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                registered.set(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call stores an empty object, so the wait ends at once and the code
                // check below fails.
                registered.set(new JsonObject());
            }
        });
        assertEquals(200, await(registered).get("code").getAsInt());
        // Unverified accounts stop here, after registration only.
        if (!verify) return;
        HashMap<String, String> code = new HashMap<>();
        code.put("email", email);
        code.put("code", backendstub.BackendServer.lastCodeFor(email));
        AtomicReference<Response<LoginResponseModel>> verified = new AtomicReference<>();
        // The LiveData is watched with observeForever because no lifecycle owner exists here;
        // LOADING updates are skipped so only the final answer is stored.
        RetrofitRepository.INSTANCE.getVerifyAccount(code).observeForever(r -> {
            if (r.getCode() != Response.Status.LOADING.getStatus()) verified.set(r);
        });
        assertEquals(200, await(verified).getCode());
        // The token from the verification answer is the one the name update must carry.
        String token = verified.get().getData().getMetaData().getToken();
        // With no first name the account is verified but left without a name, and no token is
        // stored.
        if (firstName == null) return;
        // stored as the verification screen stores it: user/update goes out with the stored token
        PreferencesUtility.getInstance().setTokenAuthorization(token);
        AtomicReference<Response<ProfileResponseModel>> updated = new AtomicReference<>();
        clients.completeSignUp(token, firstName, "Ali", new Callback<Response<ProfileResponseModel>>() {
            @Override
            public void onResponse(Call<Response<ProfileResponseModel>> call, retrofit2.Response<Response<ProfileResponseModel>> response) {
                updated.set(response.body());
            }

            @Override
            public void onFailure(Call<Response<ProfileResponseModel>> call, Throwable t) {
                // A failure is turned into an error Response so the wait ends at once and the
                // first-name check below fails.
                updated.set(Response.Companion.error(t.getMessage()));
            }
        });
        assertEquals(firstName, await(updated).getData().getUpdateUserModel().getFirstName());
        // and signed out again: the tests sign in on the form
        PreferencesUtility.getInstance().clearUserData();
    }

    /**
     * Polls up to 100 rounds; each runs 100 ms of main-looper time, which delivers Retrofit
     * callbacks posted there, and sleeps 20 ms of real time for the network threads. So a reply is
     * awaited for at most 10 s of looper time, about 2 s of sleep.
     */
    private static <T> T await(AtomicReference<T> reply) {
        for (int i = 0; i < 100 && reply.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Still null after the last round means no callback ran, and the test fails here with "no
        // reply".
        assertNotNull("no reply", reply.get());
        return reply.get();
    }

    private void signInOnForm(String email, String password) {
        type(R.id.edit_email, email);
        type(R.id.edit_password, password);
        click(R.id.btn_login);
        // Four seconds are enough for the login answer and any screen it opens.
        run(4);
    }

    /** The main screen's More tab. */
    private void openMore() {
        TabLayout tabs = view(R.id.tabsActivityMain);
        // The More tab sits at index 4 of the main screen's tabs.
        tabs.getTabAt(4).select();
        run(2);
    }

    /** Taps the row (or button) showing this text. */
    private void clickText(String text) {
        // The search starts at the top activity's decor view, so only the screen behind any dialog
        // is searched.
        View v = find(top().getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" shown in " + texts(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search in child order that returns the first shown TextView whose trimmed text
     * equals the given text; isShown also checks the parents, so hidden branches are skipped
     * whole.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view of a dialog the screen shows. */
    private void clickInDialog(int id) {
        // Only dialog fragments of the top activity whose dialog exists and is showing are
        // searched, and the first one holding the id is tapped.
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) {
                    v.performClick();
                    run(1);
                    return;
                }
            }
        }
        // The failure message names the id's resource entry and lists the texts shown at the time.
        throw new AssertionError("no dialog shows " + AppDriver.app().getResources().getResourceEntryName(id) + ": " + texts());
    }

    /** The OK of the popup that shows a message (the message popup, or the action popup screens use for it). */
    private void tapOk() {
        try {
            // The message popup is tried first; when no showing dialog holds its OK button, the
            // action popup's OK is tapped instead, and if that is missing too its AssertionError
            // ends the test.
            clickInDialog(R.id.btnOkPopupDialogMessage);
        } catch (AssertionError notThatOne) {
            clickInDialog(R.id.btnOkPopupDialogMakeAction);
        }
    }

    /**
     * A guest who picked the operating country on the first run (WelcomeActivity, as the splash opens it
     * with no country stored) and then tapped "login", which opens SignActivity.
     */
    private void openSignIn() {
        start(new Intent(AppDriver.app(), WelcomeActivity.class));
        run(1);
        RecyclerView countries = view(R.id.recyclerview_country_list);
        // The list is measured and laid out by hand at 1000 by 2000 so it creates its view
        // holders; without that, findViewHolderForAdapterPosition returns null.
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 2000);
        // The first country in the list is picked.
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(R.id.btn_save_country);
        run(4);
        // After the country is saved, the login button opens SignActivity.
        click(R.id.btnLogin);
        run(2);
    }

    /** POST login to the backend stand-in, as the app sends it. */
    private JsonObject login(String email, String password) throws Exception {
        // No token is sent, as for a guest, and the backend's JSON answer is returned whole so
        // tests can read its code, msg and data.
        return call(null, "POST", "login", form("email", email, "password", password));
    }
}
