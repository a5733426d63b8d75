package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.task.AddNewTaskActivity;
import com.quatano.matloob.ui.task.CongratsAddNewTaskActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs C1–C14 (tasks as a poster) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PosterTaskJobsTest {

    private AppDriver driver;
    /** The signed-in poster's token, and a tasker's, both made through the backend stand-in. */
    private String poster, tasker;
    private int taskerId, lastUserId;
    /** The app's activities, oldest first; the last is in front. */
    private final List<android.app.Activity> stack = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Until AppDriver does it (as the other job tests do): as on a device, Retrofit and OkHttp
        // see Android, so the app's callbacks come on the main thread ...
        System.setProperty("java.vm.name", "Dalvik");
        // ... the splash's connectivity receiver of an earlier test (never paused) is let go ...
        com.quatano.matloob.utils.helpers.NetworkStateHelper.INSTANCE.unRegisterReceiver(
                new android.content.ContextWrapper(AppDriver.app()) {
                    @Override
                    public void unregisterReceiver(android.content.BroadcastReceiver receiver) {
                    }
                });
        driver = new AppDriver();
        // ... and the app carries Play services' version meta-data, which location updates read.
        android.content.pm.ApplicationInfo info = shadowOf(AppDriver.app().getPackageManager())
                .getInternalMutablePackageInfo(AppDriver.app().getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new android.os.Bundle();
        info.metaData.putInt("com.google.android.gms.version",
                com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        backendstub.BackendServer.reset();
        poster = signIn("poster@example.com");
        tasker = account("tasker@example.com", "Omar", "Nasser");
        taskerId = lastUserId;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void c1PostATaskThroughTheWizard() throws Exception {
        openMain();
        PreferencesUtility.getInstance().setShowAddServicePrompt(AppDriver.app(), true);
        click(R.id.fabCategoriesActivityMain);
        run(2);
        assertEquals(AddNewTaskActivity.class, top().getClass());
        ((Spinner) view(R.id.spinnerTaskCategoryNewTask)).setSelection(1);
        run(1);
        type(R.id.edit_txt_title_new_task, "Clean");
        type(R.id.edit_txt_details_new_task, "Two rooms and a kitchen to clean on Saturday");
        click(R.id.btn_conitnu1_new_task);
        run(2);
        // a title under ten characters is refused before anything is sent
        assertTrue(texts().contains(t().getInsertValidTitleTask()));
        assertEquals(0, tasksOf(poster).size());
        dismissDialogs();

        type(R.id.edit_txt_title_new_task, "Clean my flat");
        click(R.id.btn_conitnu1_new_task);
        run(3);
        click(R.id.edit_txt_choose_date_new_task);
        run(1);
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentByTag("DatePickerDialog");
        picker.getOnDateSetListener().onDateSet(picker, 2031, 0, 15);
        run(1);
        dismissDialogs();
        click(R.id.btn_conitnu2_new_task);
        run(3);
        type(R.id.edit_txt_total_budget, "150");
        click(R.id.btn_conitnu3_new_task);
        run(3);

        assertEquals(CongratsAddNewTaskActivity.class, top().getClass());
        JsonArray mine = tasksOf(poster);
        assertEquals(1, mine.size());
        JsonObject task = mine.get(0).getAsJsonObject();
        assertEquals("Clean my flat", task.get("title").getAsString());
        assertEquals(1, task.get("status").getAsInt());
        assertEquals(150, task.get("price").getAsInt());
        assertEquals("2031-01-15", task.get("date").getAsString());
        assertEquals("2", task.get("payment_type").getAsString());
    }


    @Test
    public void c3MyTasksListsThemByStatus() throws Exception {
        draft(poster, "Paint the garden fence");
        published(poster, "Fix the kitchen sink", 2, "90");
        published(poster, "Assemble two bookshelves", 2, "120");
        openMyTasks();
        assertEquals(java.util.Arrays.asList("Assemble two bookshelves", "Fix the kitchen sink", "Paint the garden fence"),
                listedTitles(R.id.recyclerview_my_task_list));

        clickItem(R.id.recycler_view_filter_tasklist, 2); // "published"
        run(2);
        assertEquals(java.util.Arrays.asList("Assemble two bookshelves", "Fix the kitchen sink"),
                listedTitles(R.id.recyclerview_my_task_list));
    }

    @Test
    public void c4TaskDetailsShowTheTaskAndItsOffers() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        offer(account("second@example.com", "Lina", "Haddad"), id, "85");
        openMyTask("Fix the kitchen sink");
        assertEquals(DetailsTasksActivity.class, top().getClass());
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Fix the kitchen sink"));
        assertTrue(shown.contains("(2)"));
        assertTrue(shown.contains("Omar Nasser"));
        assertTrue(shown.contains("Lina Haddad"));
        assertTrue(shown.contains(t().getBtnReviewOffers()));
    }

    @Test
    public void c5ReviewOffersAndAcceptOne() throws Exception {
        charge(poster, 200);
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        offer(account("second@example.com", "Lina", "Haddad"), id, "85");
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer); // "review offers"
        run(2);
        shownView(R.id.btnAcceptOfferFragmentOfferChat).performClick();
        run(3);

        JsonObject task = task(poster, id);
        assertEquals(2, task.get("status").getAsInt());
        JsonObject accepted = task.getAsJsonArray("offers").get(0).getAsJsonObject();
        assertEquals("2", accepted.get("status").getAsString());
        assertEquals(taskerId, accepted.getAsJsonObject("user").get("id").getAsInt());
        assertEquals(80, locked(poster), 0);
        assertTrue(texts().contains(t().getAssigned()));
    }


    @Test
    public void c2EditADraftThenDeleteIt() throws Exception {
        int id = draft(poster, "Paint the garden fence");
        openMyTask("Paint the garden fence");
        assertEquals(AddNewTaskActivity.class, top().getClass());
        assertEquals("Paint the garden fence", ((EditText) view(R.id.edit_txt_title_new_task)).getText().toString());
        type(R.id.edit_txt_title_new_task, "Paint the whole garden fence");
        click(R.id.btn_conitnu1_new_task);
        run(3);
        assertEquals("Paint the whole garden fence", task(poster, id).get("title").getAsString());

        click(R.id.btn_delete_task);
        run(1);
        click(R.id.btnOkPopupDialogMakeAction);
        run(3);
        assertEquals(MainActivity.class, top().getClass());
        assertEquals(0, tasksOf(poster).size());
    }

    @Test
    public void c6ChangeThePriceOfALiveTask() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        openMyTask("Fix the kitchen sink");
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.update_task_price_popup);
        run(1);
        type(R.id.edit_txt_new_price, "120");
        click(R.id.btn_add_message);
        run(3);
        assertEquals(120, task(poster, id).get("price").getAsInt());
        assertTrue(texts().toString(), texts().contains("SAR 120"));
    }

    @Test
    public void c7AcceptTheTaskersNewPrice() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        int offerId = task(poster, id).getAsJsonArray("offers").get(0).getAsJsonObject().get("id").getAsInt();
        ok(call(tasker, "POST", "task/offer/request-update-price", form("offer_id", "" + offerId, "new_price", "110.0")));
        openMyTask("Fix the kitchen sink");
        click(R.id.update_price_layout);
        run(1);
        click(R.id.positive_btn_custom_alert); // accept
        run(3);
        JsonObject task = task(poster, id);
        assertEquals(110, task.get("price").getAsInt());
        assertTrue(task.get("update_price_request") == null);
        assertEquals(110, locked(poster), 0);
        assertFalse(view(R.id.update_price_layout).isShown());
    }

    @Test
    public void c8CancelATaskNoOneIsAssignedTo() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        openMyTask("Fix the kitchen sink");
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.tvPopupCancelTaskActivityTasksDetails);
        run(1);
        type(R.id.edit_text_custom_alert, "I found someone else");
        click(R.id.positive_btn_custom_alert);
        run(3);
        assertEquals(7, task(poster, id).get("status").getAsInt());
        assertEquals(MainActivity.class, top().getClass());
    }

    @Test
    public void c10ReleaseThePaymentWithATip() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        ok(call(tasker, "POST", "task/request_payment", form("task", "" + id)));
        openMyTask("Fix the kitchen sink");
        assertTrue(texts().contains(t().getReleasePayment()));
        click(R.id.extra_money_v1); // the first preset tip, 5
        click(R.id.btn_make_an_offer);
        run(3);
        assertEquals(4, task(poster, id).get("status").getAsInt());
        assertEquals(95, balance(tasker), 0);
        assertEquals(105, balance(poster), 0);
        assertEquals(0, locked(poster), 0);
        assertTrue(texts().contains(t().getLeaveReview()));
    }

    @Test
    public void c13ReviewTheTasker() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        ok(call(tasker, "POST", "task/request_payment", form("task", "" + id)));
        ok(call(poster, "POST", "task/release_payment", form("task", "" + id, "tip", "0.0")));
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer); // "leave a review"
        run(1);
        ((android.widget.RatingBar) view(R.id.rating_bar_review)).setRating(4);
        type(R.id.description_add_review, "Quick and tidy work");
        click(R.id.btn_send_review);
        run(3);
        assertEquals(5, task(poster, id).get("status").getAsInt());
        // the review shows on the tasker's profile
        assertTrue(ok(call(poster, "GET", "users/" + taskerId + "/reviews", null)).getAsJsonObject("as_tasker")
                .toString().contains("Quick and tidy work"));
        assertTrue(texts().contains(t().getReviewed()));
    }


    @Test
    public void c9ConfirmTheInvoicesAndPayThemFromTheWallet() throws Exception {
        charge(poster, 300);
        int id = deliveryAssigned("Bring groceries from the market", "50");
        invoice(tasker, id, "40");
        invoice(tasker, id, "25");
        openMyTask("Bring groceries from the market");
        assertTrue(texts().contains(t().getValidateInvoice()));
        click(R.id.btn_send_validate_invoice);
        run(2);
        assertTrue(texts().toString(), texts().contains(t().getPayNow()));
        click(R.id.positive_btn_custom_alert); // pay now
        run(3);
        for (JsonElement v : task(poster, id).getAsJsonArray("invoices"))
            assertEquals(1, v.getAsJsonObject().get("status").getAsInt());
        assertEquals(235, balance(poster), 0);
        assertEquals(50, locked(poster), 0);
        assertEquals(65, balance(tasker), 0);
    }

    @Test
    public void c11InviteATaskerToATask() throws Exception {
        int first = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, first, "80");
        published(poster, "Assemble two bookshelves", 2, "120");
        openMyTask("Fix the kitchen sink");
        androidx.recyclerview.widget.RecyclerView offers = (androidx.recyclerview.widget.RecyclerView) view(R.id.recyclerview_offers);
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_profile_pic_view).performClick();
        run(3);
        click(R.id.btnInviteActivityProfile);
        run(2);
        // the open task the tasker has not offered on is offered first
        assertTrue(texts().toString(), texts().contains("Assemble two bookshelves"));
        click(R.id.btnOkPopupDialogInvitationToTask);
        run(2);
        JsonArray invitations = backendstub.TaskRoutes.invitationsOf(taskerId);
        assertEquals(1, invitations.size());
        assertTrue(texts().contains(t().getTaskWasSuccess_mobile()));
    }

    @Test
    public void c12AddToCalendarAndPrintTheInvoice() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        ok(call(tasker, "POST", "task/request_payment", form("task", "" + id)));
        ok(call(poster, "POST", "task/release_payment", form("task", "" + id, "tip", "0.0")));
        openMyTask("Fix the kitchen sink");
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.add_to_calendar_popup);
        android.content.Intent calendar = shadowOf(top()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Fix the kitchen sink", calendar.getStringExtra(android.provider.CalendarContract.Events.TITLE));

        click(R.id.img_show_popup_details_task_activity);
        click(R.id.print);
        run(2);
        android.app.DownloadManager manager = (android.app.DownloadManager) AppDriver.app().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        String pdf = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1)).body();
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Fix the kitchen sink"));
    }

    @Test
    public void c14FollowTheDeliveryAndItsDriver() throws Exception {
        charge(poster, 300);
        int id = deliveryAssigned("Bring groceries from the market", "50");
        openMyTask("Bring groceries from the market");
        click(R.id.ivInfoDriver);
        run(1);
        assertEquals("Omar Nasser", ((TextView) view(R.id.tvNamePopupDialog)).getText().toString());
        click(R.id.btnClosePopupDialog);
        run(1);
        click(R.id.ivTraceLocation);
        run(2);
        assertEquals(com.quatano.matloob.ui.task.MapActivity.class, top().getClass());
        assertTrue(texts().toString(), texts().contains("Omar Nasser"));
        // the tasker's phone writes its position where the map reads it
        com.google.firebase.database.DatabaseReference position = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReferenceFromUrl("https://app-db.example/").child("Tasks").child("" + id);
        position.child("lat").setValue(24.7000);
        position.child("lng").setValue(46.6800);
        run(1);
        assertEquals(new com.google.android.gms.maps.model.LatLng(24.7, 46.68),
                ((com.quatano.matloob.ui.task.MapActivity) top()).getDelvMarker().getPosition());
        assertEquals("1.22 " + t().getKm(), ((TextView) view(R.id.distance1)).getText().toString());
        assertEquals("1.58 " + t().getKm(), ((TextView) view(R.id.distance2)).getText().toString());
        click(R.id.chat_btn);
        run(3);
        assertEquals(com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity.class, top().getClass());
    }


    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void acceptingAWalletTaskNeedsTheOfferInTheWallet() throws Exception {
        charge(poster, 50);
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer);
        run(2);
        shownView(R.id.btnAcceptOfferFragmentOfferChat).performClick();
        run(3);
        assertTrue(texts().toString(), texts().contains(
                "Your wallet balance is not enough to accept this offer. Add credit to your wallet first."));
        assertEquals(1, task(poster, id).get("status").getAsInt());
        assertEquals(0, locked(poster), 0);
    }

    @Test
    public void aTipOverHalfThePriceIsRefused() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        ok(call(tasker, "POST", "task/request_payment", form("task", "" + id)));
        openMyTask("Fix the kitchen sink");
        type(R.id.extra_money, "50");
        click(R.id.btn_make_an_offer);
        run(3);
        assertTrue(texts().contains(t().getWrongTipAmount()));
        assertEquals(3, task(poster, id).get("status").getAsInt());
        assertEquals(0, balance(tasker), 0);
        assertEquals(90, locked(poster), 0);
    }

    // ------------------------------------------------------------------ helpers

    private TranslationModel t() {
        return PreferencesUtility.getInstance().getTranslationModel();
    }

    /** A tasker (user type 2). */
    private String account(String email, String first, String last) throws Exception {
        return account(email, first, last, "2");
    }

    /** A verified user with a name, made through the backend stand-in as the sign-up screens do; its token. */
    private String account(String email, String first, String last, String userType) throws Exception {
        call(null, "POST", "register", form("email", email, "password", "secret1", "country", "sa", "user_type", userType));
        JsonObject verified = call(null, "POST", "register/verify",
                form("email", email, "code", backendstub.BackendServer.lastCodeFor(email)));
        String token = verified.getAsJsonObject("data").getAsJsonObject("meta_data").get("token").getAsString();
        lastUserId = verified.getAsJsonObject("data").getAsJsonObject("user").get("id").getAsInt();
        call(token, "POST", "user/update", form("first_name", first, "last_name", last));
        return token;
    }

    /** A poster signed in the way SignInFragment stores a login: token, user, country. */
    private String signIn(String email) throws Exception {
        account(email, "Sara", "Ali", "3");
        JsonObject login = call(null, "POST", "login", form("email", email, "password", "secret1")).getAsJsonObject("data");
        String token = login.getAsJsonObject("meta_data").get("token").getAsString();
        UserInformation user = new Gson().fromJson(login.get("user"), UserInformation.class);
        // the countries the start screen stored when the country was picked
        PreferencesUtility.getInstance().setCountries(
                call(null, "GET", "app_config/supported_countries", null).get("data").toString());
        // the tips the sign-in screen stores with the country's settings
        PreferencesUtility.getInstance().setTipsValues(call(null, "GET", "app_config/country/sa", null).getAsJsonObject("data")
                .getAsJsonObject("general_config").get("task_complete_tips").toString());
        PreferencesUtility.getInstance().setTokenAuthorization(token);
        PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(user));
        AppConfigUtility.getInstance().setCurrentCountryAfterLogin(user.getCountry().getIdentifier());
        PreferencesUtility.getInstance().saveCountryModel(ParseUtility.getInstance().convertCountryModelToJson(user.getCountry()));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return token;
    }

    /** From the app's start: splash, then the main screen. */
    private void openMain() {
        driver.launch().run(5);
        assertEquals(MainActivity.class, driver.activity().getClass());
        stack.add(driver.activity());
    }

    private android.app.Activity top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * Lets the app run for about seconds: the activity in front starts others, which come in front;
     * one that finishes goes, and the one below gets its result, as the system hands it on.
     */
    private void run(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            android.app.Activity top = top();
            android.content.Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(AppDriver.app().getPackageName())) {
                try {
                    stack.add(org.robolectric.Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(android.app.Activity.class), next).setup().get());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (top.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1);
                try {
                    shadowOf(top()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: nothing to hand on
                }
            }
        }
    }

    /** The texts of the visible text views of the activity in front and of its shown dialogs. */
    private List<String> texts() {
        List<String> out = new java.util.ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        for (android.app.Dialog d : dialogs()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private List<android.app.Dialog> dialogs() {
        List<android.app.Dialog> out = new java.util.ArrayList<>();
        if (top() instanceof FragmentActivity)
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments())
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing())
                    out.add(((androidx.fragment.app.DialogFragment) f).getDialog());
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && !out.contains(d)) out.add(d);
        return out;
    }


    /** A task saved as a draft by the user of token, remote, in the cleaning category; its id. */
    private int draft(String token, String title) throws Exception {
        JsonObject task = call(token, "POST", "task/add", form("title", title, "description",
                "Everything needed is at the place, details on request", "category", "1", "is_online_work", "1"));
        return task.getAsJsonObject("data").get("id").getAsInt();
    }

    /** A task posted through the wizard's three steps by the user of token; its id. */
    private int published(String token, String title, int paymentType, String price) throws Exception {
        int id = draft(token, title);
        call(token, "POST", "task/update", form("task_id", "" + id, "date", "2031-01-15", "duration", "0"));
        call(token, "POST", "task/update", form("task_id", "" + id, "payment_type", "" + paymentType, "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", price, "publish", "1"));
        return id;
    }



    /** A delivery task (pick-up and drop-off in Riyadh) paid from the wallet, its offer of price accepted and started; its id. */
    private int deliveryAssigned(String title, String price) throws Exception {
        int id = ok(call(poster, "POST", "task/add", form("title", title, "description",
                "A list of twenty items, the shop is next to the mosque", "category", "2",
                "address[place]", "Olaya market", "address[latitude]", "24.6900", "address[longitude]", "46.6850", "address[hideAddress]", "0",
                "delivery_address[place]", "King Fahd road 12", "delivery_address[latitude]", "24.7136",
                "delivery_address[longitude]", "46.6753", "delivery_address[hideAddress]", "0"))).get("id").getAsInt();
        call(poster, "POST", "task/update", form("task_id", "" + id, "date", "2031-01-15", "duration", "60"));
        ok(call(poster, "POST", "task/update", form("task_id", "" + id, "payment_type", "2", "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", price, "publish", "1")));
        int offerId = offer(tasker, id, price);
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offerId)));
        ok(call(tasker, "POST", "task/start-delivery", form("id", "" + id)));
        return id;
    }

    /** An invoice the tasker sends with a picture (multipart, as the send-invoice screen does). */
    private void invoice(String token, int taskId, String price) throws Exception {
        String boundary = "b" + System.nanoTime();
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"task\"\r\n\r\n" + taskId + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"files[]\"; filename=\"receipt.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\nJPEG\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"price\"\r\n\r\n" + price + "\r\n"
                + "--" + boundary + "--\r\n";
        HttpRequest request = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + "task/offer/send-invoice"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        ok(JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject());
    }

    /** A wallet task of the poster that the tasker's offer of price was accepted for; its id. */
    private int assigned(String title, String price) throws Exception {
        int id = published(poster, title, 2, price);
        int offerId = offer(tasker, id, price);
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offerId)));
        return id;
    }

    private int offer(String token, int taskId, String price) throws Exception {
        return ok(call(token, "POST", "task/offer/add", form("task_id", "" + taskId,
                "text", "I can do it this week with my own tools", "price", price))).get("id").getAsInt();
    }

    /** An earlier wallet charge by card that the gateway reported paid (as the app reports it). */
    private void charge(String token, int amount) throws Exception {
        JsonObject checkout = ok(call(token, "POST", "payments/checkout", form("amount", "" + amount, "payment_method", "VISA")));
        ok(call(token, "POST", "payments/hyperpay/callback", form("checkout_id", checkout.get("checkoutId").getAsString())));
    }

    private JsonObject task(String token, int id) throws Exception {
        return ok(call(token, "GET", "task/details?task_id=" + id + "&show_all=true", null));
    }

    private double balance(String token) throws Exception {
        return ok(call(token, "GET", "user/balance", null)).get("balance").getAsDouble();
    }

    private double locked(String token) throws Exception {
        return ok(call(token, "GET", "user/balance", null)).get("locked").getAsDouble();
    }

    private static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data");
    }

    /** From the app's start: the main screen's My Tasks tab. */
    private void openMyTasks() {
        openMain();
        PreferencesUtility.getInstance().setShowMyTasksPrompt(AppDriver.app(), true);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(1).select();
        run(3);
    }

    /** From the app's start: My Tasks, then the task with this title. */
    private void openMyTask(String title) {
        openMyTasks();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(R.id.recyclerview_my_task_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new java.util.ArrayList<>();
            collect(item, texts);
            if (texts.contains(title)) {
                item.performClick();
                run(4);
                return;
            }
        }
        throw new AssertionError("no task " + title + " in My tasks");
    }

    /** The first text of each row of a list, scrolling through it. */
    private List<String> listedTitles(int recyclerId) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(recyclerId);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            List<String> texts = new java.util.ArrayList<>();
            collect(list.findViewHolderForAdapterPosition(i).itemView, texts);
            texts.removeIf(String::isEmpty);
            out.add(texts.get(0));
        }
        return out;
    }

    private void clickItem(int recyclerId, int position) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(recyclerId);
        list.scrollToPosition(position);
        run(1);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    /** The view with this id that is on the screen (a pager keeps its other pages' views off it). */
    private View shownView(int id) {
        List<View> found = new java.util.ArrayList<>();
        find(top().getWindow().getDecorView(), id, found);
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        throw new AssertionError("no shown view " + id + " among " + found.size());
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    private JsonArray tasksOf(String token) throws Exception {
        return call(token, "POST", "user/tasks", form("page", "1")).getAsJsonObject("data").getAsJsonArray("tasks");
    }

    /** The view with this id in the activity in front, else in a shown dialog. */
    private View view(int id) {
        View v = top().findViewById(id);
        if (v == null)
            for (android.app.Dialog d : dialogs()) {
                v = d.getWindow().getDecorView().findViewById(id);
                if (v != null) break;
            }
        assertNotNull("view " + AppDriver.app().getResources().getResourceEntryName(id), v);
        return v;
    }

    private void click(int id) {
        View v = view(id);
        String name = AppDriver.app().getResources().getResourceEntryName(id);
        assertTrue("view " + name + " shown", v.isShown());
        assertTrue("view " + name + " clicked", v.performClick());
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Closes the shown message dialogs, as a tap on their button does. */
    private void dismissDialogs() {
        for (android.app.Dialog d : dialogs()) d.dismiss();
        run(1);
    }

    private static String form(String... nameValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** A request to the backend stand-in as the user of token (form body), answering its envelope. */
    private static JsonObject call(String token, String method, String path, String formBody) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + path));
        if (token != null) b.header("Authorization", "Bearer " + token);
        b.header("country", "sa");
        if (formBody != null) b.header("Content-Type", "application/x-www-form-urlencoded");
        b.method(method, formBody == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(formBody));
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
