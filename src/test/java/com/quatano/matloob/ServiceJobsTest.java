/*
 * Runs the service jobs end to end on Robolectric, from the app's launch through its screens, and
 * checks the results in backendstub.ServiceRoutes rather than only on screen. Each test builds its
 * accounts, services and orders, then drives the screens with click, type and the helpers at the
 * bottom. Those helpers share the current activity through driver. The until helper is the
 * synchronisation point: it steps the main looper and sleeps, so replies that arrive on other
 * threads get a chance to land before the next step or assertion. Ids such as lastUserId are read
 * right after the call that creates the account they belong to.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity;
import com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity;
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.ReceivedServicesFragment;
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity;
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.SentServicesFragment;
import com.quatano.matloob.ui.activities.services.ActivatedServicesFragment;
import com.quatano.matloob.ui.activities.services.OtherServicesFragment;
import com.quatano.matloob.ui.activities.services.PopupDialogSendMessage;
import com.quatano.matloob.ui.activities.services.PopupDialogService;
import com.quatano.matloob.ui.activities.services.ServiceTabsActivity;
import com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel;
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs G1–G6 (services and service requests) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest extends JobTestSupport {

    /**
     * Runs before every test, so the property is in place before any activity with a spinner is
     * created; without it, g1's setSelection might not reach the category listener.
     */
    @Before
    public void setUp() {
        // A spinner's selection reaches its listener as on a device (with the selected row's view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** G1: a tasker adds a service with two images, two tags and two packages from the main screen's button. */
    @Test
    public void g1AddServiceFromMainButton() throws Exception {
        // signIn stores the login, so the main screen opens as this user; lastUserId then names
        // the owner whose services are counted below.
        signIn("provider@example.com", "Omar");
        // Turns the add-service prompt on before launch, so the main screen's button leads to the
        // add screen checked by the next until.
        PreferencesUtility.getInstance().setShowAddServicePrompt(AppDriver.app(), true);
        launchMain();
        click(R.id.fabCategoriesActivityMain);
        // Waiting here matters because the click only starts the transition; reading views before
        // the add screen is current would read the main screen.
        until("add screen", () -> driver.activity() instanceof NewAddOrEditServiceActivity);

        // a gallery permission the system grants is handed on to the screen, which then opens the picker
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Request code 100 and a granted result are passed straight to the screen, as the system
        // would after a permission dialog; the screen then opens the picker that answerPicker
        // replies to.
        driver.activity().onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The first image answers the picker the permission result opened, so answerPicker is used
        // instead of pickImage, which would tap the upload area again.
        answerPicker("one.png");
        pickImage("two.png");
        // an empty title is refused before anything is sent
        click(R.id.btnAddServiceActivityAddService);
        // The refusal is read from the title field's error, and the count below shows the save
        // stopped before any request reached the service routes.
        assertEquals(t().getItMustBeAtLeast10Characters(),
                ((EditText) view(R.id.editTextServiceTitleActivityService)).getError().toString());
        // Zero services for this user proves the refused save sent nothing.
        assertEquals(0, backendstub.ServiceRoutes.servicesOf(lastUserId, null).size());
        type(R.id.editTextServiceTitleActivityService, "Logo design in two days");
        type(R.id.editTextDetailsActivityService, "Clean logos for shops and apps");
        ((Spinner) view(R.id.spinnerCategoryActivityAddService)).setSelection(5);
        // One looper step lets the selection reach the spinner's listener before other fields
        // change; position 5 is expected to end up as the category named Design.
        driver.run(1);
        type(R.id.editTextTagsActivityAddService, "logo");
        // Each tap adds the typed tag, so the two taps give the two-tag array checked at the end,
        // in typing order.
        click(R.id.btnAddTag);
        type(R.id.editTextTagsActivityAddService, "branding");
        click(R.id.btnAddTag);
        type(R.id.editTextDetailsOfBasicPackage, "One logo and two revisions");
        type(R.id.editTextServicePriceActivityAddService, "150");
        type(R.id.editTextDurationActivityAddService, "2");
        // Tapping the standard package container comes before its fields are typed, so the second
        // package is part of what is saved.
        click(R.id.layoutContainerStandardPackage);
        type(R.id.editTextDetailsOfStandardPackage, "Three logos and five revisions");
        type(R.id.editTextServicePriceOfStandardPackage, "300");
        type(R.id.editTextDurationOfStandardPackage, "4");
        click(R.id.btnAddServiceActivityAddService);
        // A finishing activity marks a successful save; until fails with "service saved" if that
        // does not happen within its time limit.
        until("service saved", () -> driver.activity().isFinishing());

        // The null second argument reads the services without any viewer.
        JsonArray services = backendstub.ServiceRoutes.servicesOf(lastUserId, null);
        assertEquals(1, services.size());
        JsonObject s = services.get(0).getAsJsonObject();
        assertEquals("Logo design in two days", s.get("title").getAsString());
        assertEquals(2, s.getAsJsonArray("images").size());
        assertEquals("Design", s.getAsJsonObject("category").get("name").getAsString());
        // Comparing the JSON text checks both tag values and their order at once.
        assertEquals("[\"logo\",\"branding\"]", s.get("tags").toString());
        assertEquals(2, s.getAsJsonArray("packages").size());
        // Index 1 is the standard package; its price of 300 is the one typed above, distinct from
        // the basic 150.
        assertEquals(300, s.getAsJsonArray("packages").get(1).getAsJsonObject().get("price").getAsInt());
    }

    /** G2: the owner's services, active and archived: archiving moves one across, deleting removes it. */
    @Test
    public void g2MyServicesArchiveAndDelete() throws Exception {
        // providerId is taken at once because the tab screen and the final count both need this
        // user's id.
        String provider = signIn("provider@example.com", "Omar");
        int providerId = lastUserId;
        // Only the first service's id is kept; it is the one archived and then deleted below.
        int logo = createService(provider, "Logo design in two days");
        createService(provider, "Flyer design for events");
        launchMain();
        // The id extra is passed as a string, as the lists do, and names whose services the tabs
        // show.
        driver.start(new Intent(AppDriver.app(), ServiceTabsActivity.class).putExtra("id", "" + providerId));
        RecyclerView active = fragment(ActivatedServicesFragment.class).binding.rcActivatedServiceFragment;
        RecyclerView others = fragment(OtherServicesFragment.class).binding.rcActivatedServiceFragment;
        // The newer service is listed first, so the logo service sits at position 1 in the active
        // list and is the one archived next.
        shows(active, "Flyer design for events", "Logo design in two days");
        // No names means the archived list must be empty before anything is moved.
        shows(others);

        // Archiving from the row menu moves the logo service from the active list to the other
        // list, and the stored status becomes SERVICE_ARCHIVED.
        menuOf(active, 1).binding.tvTransferServicePopupDialogService.performClick();
        shows(others, "Logo design in two days");
        shows(active, "Flyer design for events");
        assertEquals(backendstub.ServiceRoutes.SERVICE_ARCHIVED, backendstub.ServiceRoutes.service(logo, null).get("status").getAsInt());

        // Position 0 of the other list is now the archived logo service; deleting it makes its
        // lookup return null.
        menuOf(others, 0).binding.tvDeleteServicePopupDialogService.performClick();
        until("archived one deleted", () -> backendstub.ServiceRoutes.service(logo, null) == null);
        // Position 0 of the active list is the remaining flyer service, so after this delete the
        // owner has no services left.
        menuOf(active, 0).binding.tvDeleteServicePopupDialogService.performClick();
        until("active one deleted", () -> backendstub.ServiceRoutes.servicesOf(providerId, null).size() == 0);
    }

    /** G3: someone else views a service (owner, packages, views) and keeps it; the owner edits it from its menu. */
    @Test
    public void g3ViewServiceAndOwnerEditsIt() throws Exception {
        // account makes the provider without signing in, so the client signed in next is the one
        // viewing the service.
        String provider = account("provider@example.com", "Omar");
        int service = createService(provider, "Logo design in two days");
        signIn("client@example.com", "Lina");
        // clientId is read before any other sign-in, and is used below to read the favourite flag
        // as this client sees it.
        int clientId = lastUserId;
        launchMain();
        openService(service);
        List<String> texts = driver.texts();
        // The owner's full name on screen shows the details screen loaded the owner along with the
        // service.
        assertTrue(texts.contains("Omar Saleh"));
        assertTrue(texts.contains(t().getBasic()) && texts.contains(t().getStandard()));
        // One view from the client is counted; the check at the end shows the owner's later visit
        // leaves it at 1.
        assertEquals(1, backendstub.ServiceRoutes.service(service, null).get("views").getAsInt());
        // A viewer who is not the owner gets no menu, so editing is only reachable after signing
        // in as the provider.
        assertEquals(View.GONE, view(R.id.ivMenuActivityServiceDetails).getVisibility());
        click(R.id.ivFavoriteActivityServiceDetails);
        // is_favorite depends on who asks, hence clientId as the viewer.
        until("kept as favourite", () -> backendstub.ServiceRoutes.service(service, clientId).get("is_favorite").getAsBoolean());

        // logIn switches the user before the service is reopened, so the screen is rebuilt as the
        // owner's view with the menu visible.
        logIn("provider@example.com");
        openService(service);
        click(R.id.ivMenuActivityServiceDetails);
        // One looper step lets the popup dialog attach before dialog() looks for it among the
        // fragments.
        driver.run(1);
        dialog(PopupDialogService.class).binding.tvEditServicePopupDialogService.performClick();
        // The edit screen is only ready once the old title has been loaded into the field; typing
        // earlier could be overwritten by that load.
        until("edit screen filled", () -> driver.activity() instanceof NewAddOrEditServiceActivity
                && ((EditText) view(R.id.editTextServiceTitleActivityService)).getText().toString().equals("Logo design in two days"));
        type(R.id.editTextServiceTitleActivityService, "Logo and card design");
        click(R.id.btnAddServiceActivityAddService);
        until("service saved", () -> driver.activity().isFinishing());
        JsonObject saved = backendstub.ServiceRoutes.service(service, null);
        assertEquals("Logo and card design", saved.get("title").getAsString());
        // Editing only the title keeps both packages that createService made.
        assertEquals(2, saved.getAsJsonArray("packages").size());
        assertEquals(1, saved.get("views").getAsInt());
    }

    /** G4: a client orders the standard package; an empty description is refused first; the order then shows. */
    @Test
    public void g4OrderAServicePackage() throws Exception {
        // The provider is created without sign-in; the client is signed in and places the order.
        String provider = account("provider@example.com", "Omar");
        int service = createService(provider, "Logo design in two days");
        signIn("client@example.com", "Lina");
        int clientId = lastUserId;
        launchMain();
        openService(service);
        ((RecyclerView) view(R.id.rcPackagesActivityServiceDetails)).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(R.id.btnRequestServiceActivityAddService);
        until("order screen", () -> driver.activity() instanceof AddRequestServiceActivity);

        // The first tap, with no description, must be refused by the form; the error text and an
        // empty request list both show that.
        click(R.id.btnAddServiceActivityAddService);
        assertEquals(t().getDetails(), ((EditText) view(R.id.editTextDetailsActivityRequestService)).getError().toString());
        assertEquals(0, backendstub.ServiceRoutes.requestsOf(service).size());

        type(R.id.editTextDetailsActivityRequestService, "A blue logo for my bakery");
        // A due date is set before sending; the stored due_date is checked below.
        pickDueDate();
        click(R.id.btnAddServiceActivityAddService);
        until("order sent", () -> driver.activity().isFinishing());
        JsonObject order = backendstub.ServiceRoutes.requestsOf(service).get(0).getAsJsonObject();
        assertEquals("standard", order.get("title").getAsString());
        assertEquals("2031-01-15", order.get("due_date").getAsString());
        // The order's user is the signed-in client, whose id was kept in clientId.
        assertEquals(clientId, order.getAsJsonObject("user").get("id").getAsInt());
        // A new order starts as REQUEST_PENDING, which is what switches the service's button on
        // the next visit.
        assertEquals(backendstub.ServiceRoutes.REQUEST_PENDING, order.get("status").getAsInt());

        // back on the service, the button now opens the pending order instead of a new one
        openService(service);
        // With a pending order the button text is the show-request label instead of the order
        // label.
        assertEquals(t().getShowRequest(), ((TextView) view(R.id.btnRequestServiceActivityAddService)).getText().toString());
        click(R.id.btnRequestServiceActivityAddService);
        // The details screen must show the order's description, proving it opened this order and
        // not an empty form.
        until("the pending order", () -> driver.activity() instanceof RequestServicesDetailsActivity
                && driver.texts().contains("A blue logo for my bakery"));
    }

    /** G5: a client's sent orders and the provider's received ones, two of each. */
    @Test
    public void g5SentAndReceivedRequests() throws Exception {
        String provider = account("provider@example.com", "Omar");
        // providerId is read right after the provider is made, before the client's account changes
        // lastUserId.
        int providerId = lastUserId;
        int logo = createService(provider, "Logo design in two days");
        int flyer = createService(provider, "Flyer design for events");
        String client = signIn("client@example.com", "Lina");
        int clientId = lastUserId;
        // Both orders are made through the service routes, so the tabs have two entries each
        // without driving the order screen.
        order(client, logo, "A blue logo for my bakery");
        order(client, flyer, "Flyers for a book fair");
        launchMain();
        driver.start(new Intent(AppDriver.app(), RequestsTabsActivity.class).putExtra("id", "" + clientId));
        // Newest first: the flyer order was placed second and is listed first.
        shows(fragment(SentServicesFragment.class).binding.rcSentServiceFragment, "Flyer design for events", "Logo design in two days");

        logIn("provider@example.com");
        driver.start(new Intent(AppDriver.app(), RequestsTabsActivity.class).putExtra("id", "" + providerId));
        // The same two orders appear on the provider's received tab, in the same newest-first
        // order.
        shows(fragment(ReceivedServicesFragment.class).binding.rcReceivedServiceFragment, "Flyer design for events", "Logo design in two days");
        // The received list shows the client's full name, so the ordering user is loaded with each
        // order.
        assertTrue(driver.texts().contains("Lina Saleh"));
    }

    /** G6: the provider accepts then delivers an order; the client then sees it closed and messages the provider. */
    @Test
    public void g6AcceptDeliverAndMessage() throws Exception {
        // providerId is read at once; it is the viewer for request status lookups and the owner of
        // the discussion checked at the end.
        String provider = account("provider@example.com", "Omar");
        int providerId = lastUserId;
        int logo = createService(provider, "Logo design in two days");
        String client = account("client@example.com", "Lina");
        // order() uses the basic package and returns the order id used for the status checks.
        int order = order(client, logo, "A blue logo for my bakery");
        logIn("provider@example.com");
        launchMain();
        openOrder(ReceivedServicesFragment.class);
        assertTrue(driver.texts().contains("Lina Saleh"));
        TextView action = (TextView) view(R.id.btnAcceptServiceActivityRequestServiceDetails);
        // The action button starts with the accept label while the order is pending.
        assertEquals(t().getAccept(), action.getText().toString());

        // The same button is tapped twice: first it accepts and its label becomes the completed
        // label, then it delivers.
        click(R.id.btnAcceptServiceActivityRequestServiceDetails);
        until("accepted", () -> t().getBtnCompleted().equals(action.getText().toString()));
        assertEquals(backendstub.ServiceRoutes.REQUEST_ACCEPTED, backendstub.ServiceRoutes.request(order, providerId).get("status").getAsInt());
        // After accepting, the cancel button is hidden.
        assertEquals(View.GONE, view(R.id.btnCancelServiceActivityRequestServiceDetails).getVisibility());
        click(R.id.btnAcceptServiceActivityRequestServiceDetails);
        // Delivery closes the details screen, so its finishing marks the end of the request.
        until("delivered", () -> driver.activity().isFinishing());
        assertEquals(backendstub.ServiceRoutes.REQUEST_DELIVERED, backendstub.ServiceRoutes.request(order, providerId).get("status").getAsInt());
        // A delivered order counts as one sale of the service.
        assertEquals(1, backendstub.ServiceRoutes.service(logo, null).get("sells").getAsInt());

        // the client sees the delivered order without actions, and messages the provider from it
        logIn("client@example.com");
        // The client opens the first entry of the sent tab, which is the one order made above.
        openOrder(SentServicesFragment.class);
        assertTrue(driver.texts().contains("Omar Saleh"));
        // Both action buttons are gone for the client on a delivered order.
        assertEquals(View.GONE, view(R.id.btnAcceptServiceActivityRequestServiceDetails).getVisibility());
        assertEquals(View.GONE, view(R.id.btnCancelServiceActivityRequestServiceDetails).getVisibility());
        click(R.id.btnChatServiceActivityRequestServiceDetails);
        // One looper step lets the message dialog attach before dialog() searches the fragments.
        driver.run(1);
        PopupDialogSendMessage message = dialog(PopupDialogSendMessage.class);
        message.binding.editTextMessageActivitySendMessage.setText("Thank you, the logo is great");
        message.binding.btnSendPopupDialogSendMessage.performClick();
        // Sending opens the conversation screen; the discussion is then stored under the provider
        // with the message as its first entry.
        until("conversation", () -> driver.activity() instanceof DiscussionDetailsActivity);
        List<backendstub.ServiceRoutes.ServiceDiscussion> talks = backendstub.ServiceRoutes.discussionsOf(providerId);
        assertEquals(1, talks.size());
        assertEquals("Thank you, the logo is great", talks.get(0).messages.get(0).text);
    }

    /** An archived service can no longer be ordered: the order form shows the refusal and nothing is stored. */
    @Test
    public void archivedServiceCannotBeOrdered() throws Exception {
        // The provider stays signed out; only its token is used, to create and then archive the
        // service.
        String provider = account("provider@example.com", "Omar");
        int service = createService(provider, "Logo design in two days");
        signIn("client@example.com", "Lina");
        launchMain();
        // The client opens the details screen while the service is still active, so the order
        // button still leads to the order form.
        openService(service);
        // Archiving after the screen has loaded means only the send itself can find the service
        // unavailable.
        call(provider, "PATCH", "user/services/" + service + "/archive", null);
        click(R.id.btnRequestServiceActivityAddService);
        until("order screen", () -> driver.activity() instanceof AddRequestServiceActivity);
        type(R.id.editTextDetailsActivityRequestService, "A blue logo for my bakery");
        pickDueDate();
        click(R.id.btnAddServiceActivityAddService);
        // The refusal text must appear on screen while the form stays open, and nothing is stored
        // for the service.
        until("refusal shown", () -> driver.texts().contains("This service is not available at the moment."));
        assertFalse(driver.activity().isFinishing());
        assertEquals(0, backendstub.ServiceRoutes.requestsOf(service).size());
    }

    // ------------------------------------------------------------------ helpers

    /** A verified tasker (user type 2) with a name, made through the backend stand-in; its token. */
    private String account(String email, String first) throws Exception {
        // Fills in a default last name and user type "2", passed on to the four-argument account.
        return account(email, first, "Saleh", "2");
    }

    /** A user signed in the way SignInFragment stores a login: token, user, country. */
    private String signIn(String email, String first) throws Exception {
        // Adds the same last name and type plus country "sa" to the five-argument signIn.
        return signIn(email, first, "Saleh", "2", "sa");
    }

    /** From the app's start: splash, then the main screen. */
    private void launchMain() throws Exception {
        // driver.launch starts from the app's first screen, so until waits for the later switch to
        // MainActivity.
        driver.launch();
        until("main screen", () -> driver.activity() instanceof MainActivity);
    }

    /** Lets the app run until the condition holds (network replies arrive on other threads), for a while at most. */
    private void until(String what, java.util.function.BooleanSupplier condition) throws Exception {
        // The condition is checked before each step, so nothing waits when it already holds; at
        // most 150 rounds of one looper step and 50 ms sleep, roughly 7.5 seconds plus the steps.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            driver.run(1);
            Thread.sleep(50);
        }
        // The last check runs once more after the loop, so a condition that turns true on the
        // final step still passes; otherwise the message names what was awaited.
        assertTrue(what, condition.getAsBoolean());
    }

    /** Taps the upload area and answers the image picker with a picture the user chose. */
    @Override
    protected void pickImage(String name) throws Exception {
        // Taps the upload area first so the screen opens the picker that answerPicker then replies
        // to.
        click(R.id.layoutContentUploadImage);
        answerPicker(name);
    }

    /** Answers the image picker the screen opened with a picture the user chose, and waits for its upload. */
    private void answerPicker(String name) throws Exception {
        // ViewModelProvider on the current activity hands back the screen's own view model, so its
        // gallery list is the one the screen fills.
        AddServiceViewModel form = new ViewModelProvider((FragmentActivity) driver.activity()).get(AddServiceViewModel.class);
        // The count before the pick is kept, so the wait below looks for exactly one new image.
        int before = form.getGalleryModels().size();
        // Calls the parent's pickImage, not the override above, which would tap the upload area
        // again and recurse back here.
        super.pickImage(name);
        // An image counts as uploaded once the list has grown by one and every entry has an id
        // above 0.
        until("image uploaded", () -> form.getGalleryModels().size() == before + 1
                && form.getGalleryModels().stream().allMatch(g -> g.getId() > 0));
    }

    /** Opens a service the way the lists do (extra "id"). */
    private void openService(int id) throws Exception {
        // The id is a string extra, as the lists pass it; the screen loads the service itself.
        driver.start(new Intent(AppDriver.app(), NewServiceDetailsActivity.class).putExtra("id", "" + id));
        // Waits for the scroll view to be shown and the package list to have rows, so clicks on
        // packages or buttons find their views.
        until("service shown", () -> view(R.id.scrollViewActivityServiceDetails).isShown()
                && ((RecyclerView) view(R.id.rcPackagesActivityServiceDetails)).getChildCount() > 0);
    }

    /** Opens the first order of the sent or received tab, as a tap on it does. */
    private void openOrder(Class<? extends Fragment> tab) throws Exception {
        // Starts the tabs screen without an id extra, unlike g5.
        driver.start(new Intent(AppDriver.app(), RequestsTabsActivity.class));
        // The sent and received fragments use different list views, so the tab class picks which
        // one to read.
        RecyclerView list = tab == SentServicesFragment.class ? fragment(SentServicesFragment.class).binding.rcSentServiceFragment
                : fragment(ReceivedServicesFragment.class).binding.rcReceivedServiceFragment;
        // Waits for at least one row, then taps the first, as a user tapping the top order would.
        until("orders listed", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The order counts as shown once the details screen is current and its user info is
        // visible, since the order loads after the screen opens.
        until("order shown", () -> driver.activity() instanceof RequestServicesDetailsActivity
                && view(R.id.userInfoActivityRequestServiceDetails).isShown());
    }

    /** Picks a due date in the order screen's date picker. */
    private void pickDueDate() {
        // Tapping the icon shows the picker; one looper step lets the dialog fragment attach under
        // the tag "DatePickerDialog".
        click(R.id.ivDueDateActivityRequestService);
        driver.run(1);
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) driver.activity()).getSupportFragmentManager()
                .findFragmentByTag("DatePickerDialog");
        // Calls the date listener directly, as choosing a date would; month index 0 is January
        // because the picker's months start at zero, which is why the stored due date has month
        // 01.
        picker.getOnDateSetListener().onDateSet(picker, 2031, 0, 15);
        // Dismissing and stepping the looper closes the picker before the form is sent.
        picker.dismiss();
        driver.run(1);
    }

    /**
     * The cast is unchecked, but isInstance on the same class guards each returned fragment.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> type) {
        // Searches only the current activity's support fragment manager and returns the first
        // match; nested child fragments are not searched.
        for (Fragment f : ((FragmentActivity) driver.activity()).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return (T) f;
        // An AssertionError makes the test fail with the missing fragment's class name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Dialog fragments sit in the same fragment manager, so this is the same search under a name
     * that reads better at call sites.
     */
    private <T extends Fragment> T dialog(Class<T> type) {
        return fragment(type);
    }

    /** Waits until a list shows exactly these service names, top first. */
    private void shows(RecyclerView list, String... names) throws Exception {
        // Compares against the whole list in order, so an empty names argument waits for an empty
        // list.
        until("list shows " + java.util.Arrays.asList(names), () -> names(list).equals(java.util.Arrays.asList(names)));
    }

    /** The service names a list shows, top first. */
    private List<String> names(RecyclerView list) {
        // as if scrolled through: room for every row
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 320), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at least 320 pixels wide and 5000 high lets the RecyclerView
        // attach a child for every row on screen, so getChildCount covers them all.
        list.layout(0, 0, Math.max(list.getWidth(), 320), 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvServiceNameItemServiceAdapter)).getText().toString());
        return out;
    }

    /** Opens the menu of a row of a service list. */
    private PopupDialogService menuOf(RecyclerView list, int position) {
        // Taps the row's menu icon by adapter position, then steps the looper once so the popup
        // dialog is attached before it is returned.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivMenuItemServiceAdapter).performClick();
        driver.run(1);
        return dialog(PopupDialogService.class);
    }

    /** A remote service with a basic and a standard package, added through the backend stand-in as the add screen does; its id. */
    private int createService(String token, String title) throws Exception {
        // Uploads one image first; its id is sent in images[] so the service has an image like one
        // saved from the add screen.
        int imageId = ok(multipart(token, "attachments", "collection", "service", "file", "@logo.png")).getAsJsonObject("image").get("id").getAsInt();
        // Category 5 with name Design matches what g1 expects from the spinner; packages[0] is
        // basic at 150 and packages[1] standard at 300, the two rows the details screen lists.
        return ok(multipart(token, "user/services",
                "title", title, "description", "Made by hand with care", "category", "5", "category_name", "Design",
                "accepted_payment_type", "2", "images[]", "" + imageId, "tags[]", "design", "share_allowed", "1",
                "remote", "1", "requirement", "",
                "packages[0][title]", "basic", "packages[0][description]", "One proposal and two revisions",
                "packages[0][duration]", "2", "packages[0][price]", "150",
                "packages[1][title]", "standard", "packages[1][description]", "Three proposals, five revisions",
                "packages[1][duration]", "4", "packages[1][price]", "300")).getAsJsonObject("service").get("id").getAsInt();
    }

    /** An order of a service's basic package, made through the backend stand-in as the order screen does; its id. */
    private int order(String token, int service, String description) throws Exception {
        // Reads the id of the first package, the basic one, from the stored service without a
        // viewer.
        String basic = backendstub.ServiceRoutes.service(service, null).getAsJsonArray("packages").get(0).getAsJsonObject().get("id").getAsString();
        // The reply's service_request object carries the new order's id, which is returned.
        return ok(multipart(token, "services/" + service + "/requests", "package_id", basic, "description", description,
                "due_date", "2031-01-15", "payment_type", "2")).getAsJsonObject("service_request").get("id").getAsInt();
    }
}
