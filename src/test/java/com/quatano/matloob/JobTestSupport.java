package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.utils.utilities.AppConfigUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the job tests share: the backend stand-in's requests, accounts and sign-in made through it, and the
 * driving of the app's screens (an activity stack that follows the activities the app starts).
 */
public abstract class JobTestSupport {

    protected AppDriver driver;
    /** The signed-in user's token and id (set by signIn). */
    protected String token;
    protected int userId;
    /** The id of the user the last account (or sign-in) made. */
    protected int lastUserId;
    /** A poster's and a tasker's tokens, for the tests of tasks between them. */
    protected String poster, tasker;
    /** token -> user id of the accounts made and signed in */
    private final Map<String, Integer> ids = new HashMap<>();
    /** The "country" header the requests carry; none when null. */
    protected String countryHeader;
    /** Whether every request's envelope must say 200. */
    protected boolean strict;
    /** The app's activities, oldest first; the last is in front (empty: the driver's activity is in front). */
    protected final List<Activity> stack = new ArrayList<>();
    /** The intent each activity of the stack was started with (a screen may replace its own later). */
    private final List<Intent> started = new ArrayList<>();
    /** The controllers of the activities the stack started, to pause and resume them as the system does. */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void startDriver() {
        driver = new AppDriver();
        backendstub.BackendServer.reset();
    }

    // ------------------------------------------------------------------ the backend

