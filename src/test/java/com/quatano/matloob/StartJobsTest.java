/*
 * Drives the app under Robolectric from its launcher and checks which activity ends up showing and
 * which texts it holds after the main looper runs for a given number of seconds. Each test starts
 * with the location permission granted. Most tests then launch, wait for the welcome screen and
 * save a country with pickCountry before working the tabs, the floating button, the language list
 * or links. Links go through open, which lets the package manager pick the handler and requires
 * DeepLinkActivity. Expected category names are read from the backend by categoriesOf and names,
 * so those checks follow the config it returns.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatano.matloob.ui.DeepLinkActivity;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity;
import com.quatano.matloob.ui.activities.search.SearchActivity;
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
import com.quatano.matloob.ui.activities.splash.SplashActivity;
import com.quatano.matloob.ui.home.ListTasksFragment;
import com.quatano.matloob.ui.misc.WelcomeActivity;
import com.quatano.matloob.ui.more.ChooseLanguageFragment;
import com.quatano.matloob.ui.more.MoreActivity;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.ui.task.AddNewTaskActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start (splash, A1 country, language, config, force update), the main navigation, J4 (language
 * change) and the deep links, run from the launcher against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends JobTestSupport {

    /**
     * Runs before every test, so each one starts with both location permissions granted; the only
     * test that needs them refused denies them again itself before launching.
     */
    @Before
    public void setUp() {
        strict = true;
        signedPackage();
        // the person using the app accepts the location permission the start asks for
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void a1PickingACountryLoadsItsLanguageAndConfigThenMainShowsTheTabs() throws Exception {
        // With no country stored yet, three seconds are enough for the start to pass the splash
        // and settle on the welcome screen.
        driver.launch().run(3);
        assertEquals(WelcomeActivity.class, driver.activity().getClass());
        // assertEquals on the whole list also fixes the order: the two country rows come first and
        // Save comes last, with nothing else visible.
        assertEquals(Arrays.asList("Saudi Arabia", "Indonesia", "Save"), driver.texts());
        // Save before a country is picked does nothing
        click(R.id.btn_save_country);
        driver.run(2);
        assertEquals(WelcomeActivity.class, driver.activity().getClass());
        // Nothing is stored until a row has been picked and saved, so the stored country is still
        // null here.
        assertEquals(null, PreferencesUtility.getInstance().getCountryModel());

        // Row 1 is Indonesia, the second entry in the list checked above.
        pickCountry(1);
        assertEquals(MainActivity.class, driver.activity().getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hi, Guest", "Home", "My tasks", "Jobs", "More", "Add task")));
        // the Home tab lists the categories Indonesia's config holds
        assertTrue(texts.toString(), texts.containsAll(names(categoriesOf("id"))));
        // Saving Indonesia stores its identifier "id" and leaves English selected; the stored
        // translation then supplies the label of the Jobs tab.
        assertEquals("id", PreferencesUtility.getInstance().getCountryModel().getIdentifier());
        assertEquals("en", PreferencesUtility.getInstance().getSelectedLanguage());
        assertEquals("Jobs", PreferencesUtility.getInstance().getTranslationModel().getNavJobs());
    }

    /** The location allowed when the start asks for it opens the next screen once, though the resumed splash hears the network again. */
    @Test
    public void theLocationAllowedWhenTheStartAsksOpensTheNextScreenOnce() {
        // The permissions are refused first so that the splash has to ask for them and the dialog
        // path runs.
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = driver.launch().activity();
        // Two seconds let the splash reach its permission request before it is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // 100 is the request code the splash passes with its request; the result below must carry
        // the same code.
        assertEquals(100, asked.requestCode);
        // the system's dialog pauses the splash; the person allows it, and the splash resumes
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The pause comes before the grant, in the order the system dialog causes, so the resume
        // afterwards makes the splash hear the network again.
        instrumentation.callActivityOnPause(splash);
        shadowOf(AppDriver.app()).grantPermissions(asked.requestedPermissions);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        instrumentation.callActivityOnResume(splash);
        // The three seconds give a duplicate start, if one were made, time to be queued as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> opened = new ArrayList<>();
        // This drains every intent the splash started; intents without a component are skipped, so
        // exactly one WelcomeActivity start must be left.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; )
            if (next.getComponent() != null) opened.add(next.getComponent().getClassName());
        assertEquals(List.of(WelcomeActivity.class.getName()), opened);
    }

    /**
     * Only the first launch goes through the welcome screen; the second launch finds the stored
     * country and language and goes to MainActivity within five seconds.
     */
    @Test
    public void aStoredCountryAndLanguageLeadStraightToMain() throws Exception {
        driver.launch().run(3);
        pickCountry(0);
        driver.launch().run(5);
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("Home", "My tasks", "Jobs", "More")));
        // Row 0 is Saudi Arabia, so the Home tab must list the categories of the "sa" config.
        assertTrue(driver.texts().containsAll(names(categoriesOf("sa"))));
    }

    @Test
    public void aServerVersionAboveTheAppsBlocksTheStartWithTheForceUpdatePopup() throws Exception {
        driver.launch().run(3);
        pickCountry(0);
        // Raising the Android version the config reports above the app's own makes the next launch
        // stop on the splash.
        backendstub.ConfigRoutes.setAppVersionAndroid(54);
        driver.launch().run(5);
        Activity splash = driver.activity();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("Update", "Download now")));
        click(R.id.btnUpdatePopupDialogForceUpdate);
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The button opens the store page for the app's own package name and also finishes the
        // splash, so the start cannot go on past the popup.
        assertEquals("market://details?id=" + AppDriver.app().getPackageName(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainNavigationForAGuest() throws Exception {
        // Type "3" makes a poster; the two tasks published below give the Jobs list rows to show
        // to a guest.
        String huda = account("huda@example.com", "Huda", "3");
        published(huda, "Clean a two room flat");
        published(huda, "Move a sofa to the third floor");
        driver.launch().run(3);
        pickCountry(0);
        TabLayout tabs = view(R.id.tabsActivityMain);
        // Jobs: the first tap only shows what the tab is for and keeps Home
        tabs.getTabAt(3).select();
        driver.run(1);
        // The first tap on Jobs only raises the explanatory prompt; once it is closed the
        // selection goes back to 0 and the list is not shown.
        dismissPrompt();
        driver.run(1);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertFalse(shown(ListTasksFragment.class));
        // once seen, the tab lists the open tasks under its toolbar
        tabs.getTabAt(3).select();
        driver.run(3);
        assertTrue(shown(ListTasksFragment.class));
        // The Jobs tab brings in its own toolbar, and the next check shows that the Home tab hides
        // it again.
        assertTrue(view(R.id.main_toolbar_home).isShown());
        assertTrue(driver.texts().containsAll(Arrays.asList("Search", "Clean a two room flat", "Move a sofa to the third floor")));
        // Home again (its view model is new, the activity already started), then More
        tabs.getTabAt(0).select();
        driver.run(2);
        assertFalse(view(R.id.main_toolbar_home).isShown());
        assertTrue(driver.texts().contains("Hi, Guest"));
        tabs.getTabAt(4).select();
        driver.run(2);
        assertTrue(driver.texts().containsAll(Arrays.asList("Language", "Settings", "Help")));
        // the Jobs toolbar's search opens the task search
        tabs.getTabAt(3).select();
        driver.run(2);
        click(R.id.simple_btn1_end_toolbar);
        Intent search = shadowOf(driver.activity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search intent carries "task" under "from", so the search screen knows it was opened
        // from the task list.
        assertEquals("task", search.getStringExtra("from"));
        // My Tasks asks a guest to sign in
        tabs.getTabAt(1).select();
        driver.run(2);
        // My tasks needs a signed-in user, so for a guest the tab leads to SignActivity instead of
        // a list.
        assertEquals(SignActivity.class, driver.activity().getClass());
    }

    @Test
    public void theFabAddsAServiceForATaskerAndATaskForOthers() throws Exception {
        driver.launch().run(3);
        pickCountry(0);
        // As with the Jobs tab, the first tap on the floating button only shows its prompt; the
        // second tap acts.
        click(R.id.fabCategoriesActivityMain);
        driver.run(1);
        dismissPrompt();
        driver.run(1);
        click(R.id.fabCategoriesActivityMain);
        driver.run(2);
        assertEquals(AddNewTaskActivity.class, driver.activity().getClass());

        // Type "2" makes a tasker; the relaunch lets MainActivity read the stored user, and the
        // button then adds a service instead of a task.
        signIn("omar@example.com", "Omar", "2");
        driver.launch().run(5);
        click(R.id.fabCategoriesActivityMain);
        driver.run(2);
        assertEquals(NewAddOrEditServiceActivity.class, driver.activity().getClass());
    }

    @Test
    public void j4ChangingTheLanguageRestartsMainInIt() throws Exception {
        driver.launch().run(3);
        pickCountry(0);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(4).select();
        driver.run(2);
        click(R.id.tvLanguageFragmentMore);
        driver.run(2);
        assertEquals(MoreActivity.class, driver.activity().getClass());
        assertTrue(shown(ChooseLanguageFragment.class));
        // the language in use only gets a message
        row(R.id.recycle_language, "English").performClick();
        driver.run(2);
        assertTrue(driver.texts().toString(), driver.texts().contains("Select other language"));
        // Picking Arabic restarts MainActivity, whose tab labels then come from the Arabic
        // translation.
        row(R.id.recycle_language, "العربية").performClick();
        driver.run(5);
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("الرئيسية", "مهامي", "الوظائف", "المزيد", "أضف مهمة")));
        // The "ar" header asks the backend for the Arabic category names, which must match those
        // on Home.
        assertTrue(driver.texts().containsAll(names(categoriesOf("sa", "ar"))));
        assertEquals("ar", PreferencesUtility.getInstance().getSelectedLanguage());
        // The stored country's default language is updated as well, not just the selected
        // language.
        assertEquals("ar", PreferencesUtility.getInstance().getCountryModel().getDefault_language().getIdentifier());
    }

    @Test
    public void deepLinksAndSharedLinksOpenTheirScreens() throws Exception {
        String omar = account("omar@example.com", "Omar", "1");
        int omarId = userOf("omar@example.com");
        // The new portfolio's id is read from data.portfolio.id in the reply, and later builds its
        // link.
        int portfolio = call(omar, "POST", "user/portfolios", form("title", "Kitchen makeover",
                "description", "A full kitchen makeover in a week", "link", "https://www.youtube.com/watch?v=abcdefghijk",
                "comment_enabled", "1")).getAsJsonObject("data").getAsJsonObject("portfolio").get("id").getAsInt();
        int service = service(omar, "Logo design in two days", "5", "150");
        int task = published(omar, "Clean a two room flat");
        driver.launch().run(3);
        pickCountry(0);

        // each screen's share button shares a link that opens the same screen again
        openAndShare("https://share-links.example/users/" + omarId, NewProfileActivity.class, "Omar Saleh",
                R.id.ivShareActivityProfile);
        openAndShare("https://share-links.example/user/services/" + service + "-logo-design-in-two-days",
                NewServiceDetailsActivity.class, "Logo design in two days", R.id.ivShareActivityServiceDetails);
        openAndShare("https://share-links.example/user/portfolios/" + portfolio, PortfolioDetailsActivity.class,
                "Kitchen makeover", R.id.ivShareActivityPortfolioDetails);
        openAndShare("https://share-links.example/tasks/" + task + "-clean-a-two-room-flat", DetailsTasksActivity.class,
                "Clean a two room flat", R.id.img_share_details_task_activity);
        // a task link whose slug holds "user" and that ends in "/" opens the task too
        open("https://share-links.example/tasks/" + task + "-user-manual/");
        assertEquals(DetailsTasksActivity.class, driver.activity().getClass());
        assertTrue(driver.texts().contains("Clean a two room flat"));
        // A referral link lands on MainActivity and stores its invite_code value, here ABC123.
        open("https://www.referral-app.example/referral?invite_code=ABC123");
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertEquals("ABC123", PreferencesUtility.getInstance().getInvitedCode());
    }

    // ------------------------------------------------------------------ helpers: the way there

    /** On the welcome screen: picks the country at a row of the list and saves it, then lets the app go on. */
    private void pickCountry(int position) {
        RecyclerView countries = view(R.id.recyclerview_country_list);
        // Measuring and laying out the list makes it bind its rows; without a layout
        // findViewHolderForAdapterPosition returns null. A 1000 by 2000 area gives both country
        // rows room.
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 2000);
        countries.findViewHolderForAdapterPosition(position).itemView.performClick();
        click(R.id.btn_save_country);
        // Five seconds cover the loading of the country's language and config before MainActivity
        // has to show.
        driver.run(5);
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    /** Opens a link as the system does with a browsable VIEW intent the manifest's filter matches. */
    private void open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Flags 0 means the package manager matches the intent against the manifest's filters the
        // way the system does when it picks a handler.
        android.content.pm.ResolveInfo handler = AppDriver.app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + link, handler);
        // Making the intent explicit for the resolved handler ensures that driver.start opens
        // exactly that activity.
        intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        // Every link this test opens has to be handled by DeepLinkActivity, which then forwards it
        // to the right screen.
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);
        driver.start(intent).run(5);
    }

    /**
     * Opens the link, which shows the screen with the text; then taps the screen's share button, which opens the
     * system share sheet with a link (the shared text's last word), and opens that link: the same screen again.
     */
    private void openAndShare(String link, Class<? extends Activity> screen, String text, int shareButton) {
        open(link);
        assertEquals(screen, driver.activity().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains(text));
        assertTrue(driver.activity().findViewById(shareButton).performClick());
        // Idling runs the work the click posted, so the chooser intent exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(driver.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String[] words = send.getStringExtra(Intent.EXTRA_TEXT).split(" ");
        open(words[words.length - 1]);
        assertEquals(screen, driver.activity().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains(text));
    }

    /** Taps the tap-target prompt the app shows over its window, as a person does to close it. */
    private void dismissPrompt() {
        ViewGroup decor = (ViewGroup) driver.activity().getWindow().getDecorView();
        // The prompt is taken to be the last child added to the decor view, and the class-name
        // check fails the test if it is not.
        View prompt = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(prompt.getClass().getName(), prompt.getClass().getName().contains("Prompt"));
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at (1, 1) form one complete tap, which closes the
        // prompt.
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    // ------------------------------------------------------------------ helpers: the screen

    private boolean shown(Class<? extends Fragment> type) {
        // Only visible instances count, so a fragment that has been added but is hidden or
        // detached gives false.
        for (Fragment f : ((FragmentActivity) driver.activity()).getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.isVisible()) return true;
        return false;
    }

    // ------------------------------------------------------------------ helpers: the backend

    private static JsonArray categoriesOf(String country, String... lang) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + "app_config/country/" + country));
        // Only the first optional argument is used as the lang header; with none, the backend
        // answers in its default language.
        if (lang.length > 0) b.header("lang", lang[0]);
        JsonObject reply = JsonParser.parseString(HttpClient.newHttpClient().send(b.build(),
                HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        // The categories are read from data.categories of the config reply, in the order the
        // backend lists them.
        return reply.getAsJsonObject("data").getAsJsonArray("categories");
    }

    private static List<String> names(JsonArray items) {
        List<String> out = new ArrayList<>();
        // Only each item's "name" is kept, so names compares the labels the screens show and
        // ignores everything else.
        for (JsonElement e : items) out.add(e.getAsJsonObject().get("name").getAsString());
        return out;
    }

    /** A verified user with a first name and a type (1 both, 2 tasker, 3 poster), made as the sign-up screens do; its token. */
    private String account(String email, String first, String type) throws Exception {
        // The last name is fixed at "Saleh", which is why profile screens show the first name
        // followed by Saleh.
        return account(email, first, "Saleh", type);
    }

    private int userOf(String email) throws Exception {
        // No token is sent, and the id is read from data.user in the login reply.
        JsonObject login = call(null, "POST", "login", form("email", email, "password", "secret1")).getAsJsonObject("data");
        return login.getAsJsonObject("user").get("id").getAsInt();
    }

    /** A user signed in the way SignInFragment stores a login: token, user, country. */
    private void signIn(String email, String first, String type) throws Exception {
        // The stored login always uses the last name "Saleh" and the country "sa", the same
        // country pickCountry(0) saves.
        signIn(email, first, "Saleh", type, "sa");
    }
}
