/*
 * Robolectric tests of the notification inbox, push handling, notification settings, invite, help
 * and contact screens, run on a tall screen configuration so that the rows looked up by position
 * are laid out. Each test signs in a type-3 user through the local signIn, which also registers a
 * device push token; it seeds data with account, published, offer and follow, navigates from the
 * More tab or the main screen, and asserts on views, on backendstub.FeedRoutes state and on
 * Robolectric shadows of posted notifications and started intents. deliver wraps a title, body and
 * data in a RemoteMessage bundle and hands it to a newly created MyFirebaseMessagingService. The
 * local account, referred and signIn overloads fix the last name "Saleh" and country "sa", which
 * is why the shown names end in "Saleh".
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatano.matloob.utils.services.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs J1–J3 and J5–J7 (notifications, push, notification settings, invite, help, contact) run from
 * the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class NotificationJobsTest extends JobTestSupport {

    // ------------------------------------------------------------------ jobs

    @Test
    public void j1TheInboxListsTheNotificationsAndATapMarksOneSeenAndOpensItsTarget() throws Exception {
        // token and userId, used below, are the superclass fields this sign-in fills.
        signIn("sara@example.com", "Sara", "3");
        int flat = published(token, "Clean a two room flat");
        String omar = account("omar@example.com", "Omar", "2");
        offer(omar, flat);
        // An offer and a follow give the signed-in user two notifications, matching the two rows
        // asserted below.
        follow(omar, userId);
        openMoreTab();
        click(R.id.tvNotificationsFragmentMore);
        run(3);
        assertEquals("MoreActivity", top().getClass().getSimpleName());
        RecyclerView list = (RecyclerView) view(R.id.recycle_notification);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts().contains("Omar Saleh started following you."));
        assertTrue(texts().contains("Omar Saleh made an offer on your task \"Clean a two room flat\"."));
        // Row 0 starts with the tinted background; later, the row at position 1 must be
        // transparent.
        assertEquals(ContextCompat.getColor(AppDriver.app(), R.color.transparent_10_color_primary), background(list, 0));

        clickRow(R.id.recycle_notification, "Omar Saleh made an offer on your task \"Clean a two room flat\".");
        run(2);
        assertEquals("DetailsTasksActivity", top().getClass().getSimpleName());
        assertEquals(flat, top().getIntent().getIntExtra("key tasks information", 0));
        JsonArray held = backendstub.FeedRoutes.notificationsOf(userId);
        // Only the tapped notification is marked seen: in the held list the entry at index 1 is
        // seen, the one at index 0 is not.
        assertTrue(held.get(1).getAsJsonObject().get("seen").getAsBoolean());
        assertFalse(held.get(0).getAsJsonObject().get("seen").getAsBoolean());
        // Finishing the task screen brings back the inbox, whose rows are then drawn again with
        // the new seen state.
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
        // The unseen count on Home is "1" from the offer notification.
        assertEquals("1", text(R.id.tvUnSeenNotificationFragmentHome));

        // The backend recorded the offer's push for this user; its title, body and data are
        // replayed into the app's service as the platform would deliver them.
        backendstub.FeedRoutes.Push push = backendstub.FeedRoutes.pushes().get(0);
        assertEquals(userId, push.userId);
        deliver(push.title, push.body, push.data);
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(push.body, shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The notification's PendingIntent keeps the intent it launches; its task id must be the
        // task the offer was made on.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(flat, tap.getIntExtra("key tasks information", 0));

        // The news item is published before its push arrives, so the refresh that the push
        // triggers finds a second unseen item.
        backendstub.FeedRoutes.publishNews("sa", "Cash tasks are back", "<p>You can pay a tasker in cash again.</p>");
        Map<String, String> news = new HashMap<>();
        news.put("type", "news_and_update");
        deliver("News and updates", "Cash tasks are back", news);
        run(2);
        assertEquals("2", text(R.id.tvUnSeenNotificationFragmentHome));

        // Launching the saved intent stands in for the user tapping the system notification.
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
        // Nine notification rows are expected on the settings screen.
        assertEquals(9, list.getAdapter().getItemCount());
        tick(R.id.radioButtonNotifications);
        run(1);
        assertTrue(pushSwitch(list, 0).isChecked());
        pushSwitch(list, 0).performClick();
        run(2);
        assertFalse(pushSwitch(list, 0).isChecked());
        assertTrue(pushSwitch(list, 1).isChecked());
        // The first stored config entry is "TRANS"; only its push flag is turned off, and email
        // stays on.
        JsonObject trans = backendstub.FeedRoutes.notificationConfigOf(userId).get(0).getAsJsonObject();
        assertEquals("TRANS", trans.get("action").getAsString());
        assertFalse(trans.get("push").getAsBoolean());
        assertTrue(trans.get("email").getAsBoolean());

        // Closing and reopening the settings screen makes it load the preferences again, showing
        // the change persisted.
        top().finish();
        run(1);
        clickRow(R.id.settings_recycler_view_menu, t().getMenuSettingsNotifications());
        run(3);
        tick(R.id.radioButtonNotifications);
        run(1);
        list = (RecyclerView) view(R.id.rcNotificationSettingsActivity);
        assertFalse(pushSwitch(list, 0).isChecked());
        assertTrue(pushSwitch(list, 1).isChecked());
    }

    @Test
    public void j5InviteShowsTheReferralCodeAndTheReferredUsers() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        // The referral code is read from the API rather than the screen, so the screen's value can
        // be checked against it.
        String code = ok(call(token, "GET", "user/referral", null)).get("referral_code").getAsString();
        referred("omar@example.com", "Omar", "2", code);
        referred("ali@example.com", "Ali", "3", code);
        // Huda signs up without the code and must not be listed among the referred users.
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
        // The WebView's last loaded URL is a fixed host followed by the path that t() supplies.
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
        // The click only records the started intent in the shadow, so it can be read without
        // calling run.
        Intent whatsApp = shadowOf(top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=966500000000", whatsApp.getDataString());
        click(R.id.tvRateAppFragmentMore);
        Intent store = shadowOf(top()).getNextStartedActivity();
        assertEquals("market://details?id=com.quatano.matloob", store.getDataString());
    }

    // ------------------------------------------------------------------ helpers: push

    /** Hands a push (a notification message with data) to the app's messaging service as the platform does. */
    private void deliver(String title, String body, Map<String, String> data) {
        // The gcm.n.* keys carry a notification payload's title and body in the bundle a
        // RemoteMessage wraps; data entries go in as plain keys.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        for (Map.Entry<String, String> e : data.entrySet()) bundle.putString(e.getKey(), e.getValue());
        // A new service is built and created through Robolectric on each call, so its onCreate
        // runs before the message.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /** The switch of the row at a position (rows in the order of the list, whatever holder shows them). */
    private static android.widget.CompoundButton pushSwitch(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so a
        // position off screen makes this helper fail.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.switchItemNotificationSettingsAdapter);
    }

    private static int background(RecyclerView list, int position) {
        // Assumes the row root's background is a ColorDrawable and returns its colour int, so it
        // can be compared with ContextCompat.getColor.
        return ((ColorDrawable) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutContentRoot)
                .getBackground()).getColor();
    }

    private int offer(String token, int taskId) throws Exception {
        // Offers at a fixed price of "90".
        return offer(token, taskId, "90");
    }

    private void openSettings() {
        openMoreTab();
        click(R.id.tvSettingsFragmentMore);
        run(2);
        // Settings open within MoreActivity, not as a separate activity.
        assertEquals("MoreActivity", top().getClass().getSimpleName());
    }

    // ------------------------------------------------------------------ helpers: the data

    /** A verified user with a first name and a type (1 both, 2 tasker, 3 poster), made as the sign-up screens do; its token. */
    private String account(String email, String first, String type) throws Exception {
        return account(email, first, "Saleh", type);
    }

    /** As account, signed up with the referral code of the user who invited them. */
    private String referred(String email, String first, String type, String referral) throws Exception {
        // Passes the referral code as an extra form field of the sign-up.
        return account(email, first, "Saleh", type, "sa", "referral_code", referral);
    }

    /** A user signed in the way SignInFragment stores a login: token, user, country. */
    private void signIn(String email, String first, String type) throws Exception {
        // Last name "Saleh" and country "sa" are fixed for every user this class signs in.
        signIn(email, first, "Saleh", type, "sa");
        // after a login the app sends the device's push token
        ok(call(token, "POST", "user/set_fcm_token", form("fcm_token_android", "device-token-of-" + first)));
    }

    /** From the app's start: splash, then the main screen (its Home tab). */
    @Override
    protected void openMain() {
        super.openMain();
        // Adds run(2) after the superclass method, so callers here start from a settled main
        // screen.
        run(2);
    }
}
