/*
 * Drives the app's feed screens end to end in Robolectric on a tall screen: each test first builds
 * users, tasks, services, portfolios, favourites or news on the backendstub server through the
 * inherited request helpers, then signs in, starts the app and checks what the screens show and
 * what the server holds afterwards. Data owned by other users is made before signIn, because
 * signIn sets token and userId, which favour and any check on the signed-in user need. openMain
 * comes last in setup so the app starts already logged in. The helpers at the end add the last
 * name, country, JSON bodies and waits these tests share.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Jobs B1–B6 (home feed, search, filter, users, favourites, news) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FeedJobsTest extends JobTestSupport {

    // ------------------------------------------------------------------ jobs

    @Test
    public void b1HomeShowsTheTasksTaskersServicesAndBadgesTheBackendHolds() throws Exception {
        String omar = account("omar@example.com", "Omar", "2");
        service(omar, "Logo design in two days", "5", "150");
        String huda = account("huda@example.com", "Huda", "3");
        int flat = published(huda, "Clean a two room flat");
        published(huda, "Move a sofa to the third floor");
        signIn("sara@example.com", "Sara", "3");
        // Omar follows Sara, which needs the userId that signIn has just set.
        follow(omar, userId);
        openMain();

        List<String> shown = texts();
        for (String s : new String[]{"Clean a two room flat", "Move a sofa to the third floor", "Omar Saleh",
                "Logo design in two days", "Design"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // getChildCount counts only the rows laid out; the tall screen qualifier lets every open
        // task's row lay out, so it can match the server's list.
        assertEquals(backendstub.TaskRoutes.openTasks(userId).size(), ((RecyclerView) view(R.id.rcJobsFragmentHome)).getChildCount());
        // Omar's follow is the only thing done to Sara's account before this, and the badge is
        // expected to show one unseen notification.
        assertEquals("1", text(R.id.tvUnSeenNotificationFragmentHome));

        clickRow(R.id.rcJobsFragmentHome, "Clean a two room flat");
        run(2);
        assertEquals("DetailsTasksActivity", top().getClass().getSimpleName());
        // The detail screen receives the tapped task's id under this extra key; 0 would mean it
        // was missing.
        assertEquals(flat, top().getIntent().getIntExtra("key tasks information", 0));
    }

    @Test
    public void b1TheRatePromptComesAtTheFifthUseAndNotNowMovesTheCountOn() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        // Opening the app adds one use, so 4 becomes 5 and the rate prompt shows.
        PreferencesUtility.getInstance().setAppUsedCount(4);
        openMain();
        assertEquals(5, PreferencesUtility.getInstance().getAppUsedCount());
        // Declining moves the count from 5 to 6 and leaves the app marked as not rated.
        click(R.id.btnCancelPopupDialogRateApp);
        run(1);
        assertEquals(6, PreferencesUtility.getInstance().getAppUsedCount());
        assertFalse(PreferencesUtility.getInstance().getIsAppRated());
    }

    @Test
    public void b2SearchFindsTasksByKeywordPageByPageAndFollowsATasker() throws Exception {
        String huda = account("huda@example.com", "Huda", "3");
        // Eleven matching tasks fill more than one ten-row page, and the sofa task shows that
        // non-matching titles are left out.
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

        // A word no title holds makes the screen show the translated "not found" text, read from
        // the stored translation model.
        typeAndPause(R.id.editTextSearchActivitySearch, "piano");
        assertTrue(texts().contains(t().getResultNotFound()));

        click(R.id.ivResetTypeActivitySearch);
        click(R.id.tvUsersTypeActivitySearch);
        run(2);
        // The follow button inside Omar's row, found by the row's text rather than by its
        // position.
        row(R.id.rcSearchActivityFavorites, "Omar Saleh").findViewById(R.id.btnFollowerItemFindUser).performClick();
        run(2);
        assertTrue(backendstub.ProfileRoutes.follows(userId, omarId));
        assertEquals(1, backendstub.ProfileRoutes.followers(omarId));
        // Once the follow succeeds, the row's button reads the translated "unfollow" text.
        assertTrue(texts().contains(t().getUnfollow()));
    }

    @Test
    public void b3TheFilterKeepsTheTasksOfTheChosenCategoryAndPrice() throws Exception {
        String huda = account("huda@example.com", "Huda", "3");
        published(huda, "Clean a two room flat", "1", "100");
        published(huda, "Move a sofa to the third floor", "3", "100");
        // The sofa and the piano share category 3 but differ in price, so only the filter's price
        // limit can tell them apart.
        published(huda, "Move a piano to the ground floor", "3", "400");
        signIn("sara@example.com", "Sara", "3");
        openMain();
        row(R.id.rcCategoryFragmentHome, "Moving").findViewById(R.id.ivCategoryImage).performClick();
        run(2);
        assertEquals("SearchActivity", top().getClass().getSimpleName());
        // Tapping Moving is expected to list the two category 3 tasks and leave out the cleaning
        // task.
        assertEquals(2, ((RecyclerView) view(R.id.rcSearchActivityFavorites)).getAdapter().getItemCount());

        click(R.id.ivFilterActivitySearch);
        run(2);
        assertEquals("FilterActivity", top().getClass().getSimpleName());
        // A maximum of 200 keeps the sofa at 100 and drops the piano at 400.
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
        // Ali follows Omar, so Omar starts with one follower and Ali with none; the followers sort
        // relies on this.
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

        // The search matches "logo" against Ali's "Logo design" skill, leaving one row.
        typeAndPause(R.id.editTextSearchActivitySearchUsers, "logo");
        assertEquals(1, rows(R.id.rcUsersActivitySearchUsers).size());
        assertTrue(texts().contains("Ali Saleh"));

        tick(R.id.radioButtonTypeUserName);
        // Switching to search by name and clearing the text brings back every user before sorting.
        type(R.id.editTextSearchActivitySearchUsers, "");
        run(2);
        click(R.id.ivSortActivitySearchUsers);
        run(1);
        tick(R.id.radioButtonFollowers);
        click(R.id.btnOkPopupDialogForceUpdate);
        run(2);
        List<List<String>> rows = rows(R.id.rcUsersActivitySearchUsers);
        // With one follower against Ali's none, Omar should come first when sorted by followers.
        assertTrue(rows.toString(), rows.get(0).contains("Omar Saleh"));

        rowsView(R.id.rcUsersActivitySearchUsers, 0).findViewById(R.id.btnFollowerItemFindUser).performClick();
        run(2);
        // Sara's follow takes Omar from one follower to two.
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
        // Favours are made with the signed-in token, so they must come after signIn.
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
        // The paint task was published but never favoured, so it must not be listed.
        assertFalse(shown.contains("Paint the kitchen walls white"));
        // Each radio button switches the list to another kind of favourite, which is loaded after
        // the tap.
        tick(R.id.radioButtonPortfolios);
        run(1);
        assertTrue(texts().toString(), texts().contains("Shop front sign for a bakery"));
        tick(R.id.radioButtonServices);
        run(1);
        assertTrue(texts().contains("Logo design in two days"));
        assertTrue(backendstub.FeedRoutes.isFavorite(userId, "service", logo));
        assertTrue(backendstub.TaskRoutes.task(flat, userId).get("is_favorite").getAsBoolean());
    }

    @Test
    public void b6LatestNewsListsTheCountrysNewsAndAnItemOpensAndIsSeen() throws Exception {
        signIn("sara@example.com", "Sara", "3");
        int id = backendstub.FeedRoutes.publishNews("sa", "Cash tasks are back", "<p>You can pay a tasker in cash again.</p>");
        // News of another country; the list asked for with Sara's "sa" country must leave it out.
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
        // The server must now mark the opened item as seen while the next item stays unseen.
        JsonArray news = call(token, "GET", "news-and-updates?country=sa", null).getAsJsonArray("data");
        assertEquals(id, news.get(0).getAsJsonObject().get("id").getAsInt());
        assertTrue(news.get(0).getAsJsonObject().get("seen").getAsBoolean());
        assertFalse(news.get(1).getAsJsonObject().get("seen").getAsBoolean());
    }

    // ------------------------------------------------------------------ helpers

    /** A verified user with a first name and a type (1 both, 2 tasker, 3 poster), made as the sign-up screens do; its token. */
    private String account(String email, String first, String type) throws Exception {
        // Every account gets the last name Saleh, which is why rows show names such as "Omar
        // Saleh".
        return account(email, first, "Saleh", type);
    }

    /** A user signed in the way SignInFragment stores a login: token, user, country. */
    private void signIn(String email, String first, String type) throws Exception {
        // Signs in with country "sa", which decides the news and settings the app loads.
        signIn(email, first, "Saleh", type, "sa");
    }

    /** Skills added by the user of token, as the skills screen adds them. */
    private void skills(String token, String... names) throws Exception {
        StringBuilder json = new StringBuilder("{\"skills\":[");
        // Builds one object per name, so names "A" and "B" give
        // {"skills":[{"name":"A"},{"name":"B"}]}.
        for (int i = 0; i < names.length; i++) json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(names[i]).append("\"}");
        ok(call(token, "POST", "users/skills", json.append("]}").toString(), "application/json"));
    }

    /** The signed-in user favours an item, as the detail screens' favourite buttons do. */
    private void favour(String type, int id) throws Exception {
        // The item id is sent as a JSON string, for example "item_id":"7".
        ok(call(token, "POST", "user/favorites", "{\"type\":\"" + type + "\",\"item_id\":\"" + id + "\"}", "application/json"));
    }

    /** A portfolio item of the user of token with one picture; its id. */
    private int portfolio(String token, String title) throws Exception {
        // Uploads the picture first, then sends the returned attachment id as images[] with the
        // portfolio's other form fields.
        return ok(call(token, "POST", "user/portfolios", form("title", title, "description", "Designed and painted by hand",
                "images[]", upload(token, "portfolios"), "comment_enabled", "1"))).getAsJsonObject("portfolio").get("id").getAsInt();
    }

    /** From the app's start: splash, then the main screen (its Home tab). */
    @Override
    protected void openMain() {
        super.openMain();
        // Gives the Home tab two more seconds after the main screen appears so its lists can load.
        run(2);
    }

    /**
     * Types a keyword and pauses as a user does: the search screens search once the last key is
     * half a second old on the wall clock, checked a second (of the app's clock) after it.
     */
    private void typeAndPause(int id, String text) throws InterruptedException {
        type(id, text);
        // Sleeping 600 ms on the wall clock passes the half-second quiet time, then run(3) moves
        // the app's clock on for the delayed check.
        Thread.sleep(600);
        run(3);
    }

    /** The texts of a list's rows, one list per row. */
    private List<List<String>> rows(int listId) {
        RecyclerView list = view(listId);
        List<List<String>> out = new ArrayList<>();
        // Goes only over the rows laid out, so rows further down the list that were never bound
        // are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            out.add(texts);
        }
        return out;
    }

    private View rowsView(int listId, int position) {
        // The position is a child index among the laid-out rows, not an adapter position, so 0 is
        // the first row on screen.
        return ((RecyclerView) view(listId)).getChildAt(position);
    }
}