    protected static String form(String... nameValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** The data of an envelope that must say 200. */
    protected static JsonObject ok(JsonObject envelope) {
        assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
        return envelope.getAsJsonObject("data");
    }

    /** A request to the backend stand-in as the user of token (form body), answering its envelope. */
    protected JsonObject call(String token, String method, String path, String formBody) throws Exception {
        return call(token, method, path, formBody, "application/x-www-form-urlencoded");
    }

    protected JsonObject call(String token, String method, String path, String body, String type) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + path));
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (countryHeader != null) b.header("country", countryHeader);
        if (body != null) b.header("Content-Type", type);
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return envelope(b);
    }

    /** A multipart POST as the user of token: name/value pairs, a value "@name" being a picture file of that name. */
    protected JsonObject multipart(String token, String path, String... nameValues) throws Exception {
        String boundary = "JobTestSupport" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < nameValues.length; i += 2) {
            String value = nameValues[i + 1];
            boolean file = value.startsWith("@");
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + nameValues[i] + "\""
                    + (file ? "; filename=\"" + value.substring(1) + "\"\r\nContent-Type: image/png" : "") + "\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            if (file) body.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            else body.write(value.getBytes(StandardCharsets.UTF_8));
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + path))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()));
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (countryHeader != null) b.header("country", countryHeader);
        return envelope(b);
    }

    private JsonObject envelope(HttpRequest.Builder request) throws Exception {
        String reply = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        JsonObject envelope = JsonParser.parseString(reply).getAsJsonObject();
        if (strict) assertEquals(reply, 200, envelope.get("code").getAsInt());
        return envelope;
    }

    // ------------------------------------------------------------------ the data

    protected TranslationModel t() {
        return PreferencesUtility.getInstance().getTranslationModel();
    }

    /**
     * A verified user with a name and a type (1 both, 2 tasker, 3 poster), made through the backend stand-in as
     * the sign-up screens do, with more register fields if given; its token (lastUserId: its id).
     */
    protected String account(String email, String first, String last, String type, String country, String... more)
            throws Exception {
        List<String> fields = new ArrayList<>(List.of("email", email, "password", "secret1", "country", country, "user_type", type));
        fields.addAll(List.of(more));
        call(null, "POST", "register", form(fields.toArray(new String[0])));
        JsonObject verified = call(null, "POST", "register/verify",
                form("email", email, "code", backendstub.BackendServer.lastCodeFor(email)));
        String t = verified.getAsJsonObject("data").getAsJsonObject("meta_data").get("token").getAsString();
        lastUserId = verified.getAsJsonObject("data").getAsJsonObject("user").get("id").getAsInt();
        ids.put(t, lastUserId);
        call(t, "POST", "user/update", form("first_name", first, "last_name", last));
        return t;
    }

    protected String account(String email, String first, String last, String type) throws Exception {
        return account(email, first, last, type, "sa");
    }

    /** A user made as account does and signed in the way SignInFragment stores a login; its token. */
    protected String signIn(String email, String first, String last, String type, String country) throws Exception {
        account(email, first, last, type, country);
        return logIn(email);
    }

    /**
     * Signs in as an existing user the way SignInFragment stores a login: token, user, country (with the countries
     * the start screen stored when the country was picked, and the tips stored with the country's settings); the
     * person using the app accepts the location permission. Sets token and userId; the token.
     */
    protected String logIn(String email) throws Exception {
        PreferencesUtility.getInstance().setCountries(
                call(null, "GET", "app_config/supported_countries", null).get("data").toString());
        JsonObject login = call(null, "POST", "login", form("email", email, "password", "secret1")).getAsJsonObject("data");
        token = login.getAsJsonObject("meta_data").get("token").getAsString();
        UserInformation user = new Gson().fromJson(login.get("user"), UserInformation.class);
        userId = user.getId();
        ids.put(token, userId);
        String country = user.getCountry().getIdentifier();
        PreferencesUtility.getInstance().setTipsValues(call(null, "GET", "app_config/country/" + country, null)
                .getAsJsonObject("data").getAsJsonObject("general_config").get("task_complete_tips").toString());
        PreferencesUtility.getInstance().setTokenAuthorization(token);
        PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(user));
        AppConfigUtility.getInstance().setCurrentCountryAfterLogin(country);
        PreferencesUtility.getInstance().saveCountryModel(ParseUtility.getInstance().convertCountryModelToJson(user.getCountry()));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return token;
    }

    /** The id of the user of token. */
    protected int idOf(String token) {
        return ids.get(token);
    }

    /** The package as a device holds it: signed (SignActivity logs its key hash). */
    protected static void signedPackage() {
        shadowOf(AppDriver.app().getPackageManager()).getInternalMutablePackageInfo(AppDriver.app().getPackageName())
                .signatures = new Signature[]{new Signature("3082")};
    }

    /** A task saved as a draft by the user of token, remote, in the category; its id. */
    protected int draft(String token, String title, String category) throws Exception {
        JsonObject task = call(token, "POST", "task/add", form("title", title, "description",
                "Everything needed is at the place, details on request", "category", category, "is_online_work", "1"));
        return task.getAsJsonObject("data").get("id").getAsInt();
    }

    protected int draft(String token, String title) throws Exception {
        return draft(token, title, "1");
    }

    /** A task posted through the wizard's three steps by the user of token; its id. */
    protected int published(String token, String title, String category, int paymentType, String price) throws Exception {
        int id = draft(token, title, category);
        call(token, "POST", "task/update", form("task_id", "" + id, "date", "2031-01-15", "duration", "0"));
        call(token, "POST", "task/update", form("task_id", "" + id, "payment_type", "" + paymentType, "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", price, "publish", "1"));
        return id;
    }

    /** A remote task posted by the user of token, paid from the wallet; its id. */
    protected int published(String token, String title, String category, String price) throws Exception {
        return published(token, title, category, 2, price);
    }

    /** A remote cleaning task posted by the user of token; its id. */
    protected int published(String token, String title, int paymentType, String price) throws Exception {
        return published(token, title, "1", paymentType, price);
    }

    /** A task posted by the user of token (remote, cleaning, paid from the wallet, 100); its id. */
    protected int published(String token, String title) throws Exception {
        return published(token, title, "1", 2, "100");
    }

    protected int offer(String token, int taskId, String price) throws Exception {
        return ok(call(token, "POST", "task/offer/add", form("task_id", "" + taskId,
                "text", "I can do it this week with my own tools", "price", price))).get("id").getAsInt();
    }

    /** A wallet task of the poster that the tasker's offer of price was accepted for; its id. */
    protected int assigned(String title, String price) throws Exception {
        int id = published(poster, title, 2, price);
        int offerId = offer(tasker, id, price);
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offerId)));
        return id;
    }

    /** A delivery task (pick-up and drop-off in Riyadh) the poster published, paid from the wallet; its id. */
    protected int delivery(String title, String price) throws Exception {
        return delivery(title, price, 2);
    }

    protected int delivery(String title, String price, int paymentType) throws Exception {
        int id = ok(call(poster, "POST", "task/add", form("title", title, "description",
                "A list of twenty items, the shop is next to the mosque", "category", "2",
                "address[place]", "Olaya market", "address[latitude]", "24.6900", "address[longitude]", "46.6850", "address[hideAddress]", "0",
                "delivery_address[place]", "King Fahd road 12", "delivery_address[latitude]", "24.7136",
                "delivery_address[longitude]", "46.6753", "delivery_address[hideAddress]", "0"))).get("id").getAsInt();
        call(poster, "POST", "task/update", form("task_id", "" + id, "date", "2031-01-15", "duration", "60"));
        ok(call(poster, "POST", "task/update", form("task_id", "" + id, "payment_type", "" + paymentType, "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", price, "publish", "1")));
        return id;
    }

    /** An earlier wallet charge by card that the gateway reported paid (as the app reports it). */
    protected void charge(String token, int amount) throws Exception {
        JsonObject checkout = ok(call(token, "POST", "payments/checkout", form("amount", "" + amount, "payment_method", "VISA")));
        ok(call(token, "POST", "payments/hyperpay/callback", form("checkout_id", checkout.get("checkoutId").getAsString())));
    }

    protected JsonObject task(String token, int id) throws Exception {
        return ok(call(token, "GET", "task/details?task_id=" + id + "&show_all=true", null));
    }

    protected JsonArray tasksOf(String token) throws Exception {
        return call(token, "POST", "user/tasks", form("page", "1")).getAsJsonObject("data").getAsJsonArray("tasks");
    }

    /** The user of token follows the user id, as the follow buttons do. */
    protected void follow(String token, int id) throws Exception {
        ok(call(token, "POST", "users/" + id + "/followers", "{\"follow\":\"1\"}", "application/json"));
    }

    /** A picture uploaded by the user of token, as the image pickers upload them; its attachment id. */
    protected String upload(String token, String collection) throws Exception {
        return ok(multipart(token, "attachments", "collection", collection, "file", "@cover.png"))
                .getAsJsonObject("image").get("id").getAsString();
    }

    /** An active remote service of the user of token with one picture and a basic package; its id. */
    protected int service(String token, String title, String category, String price) throws Exception {
        return ok(call(token, "POST", "user/services", form("title", title, "description", "Made with care and on time",
                "category", category, "accepted_payment_type", "0", "images[]", upload(token, "services"), "remote", "1",
                "packages[0][title]", "basic", "packages[0][description]", "The basic package", "packages[0][duration]", "2",
                "packages[0][price]", price))).getAsJsonObject("service").get("id").getAsInt();
    }

    // ------------------------------------------------------------------ the way there

    /** From the app's start: splash, then the main screen. */
    protected void openMain() {
        driver.launch().run(5);
        assertEquals(MainActivity.class, driver.activity().getClass());
        push(driver.activity());
    }

    /** From the app's start: the main screen's More tab. */
    protected void openMoreTab() {
        openMain();
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(4).select();
        run(2);
    }

    /** From the app's start: the main screen's My Tasks tab. */
    protected void openMyTasks() {
        openMain();
        PreferencesUtility.getInstance().setShowMyTasksPrompt(AppDriver.app(), true);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(1).select();
        run(3);
    }

    /** From the app's start: My Tasks, then the task with this title. */
    protected void openMyTask(String title) {
        openMyTasks();
        clickRowWith(R.id.recyclerview_my_task_list, title);
        run(4);
    }

    // ------------------------------------------------------------------ the activities

    /** Puts an activity on screen in front of the stack (as started with its own intent). */
    protected void push(Activity activity) {
        stack.add(activity);
        started.add(activity.getIntent());
    }

    protected Activity top() {
        return stack.isEmpty() ? driver.activity() : stack.get(stack.size() - 1);
    }

    /** Starts an activity of the app in front, as the system does for an intent; the one below is paused. */
    protected void open(Intent intent) {
        try {
            ActivityController<?> below = stack.isEmpty() ? null : controllers.get(top());
            if (below != null) below.pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            controllers.put(controller.get(), controller);
            stack.add(controller.get());
            started.add(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As open, then lets the app run two seconds. */
    protected void start(Intent intent) {
        open(intent);
        run(2);
    }

    /**
     * Lets the app run for about seconds: the activity in front starts others, which come in front;
     * one that finishes goes, and the one below comes back and gets its result, as the system hands it on.
     * Without a stack, the driver follows the activities.
     */
    protected void run(int seconds) {
        if (stack.isEmpty()) {
            driver.run(seconds);
            return;
        }
        for (int i = 0; i < seconds * 10; i++) {
            AppDriver.tick();
            Activity top = top();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(AppDriver.app().getPackageName())) {
                open(next);
            } else if (top.isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1);
                Intent startedWith = started.remove(started.size() - 1);
                // as a device does: the caller restarts (and starts), gets the result, then resumes
                ActivityController<?> back = controllers.get(top());
                if (back != null) back.restart();
                try {
                    shadowOf(top()).receiveResult(startedWith, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (NullPointerException e) {
                    // started with startActivity: nothing to hand on
                    if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) throw e;
                }
                if (back != null) back.resume();
            }
        }
    }

    /** Scrolls the list to its end while the backend is down, then, with it back, to its top and end again. */
    protected void scrollToTheEndAfterAFailedNextPage(int listId) {
        RecyclerView list = view(listId);
        int port = java.net.URI.create(backendstub.BackendServer.url()).getPort();
        backendstub.BackendServer.stop();
        try {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            run(2);
        } finally {
            backendstub.BackendServer.start(port);
        }
        list.scrollToPosition(0);
        run(1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        run(3);
    }

    /** Answers the image picker the screen just opened with a picture the user chose. */
    protected void pickImage(String name) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(top()).getNextStartedActivityForResult();
        assertNotNull("image picker opened", picker);
        shadowOf(top()).getNextStartedActivity(); // answered here, not opened
        File file = new File(AppDriver.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(top()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        run(1);
    }

    // ------------------------------------------------------------------ the screen

    /** The shown dialogs of the activity in front: its dialog fragments', then any other. */
    protected List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (DialogFragment f : dialogFragments())
            if (f.getDialog() != null && f.getDialog().isShowing()) out.add(f.getDialog());
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && !out.contains(d)) out.add(d);
        return out;
    }

    private List<DialogFragment> dialogFragments() {
        List<DialogFragment> out = new ArrayList<>();
        if (top() instanceof FragmentActivity)
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment) out.add((DialogFragment) f);
        return out;
    }

    /** The view with this id in a shown dialog, else in a dialog fragment's dialog; null if none. */
    protected View dialogView(int id) {
        for (Dialog d : dialogs()) {
            View v = d.getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
        }
        for (DialogFragment f : dialogFragments())
            if (f.getDialog() != null) {
                View v = f.getDialog().getWindow().getDecorView().findViewById(id);
                if (v != null) return v;
            }
        return null;
    }

    /** The view with this id in the activity in front, else in a dialog. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        View v = top().findViewById(id);
        if (v == null) v = dialogView(id);
        assertNotNull("view " + name(id) + " on " + top().getClass().getSimpleName(), v);
        return (T) v;
    }

    private static String name(int id) {
        return AppDriver.app().getResources().getResourceEntryName(id);
    }

    /** The view with this id that is on the screen (a pager keeps its other pages' views off it). */
    protected View shownView(int id) {
        List<View> found = new ArrayList<>();
        find(top().getWindow().getDecorView(), id, found);
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
        throw new AssertionError("no shown view " + id + " among " + found.size());
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        View v = view(id);
        assertTrue("view " + name(id) + " shown", v.isShown());
        assertTrue("view " + name(id) + " clicked", v.performClick());
    }

    /** Taps a check box or radio button (which has no click listener of its own). */
    protected void tick(int id) {
        View v = view(id);
        assertTrue("view " + name(id) + " shown", v.isShown());
        v.performClick();
    }

    protected void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Closes the shown dialogs, as a tap on their button does. */
    protected void dismissDialogs() {
        for (DialogFragment f : dialogFragments()) f.dismissAllowingStateLoss();
        for (Dialog d : dialogs()) d.dismiss();
        run(1);
    }

    /** The texts of the visible text views of the activity in front and of its shown dialogs. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        for (Dialog d : dialogs()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts of the visible text views in view. */
    protected static void collect(View view, List<String> out) {
        AppDriver.collect(view, out);
    }

    /** The row of a list (among those laid out) showing the text. */
    protected View row(int listId, String text) {
        return row((RecyclerView) view(listId), text);
    }

    protected View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row showing " + text + " in " + texts());
    }

    protected void clickRow(int listId, String text) {
        assertTrue(row(listId, text).performClick());
        run(1);
    }

    /** Taps the row of a list showing the text, scrolling through the list to it. */
    protected void clickRowWith(int listId, String text) {
        RecyclerView list = view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new ArrayList<>();
            collect(item, texts);
            if (texts.contains(text)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
