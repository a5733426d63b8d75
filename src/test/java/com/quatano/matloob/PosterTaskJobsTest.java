/*
 * Drives the poster's side of the task flow through the app's screens and checks both what the
 * screens show and the task, offer, invoice and wallet records the backend keeps. Each test first
 * builds its state through backend calls made with the poster's or the tasker's token, such as
 * posting tasks, making offers, accepting them, requesting payment or sending invoices. It then
 * opens a screen, taps through it and runs the UI with run() before asserting. The poster and
 * tasker tokens and the tasker's id are set up before every test and shared by all of them. Wallet
 * checks read the balance and locked amounts back from the server after each flow, and the map
 * test answers geocoding from addresses registered on the KnownPlaces shadow.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.task.AddNewTaskActivity;
import com.quatano.matloob.ui.task.CongratsAddNewTaskActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Jobs C1–C14 (tasks as a poster) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PosterTaskJobsTest extends JobTestSupport {

    /**
     * Id of the tasker made in setUp, copied from lastUserId at once; later account() calls, like
     * the second offerer in c4 and c5, overwrite lastUserId, so offer owners are compared against
     * this copy instead.
     */
    private int taskerId;

    /**
     * Every test starts with a poster signed in under country "sa" and a tasker named Omar Nasser;
     * lastUserId is read right after the tasker is made, so it holds the tasker's id and not the
     * poster's.
     */
    @Before
    public void setUp() throws Exception {
        countryHeader = "sa";
        poster = signIn("poster@example.com", "sa");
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
        // The floating button on the main screen opens the task wizard.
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

        // "Clean my flat" has 13 characters, which passes the ten-character minimum that refused
        // "Clean".
        type(R.id.edit_txt_title_new_task, "Clean my flat");
        dateAndBudget("150");

        // dateAndBudget runs the remaining wizard steps and sends, so the congratulations screen
        // is on top and exactly one task exists on the server.
        assertEquals(CongratsAddNewTaskActivity.class, top().getClass());
        JsonArray mine = tasksOf(poster);
        assertEquals(1, mine.size());
        JsonObject task = mine.get(0).getAsJsonObject();
        assertEquals("Clean my flat", task.get("title").getAsString());
        // The budget typed as "150" comes back as the integer price 150, and the fresh task reads
        // back with status 1.
        assertEquals(1, task.get("status").getAsInt());
        assertEquals(150, task.get("price").getAsInt());
        // The picker was given month index 0, so 15 January 2031 is stored as 2031-01-15.
        assertEquals("2031-01-15", task.get("date").getAsString());
        assertEquals("2", task.get("payment_type").getAsString());
    }

    /**
     * KnownPlaces replaces the Geocoder for this test only, so each point saved on the map
     * resolves to the registered address nearest to it.
     */
    @Test
    @Config(shadows = KnownPlaces.class)
    public void c1PostADeliveryTaskWithBothPlacesPickedOnTheMap() throws Exception {
        openMain();
        PreferencesUtility.getInstance().setShowAddServicePrompt(AppDriver.app(), true);
        click(R.id.fabCategoriesActivityMain);
        run(2);
        ((Spinner) view(R.id.spinnerTaskCategoryNewTask)).setSelection(2); // delivery
        run(1);
        type(R.id.edit_txt_title_new_task, "Bring groceries from the market");
        type(R.id.edit_txt_details_new_task, "A list of twenty items, the shop is next to the mosque");
        // The pick-up is registered and saved before the drop-off, and both stay in
        // KnownPlaces.places; for the drop-off point 24.7136, 46.6753 the address King Fahd road
        // 12 is at distance 0, so it comes before Olaya market.
        pickOnTheMap(R.id.parent_layout_receiving_address_task, "Olaya market", 24.69, 46.685);
        pickOnTheMap(R.id.parent_layout_delivery_address_task, "King Fahd road 12", 24.7136, 46.6753);
        dateAndBudget("50");

        assertEquals(CongratsAddNewTaskActivity.class, top().getClass());
        // The task is read back by id to reach its address and delivery_address objects.
        JsonObject task = task(poster, tasksOf(poster).get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject from = task.getAsJsonObject("address"), to = task.getAsJsonObject("delivery_address");
        assertEquals("Olaya market", from.get("place").getAsString());
        // Coordinates are compared with a 1e-9 tolerance, so each must come back from the map and
        // the server with the exact value the search was given.
        assertEquals(24.69, from.get("latitude").getAsDouble(), 1e-9);
        assertEquals(46.685, from.get("longitude").getAsDouble(), 1e-9);
        assertEquals("King Fahd road 12", to.get("place").getAsString());
        assertEquals(24.7136, to.get("latitude").getAsDouble(), 1e-9);
        assertEquals(46.6753, to.get("longitude").getAsDouble(), 1e-9);
    }

    /** A next page of my tasks that failed to load is asked for again on the next scroll to the end. */
    @Test
    public void aPageOfMyTasksThatFailedToLoadIsAskedForAgain() throws Exception {
        // Fifteen tasks make more than one page: the first load shows 10, and the other 5 can only
        // arrive through the next-page request.
        for (int i = 1; i <= 15; i++) published(poster, "Task number " + i, 2, "90");
        openMyTasks();
        RecyclerView list = view(R.id.recyclerview_my_task_list);
        assertEquals(10, list.getAdapter().getItemCount());
        // After the failed next page is asked for again on the following scroll to the end, all 15
        // tasks are listed.
        scrollToTheEndAfterAFailedNextPage(R.id.recyclerview_my_task_list);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void c3MyTasksListsThemByStatus() throws Exception {
        // The draft is created first and the two published tasks after it.
        draft(poster, "Paint the garden fence");
        published(poster, "Fix the kitchen sink", 2, "90");
        published(poster, "Assemble two bookshelves", 2, "120");
        openMyTasks();
        // The expected order is the reverse of creation order, with the draft last.
        assertEquals(java.util.Arrays.asList("Assemble two bookshelves", "Fix the kitchen sink", "Paint the garden fence"),
                listedTitles(R.id.recyclerview_my_task_list));

        clickItem(R.id.recycler_view_filter_tasklist, 2); // "published"
        run(2);
        // With the published filter the draft drops out, and the two published tasks keep their
        // relative order.
        assertEquals(java.util.Arrays.asList("Assemble two bookshelves", "Fix the kitchen sink"),
                listedTitles(R.id.recyclerview_my_task_list));
    }

    @Test
    public void c4TaskDetailsShowTheTaskAndItsOffers() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        // A second account makes a second offer; lastUserId now points at this account, which is
        // why setUp saved taskerId.
        offer(account("second@example.com", "Lina", "Haddad"), id, "85");
        openMyTask("Fix the kitchen sink");
        assertEquals(DetailsTasksActivity.class, top().getClass());
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Fix the kitchen sink"));
        // "(2)" is the offer count the details screen shows next to its offers.
        assertTrue(shown.contains("(2)"));
        assertTrue(shown.contains("Omar Nasser"));
        assertTrue(shown.contains("Lina Haddad"));
        assertTrue(shown.contains(t().getBtnReviewOffers()));
    }

    @Test
    public void c5ReviewOffersAndAcceptOne() throws Exception {
        // The poster's wallet is charged 200 first, so it can cover the 80 offer when that offer
        // is accepted.
        charge(poster, 200);
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        offer(account("second@example.com", "Lina", "Haddad"), id, "85");
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer); // "review offers"
        run(2);
        // Accepting the tasker's 80 offer moves the task to status 2 and locks 80 in the poster's
        // wallet.
        shownView(R.id.btnAcceptOfferFragmentOfferChat).performClick();
        run(3);

        JsonObject task = task(poster, id);
        assertEquals(2, task.get("status").getAsInt());
        // The accepted offer comes first in the task's offers, and its status is the string "2".
        JsonObject accepted = task.getAsJsonArray("offers").get(0).getAsJsonObject();
        assertEquals("2", accepted.get("status").getAsString());
        assertEquals(taskerId, accepted.getAsJsonObject("user").get("id").getAsInt());
        // The locked amount is the accepted offer's 80, not the 90 the task was posted at.
        assertEquals(80, locked(poster), 0);
        assertTrue(texts().contains(t().getAssigned()));
    }

    @Test
    public void c2EditADraftThenDeleteIt() throws Exception {
        // A draft opens back in the wizard rather than the details screen, with its title already
        // filled in.
        int id = draft(poster, "Paint the garden fence");
        openMyTask("Paint the garden fence");
        assertEquals(AddNewTaskActivity.class, top().getClass());
        assertEquals("Paint the garden fence", ((EditText) view(R.id.edit_txt_title_new_task)).getText().toString());
        type(R.id.edit_txt_title_new_task, "Paint the whole garden fence");
        // Continuing from the first step saves the edited title to the server.
        click(R.id.btn_conitnu1_new_task);
        run(3);
        assertEquals("Paint the whole garden fence", task(poster, id).get("title").getAsString());

        // Deleting asks for confirmation; after OK the app returns to the main screen and the
        // poster has no tasks left.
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
        // The price change is reached from the popup menu on the details screen.
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.update_task_price_popup);
        run(1);
        type(R.id.edit_txt_new_price, "120");
        click(R.id.btn_add_message);
        run(3);
        assertEquals(120, task(poster, id).get("price").getAsInt());
        // The new price is shown with the SAR prefix that goes with the sa country.
        assertTrue(texts().toString(), texts().contains("SAR 120"));
    }

    @Test
    public void c7AcceptTheTaskersNewPrice() throws Exception {
        // The charge of 200 covers the 90 locked on acceptance and the 110 the price later rises
        // to.
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        // The accepted offer is the first in the task's offers; the tasker needs its id to ask for
        // a new price.
        int offerId = task(poster, id).getAsJsonArray("offers").get(0).getAsJsonObject().get("id").getAsInt();
        // The tasker's request for 110 goes through the API, which makes the update-price banner
        // appear on the poster's details screen.
        ok(call(tasker, "POST", "task/offer/request-update-price", form("offer_id", "" + offerId, "new_price", "110.0")));
        openMyTask("Fix the kitchen sink");
        click(R.id.update_price_layout);
        run(1);
        click(R.id.positive_btn_custom_alert); // accept
        run(3);
        JsonObject task = task(poster, id);
        assertEquals(110, task.get("price").getAsInt());
        // Gson's JsonObject.get returns null only for a missing member, so this checks that the
        // pending request was removed from the task, not just set to null.
        assertTrue(task.get("update_price_request") == null);
        // The locked amount follows the accepted new price, going from 90 to 110.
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
        // A reason has to be typed into the alert before the cancel is confirmed.
        type(R.id.edit_text_custom_alert, "I found someone else");
        click(R.id.positive_btn_custom_alert);
        run(3);
        // After the cancel the task reads back with status 7 and the app goes back to the main
        // screen.
        assertEquals(7, task(poster, id).get("status").getAsInt());
        assertEquals(MainActivity.class, top().getClass());
    }

    @Test
    public void c10ReleaseThePaymentWithATip() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        // The tasker requests payment first, which makes the details screen show the
        // release-payment step.
        ok(call(tasker, "POST", "task/request_payment", form("task", "" + id)));
        openMyTask("Fix the kitchen sink");
        assertTrue(texts().contains(t().getReleasePayment()));
        click(R.id.extra_money_v1); // the first preset tip, 5
        click(R.id.btn_make_an_offer);
        run(3);
        // Releasing the payment sets the task's status to 4.
        assertEquals(4, task(poster, id).get("status").getAsInt());
        // Worked numbers: the tasker gets 90 plus the tip of 5, which is 95; the poster had 200,
        // pays 90 + 5 and keeps 105; nothing stays locked.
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
        // Payment is requested and then released with a zero tip through the API, so the details
        // screen opens at the review step.
        ok(call(poster, "POST", "task/release_payment", form("task", "" + id, "tip", "0.0")));
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer); // "leave a review"
        run(1);
        ((android.widget.RatingBar) view(R.id.rating_bar_review)).setRating(4);
        type(R.id.description_add_review, "Quick and tidy work");
        // Sending the 4-star review moves the task from 4, where release left it, to status 5.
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
        // A delivery task of 50 paid from the wallet, with the tasker's offer accepted and the
        // delivery started.
        int id = deliveryAssigned("Bring groceries from the market", "50");
        // The tasker sends two invoices, of 40 and 25, for the poster to validate and pay.
        invoice(tasker, id, "40");
        invoice(tasker, id, "25");
        openMyTask("Bring groceries from the market");
        assertTrue(texts().contains(t().getValidateInvoice()));
        // Validating the invoices brings up the pay-now prompt.
        click(R.id.btn_send_validate_invoice);
        run(2);
        assertTrue(texts().toString(), texts().contains(t().getPayNow()));
        click(R.id.positive_btn_custom_alert); // pay now
        run(3);
        // Every invoice reads back with status 2 once it is paid.
        for (JsonElement v : task(poster, id).getAsJsonArray("invoices"))
            assertEquals(2, v.getAsJsonObject().get("status").getAsInt());
        dismissDialogs();
        // Each paid invoice row shows the paid label, so the label appears twice.
        assertEquals(2, java.util.Collections.frequency(texts(), t().getPayed()));
        // Worked numbers: 300 charged minus 40 + 25 leaves a balance of 235, the task's 50 stays
        // locked, and the tasker is credited 65.
        assertEquals(235, balance(poster), 0);
        assertEquals(50, locked(poster), 0);
        assertEquals(65, balance(tasker), 0);
    }

    @Test
    public void c9PayTheInvoicesByCardInIndonesia() throws Exception {
        // This test replaces the setUp accounts with a poster and a tasker under country "id".
        poster = signIn("budi@example.com", "id");
        // The five-argument account gives the tasker user type "2" and country "id".
        tasker = account("agus@example.com", "Agus", "Santoso", "2", "id");
        // a delivery paid online, as the website posts it
        int id = deliveryAssigned("Bring groceries from the market", "150000", 3);
        invoice(tasker, id, "40000");
        invoice(tasker, id, "25000");
        openMyTask("Bring groceries from the market");
        // The card form is kept so its visibility can be checked after both passes.
        com.tenbis.library.views.CompactCreditCardInput card = (com.tenbis.library.views.CompactCreditCardInput) view(R.id.compact_credit_card_input);
        try {
            // The pay flow runs twice: the first pass finds no card and shows the card form, and
            // the second pays with the card typed in.
            for (int typed = 0; typed < 2; typed++) {
                click(R.id.btn_send_validate_invoice);
                run(2);
                click(R.id.positive_btn_custom_alert); // pay now
                run(3);
                if (typed == 0) { // no card yet: the card form is asked for and nothing is paid
                    assertEquals(View.VISIBLE, card.getVisibility());
                    assertEquals(0, task(poster, id).getAsJsonArray("invoices").get(0).getAsJsonObject().get("status").getAsInt());
                    ((EditText) card.getChildAt(0)).setText("4000 0000 0000 0002");
                    ((EditText) card.getChildAt(1)).setText("08/29");
                    ((EditText) card.getChildAt(2)).setText("123");
                    // The flag is set only after the card is entered, so a paid answer can only
                    // come on the second pass.
                    com.xendit.Xendit.testsAnswerPaid = true;
                }
            }
        } finally {
            // The flag is static, so it is reset in finally; otherwise it would carry into later
            // tests, even after a failed assertion.
            com.xendit.Xendit.testsAnswerPaid = false;
        }
        for (JsonElement v : task(poster, id).getAsJsonArray("invoices"))
            assertEquals(2, v.getAsJsonObject().get("status").getAsInt());
        // The tasker is credited 40000 + 25000, which is 65000.
        assertEquals(65000, balance(tasker), 0);
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void c11InviteATaskerToATask() throws Exception {
        int first = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, first, "80");
        // A second open task that the tasker has not offered on.
        published(poster, "Assemble two bookshelves", 2, "120");
        openMyTask("Fix the kitchen sink");
        androidx.recyclerview.widget.RecyclerView offers = (androidx.recyclerview.widget.RecyclerView) view(R.id.recyclerview_offers);
        // The avatar on the first offer row opens that offerer's profile.
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_profile_pic_view).performClick();
        run(3);
        click(R.id.btnInviteActivityProfile);
        run(2);
        // the open task the tasker has not offered on is offered first
        assertTrue(texts().toString(), texts().contains("Assemble two bookshelves"));
        // Confirming sends a single invitation, which is read back from the task routes by the
        // tasker's id.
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
        // Payment is requested and released through the API before the details screen opens.
        ok(call(poster, "POST", "task/release_payment", form("task", "" + id, "tip", "0.0")));
        openMyTask("Fix the kitchen sink");
        click(R.id.img_show_popup_details_task_activity);
        click(R.id.add_to_calendar_popup);
        // Only the intent that was started is checked: ACTION_INSERT with the task title as the
        // event title.
        android.content.Intent calendar = shadowOf(top()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Fix the kitchen sink", calendar.getStringExtra(android.provider.CalendarContract.Events.TITLE));

        click(R.id.img_show_popup_details_task_activity);
        click(R.id.print);
        run(2);
        android.app.DownloadManager manager = (android.app.DownloadManager) AppDriver.app().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf(manager);
        // Printing queues exactly one request with the download manager.
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        // The file is fetched over HTTP and decoded as ISO-8859-1, which maps each byte to one
        // char, so binary PDF content survives and the %PDF header and the title can be checked as
        // text.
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
        // The driver info popup shows the assigned tasker's full name.
        click(R.id.ivInfoDriver);
        run(1);
        assertEquals("Omar Nasser", ((TextView) view(R.id.tvNamePopupDialog)).getText().toString());
        click(R.id.btnClosePopupDialog);
        run(1);
        // Tracing the delivery opens MapActivity, which also shows the tasker's name.
        click(R.id.ivTraceLocation);
        run(2);
        assertEquals(com.quatano.matloob.ui.task.MapActivity.class, top().getClass());
        assertTrue(texts().toString(), texts().contains("Omar Nasser"));
        // the tasker's phone writes its position where the map reads it
        com.google.firebase.database.DatabaseReference position = com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReferenceFromUrl("https://app-db.example/").child("Tasks").child("" + id);
        // lat and lng are separate children under the task's id; after one run the delivery marker
        // sits at exactly 24.7, 46.68.
        position.child("lat").setValue(24.7000);
        position.child("lng").setValue(46.6800);
        run(1);
        assertEquals(new com.google.android.gms.maps.model.LatLng(24.7, 46.68),
                ((com.quatano.matloob.ui.task.MapActivity) top()).getDelvMarker().getPosition());
        // Both distance labels are recomputed from the new driver point and printed with two
        // decimals and the km word.
        assertEquals("1.22 " + t().getKm(), ((TextView) view(R.id.distance1)).getText().toString());
        assertEquals("1.58 " + t().getKm(), ((TextView) view(R.id.distance2)).getText().toString());
        // The chat button opens the discussion screen.
        click(R.id.chat_btn);
        run(3);
        assertEquals(com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity.class, top().getClass());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void acceptingAWalletTaskNeedsTheOfferInTheWallet() throws Exception {
        // Only 50 is in the wallet against an 80 offer, so accepting is refused with the balance
        // message, the task stays at status 1 and nothing is locked.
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
        // A tip of 50 is over half of 90, which is 45, so it is refused: the status stays 3, the
        // tasker gets nothing and 90 stays locked.
        type(R.id.extra_money, "50");
        click(R.id.btn_make_an_offer);
        run(3);
        assertTrue(texts().contains(t().getWrongTipAmount()));
        assertEquals(3, task(poster, id).get("status").getAsInt());
        assertEquals(0, balance(tasker), 0);
        assertEquals(90, locked(poster), 0);
    }

    // ------------------------------------------------------------------ helpers

    /** A tasker (user type 2). */
    private String account(String email, String first, String last) throws Exception {
        return account(email, first, last, "2");
    }

    /** A poster signed in the way SignInFragment stores a login: token, user, country. */
    private String signIn(String email, String country) throws Exception {
        // Every poster made here is named Sara Ali with user type "3"; only the email and the
        // country vary.
        return signIn(email, "Sara", "Ali", "3", country);
    }

    /** A delivery task (pick-up and drop-off in Riyadh) paid from the wallet, its offer of price accepted and started; its id. */
    private int deliveryAssigned(String title, String price) throws Exception {
        return deliveryAssigned(title, price, 2);
    }

    /**
     * Posts the delivery, offers its full price as the tasker, has the poster accept and the
     * tasker start delivery, in the order the screens would, and returns the task's id; because
     * the offer equals the price, the amount locked equals the budget, as c9's 50 shows.
     */
    private int deliveryAssigned(String title, String price, int paymentType) throws Exception {
        int id = delivery(title, price, paymentType);
        int offerId = offer(tasker, id, price);
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offerId)));
        ok(call(tasker, "POST", "task/start-delivery", form("id", "" + id)));
        return id;
    }

    /** The wizard from its first step on: continues, picks 2031-01-15 as the date, then the total budget, and sends. */
    private void dateAndBudget(String budget) {
        // The wizard's first step must already hold a title and details that pass its checks.
        click(R.id.btn_conitnu1_new_task);
        run(3);
        click(R.id.edit_txt_choose_date_new_task);
        run(1);
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentByTag("DatePickerDialog");
        // The month is zero-based, so 0 means January; the listener is called directly, as a tap
        // on 15 January 2031 would call it.
        picker.getOnDateSetListener().onDateSet(picker, 2031, 0, 15);
        run(1);
        // The picker stays open after its listener runs, so the open dialogs are closed before the
        // next step.
        dismissDialogs();
        click(R.id.btn_conitnu2_new_task);
        run(3);
        // The budget is typed as the total for the task.
        type(R.id.edit_txt_total_budget, budget);
        click(R.id.btn_conitnu3_new_task);
        run(3);
    }

    /**
     * Opens the address field's places, chooses the map, searches the place (the places screen takes its name
     * and position), and saves the point the map moved to; the device's geocoder knows the place there.
     */
    private void pickOnTheMap(int field, String place, double latitude, double longitude) {
        click(field);
        run(1);
        click(R.id.choose_location);
        run(2);
        click(R.id.edit_search);
        run(2);
        // The places search screen's first child holds a name field, a "latitude, longitude" field
        // and a button row whose second child is OK.
        ViewGroup search = (ViewGroup) ((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) search.getChildAt(0)).setText(place);
        ((EditText) search.getChildAt(1)).setText(latitude + ", " + longitude);
        ((ViewGroup) search.getChildAt(2)).getChildAt(1).performClick(); // OK
        run(2);
        // The address is registered after the map has moved but before saving, because saving asks
        // the geocoder about the saved point.
        Address address = new Address(Locale.US);
        address.setAddressLine(0, place);
        address.setLocality("Riyadh");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // The list is shared by the whole class, so an earlier pick-up stays in it; sorting
        // nearest first still puts the right address in front.
        KnownPlaces.places.add(address);
        click(R.id.btn_save_location);
        run(1);
    }

    /** The device's geocoder, which knows the addresses a test gives: it answers the one nearest the point. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Sorting a copy leaves the shared list in its insertion order.
            List<Address> out = new ArrayList<>(places);
            // Distance is the plain hypotenuse in degrees, which is enough to rank points this
            // close together.
            out.sort(java.util.Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
            // A maxResults above the number of places is clamped, a maxResults of zero gives an
            // empty list, and the result is a view of the copy.
            return out.subList(0, Math.min(maxResults, out.size()));
        }
    }

    /** An invoice the tasker sends with a picture (multipart, as the send-invoice screen does). */
    private void invoice(String token, int taskId, String price) throws Exception {
        ok(multipart(token, "task/offer/send-invoice", "task", "" + taskId, "files[]", "@receipt.jpg", "price", price));
    }

    private double balance(String token) throws Exception {
        // Each read is a new request, so it shows the wallet after the flow that ran last.
        return ok(call(token, "GET", "user/balance", null)).get("balance").getAsDouble();
    }

    private double locked(String token) throws Exception {
        // The locked amount is a separate field of the same response as the balance.
        return ok(call(token, "GET", "user/balance", null)).get("locked").getAsDouble();
    }

    /** The first text of each row of a list, scrolling through it. */
    private List<String> listedTitles(int recyclerId) {
        RecyclerView list = view(recyclerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are laid out only near the visible area, so each position is scrolled to and
            // run once before its view holder is read.
            list.scrollToPosition(i);
            run(1);
            List<String> texts = new ArrayList<>();
            collect(list.findViewHolderForAdapterPosition(i).itemView, texts);
            // Empty texts are dropped so the first one left is the row's title; a row without any
            // text fails at get(0).
            texts.removeIf(String::isEmpty);
            out.add(texts.get(0));
        }
        return out;
    }

    private void clickItem(int recyclerId, int position) {
        RecyclerView list = view(recyclerId);
        list.scrollToPosition(position);
        run(1);
        // performClick returns true only when a click listener ran, so this fails on a row that
        // has none.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }
}
