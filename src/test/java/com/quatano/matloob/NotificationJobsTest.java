package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.utils.services.firebase.MyFirebaseMessagingService;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs J1–J3 and J5–J7 (notifications, push, notification settings, invite, help, contact) run from
 * the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class NotificationJobsTest {

    private AppDriver driver;
    /** The signed-in user's token and id. */
    private String token;
    private int userId;
    /** The app's activities, oldest first; the last is in front. */
    private final List<Activity> stack = new ArrayList<>();
    /** The intent each activity of the stack was started with (a screen may replace its own later). */
    private final List<Intent> started = new ArrayList<>();

    @Before
    public void setUp() {
        driver = new AppDriver();
        backendstub.BackendServer.reset();
        // the app carries Play services' version meta-data, which location updates read
        android.content.pm.ApplicationInfo info = shadowOf(AppDriver.app().getPackageManager())
                .getInternalMutablePackageInfo(AppDriver.app().getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new android.os.Bundle();
        info.metaData.putInt("com.google.android.gms.version",
                com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void j1TheInboxListsTheNotificationsAndATapMarksOneSeenAndOpensItsTarget() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        int flat = published(token, "Clean a two room flat");
        String omar = account("omar@example.com", "Omar", "2");
        offer(omar, flat);
        follow(omar, userId);
        openMoreTab();
        click(R.id.tvNotificationsFragmentMore);
        run(3);
        assertEquals("MoreActivity", top().getClass().getSimpleName());
        RecyclerView list = (RecyclerView) view(R.id.recycle_notification);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts().contains("Omar Saleh started following you."));
        assertTrue(texts().contains("Omar Saleh made an offer on your task \"Clean a two room flat\"."));
        assertEquals(ContextCompat.getColor(AppDriver.app(), R.color.transparent_10_color_primary), background(list, 0));

        clickRow(R.id.recycle_notification, "Omar Saleh made an offer on your task \"Clean a two room flat\".");
        run(2);
        assertEquals("DetailsTasksActivity", top().getClass().getSimpleName());
        assertEquals(flat, top().getIntent().getIntExtra("key tasks information", 0));
        JsonArray held = backendstub.FeedRoutes.notificationsOf(userId);
        assertTrue(held.get(1).getAsJsonObject().get("seen").getAsBoolean());
        assertFalse(held.get(0).getAsJsonObject().get("seen").getAsBoolean());
        top().finish();
        run(2);
        assertEquals(ContextCompat.getColor(AppDriver.app(), R.color.transparent), background(list, 1));
    }

    @Test
    public void j2APushShowsASystemNotificationWhoseTapOpensItsScreenAndABroadcastRefreshesHome() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        int flat = published(token, "Clean a two room flat");
        offer(account("omar@example.com", "Omar", "2"), flat);
        openMain();
        assertEquals("1", text(R.id.tvUnSeenNotificationFragmentHome));

        backendstub.FeedRoutes.Push push = backendstub.FeedRoutes.pushes().get(0);
        assertEquals(userId, push.userId);
        deliver(push.title, push.body, push.data);
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(push.body, shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(flat, tap.getIntExtra("key tasks information", 0));

        backendstub.FeedRoutes.publishNews("sa", "Cash tasks are back", "<p>You can pay a tasker in cash again.</p>");
        Map<String, String> news = new HashMap<>();
        news.put("type", "news_and_update");
        deliver("News and updates", "Cash tasks are back", news);
        run(2);
        assertEquals("2", text(R.id.tvUnSeenNotificationFragmentHome));

        open(tap);
        run(3);
        assertTrue(texts().contains("Clean a two room flat"));
    }

    @Test
    public void j3ANotificationPreferenceChangedStaysChanged() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        openSettings();
        clickRow(R.id.settings_recycler_view_menu, t().getMenuSettingsNotifications());
        run(3);
        assertEquals("NotificationSettingsActivity", top().getClass().getSimpleName());
        RecyclerView list = (RecyclerView) view(R.id.rcNotificationSettingsActivity);
        assertEquals(9, list.getAdapter().getItemCount());
        click(R.id.radioButtonNotifications);
        run(1);
        assertTrue(pushSwitch(list, 0).isChecked());
        pushSwitch(list, 0).performClick();
        run(2);
        assertFalse(pushSwitch(list, 0).isChecked());
        assertTrue(pushSwitch(list, 1).isChecked());
        JsonObject trans = backendstub.FeedRoutes.notificationConfigOf(userId).get(0).getAsJsonObject();
        assertEquals("TRANS", trans.get("action").getAsString());
        assertFalse(trans.get("push").getAsBoolean());
        assertTrue(trans.get("email").getAsBoolean());

        top().finish();
        run(1);
        clickRow(R.id.settings_recycler_view_menu, t().getMenuSettingsNotifications());
        run(3);
        click(R.id.radioButtonNotifications);
        run(1);
        list = (RecyclerView) view(R.id.rcNotificationSettingsActivity);
        assertFalse(pushSwitch(list, 0).isChecked());
        assertTrue(pushSwitch(list, 1).isChecked());
    }

    @Test
    public void j5InviteShowsTheReferralCodeAndTheReferredUsers() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        String code = ok(call(token, "GET", "user/referral", null)).get("referral_code").getAsString();
        account("omar@example.com", "Omar", "2", code);
        account("ali@example.com", "Ali", "3", code);
        account("huda@example.com", "Huda", "3");
        openMoreTab();
        click(R.id.tvInviteFriendFragmentMore);
        run(3);
        assertEquals("InviteFriendActivity", top().getClass().getSimpleName());
        assertEquals(code, text(R.id.tvValueOfInvitationCode));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Omar Saleh") && shown.contains("Ali Saleh"));
        assertFalse(shown.contains("Huda Saleh"));
        assertEquals(2, ((RecyclerView) view(R.id.rcFriendsActivityInviteFriend)).getAdapter().getItemCount());

        top().finish();
        run(1);
        click(R.id.tvMaatloobCreditFragmentMore);
        run(2);
        click(R.id.more_info_btn);
        run(2);
        android.webkit.WebView page = (android.webkit.WebView) view(R.id.web_view_content);
        assertEquals("https://api.refer-app.example" + t().getReferFriendMoreInfoUrl(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void j6TheHelpCentreListsThePagesAndAPageOpensWithItsContent() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        openMoreTab();
        click(R.id.tvHelpFragmentMore);
        run(3);
        assertEquals("HelpActivity", top().getClass().getSimpleName());
        assertEquals(2, ((RecyclerView) view(R.id.recycleHelp)).getAdapter().getItemCount());
        clickRow(R.id.recycleHelp, "Privacy policy");
        run(3);
        assertEquals("HelpDetailsActivity", top().getClass().getSimpleName());
        assertTrue(text(R.id.tvDetailsActivityHelpDetails).startsWith("We keep your e-mail address"));
    }

    @Test
    public void j7ContactUsOpensWhatsAppAndRateOpensTheStore() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        openMoreTab();
        click(R.id.tvContactUsFragmentMore);
        Intent whatsApp = shadowOf(top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone="
                + PreferencesUtility.getInstance().getSettingModel().getGeneralConfig().getWhatsapp(), whatsApp.getDataString());
        click(R.id.tvRateAppFragmentMore);
        Intent store = shadowOf(top()).getNextStartedActivity();
        assertEquals("market://details?id=com.quatano.matloob", store.getDataString());
    }

    // ------------------------------------------------------------------ helpers: push

    /** Hands a push (a notification message with data) to the app's messaging service as the platform does. */
    private void deliver(String title, String body, Map<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        for (Map.Entry<String, String> e : data.entrySet()) bundle.putString(e.getKey(), e.getValue());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /** The switch of the row at a position (rows in the order of the list, whatever holder shows them). */
    private static android.widget.CompoundButton pushSwitch(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.switchItemNotificationSettingsAdapter);
    }

    private static int background(RecyclerView list, int position) {
        return ((ColorDrawable) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutContentRoot)
                .getBackground()).getColor();
    }

    private int offer(String token, int taskId) throws Exception {
        return ok(call(token, "POST", "task/offer/add", form("task_id", "" + taskId,
                "text", "I can do it this week with my own tools", "price", "90"))).get("id").getAsInt();
    }

    private void openSettings() {
        openMoreTab();
        click(R.id.tvSettingsFragmentMore);
        run(2);
        assertEquals("MoreActivity", top().getClass().getSimpleName());
    }

    // ------------------------------------------------------------------ helpers: the data

    private TranslationModel t() {
        return PreferencesUtility.getInstance().getTranslationModel();
    }

    /** A verified user with a first name and a type (1 both, 2 tasker, 3 poster), made as the sign-up screens do; its token. */
    private String account(String email, String first, String type) throws Exception {
        return account(email, first, type, "");
    }

    private String account(String email, String first, String type, String referral) throws Exception {
        call(null, "POST", "register", form("email", email, "password", "secret1", "country", "sa", "user_type", type,
                "referral_code", referral));
        JsonObject verified = call(null, "POST", "register/verify",
                form("email", email, "code", backendstub.BackendServer.lastCodeFor(email)));
        String t = verified.getAsJsonObject("data").getAsJsonObject("meta_data").get("token").getAsString();
        call(t, "POST", "user/update", form("first_name", first, "last_name", "Saleh"));
        return t;
    }

    /** A user signed in the way SignInFragment stores a login: token, user, country. */
    private void signIn(String email, String first, String type) throws Exception {
        PreferencesUtility.getInstance().setCountries(call(null, "GET", "app_config/supported_countries", null).get("data").toString());
        account(email, first, type);
        JsonObject login = call(null, "POST", "login", form("email", email, "password", "secret1")).getAsJsonObject("data");
        token = login.getAsJsonObject("meta_data").get("token").getAsString();
        UserInformation user = new Gson().fromJson(login.get("user"), UserInformation.class);
        userId = user.getId();
        // after a login the app sends the device's push token
        ok(call(token, "POST", "user/set_fcm_token", form("fcm_token_android", "device-token-of-" + first)));
        PreferencesUtility.getInstance().setTokenAuthorization(token);
        PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(user));
        AppConfigUtility.getInstance().setCurrentCountryAfterLogin(user.getCountry().getIdentifier());
        PreferencesUtility.getInstance().saveCountryModel(ParseUtility.getInstance().convertCountryModelToJson(user.getCountry()));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The user of token follows the user id, as the follow buttons do. */
    private static void follow(String token, int id) throws Exception {
        ok(call(token, "POST", "users/" + id + "/followers", "{\"follow\":\"1\"}", "application/json"));
    }

    /** A task posted by the user of token (remote, cleaning, paid from the wallet, 100); its id. */
    private int published(String token, String title) throws Exception {
        return published(token, title, "1", "100");
    }

    private int published(String token, String title, String category, String price) throws Exception {
        JsonObject task = call(token, "POST", "task/add", form("title", title, "description",
                "Everything needed is at the place, details on request", "category", category, "is_online_work", "1"));
        int id = task.getAsJsonObject("data").get("id").getAsInt();
        call(token, "POST", "task/update", form("task_id", "" + id, "date", "2031-01-15", "duration", "0"));
        call(token, "POST", "task/update", form("task_id", "" + id, "payment_type", "2", "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", price, "publish", "1"));
        return id;
    }

    // ------------------------------------------------------------------ helpers: the way there

    /** From the app's start: splash, then the main screen (its Home tab). */
    private void openMain() {
        driver.launch().run(5);
        assertEquals(MainActivity.class, driver.activity().getClass());
        stack.add(driver.activity());
        started.add(driver.activity().getIntent());
        run(2);
    }

    private void openMoreTab() {
        openMain();
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(4).select();
        run(2);
    }

    // ------------------------------------------------------------------ helpers: driving the screens

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * Lets the app run for about seconds: the activity in front starts others, which come in front;
     * one that finishes goes, and the one below gets its result, as the system hands it on.
     */
    private void run(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Activity top = top();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(AppDriver.app().getPackageName())) {
                open(next);
            } else if (top.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1);
                Intent startedWith = started.remove(started.size() - 1);
                try {
                    shadowOf(top()).receiveResult(startedWith, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: nothing to hand on
                }
            }
        }
    }

    /** Starts an activity of the app in front, as the system does for an intent. */
    private void open(Intent intent) {
        try {
            stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get());
            started.add(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private View view(int id) {
        View v = top().findViewById(id);
        if (v == null) v = dialogView(id);
        assertNotNull("view " + AppDriver.app().getResources().getResourceEntryName(id), v);
        return v;
    }

    private View dialogView(int id) {
        if (!(top() instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().getWindow().getDecorView().findViewById(id);
                if (v != null) return v;
            }
        return null;
    }

    private void click(int id) {
        View v = view(id);
        assertTrue("view " + AppDriver.app().getResources().getResourceEntryName(id) + " shown", v.isShown());
        // a radio button or switch changes by itself and has no click listener to answer true
        assertTrue(v.performClick() || v instanceof android.widget.CompoundButton);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private View row(int listId, String text) {
        RecyclerView list = (RecyclerView) view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row showing " + text + " in " + texts());
    }

    private void clickRow(int listId, String text) {
        assertTrue(row(listId, text).performClick());
        run(1);
    }

    /** The texts of the visible views of the activity in front and of its dialogs. */
    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        if (top() instanceof FragmentActivity)
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                    collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    // ------------------------------------------------------------------ helpers: the backend

    private static String form(String... nameValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** The data of an envelope that must say 200. */
    private static JsonObject ok(JsonObject envelope) {
        assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
        return envelope.getAsJsonObject("data");
    }

    /** A request to the backend stand-in as the user of token (form body), answering its envelope. */
    private static JsonObject call(String token, String method, String path, String formBody) throws Exception {
        return call(token, method, path, formBody, "application/x-www-form-urlencoded");
    }

    private static JsonObject call(String token, String method, String path, String body, String type) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + path));
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (body != null) b.header("Content-Type", type);
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        String reply = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(reply).getAsJsonObject();
    }
}
