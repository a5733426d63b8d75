/*
 * Drives the app under Robolectric as a signed-in tasker: browsing, paging, filtering and offering
 * on jobs, a price change, a delivery that shares its position, invoices, task alerts and the
 * control board. Each test seeds its data with direct backend calls (published, draft, assigned,
 * delivery, offer, charge, call). It then walks the screens with click, type and run, and reads
 * the outcome back from the backend through task, call or alerts as well as from the screen. setUp
 * signs the tasker in and creates a poster account for the seeding; only d5 switches the app to
 * the poster, with logIn. The private helpers reach the Jobs tab, a tasker's own task and the
 * invoice screen, and read every row of a list.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatano.matloob.ui.dashboard.DashboardActivity;
import com.quatano.matloob.ui.home.AddTaskAlertActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.ui.task.MapActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs D1–D8 (tasks as a tasker) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskerJobsTest extends JobTestSupport {

    /**
     * Read from lastUserId straight after signIn and before account runs, so it keeps the tasker's
     * id whatever lastUserId holds later; d3 matches the offer's user against it.
     */
    private int taskerId;

    @Before
    public void setUp() throws Exception {
        // Set before the first backend call, so sign-in and all seeding share one country; the fee
        // figures asserted in d3 are the ones for this country.
        countryHeader = "sa";
        tasker = signIn("tasker@example.com", "Omar", "Nasser", "2", "sa");
        taskerId = lastUserId;
        poster = account("poster@example.com", "Sara", "Ali", "3");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void d1BrowseJobsPostedByOthers() throws Exception {
        published(poster, "Fix the kitchen sink", 2, "90");
        published(poster, "Assemble two bookshelves", 2, "120");
        // The draft is the negative case: it must stay off the list, and its status must still
        // read 0 after the list has loaded, showing that opening the jobs did not change it.
        int drafted = draft(poster, "Paint the garden fence");
        openJobs();
        List<String> titles = listedTexts(R.id.recyclerview_all_task_list);
        assertTrue(titles.toString(), titles.contains("Fix the kitchen sink"));
        assertTrue(titles.toString(), titles.contains("Assemble two bookshelves"));
        assertFalse(titles.toString(), titles.contains("Paint the garden fence"));
        assertEquals(0, backendstub.TaskRoutes.status(drafted));
    }

    /** A next page of jobs that failed to load is asked for again on the next scroll to the end. */
    @Test
    public void aPageOfJobsThatFailedToLoadIsAskedForAgain() throws Exception {
        // Fifteen jobs give a first page of 10 and a remainder of 5, so the count can reach 15
        // only if the failed second page is requested again.
        for (int i = 1; i <= 15; i++) published(poster, "Job number " + i, 2, "90");
        openJobs();
        RecyclerView list = view(R.id.recyclerview_all_task_list);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToTheEndAfterAFailedNextPage(R.id.recyclerview_all_task_list);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void d2FilterAndSearchTheJobs() throws Exception {
        published(poster, "Fix the kitchen sink", 2, "90");
        published(poster, "Fix the bathroom sink", 2, "70");
        published(poster, "Assemble two bookshelves", 2, "120");
        openJobs();
        click(R.id.simple_btn3_end_toolbar); // filter
        run(2);
        // Remote jobs plus the keyword "sink" should keep both sink jobs and drop the bookshelves,
        // whose title lacks the word.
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
        // The text is submitted through the field's IME search action, as the keyboard's search
        // key would do; typing alone runs no search.
        type(R.id.edit_search_filter_task_list, "kitchen");
        ((EditText) view(R.id.edit_search_filter_task_list)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Back on the list, the bathroom sink, which had passed the keyword filter, is gone,
        // showing that the map's search reached the list.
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
        // The same button id serves as make-an-offer here, as start in d5 and as request payment
        // in d6, depending on the task's state.
        click(R.id.btn_make_an_offer);
        run(2);
        // The fee line follows the typed price before anything is sent: 16 + 2.4 = 18.4 in fees,
        // and 80 − 18.4 = 61.6 to receive.
        type(R.id.edit_price, "80");
        // the fee of 80 in Saudi Arabia: 20% (16) plus the country's 15% of it (2.4)
        assertTrue(texts().toString(), texts().contains("Fees: 18.4. You will receive 61.6."));
        type(R.id.edit_desc_offer, "Soon");
        click(R.id.btn_send_offer);
        run(2);
        // a description under ten characters is refused before anything is sent
        assertEquals(t().getInsertValidDetailsOffer(), ((EditText) view(R.id.edit_desc_offer)).getError().toString());
        // Read back from the backend as the poster: zero offers shows the short description was
        // refused in the app, not on the server.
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
        // Location is denied only now, after the offer sheet is open, so the first send meets a
        // missing permission and must ask for it instead of sending.
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        type(R.id.edit_price, "45");
        type(R.id.edit_desc_offer, "I pass by that market every evening");
        click(R.id.btn_send_offer);
        run(2);
        assertEquals(0, task(poster, id).getAsJsonArray("offers").size());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        // The answer below reuses this request code and these permissions, so the activity can
        // match the result to its own request.
        assertEquals(1, asked.requestCode);
        // the user allows it: the system answers the activity that asked
        shadowOf(AppDriver.app()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not answer permission requests by itself, so the test calls
        // onRequestPermissionsResult with two grants, one for each location permission denied
        // above.
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        // There is no second tap on send: the grant alone must finish the waiting offer, so the
        // backend now holds it at the typed 45.
        run(4);
        JsonArray offers = task(poster, id).getAsJsonArray("offers");
        assertEquals(1, offers.size());
        assertEquals(45, offers.get(0).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void d4AskForANewPriceOfMyOffer() throws Exception {
        // The poster's wallet is charged first; every test here that assigns a task or accepts an
        // offer does the same.
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        openMyJob("Fix the kitchen sink");
        // The price change is reached through the details screen's popup menu, not through a
        // button of its own.
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.update_offer_price_popup);
        run(1);
        // an empty price sends nothing
        click(R.id.btn_add_message);
        run(2);
        // Gson's get returns null for a member that is absent, and an absent update_price_request
        // is what the empty-price case must leave.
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
        // The poster accepts through the backend, using the id of the offer the tasker made with
        // offer, so the screens start from an accepted delivery.
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offer(tasker, id, "50"))));
        openMyJob("Bring groceries from the market");
        click(R.id.btn_make_an_offer); // "start"
        run(3);
        // started_at stops being JSON null only once the start has reached the backend.
        assertFalse(task(tasker, id).get("started_at").isJsonNull());
        assertFalse(texts().toString(), texts().toString().contains("Google Play services"));
        // the phone's position, through LocationService, reaches the task in the Realtime Database
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7);
        here.setLongitude(46.68);
        // Robolectric's shadow LocationManager hands this simulated fix to the app's registered
        // location listeners.
        shadowOf((LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        run(1);

        // The app switches to the poster, whose map must show the tasker's marker at the simulated
        // 24.7, 46.68.
        logIn("poster@example.com");
        openMyTask("Bring groceries from the market");
        click(R.id.ivTraceLocation);
        run(2);
        assertEquals(new LatLng(24.7, 46.68), ((MapActivity) top()).getDelvMarker().getPosition());
    }

    @Test
    public void d6SendInvoicesAndRequestPayment() throws Exception {
        charge(poster, 300);
        int id = delivery("Bring groceries from the market", "50");
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offer(tasker, id, "50"))));
        // Unlike in d5, the delivery is started through the backend, so the test begins directly
        // on the invoice controls.
        ok(call(tasker, "POST", "task/start-delivery", form("id", "" + id)));
        openMyJob("Bring groceries from the market");
        sendInvoice("40");
        sendInvoice("25");
        androidx.recyclerview.widget.RecyclerView invoices = (androidx.recyclerview.widget.RecyclerView) view(R.id.list_invoice_pictures_recycler);
        assertEquals(2, invoices.getAdapter().getItemCount());
        // Position 1 is the second invoice, the one of 25, so the one left is the 40 checked
        // below.
        invoices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        run(3);
        // the invoice left waits for the poster's confirmation
        JsonArray sent = task(poster, id).getAsJsonArray("invoices");
        assertEquals(1, sent.size());
        assertEquals(40, sent.get(0).getAsJsonObject().get("price").getAsDouble(), 0);
        assertEquals(0, sent.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, invoices.getAdapter().getItemCount());

        // The poster pays the remaining invoice from the wallet through the backend; the task is
        // then left and reopened from My Tasks before payment is requested.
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
        // The two tasks assigned above give 2/2; the view's text is trimmed before the comparison,
        // and the texts dump serves as the failure message.
        assertEquals(texts().toString(), "2/2", ((TextView) view(R.id.num_tasks_assigned)).getText().toString().trim());
    }

    // ------------------------------------------------------------------ helpers

    private JsonArray alerts() throws Exception {
        // The tasker's saved alerts as the backend lists them, read with the tasker's token.
        return call(tasker, "GET", "user/task-alerts", null).getAsJsonArray("data");
    }

    /** From the app's start: a task the tasker was assigned, opened from the My Tasks tab. */
    private void openMyJob(String title) {
        openMyTask(title);
        assertEquals(DetailsTasksActivity.class, top().getClass());
    }

    /** Sends an invoice of price with a picture picked for it, through the send-invoice screen. */
    private void sendInvoice(String price) throws Exception {
        click(R.id.btn_send_validate_invoice);
        run(2);
        ((RecyclerView) view(R.id.files_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first slot of files_recycler was just tapped; pickImage supplies a file named after
        // the price, such as receipt40.png, so each invoice gets its own picture.
        pickImage("receipt" + price + ".png");
        type(R.id.invoice_price_edit, price);
        click(R.id.btn_send_invoice);
        run(4);
    }

    /** From the app's start: the main screen's Jobs tab. */
    private void openJobs() {
        openMain();
        // The preference is set before the tab is selected, so the Jobs tab, index 3 of the main
        // screen's TabLayout, opens with it already in place.
        PreferencesUtility.getInstance().setShowJobsPrompt(AppDriver.app(), true);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(3).select();
        run(4);
    }

    /** All texts of the rows of a list, scrolling through it. */
    private List<String> listedTexts(int recyclerId) {
        RecyclerView list = view(recyclerId);
        List<String> out = new ArrayList<>();
        // A RecyclerView binds only the rows near the screen, so each position is scrolled to and
        // run before its view holder is read; otherwise findViewHolderForAdapterPosition could
        // return null. An empty adapter gives an empty list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            collect(list.findViewHolderForAdapterPosition(i).itemView, out);
        }
        return out;
    }
}
