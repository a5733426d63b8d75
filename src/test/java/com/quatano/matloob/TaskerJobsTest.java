package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.dashboard.DashboardActivity;
import com.quatano.matloob.ui.home.AddTaskAlertActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;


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

/** Jobs D1–D8 (tasks as a tasker) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskerJobsTest {

    private AppDriver driver;
    /** The signed-in tasker's token, and a poster's, both made through the backend stand-in. */
    private String tasker, poster;
    private int taskerId, lastUserId;
    /** The app's activities, oldest first; the last is in front. */
    private final List<android.app.Activity> stack = new java.util.ArrayList<>();
    /** The controllers of the activities this test started, to pause and resume them as the system does. */
    private final java.util.Map<android.app.Activity, org.robolectric.android.controller.ActivityController<?>> controllers =
            new java.util.HashMap<>();

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        backendstub.BackendServer.reset();
        tasker = signIn("tasker@example.com");
        taskerId = lastUserId;
        poster = account("poster@example.com", "Sara", "Ali", "3");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void d1BrowseJobsPostedByOthers() throws Exception {
        published(poster, "Fix the kitchen sink", 2, "90");
        published(poster, "Assemble two bookshelves", 2, "120");
        int drafted = draft(poster, "Paint the garden fence");
        openJobs();
        List<String> titles = listedTexts(R.id.recyclerview_all_task_list);
        assertTrue(titles.toString(), titles.contains("Fix the kitchen sink"));
        assertTrue(titles.toString(), titles.contains("Assemble two bookshelves"));
        assertFalse(titles.toString(), titles.contains("Paint the garden fence"));
        assertEquals(0, backendstub.TaskRoutes.status(drafted));
    }

    @Test
    public void d2FilterAndSearchTheJobs() throws Exception {
        published(poster, "Fix the kitchen sink", 2, "90");
        published(poster, "Fix the bathroom sink", 2, "70");
        published(poster, "Assemble two bookshelves", 2, "120");
        openJobs();
        click(R.id.simple_btn3_end_toolbar); // filter
        run(2);
        click(R.id.btn_filter_remotely);
        type(R.id.edit_keywords, "sink");
        click(R.id.btn_applay);
        run(4);
        List<String> titles = listedTexts(R.id.recyclerview_all_task_list);
        assertTrue(titles.toString(), titles.containsAll(List.of("Fix the kitchen sink", "Fix the bathroom sink")));
        assertFalse(titles.toString(), titles.contains("Assemble two bookshelves"));
        // the map's search narrows the filtered jobs by title
        click(R.id.simple_btn2_end_toolbar); // map
        run(2);
        click(R.id.btn_search_tasks);
        run(1);
        type(R.id.edit_search_filter_task_list, "kitchen");
        ((EditText) view(R.id.edit_search_filter_task_list)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        click(R.id.btn_list_tasks);
        run(4);
        titles = listedTexts(R.id.recyclerview_all_task_list);
        assertTrue(titles.toString(), titles.contains("Fix the kitchen sink"));
        assertFalse(titles.toString(), titles.contains("Fix the bathroom sink"));
    }

    @Test
    public void d3MakeAnOffer() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        openJobs();
        clickRowWith(R.id.recyclerview_all_task_list, "Fix the kitchen sink");
        run(4);
        assertEquals(DetailsTasksActivity.class, top().getClass());
        click(R.id.btn_make_an_offer);
        run(2);
        type(R.id.edit_price, "80");
        type(R.id.edit_desc_offer, "Soon");
        click(R.id.btn_send_offer);
        run(2);
        // a description under ten characters is refused before anything is sent
        assertEquals(t().getInsertValidDetailsOffer(), ((EditText) view(R.id.edit_desc_offer)).getError().toString());
        assertEquals(0, task(poster, id).getAsJsonArray("offers").size());

        type(R.id.edit_desc_offer, "I can do it this week with my own tools");
        click(R.id.btn_send_offer);
        run(4);
        JsonArray offers = task(poster, id).getAsJsonArray("offers");
        assertEquals(1, offers.size());
        JsonObject offer = offers.get(0).getAsJsonObject();
        assertEquals(taskerId, offer.getAsJsonObject("user").get("id").getAsInt());
        assertEquals(80, offer.get("price").getAsInt());
    }

    @Test
    public void d3AFirstDeliveryOfferIsSentOnceLocationIsGranted() throws Exception {
        int id = delivery("Bring groceries from the market", "50");
        openJobs();
        clickRowWith(R.id.recyclerview_all_task_list, "Bring groceries from the market");
        run(4);
        click(R.id.btn_make_an_offer);
        run(2);
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        type(R.id.edit_price, "45");
        type(R.id.edit_desc_offer, "I pass by that market every evening");
        click(R.id.btn_send_offer);
        run(2);
        assertEquals(0, task(poster, id).getAsJsonArray("offers").size());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // the user allows it: the system answers the activity that asked
        shadowOf(AppDriver.app()).grantPermissions(asked.requestedPermissions);
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        run(4);
        JsonArray offers = task(poster, id).getAsJsonArray("offers");
        assertEquals(1, offers.size());
        assertEquals(45, offers.get(0).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void d4AskForANewPriceOfMyOffer() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        openMyJob("Fix the kitchen sink");
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.update_offer_price_popup);
        run(1);
        // an empty price sends nothing
        click(R.id.btn_add_message);
        run(2);
        assertNull(task(poster, id).get("update_price_request"));

        type(R.id.edit_txt_new_price, "110");
        click(R.id.btn_add_message);
        run(3);
        assertEquals(110, task(poster, id).getAsJsonObject("update_price_request").get("new_price").getAsInt());
        assertTrue(texts().toString(), texts().contains("Your request has been sent to the task's owner."));
    }

    @Test
    public void d5StartADeliveryAndShareThePosition() throws Exception {
        charge(poster, 100);
        int id = delivery("Bring groceries from the market", "50");
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offer(tasker, id, "50"))));
        openMyJob("Bring groceries from the market");
        click(R.id.btn_make_an_offer); // "start"
        run(3);
        assertFalse(task(tasker, id).get("started_at").isJsonNull());
        android.content.Intent service = shadowOf(AppDriver.app()).getNextStartedService();
        assertEquals(com.quatano.matloob.ui.LocationService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void d6SendInvoicesAndRequestPayment() throws Exception {
        charge(poster, 300);
        int id = delivery("Bring groceries from the market", "50");
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offer(tasker, id, "50"))));
        ok(call(tasker, "POST", "task/start-delivery", form("id", "" + id)));
        openMyJob("Bring groceries from the market");
        sendInvoice("40");
        sendInvoice("25");
        androidx.recyclerview.widget.RecyclerView invoices = (androidx.recyclerview.widget.RecyclerView) view(R.id.list_invoice_pictures_recycler);
        assertEquals(2, invoices.getAdapter().getItemCount());
        invoices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        run(3);
        // the invoice left waits for the poster's confirmation
        JsonArray sent = task(poster, id).getAsJsonArray("invoices");
        assertEquals(1, sent.size());
        assertEquals(40, sent.get(0).getAsJsonObject().get("price").getAsDouble(), 0);
        assertEquals(0, sent.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, invoices.getAdapter().getItemCount());

        ok(call(poster, "POST", "task/pay-invoice/wallet", form("task", "" + id)));
        top().onBackPressed();
        run(2);
        clickRowWith(R.id.recyclerview_my_task_list, "Bring groceries from the market");
        run(4);
        click(R.id.btn_make_an_offer); // request payment
        run(3);
        assertEquals(3, task(poster, id).get("status").getAsInt());
        assertTrue(texts().toString(), texts().contains(t().getWaitingPayment()));
    }

    @Test
    public void d7AddATaskAlert() throws Exception {
        openMoreTab();
        click(R.id.tvTaskAlertFragmentMore);
        run(3);
        assertEquals("MoreActivity", top().getClass().getSimpleName());
        ((android.widget.Switch) view(R.id.alert_switch)).setChecked(true);
        run(2);
        click(R.id.additional_alert_btn);
        run(2);
        assertEquals(AddTaskAlertActivity.class, top().getClass());
        click(R.id.btn_remote);
        click(R.id.btn_save);
        run(2);
        // an empty keyword is refused before anything is sent
        assertNotNull(((EditText) view(R.id.keyword_edit)).getError());
        assertEquals(0, alerts().size());

        type(R.id.keyword_edit, "plumbing");
        click(R.id.btn_save);
        run(4);
        JsonArray saved = alerts();
        assertEquals(1, saved.size());
        assertEquals("plumbing", saved.get(0).getAsJsonObject().get("keyword").getAsString());
        assertEquals("MoreActivity", top().getClass().getSimpleName());
        assertTrue(texts().toString(), texts().contains("plumbing"));
    }

    @Test
    public void d8ControlBoardCountsMyTasks() throws Exception {
        charge(poster, 300);
        assigned("Fix the kitchen sink", "90");
        assigned("Assemble two bookshelves", "120");
        openMoreTab();
        click(R.id.tvControlBoardFragmentMore);
        run(4);
        assertEquals(DashboardActivity.class, top().getClass());
        click(R.id.btn_tasker);
        run(3);
        assertEquals(texts().toString(), "2/2", ((TextView) view(R.id.num_tasks_assigned)).getText().toString().trim());
    }

    // ------------------------------------------------------------------ helpers

    private JsonArray alerts() throws Exception {
        return call(tasker, "GET", "user/task-alerts", null).getAsJsonArray("data");
    }

    /** From the app's start: a task the tasker was assigned, opened from the My Tasks tab. */
    private void openMyJob(String title) {
        openMain();
        PreferencesUtility.getInstance().setShowMyTasksPrompt(AppDriver.app(), true);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(1).select();
        run(3);
        clickRowWith(R.id.recyclerview_my_task_list, title);
        run(4);
        assertEquals(DetailsTasksActivity.class, top().getClass());
    }

    /** Sends an invoice of price with a picture picked for it, through the send-invoice screen. */
    private void sendInvoice(String price) throws Exception {
        click(R.id.btn_send_validate_invoice);
        run(2);
        ((androidx.recyclerview.widget.RecyclerView) view(R.id.files_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(top()).getNextStartedActivityForResult();
        shadowOf(top()).getNextStartedActivity(); // the picker is answered here, not opened
        java.io.File file = new java.io.File(AppDriver.app().getCacheDir(), "receipt" + price + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(top()).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        type(R.id.invoice_price_edit, price);
        click(R.id.btn_send_invoice);
        run(4);
    }

    /** From the app's start: the main screen's Jobs tab. */
    private void openJobs() {
        openMain();
        PreferencesUtility.getInstance().setShowJobsPrompt(AppDriver.app(), true);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(3).select();
        run(4);
    }

    private void openMoreTab() {
        openMain();
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(4).select();
        run(2);
    }

    /** All texts of the rows of a list, scrolling through it. */
    private List<String> listedTexts(int recyclerId) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(recyclerId);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            collect(list.findViewHolderForAdapterPosition(i).itemView, out);
        }
        return out;
    }

    private void clickRowWith(int recyclerId, String text) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(recyclerId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new java.util.ArrayList<>();
            collect(item, texts);
            if (texts.contains(text)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private TranslationModel t() {
        return PreferencesUtility.getInstance().getTranslationModel();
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

    /** A tasker signed in the way SignInFragment stores a login: token, user, country. */
    private String signIn(String email) throws Exception {
        account(email, "Omar", "Nasser", "2");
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
                    org.robolectric.android.controller.ActivityController<?> below = controllers.get(top);
                    if (below != null) below.pause().stop();
                    org.robolectric.android.controller.ActivityController<? extends android.app.Activity> started =
                            org.robolectric.Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                                    .asSubclass(android.app.Activity.class), next).setup();
                    controllers.put(started.get(), started);
                    stack.add(started.get());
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
                // the one below comes back to the front, as the system brings it back
                org.robolectric.android.controller.ActivityController<?> back = controllers.get(top());
                if (back != null) back.restart().start().resume();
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





    /** A delivery task (pick-up and drop-off in Riyadh) the poster published, paid from the wallet; its id. */
    private int delivery(String title, String price) throws Exception {
        int id = ok(call(poster, "POST", "task/add", form("title", title, "description",
                "A list of twenty items, the shop is next to the mosque", "category", "2",
                "address[place]", "Olaya market", "address[latitude]", "24.6900", "address[longitude]", "46.6850", "address[hideAddress]", "0",
                "delivery_address[place]", "King Fahd road 12", "delivery_address[latitude]", "24.7136",
                "delivery_address[longitude]", "46.6753", "delivery_address[hideAddress]", "0"))).get("id").getAsInt();
        call(poster, "POST", "task/update", form("task_id", "" + id, "date", "2031-01-15", "duration", "60"));
        ok(call(poster, "POST", "task/update", form("task_id", "" + id, "payment_type", "2", "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", price, "publish", "1")));
        return id;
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



    private static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data");
    }







    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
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
