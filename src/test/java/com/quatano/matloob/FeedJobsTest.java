package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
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

/** Jobs B1–B6 (home feed, search, filter, users, favourites, news) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FeedJobsTest {

    private AppDriver driver;
    /** The signed-in user's token and id. */
    private String token;
    private int userId;
    /** The app's activities, oldest first; the last is in front. */
    private final List<Activity> stack = new ArrayList<>();
    /** The intent each activity of the stack was started with (a screen may replace its own later). */
    private final List<Intent> started = new ArrayList<>();
    /** token -> user id of the accounts made */
    private final Map<String, Integer> ids = new HashMap<>();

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
    public void b1HomeShowsTheTasksTaskersServicesAndBadgesTheBackendHolds() throws Exception {
        String omar = account("omar@example.com", "Omar", "2");
        service(omar, "Logo design in two days", "5", "150");
        String huda = account("huda@example.com", "Huda", "3");
        int flat = published(huda, "Clean a two room flat");
        published(huda, "Move a sofa to the third floor");
        signIn("sara@example.com", "Sara", "3");
        follow(omar, userId);
        openMain();

        List<String> shown = texts();
        for (String s : new String[]{"Clean a two room flat", "Move a sofa to the third floor", "Omar Saleh",
                "Logo design in two days", "Design"})
            assertTrue(s + " in " + shown, shown.contains(s));
        assertEquals(backendstub.TaskRoutes.openTasks(userId).size(), ((RecyclerView) view(R.id.rcJobsFragmentHome)).getChildCount());
        assertEquals("1", text(R.id.tvUnSeenNotificationFragmentHome));

        clickRow(R.id.rcJobsFragmentHome, "Clean a two room flat");
        run(2);
        assertEquals("DetailsTasksActivity", top().getClass().getSimpleName());
        assertEquals(flat, top().getIntent().getIntExtra("key tasks information", 0));
    }

    @Test
    public void b1TheRatePromptComesAtTheFifthUseAndNotNowMovesTheCountOn() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        PreferencesUtility.getInstance().setAppUsedCount(4);
        openMain();
        assertEquals(5, PreferencesUtility.getInstance().getAppUsedCount());
        click(R.id.btnCancelPopupDialogRateApp);
        run(1);
        assertEquals(6, PreferencesUtility.getInstance().getAppUsedCount());
        assertFalse(PreferencesUtility.getInstance().getIsAppRated());
    }

    @Test
    public void b2SearchFindsTasksByKeywordPageByPageAndFollowsATasker() throws Exception {
        String huda = account("huda@example.com", "Huda", "3");
        for (int i = 1; i <= 11; i++) published(huda, "Clean flat number " + i);
        published(huda, "Move a sofa to the third floor");
        int omarId = idOf(account("omar@example.com", "Omar", "2"));
        signIn("sara@example.com", "Sara", "3");
        openMain();
        click(R.id.ivSearchFragmentHome);
        run(2);
        assertEquals("SearchActivity", top().getClass().getSimpleName());

        click(R.id.tvTasksTypeActivitySearch);
        run(2);
        typeAndPause(R.id.editTextSearchActivitySearch, "clean");
        // ten a page: the first page fills less than the screen, so the list asks for the second at once
        assertEquals(11, ((RecyclerView) view(R.id.rcSearchActivityFavorites)).getAdapter().getItemCount());
        assertTrue(texts().contains("Clean flat number 1"));
        assertFalse(texts().contains("Move a sofa to the third floor"));

        typeAndPause(R.id.editTextSearchActivitySearch, "piano");
        assertTrue(texts().contains(t().getResultNotFound()));

        click(R.id.ivResetTypeActivitySearch);
        click(R.id.tvUsersTypeActivitySearch);
        run(2);
        row(R.id.rcSearchActivityFavorites, "Omar Saleh").findViewById(R.id.btnFollowerItemFindUser).performClick();
        run(2);
        assertTrue(backendstub.ProfileRoutes.follows(userId, omarId));
        assertEquals(1, backendstub.ProfileRoutes.followers(omarId));
        assertTrue(texts().contains(t().getUnfollow()));
    }

    @Test
    public void b3TheFilterKeepsTheTasksOfTheChosenCategoryAndPrice() throws Exception {
        String huda = account("huda@example.com", "Huda", "3");
        published(huda, "Clean a two room flat", "1", "100");
        published(huda, "Move a sofa to the third floor", "3", "100");
        published(huda, "Move a piano to the ground floor", "3", "400");
        signIn("sara@example.com", "Sara", "3");
        openMain();
        row(R.id.rcCategoryFragmentHome, "Moving").findViewById(R.id.ivCategoryImage).performClick();
        run(2);
        assertEquals("SearchActivity", top().getClass().getSimpleName());
        assertEquals(2, ((RecyclerView) view(R.id.rcSearchActivityFavorites)).getAdapter().getItemCount());

        click(R.id.ivFilterActivitySearch);
        run(2);
        assertEquals("FilterActivity", top().getClass().getSimpleName());
        type(R.id.editTextMaxPriceActivityFilter, "200");
        click(R.id.btnSearchActivityFilter);
        run(3);
        assertEquals("SearchActivity", top().getClass().getSimpleName());
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Move a sofa to the third floor"));
        assertFalse(shown.contains("Move a piano to the ground floor"));
        assertFalse(shown.contains("Clean a two room flat"));
    }

    @Test
    public void b4FindTaskersByNameAndSkillSortThemAndFollowOne() throws Exception {
        String omar = account("omar@example.com", "Omar", "2");
        skills(omar, "Plumbing");
        String ali = account("ali@example.com", "Ali", "1");
        skills(ali, "Logo design");
        follow(ali, idOf(omar));
        signIn("sara@example.com", "Sara", "3");
        PreferencesUtility.getInstance().setShowProfilePrompt(AppDriver.app(), true);
        openMain();
        click(R.id.ivUserImageFragmentHome);
        run(2);
        click(R.id.ivSearchActivityProfile);
        run(2);
        assertEquals("SearchUsersActivity", top().getClass().getSimpleName());
        assertEquals(2, ((RecyclerView) view(R.id.rcUsersActivitySearchUsers)).getAdapter().getItemCount());

        typeAndPause(R.id.editTextSearchActivitySearchUsers, "logo");
        assertEquals(1, rows(R.id.rcUsersActivitySearchUsers).size());
        assertTrue(texts().contains("Ali Saleh"));

        click(R.id.radioButtonTypeUserName);
        type(R.id.editTextSearchActivitySearchUsers, "");
        run(2);
        click(R.id.ivSortActivitySearchUsers);
        run(1);
        click(R.id.radioButtonFollowers);
        click(R.id.btnOkPopupDialogForceUpdate);
        run(2);
        List<List<String>> rows = rows(R.id.rcUsersActivitySearchUsers);
        assertTrue(rows.toString(), rows.get(0).contains("Omar Saleh"));

        rowsView(R.id.rcUsersActivitySearchUsers, 0).findViewById(R.id.btnFollowerItemFindUser).performClick();
        run(2);
        assertEquals(2, backendstub.ProfileRoutes.followers(idOf(omar)));
    }

    @Test
    public void b5FavouritesListTheFavouredTasksPortfoliosAndServices() throws Exception {
        String huda = account("huda@example.com", "Huda", "1");
        int flat = published(huda, "Clean a two room flat");
        int sofa = published(huda, "Move a sofa to the third floor");
        published(huda, "Paint the kitchen walls white");
        int logo = service(huda, "Logo design in two days", "5", "150");
        int work = portfolio(huda, "Shop front sign for a bakery");
        signIn("sara@example.com", "Sara", "3");
        favour("task", flat);
        favour("task", sofa);
        favour("service", logo);
        favour("portfolio", work);
        openMoreTab();
        click(R.id.tvFavoritesFragmentMore);
        run(3);
        assertEquals("FavoritesActivity", top().getClass().getSimpleName());
        List<String> shown = texts();
        assertTrue(shown.contains("Clean a two room flat") && shown.contains("Move a sofa to the third floor"));
        assertFalse(shown.contains("Paint the kitchen walls white"));
        click(R.id.radioButtonPortfolios);
        run(1);
        assertTrue(texts().toString(), texts().contains("Shop front sign for a bakery"));
        click(R.id.radioButtonServices);
        run(1);
        assertTrue(texts().contains("Logo design in two days"));
        assertTrue(backendstub.FeedRoutes.isFavorite(userId, "service", logo));
        assertTrue(backendstub.TaskRoutes.task(flat, userId).get("is_favorite").getAsBoolean());
    }

    @Test
    public void b6LatestNewsListsTheCountrysNewsAndAnItemOpensAndIsSeen() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        int id = backendstub.FeedRoutes.publishNews("sa", "Cash tasks are back", "<p>You can pay a tasker in cash again.</p>");
        backendstub.FeedRoutes.publishNews("id", "Only for Indonesia", "<p>Not shown in Saudi Arabia.</p>");
        openMoreTab();
        click(R.id.tvLatestNewsFragmentMore);
        run(3);
        assertEquals("LatestNewsActivity", top().getClass().getSimpleName());
        assertEquals(3, ((RecyclerView) view(R.id.recycleNewsActivityLatestNews)).getAdapter().getItemCount());
        assertFalse(texts().contains("Only for Indonesia"));
        clickRow(R.id.recycleNewsActivityLatestNews, "Cash tasks are back");
        run(2);
        assertEquals("NewsDetailsActivity", top().getClass().getSimpleName());
        assertEquals("Cash tasks are back", text(R.id.tvTitleActivityNewDetails));
        assertEquals("You can pay a tasker in cash again.", text(R.id.tvDetailsActivityNewsDetails).trim());
        JsonArray news = call(token, "GET", "news-and-updates?country=sa", null).getAsJsonArray("data");
        assertEquals(id, news.get(0).getAsJsonObject().get("id").getAsInt());
        assertTrue(news.get(0).getAsJsonObject().get("seen").getAsBoolean());
        assertFalse(news.get(1).getAsJsonObject().get("seen").getAsBoolean());
    }

    // ------------------------------------------------------------------ helpers: the data

    private TranslationModel t() {
        return PreferencesUtility.getInstance().getTranslationModel();
    }

    /** A verified user with a first name and a type (1 both, 2 tasker, 3 poster), made as the sign-up screens do; its token. */
    private String account(String email, String first, String type) throws Exception {
        call(null, "POST", "register", form("email", email, "password", "secret1", "country", "sa", "user_type", type));
        JsonObject verified = call(null, "POST", "register/verify",
                form("email", email, "code", backendstub.BackendServer.lastCodeFor(email)));
        String t = verified.getAsJsonObject("data").getAsJsonObject("meta_data").get("token").getAsString();
        ids.put(t, verified.getAsJsonObject("data").getAsJsonObject("user").get("id").getAsInt());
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
        PreferencesUtility.getInstance().setTokenAuthorization(token);
        PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(user));
        AppConfigUtility.getInstance().setCurrentCountryAfterLogin(user.getCountry().getIdentifier());
        PreferencesUtility.getInstance().saveCountryModel(ParseUtility.getInstance().convertCountryModelToJson(user.getCountry()));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The id of the user of token. */
    private int idOf(String token) {
        return ids.get(token);
    }

    /** The user of token follows the user id, as the follow buttons do. */
    private static void follow(String token, int id) throws Exception {
        ok(call(token, "POST", "users/" + id + "/followers", "{\"follow\":\"1\"}", "application/json"));
    }

    /** Skills added by the user of token, as the skills screen adds them. */
    private static void skills(String token, String... names) throws Exception {
        StringBuilder json = new StringBuilder("{\"skills\":[");
        for (int i = 0; i < names.length; i++) json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(names[i]).append("\"}");
        ok(call(token, "POST", "users/skills", json.append("]}").toString(), "application/json"));
    }

    /** The signed-in user favours an item, as the detail screens' favourite buttons do. */
    private void favour(String type, int id) throws Exception {
        ok(call(token, "POST", "user/favorites", "{\"type\":\"" + type + "\",\"item_id\":\"" + id + "\"}", "application/json"));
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

    /** An active remote service of the user of token with one picture and a basic package; its id. */
    private int service(String token, String title, String category, String price) throws Exception {
        return ok(call(token, "POST", "user/services", form("title", title, "description", "Made with care and on time",
                "category", category, "accepted_payment_type", "0", "images[]", upload(token, "services"), "remote", "1",
                "packages[0][title]", "basic", "packages[0][description]", "The basic package", "packages[0][duration]", "2",
                "packages[0][price]", price))).getAsJsonObject("service").get("id").getAsInt();
    }

    /** A portfolio item of the user of token with one picture; its id. */
    private int portfolio(String token, String title) throws Exception {
        return ok(call(token, "POST", "user/portfolios", form("title", title, "description", "Designed and painted by hand",
                "images[]", upload(token, "portfolios"), "comment_enabled", "1"))).getAsJsonObject("portfolio").get("id").getAsInt();
    }

    /** A picture uploaded by the user of token, as the image pickers upload them; its attachment id. */
    private static String upload(String token, String collection) throws Exception {
        String boundary = "----feedtest";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"collection\"\r\n\r\n" + collection + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"cover.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpRequest upload = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + "attachments"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
        JsonObject image = ok(JsonParser.parseString(HttpClient.newHttpClient().send(upload,
                HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject()).getAsJsonObject("image");
        return image.get("id").getAsString();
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

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Types a keyword and pauses as a user does: the search screens search once the last key is
     * half a second old on the wall clock, checked a second (of the app's clock) after it.
     */
    private void typeAndPause(int id, String text) throws InterruptedException {
        type(id, text);
        Thread.sleep(600);
        run(3);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The texts of a list's rows, one list per row. */
    private List<List<String>> rows(int listId) {
        RecyclerView list = (RecyclerView) view(listId);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            out.add(texts);
        }
        return out;
    }

    private View rowsView(int listId, int position) {
        return ((RecyclerView) view(listId)).getChildAt(position);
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
