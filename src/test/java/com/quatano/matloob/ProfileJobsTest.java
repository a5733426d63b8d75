/*
 * Walks the portfolio, profile, skills, followers, reviews, document and phone-verification flows
 * through the app's screens, and checks what they show against what the backend routes store. Each
 * test makes users and data by API calls with their tokens, signs one user in, and reaches a
 * screen from the More tab, the user's own profile or a started intent. It then taps through the
 * screen, with run() between the steps. lastUserId follows the user most recently made or signed
 * in, so tests copy it at once when they still need an earlier id. Backend state is read back
 * directly from the route classes, as the portfolios, follows, skills and documents of a user.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatano.matloob.ui.activities.followers.FollowersFragment;
import com.quatano.matloob.ui.activities.followers.FollowersTabsActivity;
import com.quatano.matloob.ui.activities.newProfile.EditMyProfileActivity;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.activities.personalSkills.PersonalSkillsActivity;
import com.quatano.matloob.ui.activities.reviews.AllReviewsActivity;
import com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity;
import com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity;
import com.quatano.matloob.ui.home.VerifyPhoneNumberActivity;
import com.quatano.matloob.ui.sign.SignActivity;
import com.hbb20.CountryCodePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.quatano.matloob.ui.activities.portfolio.PortfolioActivity;
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Jobs H1–H3 and I1–I7 (portfolio, profile, skills, followers, reviews, verification) from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ProfileJobsTest extends JobTestSupport {

    @Before
    public void setUp() {
        strict = true;
    }

    // ------------------------------------------------------------------ jobs

    /** H1, H2: from the edit-profile hub, a second item with two images, a video link and comments lands in the grid. */
    @Test
    public void h1h2AnItemAddedShowsInThePortfolioGrid() throws Exception {
        signIn("sara@example.com", "Sara", "Ali");
        // One item is posted by API first, so the grid starts at 1 and the new item makes 2.
        call(token, "POST", "user/portfolios", form("title", "Bathroom tiles in white", "description",
                "A small bathroom tiled in two days", "link", "https://vimeo.com/12345678", "comment_enabled", "1"));
        openOwnProfile();
        click(R.id.ivEditProfileActivityProfile);
        run(2);
        click(R.id.tvPortofolioActivityEditMyProfile);
        run(3);
        assertEquals(1, grid().getAdapter().getItemCount());
        click(R.id.ivAddPortofolioActivityPortfolio);
        run(2);

        // "Too short" has 9 characters, under the 10 minimum, so the field shows the error and the
        // store still holds only 1 item.
        type(R.id.editTextAddressActivityPortfolio, "Too short");
        click(R.id.btnAddPortfolioActivityPortfolio);
        run(1);
        assertEquals(t().getItMustBeAtLeast10Characters(),
                ((EditText) view(R.id.editTextAddressActivityPortfolio)).getError().toString());
        assertEquals(1, backendstub.ProfileRoutes.portfoliosOf(lastUserId, null).size());

        // Each image is added by tapping the upload area and then picking a file.
        click(R.id.layoutContentUploadImage);
        pickImage("one.png");
        click(R.id.layoutContentUploadImage);
        pickImage("two.png");
        type(R.id.editTextAddressActivityPortfolio, "Kitchen cabinets in oak");
        type(R.id.editTextDetailsActivityPortfolio, "Six cabinets made and fitted in a week");
        type(R.id.editTextVideoLinkActivityPortfolio, "https://www.youtube.com/watch?v=abcdefghijk");
        tick(R.id.checkboxCommentActivityPortfolio);
        click(R.id.btnAddPortfolioActivityPortfolio);
        run(3);

        assertEquals(PortfolioActivity.class, top().getClass());
        assertEquals(2, grid().getAdapter().getItemCount());
        // The new item comes first in the stored list, with both images, the YouTube address under
        // link.url, and comments turned on.
        JsonObject item = backendstub.ProfileRoutes.portfoliosOf(lastUserId, null).get(0).getAsJsonObject();
        assertEquals("Kitchen cabinets in oak", item.get("title").getAsString());
        assertEquals(2, item.getAsJsonArray("images").size());
        assertEquals("https://www.youtube.com/watch?v=abcdefghijk", item.getAsJsonObject("link").get("url").getAsString());
        assertTrue(item.get("comment_enabled").getAsBoolean());

        // someone likes and comments on it; the owner sees both counts on the item
        String other = account("omar@example.com", "Omar", "Nasser");
        // A second user likes the item and comments on it through the API; the like is checked as
        // the count text and the comment as a row.
        int id = item.get("id").getAsInt();
        call(other, "POST", "user/portfolios/" + id + "/likes", null);
        call(other, "POST", "user/portfolios/" + id + "/comments", form("content", "Very neat work"));
        // The first grid cell is the newest item.
        grid().getChildAt(0).performClick();
        run(3);
        assertEquals(PortfolioDetailsActivity.class, top().getClass());
        assertTrue(texts().contains("Kitchen cabinets in oak"));
        assertEquals("1", text(R.id.tvLikesActivityPortfolioDetails));
        row(R.id.rcCommentsActivityPortfolioDetails, "Very neat work");
    }

    /** H3: another user likes an item, comments, takes the comment back and reports the item; its owner deletes it. */
    @Test
    public void h3LikeCommentReportAndDeleteAnItem() throws Exception {
        String owner = account("sara@example.com", "Sara", "Ali");
        // ownerId is kept because the signIn below resets lastUserId.
        int ownerId = lastUserId;
        int id = call(owner, "POST", "user/portfolios", form("title", "Kitchen cabinets in oak", "description",
                "Six cabinets made and fitted in a week", "link", "https://youtu.be/abcdefghijk", "comment_enabled", "1"))
                .getAsJsonObject("data").getAsJsonObject("portfolio").get("id").getAsInt();
        signIn("omar@example.com", "Omar", "Nasser");
        openMoreTab();
        openProfileOf(ownerId);
        RecyclerView items = (RecyclerView) view(R.id.rcPortfolioActivityProfile);
        // The first portfolio cell on the owner's profile opens the item.
        items.getChildAt(0).performClick();
        run(3);
        assertEquals(PortfolioDetailsActivity.class, top().getClass());

        click(R.id.layoutContentLikes);
        run(2);
        assertEquals("1", text(R.id.tvLikesActivityPortfolioDetails));
        type(R.id.editTextCommentActivityPortfolioDetails, "Very neat work");
        click(R.id.tvSendCommentActivityPortfolioDetails);
        run(2);
        row(R.id.rcCommentsActivityPortfolioDetails, "Very neat work");
        assertEquals(1, portfolio(id).get("total_comments").getAsInt());
        // Cancelling his own comment from its row drops total_comments back to 0, while the like
        // stays at 1.
        assertTrue(row(R.id.rcCommentsActivityPortfolioDetails, "Very neat work")
                .findViewById(R.id.tvCancelItemCommentAdapter).performClick());
        run(2);
        assertEquals(0, portfolio(id).get("total_comments").getAsInt());
        assertEquals(1, portfolio(id).get("total_likes").getAsInt());

        click(R.id.ivReportActivityPortfolioDetails);
        run(1);
        ((EditText) view(R.id.editTextOtherPopupDialogReportPortfolio)).setText("Not his work");
        click(R.id.btnOkPopupDialogReportPortfolio);
        run(2);
        // The report is the first one stored, tagged with section PORTFOLIO, the item's id and the
        // typed message.
        JsonObject report = backendstub.TaskRoutes.reports().get(0).getAsJsonObject();
        assertEquals("PORTFOLIO", report.get("section").getAsString());
        assertEquals(id, report.get("object").getAsInt());
        assertEquals("Not his work", report.get("message").getAsString());

        // the owner deletes it from its page
        token = owner;
        // The token and the stored user switch to the owner's, in the shape the profile route
        // returns, so the details screen treats the viewer as the owner.
        PreferencesUtility.getInstance().setTokenAuthorization(owner);
        PreferencesUtility.getInstance().setUserModel(call(owner, "GET", "users/" + ownerId + "/profile", null)
                .getAsJsonObject("data").get("profile").toString());
        // The id is passed as a String extra.
        top().startActivity(new Intent(top(), PortfolioDetailsActivity.class).putExtra("id", String.valueOf(id)));
        run(3);
        click(R.id.ivDeleteActivityPortfolioDetails);
        run(1);
        click(R.id.btnOkPopupDialogMakeAction);
        run(2);
        // A deleted item reads back as null from the route.
        assertEquals(null, backendstub.ProfileRoutes.portfolio(id, null));
    }

    /** I1, I4: a user opens someone's profile with its skills and portfolio, follows them, and shows in their followers. */
    @Test
    public void i1ViewAProfileAndFollow() throws Exception {
        String omar = account("omar@example.com", "Omar", "Nasser");
        // Omar's id is copied before signIn makes Sara the last user.
        int omarId = lastUserId;
        // Skills 4 and 5 are sent as a JSON body, and the profile shows them as Carpentry and
        // Painting.
        call(omar, "POST", "users/skills", "{\"skills\":[{\"id\":4},{\"id\":5}]}", "application/json");
        call(omar, "POST", "user/portfolios", form("title", "Kitchen cabinets in oak", "description",
                "Six cabinets made and fitted in a week", "link", "https://youtu.be/abcdefghijk"));
        call(omar, "POST", "user/portfolios", form("title", "Bathroom tiles in white", "description",
                "A small bathroom tiled in two days", "link", "https://vimeo.com/12345678"));
        signIn("sara@example.com", "Sara", "Ali");
        openMoreTab();
        openProfileOf(omarId);
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Omar Nasser") && shown.contains("Carpentry") && shown.contains("Painting"));
        // Both portfolio items posted above are listed on the profile.
        assertEquals(2, ((RecyclerView) view(R.id.rcPortfolioActivityProfile)).getAdapter().getItemCount());
        assertEquals(t().getFollowUp(), text(R.id.btnFollowActivityProfile));

        // One tap follows: the button changes to the unfollow label and the follower count reads
        // 1.
        click(R.id.btnFollowActivityProfile);
        run(3);
        assertEquals(t().getUnfollow(), text(R.id.btnFollowActivityProfile));
        assertEquals("1", text(R.id.tvFollowersValueActivityProfile));
        // follows takes the follower first; lastUserId is now Sara's id.
        assertTrue(backendstub.ProfileRoutes.follows(lastUserId, omarId));
        click(R.id.layoutContentFollowers);
        run(3);
        assertEquals(FollowersTabsActivity.class, top().getClass());
        row(followersPage(), "Sara Ali");
    }

    /** The follow button sends the opposite of the shown state: a second tap unfollows. */
    @Test
    public void theFollowButtonUnfollowsAFollowedUser() throws Exception {
        account("omar@example.com", "Omar", "Nasser");
        int omarId = lastUserId;
        signIn("sara@example.com", "Sara", "Ali");
        // The follow is made by API, so the profile opens already followed.
        call(token, "POST", "users/" + omarId + "/followers", form("follow", "1"));
        openMoreTab();
        openProfileOf(omarId);
        assertEquals(t().getUnfollow(), text(R.id.btnFollowActivityProfile));
        // The tap sends the opposite of the shown state, which here is an unfollow, so the count
        // goes back to 0.
        click(R.id.btnFollowActivityProfile);
        run(3);
        assertEquals(t().getFollowUp(), text(R.id.btnFollowActivityProfile));
        assertEquals("0", text(R.id.tvFollowersValueActivityProfile));
        assertFalse(backendstub.ProfileRoutes.follows(lastUserId, omarId));
    }

    /** A guest following a shared item's link sees it (a view the owner gets) and is asked to sign in to like it. */
    @Test
    public void aGuestOpensASharedItemAndMustSignInToLikeIt() throws Exception {
        String owner = account("sara@example.com", "Sara", "Ali");
        int id = call(owner, "POST", "user/portfolios", form("title", "Kitchen cabinets in oak", "description",
                "Six cabinets made and fitted in a week", "link", "https://youtu.be/abcdefghijk"))
                .getAsJsonObject("data").getAsJsonObject("portfolio").get("id").getAsInt();
        // the guest picked the country on the welcome screen, which stores the countries and the one picked
        JsonArray countries = call(null, "GET", "app_config/supported_countries", null).getAsJsonArray("data");
        // No user is signed in; only the country list and its first entry as the chosen country
        // are stored.
        PreferencesUtility.getInstance().setCountries(countries.toString());
        PreferencesUtility.getInstance().saveCountryModel(countries.get(0).toString());
        // The app is launched and its first activity pushed before the link is opened.
        driver.launch().run(5);
        push(driver.activity());
        // The view intent is aimed at the app's deep link activity by class name.
        top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portfolio-app.example/user/portfolios/" + id))
                .setPackage(AppDriver.app().getPackageName()).setClassName(AppDriver.app(), "com.quatano.matloob.ui.DeepLinkActivity"));
        run(4);
        assertEquals(PortfolioDetailsActivity.class, top().getClass());
        assertTrue(texts().contains("Kitchen cabinets in oak"));
        // Opening the item as a guest counts one view, read back as a string.
        assertEquals("1", portfolio(id).get("views").getAsString());
        // A guest gets no comment box.
        assertFalse(view(R.id.editTextCommentActivityPortfolioDetails).isShown());
        click(R.id.layoutContentLikes);
        // Liking starts the sign-in screen instead, and total_likes stays at 0.
        Intent next = shadowOf(top()).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", portfolio(id).get("total_likes").getAsString());
    }

    /** I4: the user's followers, searched by name, and following one of them back from the list. */
    @Test
    public void i4FollowersSearchAndFollowBack() throws Exception {
        signIn("sara@example.com", "Sara", "Ali");
        // Sara's id is copied before account() moves lastUserId on.
        int sara = lastUserId;
        // Omar and Huda follow Sara by API; Huda's token is kept and her id copied right after her
        // account is made.
        call(account("omar@example.com", "Omar", "Nasser"), "POST", "users/" + sara + "/followers", form("follow", "1"));
        String hudaToken = account("huda@example.com", "Huda", "Karim");
        int huda = lastUserId;
        call(hudaToken, "POST", "users/" + sara + "/followers", form("follow", "1"));
        openOwnProfile();
        // The profile counts both followers.
        assertEquals("2", text(R.id.tvFollowersValueActivityProfile));
        click(R.id.layoutContentFollowers);
        run(3);
        RecyclerView list = followersPage();
        assertEquals(2, list.getAdapter().getItemCount());

        // The search field sits in the same window as the list, so it is found from the list's
        // root view.
        EditText search = ((View) list.getParent()).getRootView().findViewById(R.id.editTextSearchFragmentFollower);
        search.setText("zzz");
        Thread.sleep(600); // the screen searches once typing has paused for half a second of real time
        run(3);
        // No follower matches "zzz", so the list is hidden rather than shown empty.
        assertEquals(View.GONE, followersPage().getVisibility());
        search.setText("hud");
        Thread.sleep(600);
        run(3);
        // The list is fetched again; "hud" leaves only Huda Karim.
        list = followersPage();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // Following back from her row makes follows(sara, huda) true and changes the button to the
        // unfollow label.
        assertTrue(row(list, "Huda Karim").findViewById(R.id.btnFollowerItemFollower).performClick());
        run(3);
        assertTrue(backendstub.ProfileRoutes.follows(sara, huda));
        assertEquals(t().getUnfollow(), ((TextView) row(followersPage(), "Huda Karim")
                .findViewById(R.id.btnFollowerItemFollower)).getText().toString());
    }

    /** I2: general information with a new picture, name, about and tag line, then birth date and location; the profile shows them. */
    @Test
    public void i2EditTheProfile() throws Exception {
        signIn("sara@example.com", "Sara", "Ali");
        openOwnProfile();
        click(R.id.ivEditProfileActivityProfile);
        run(2);
        click(R.id.tvGeneralInformationActivityEditMyProfile);
        run(2);
        click(R.id.ivEditUserProfileActivityEditGeneralInfo);
        pickImage("me.png");
        run(2);
        type(R.id.editTextFirstName, "Sarah");
        type(R.id.editTextAboutMeActivityEditGeneralInfo, "I build and fit kitchens");
        type(R.id.editTextStatusActivityEditGeneralInfo, "Carpenter");
        click(R.id.btnUpdateAccountActivityEditGeneralInfo);
        run(3);
        assertEquals(EditMyProfileActivity.class, top().getClass());
        // Only the first name changed, so the hub shows "Sarah Ali".
        assertTrue(texts().contains("Sarah Ali"));

        click(R.id.tvPrivateInformationActivityEditMyProfile);
        run(2);
        click(R.id.ivBirthDateActivityEditPrivateInfo);
        run(1);
        DatePickerDialog picker = (DatePickerDialog) ((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentByTag("DatePickerDialog");
        // Month index 2 is March, and the birth date is stored as 1990-3-5, without zero padding,
        // as the read-back below expects.
        picker.getOnDateSetListener().onDateSet(picker, 1990, 2, 5);
        // The test dismisses the picker itself after its listener has run.
        picker.dismissAllowingStateLoss();
        run(1);
        LocationManager locations = (LocationManager) AppDriver.app().getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is enabled and a fix at 24.7136, 46.6753 is simulated before the current-location
        // button is tapped, so the saved address takes those numbers.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7136);
        here.setLongitude(46.6753);
        shadowOf(locations).simulateLocation(here);
        click(R.id.ivCurrentCountryActivityEditPrivateInfo);
        run(1);
        click(R.id.btnUpdateAccountActivityEditPrivateInfo);
        run(3);
        assertEquals(EditMyProfileActivity.class, top().getClass());
        // Back goes from the edit hub to the profile, which shows the new name and about text.
        top().onBackPressed();
        run(3);

        assertEquals(NewProfileActivity.class, top().getClass());
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Sarah Ali") && shown.contains("I build and fit kitchens"));
        // The profile route returns the values as strings, so they are compared as text.
        JsonObject me = call(token, "GET", "users/" + lastUserId + "/profile", null).getAsJsonObject("data").getAsJsonObject("profile");
        assertEquals("Carpenter", me.get("tag_line").getAsString());
        assertEquals("1990-3-5", me.get("birth_date").getAsString());
        assertEquals("24.7136", me.getAsJsonObject("address").get("latitude").getAsString());
        assertEquals("46.6753", me.getAsJsonObject("address").get("longitude").getAsString());
        assertTrue(me.getAsJsonObject("picture").get("path").getAsString().endsWith("me.png"));
    }

    /** I3: two skills picked from the catalogue and one typed in are listed; removing one leaves the others. */
    @Test
    public void i3AddAndRemovePersonalSkills() throws Exception {
        signIn("sara@example.com", "Sara", "Ali");
        openOwnProfile();
        click(R.id.ivEditProfileActivityProfile);
        run(2);
        click(R.id.tvPersonalSkillsActivityEditMyProfile);
        run(3);
        assertTrue(texts().contains(t().getAddYourSkill()));
        click(R.id.ivAddSkillActivityPersonalSkills);
        run(3);
        // Catalogue rows are picked by their text.
        assertTrue(row(R.id.rcSkillsActivityAddPersonalSkills, "Carpentry").performClick());
        assertTrue(row(R.id.rcSkillsActivityAddPersonalSkills, "Painting").performClick());
        // Typing a name not yet picked shows it as a row to pick.
        type(R.id.editTextActivityAddPersonalSkills, "Tiling");
        run(1);
        assertTrue(row(R.id.rcSkillsActivityAddPersonalSkills, "Tiling").performClick());
        click(R.id.tvDoneActivityAddPersonalSkills);
        run(3);

        assertEquals(PersonalSkillsActivity.class, top().getClass());
        assertEquals(3, ((RecyclerView) view(R.id.rcSkillsActivityPersonalSkills)).getAdapter().getItemCount());
        // Removing Painting from the list leaves Carpentry and Tiling, in that order, in the
        // store.
        assertTrue(row(R.id.rcSkillsActivityPersonalSkills, "Painting").findViewById(R.id.ivRemoveItemSkills).performClick());
        run(2);
        assertEquals(java.util.Arrays.asList("Carpentry", "Tiling"), backendstub.ProfileRoutes.skillsOf(lastUserId));
        assertEquals(2, ((RecyclerView) view(R.id.rcSkillsActivityPersonalSkills)).getAdapter().getItemCount());
    }

    /** I5: the reviews a tasker got for two tasks, with their stars, completion rate and count; none as poster. */
    @Test
    public void i5ReviewsByRole() throws Exception {
        String poster = account("huda@example.com", "Huda", "Karim");
        // Omar signs in after Huda is made, so lastUserId, which reviewedTask uses as the reviewed
        // user, is Omar's.
        signIn("omar@example.com", "Omar", "Nasser");
        reviewedTask(poster, "Fix the kitchen sink tap", 5, "Quick and tidy work");
        reviewedTask(poster, "Assemble two bookshelves", 4, "Good, came a bit late");
        openMoreTab();
        click(R.id.tvEvaluationsFragmentMore);
        run(3);
        assertEquals(AllReviewsActivity.class, top().getClass());
        // The ratings 5 and 4 average to 4.5, with one review in each star row.
        assertEquals("4.5", text(R.id.tvNumberOfRatedActivityAllReview));
        assertEquals("1", text(R.id.tvNumberOfStars5));
        assertEquals("1", text(R.id.tvNumberOfStars4));
        // Both tasks were completed, which gives 100.0% and a count of 2.
        assertEquals("100.0% " + t().getCompletionRate(), text(R.id.tvCompletionRateActivityAllReview));
        assertEquals("2 " + t().getCompletedTasks(), text(R.id.tvCompletedTasksActivityAllReview));
        row(R.id.rcReviewsActivityAllReviews, "Quick and tidy work");
        row(R.id.rcReviewsActivityAllReviews, "Good, came a bit late");

        // Switching to the poster role shows no reviews and 0 completed tasks, since Omar posted
        // nothing.
        tick(R.id.radioButtonPosterActivityAllReviews);
        run(1);
        assertEquals(0, ((RecyclerView) view(R.id.rcReviewsActivityAllReviews)).getAdapter().getItemCount());
        assertEquals("0 " + t().getCompletedTasks(), text(R.id.tvCompletedTasksActivityAllReview));
    }

    /** I6: a service provider's ID card needs its front image; with both sides and a note it is listed as pending, then removed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void i6UploadAndRemoveAnIdentityDocument() throws Exception {
        signIn("sara@example.com", "Sara", "Ali");
        openMoreTab();
        click(R.id.tvAccountVerificationFragmentMore);
        run(2);
        click(R.id.layoutContentDocumentOfServiceProvider);
        run(3);
        assertEquals(VerifyDocumentsActivity.class, top().getClass());
        // Two document types are listed for a service provider.
        assertEquals(2, ((RecyclerView) view(R.id.rcDocumentsActivityDocuments)).getAdapter().getItemCount());
        assertTrue(row(R.id.rcDocumentsActivityDocuments, "National ID or residence card").performClick());
        run(2);
        assertEquals(DocumentDetailsActivity.class, top().getClass());

        // Saving with no front image shows the front-image error.
        click(R.id.btnSaveActivityDocumentDetails);
        run(1);
        assertTrue(texts().toString(), texts().contains(t().getFrontImageError()));
        dismissDialogs();
        click(R.id.tvUploadFrontImage);
        pickImage("front.png");
        click(R.id.tvUploadBackImage);
        pickImage("back.png");
        // a removed front image is not sent: the screen asks for one again
        click(R.id.ivDeleteFrontImage);
        click(R.id.btnSaveActivityDocumentDetails);
        run(1);
        assertTrue(texts().toString(), texts().contains(t().getFrontImageError()));
        dismissDialogs();
        click(R.id.tvUploadFrontImage);
        pickImage("front.png");
        type(R.id.editTextNoteActivityDocumentDetails, "Issued in Riyadh");
        click(R.id.btnSaveActivityDocumentDetails);
        run(3);
        assertEquals(VerifyDocumentsActivity.class, top().getClass());
        dismissDialogs();
        // The card for the saved document shows the pending status, and the stored document keeps
        // the back image and the note.
        View card = row(R.id.rcDocumentsActivityDocuments, "National ID or residence card");
        assertEquals(t().getPending(), ((TextView) card.findViewById(R.id.tvDocumentStatusItemDocumentAdapter)).getText().toString());
        JsonObject doc = backendstub.ProfileRoutes.documentsOf(lastUserId, "service_provider").get(0).getAsJsonObject();
        assertTrue(doc.getAsJsonObject("back_image").get("path").getAsString().endsWith("back.png"));
        assertEquals("Issued in Riyadh", doc.get("note").getAsString());

        assertTrue(card.performClick());
        run(2);
        click(R.id.ivDeleteDocumentActivityDocumentDetails);
        run(3);
        assertEquals(VerifyDocumentsActivity.class, top().getClass());
        dismissDialogs();
        // Deleting removes front_image from the stored document and hides the status on the card.
        assertFalse(backendstub.ProfileRoutes.documentsOf(lastUserId, "service_provider").get(0).getAsJsonObject().has("front_image"));
        assertEquals(View.GONE, row(R.id.rcDocumentsActivityDocuments, "National ID or residence card")
                .findViewById(R.id.tvDocumentStatusItemDocumentAdapter).getVisibility());
    }

    /** I7: the number gets a texted code; the code entered verifies it and the screen closes. */
    @Test
    public void i7VerifyThePhoneNumberBySms() throws Exception {
        signIn("sara@example.com", "Sara", "Ali");
        openOwnProfile();
        click(R.id.ivEditProfileActivityProfile);
        run(2);
        click(R.id.tvMobileVerificationActivityEditMyProfile);
        run(2);
        assertEquals(VerifyPhoneNumberActivity.class, top().getClass());
        ((CountryCodePicker) view(R.id.countryCodePicker)).setCountryForPhoneCode(966);
        // The phone number goes into the field with id edit_txt_total_budget; with code 966 the
        // full number is 966501234567.
        type(R.id.edit_txt_total_budget, "501234567");
        click(R.id.btn_change_phone_number);
        run(2);
        assertTrue(view(R.id.code_layout).isShown());
        // The code is read from what the backend recorded for that number.
        String code = backendstub.BackendServer.lastCodeFor("966501234567");
        assertNotNull(code);
        type(R.id.edit_code, code);
        // The same button now checks the code; on success the screen returns to the edit hub, and
        // the number is stored both in the preferences and on the server.
        click(R.id.btn_change_phone_number);
        run(2);
        assertEquals(EditMyProfileActivity.class, top().getClass());
        assertEquals("966501234567", PreferencesUtility.getInstance().getUserModel().getPhone());
        assertEquals("966501234567", call(token, "GET", "users/" + lastUserId + "/profile", null)
                .getAsJsonObject("data").getAsJsonObject("profile").get("phone").getAsString());
    }

    // ------------------------------------------------------------------ helpers: the user

    /** A verified user with a name made through the backend stand-in as the sign-up screens do; its token. */
    private String account(String email, String first, String last) throws Exception {
        // Users made here get user type "1".
        return account(email, first, last, "1");
    }

    /** A user signed in the way SignInFragment stores a login: token, user, country. */
    private void signIn(String email, String first, String last) throws Exception {
        // Signed-in users here get user type "1" and country "sa".
        signIn(email, first, last, "1", "sa");
    }

    // ------------------------------------------------------------------ helpers: the way there

    /** More's header avatar: the user's own profile. */
    private void openOwnProfile() {
        openMoreTab();
        click(R.id.ivUserImageFragmentMore);
        run(3);
        assertEquals(NewProfileActivity.class, top().getClass());
    }

    /** Another user's profile, as the app opens it from a comment, a follower or a search result. */
    private void openProfileOf(int id) {
        // The id goes as a String extra.
        top().startActivity(new Intent(top(), NewProfileActivity.class).putExtra("id", String.valueOf(id)));
        run(3);
        assertEquals(NewProfileActivity.class, top().getClass());
    }

    /** The followers tab's list (the pager also holds the following tab, with the same list id). */
    private RecyclerView followersPage() {
        // A search by view id could return the following tab's list, so the fragment is matched by
        // class; without one attached an AssertionError is thrown.
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments())
            if (f instanceof FollowersFragment) return f.getView().findViewById(R.id.rcFollowingFragment);
        throw new AssertionError("no followers tab");
    }

    /**
     * A cash task of poster's done by the signed-in user and reviewed by poster: posted, offered on,
     * accepted, paid in cash and released, as the task screens do it.
     */
    private void reviewedTask(String poster, String title, int note, String review) throws Exception {
        // The task is posted, then two updates set the date and the cash pricing, with publish "1"
        // on the last.
        int task = call(poster, "POST", "task/add", form("title", title, "description",
                "Everything needed is at the place, details on request", "category", "1", "address[place]", "Olaya, Riyadh",
                "address[latitude]", "24.69", "address[longitude]", "46.68"))
                .getAsJsonObject("data").get("id").getAsInt();
        call(poster, "POST", "task/update", form("task_id", "" + task, "date", "2031-01-15", "duration", "0"));
        call(poster, "POST", "task/update", form("task_id", "" + task, "payment_type", "1", "pricingType", "1",
                "hoursCount", "0", "tasksCount", "1", "price", "100", "publish", "1"));
        // The offer is made with token, the signed-in user, at the full price of 100.
        int offer = call(token, "POST", "task/offer/add", form("task_id", "" + task,
                "text", "I can do it this week with my own tools", "price", "100")).getAsJsonObject("data").get("id").getAsInt();
        call(poster, "POST", "task/offer/accept", form("offer_id", "" + offer));
        // The signed-in tasker confirms cash before the poster releases; the review goes to
        // lastUserId, so the tasker must be the last user signed in.
        call(token, "POST", "task/confirm-cash-payment", form("task", "" + task));
        call(poster, "POST", "task/release_payment", form("task", "" + task));
        call(poster, "POST", "user/review/add", form("task", "" + task, "user", "" + lastUserId, "note", "" + note,
                "description", review));
    }

    private RecyclerView grid() {
        return (RecyclerView) view(R.id.rcPortfolioActivityPortfolio);
    }

    private static JsonObject portfolio(int id) {
        // Reads the stored item by id; the result is null once the item is deleted.
        return backendstub.ProfileRoutes.portfolio(id, null);
    }
}
