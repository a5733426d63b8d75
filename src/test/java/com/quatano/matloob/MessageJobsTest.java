/*
 * Robolectric tests drive the app's chat, question, report and message screens from launch, then
 * check what was stored through the backendstub route classes and the task JSON that task(...)
 * returns. setUp signs in the poster and keeps that user's id, then creates a tasker. Each test
 * seeds its data with direct calls (published, offer, call, multipart, ok), opens a screen, acts
 * on its views, and calls run(n) before reading results. askerId is shared state: only
 * othersTaskWithAQuestion sets it, and e4 reads it. The helpers at the end build a third user's
 * task with a question, open a task's details, make type-2 accounts and create a service.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
import com.quatano.matloob.ui.task.ListMyOffresFragment;
import com.quatano.matloob.ui.task.ListOffersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs E1–E7 (offers' chat, questions, reports and messages) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends JobTestSupport {

    /**
     * Id of the signed-in poster, checked against the authors of replies, messages, questions and
     * reports; it must be copied because later account calls replace lastUserId.
     */
    private int posterId;

    @Before
    public void setUp() throws Exception {
        // Assigned before signIn, so the sign-in already runs with it; the same "sa" is passed to
        // signIn as the country.
        countryHeader = "sa";
        poster = signIn("poster@example.com", "Sara", "Ali", "3", "sa");
        // Read immediately, since the account call on the next line overwrites lastUserId.
        posterId = lastUserId;
        // The local three-argument account makes a user of type "2".
        tasker = account("tasker@example.com", "Omar", "Nasser");
    }

    // ------------------------------------------------------------------ jobs

    /** E1: the poster answers an offer in the chat under it; the reply is stored under that offer. */
    @Test
    public void e1ReplyUnderAnOffer() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        // A second offer from another user, so the test can show that the reply lands only under
        // the first offer and the second stays empty.
        offer(account("second@example.com", "Lina", "Haddad"), id, "85");
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer); // "review offers"
        run(2);
        ((EditText) shownView(R.id.edit_question)).setText("Can you come on Friday morning?");
        shownView(R.id.btn_add_question).performClick();
        run(3);
        // The task is read back as the poster; the test expects the reply in the first element of
        // "offers" and none in the second.
        JsonArray offers = task(poster, id).getAsJsonArray("offers");
        JsonArray replies = offers.get(0).getAsJsonObject().getAsJsonArray("replies");
        assertEquals(1, replies.size());
        assertEquals("Can you come on Friday morning?", replies.get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(0, offers.get(1).getAsJsonObject().getAsJsonArray("replies").size());
        // texts().toString() is the failure message, so a failing run prints every visible text.
        assertTrue(texts().toString(), texts().contains("Can you come on Friday morning?"));
    }

    /** E1 on a task of more than six offers: in the list of all offers, the reply link under an offer opens its replies. */
    @Test
    public void e1ReplyLinkInTheListOfAllOffers() throws Exception {
        String owner = account("owner@example.com", "Hana", "Saleh", "3");
        int id = published(owner, "Fix the kitchen sink", 2, "90");
        int replied = offer(tasker, id, "80");
        // Six more offers (i = 1..6, prices "81".."86") give seven in all, more than the six the
        // task screen shows, so the "show more offers" button is there.
        for (int i = 1; i <= 6; i++) offer(account("tasker" + i + "@example.com", "Tasker", "Number" + i), id, "" + (80 + i));
        // The reply is posted straight to the API under the first offer, so that offer's row in
        // the full list carries a reply link to click.
        ok(call(owner, "POST", "task/offer/reply", form("offer_id", "" + replied, "text", "Can you come on Friday morning?")));
        openTask(id);
        click(R.id.btn_show_more_offers);
        run(2);
        assertEquals(ListOffersActivity.class, top().getClass());
        this.<RecyclerView>view(R.id.recycler_view_list_offers_poster).scrollBy(0, 300); // down to the reply link
        run(1);
        shownView(R.id.linear_response).performClick();
        run(1);
        // The reply link must swap ListMyOffresFragment into content_details_tasks of the screen
        // now on top.
        assertTrue(((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentById(R.id.content_details_tasks) instanceof ListMyOffresFragment);
    }

    /** E5 + E6: the conversations list (a task's and a service's) from Home's messages icon; one is opened and answered. */
    @Test
    public void e5e6ListConversationsAndSendAMessage() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        // The test relies on the poster's first discussion after assigned(...) being the one about
        // this task; the discussions/details call near the end checks that it names the task.
        int talk = backendstub.DiscussionRoutes.discussionsOf(posterId).get(0);
        ok(multipart(tasker, "user/discussions/messages/add", "discussion_id", "" + talk, "text", "I will bring the new tap"));
        String provider = account("provider@example.com", "Lina", "Haddad");
        int service = createService(provider, "Logo design in two days");
        // A message to the service starts a second conversation, so the list should hold exactly
        // two rows.
        ok(call(poster, "POST", "services/" + service + "/send-message", form("message", "Is a blue logo possible?")));

        openMain();
        click(R.id.ivMessagesFragmentHome);
        run(3);
        assertEquals("MoreActivity", top().getClass().getSimpleName());
        RecyclerView list = (RecyclerView) view(R.id.recyclerview_all_messages_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts().toString(), texts().contains("Fix the kitchen sink"));
        assertTrue(texts().contains("Omar Nasser: I will bring the new tap"));
        assertTrue(texts().contains("Logo design in two days"));

        // The row is found by its text rather than assumed, since the test does not fix the order
        // of the two conversations; if neither row matches, row stays -1 and the click below
        // fails.
        int row = -1;
        for (int i = 0; i < 2; i++) {
            List<String> rowTexts = new java.util.ArrayList<>();
            collect(list.findViewHolderForAdapterPosition(i).itemView, rowTexts);
            if (rowTexts.contains("Fix the kitchen sink")) row = i;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        run(3);
        assertEquals(DiscussionDetailsActivity.class, top().getClass());
        assertTrue(texts().toString(), texts().contains("I will bring the new tap"));

        type(R.id.editTextCommentActivityDiscussionDetails, "Thanks, see you on Friday");
        click(R.id.ivSendCommentActivityDiscussionDetails);
        run(3);
        // Two messages are expected: the tasker's seeded one first, then the poster's reply at
        // index 1, whose "user" must be posterId.
        JsonArray messages = backendstub.DiscussionRoutes.messages(talk);
        assertEquals(2, messages.size());
        assertEquals("Thanks, see you on Friday", messages.get(1).getAsJsonObject().get("text").getAsString());
        assertEquals(posterId, messages.get(1).getAsJsonObject().get("user").getAsInt());
        assertTrue(texts().contains("Thanks, see you on Friday"));
        // Asked from the tasker's side, the discussion's details name the task created above.
        assertEquals(id, ok(call(tasker, "POST", "user/discussions/details", form("discussion_id", "" + talk)))
                .getAsJsonObject("task").get("id").getAsInt());

        // the task the conversation is about opens from its title
        click(R.id.ivOpenServiceDetailsActivityDiscussionDetails);
        run(1);
        view(R.id.tvServiceTitleActivityDiscussionDetails).performClick();
        run(3);
        assertEquals(com.quatano.matloob.ui.task.DetailsTasksActivity.class, top().getClass());
        // The details screen is opened with the task id under the "key tasks information" extra,
        // the same key openTask uses.
        assertEquals(id, top().getIntent().getIntExtra("key tasks information", 0));
    }

    /** E7: a client messages a provider from the service; the conversation opens and both users have it. */
    @Test
    public void e7MessageAProviderFromTheService() throws Exception {
        String provider = account("provider@example.com", "Lina", "Haddad");
        // Kept here because createService and openMain follow, and the provider's discussions are
        // looked up by this id.
        int providerId = lastUserId;
        int service = createService(provider, "Logo design in two days");
        openMain();
        // The service id is passed as a String extra, unlike the int extra the task screen takes.
        start(new Intent(AppDriver.app(), NewServiceDetailsActivity.class).putExtra("id", "" + service));
        click(R.id.btnChatServiceActivityAddService);
        run(1);
        // an empty message is refused before anything is sent
        click(R.id.btnSendPopupDialogSendMessage);
        run(2);
        // Zero discussions for the provider shows the empty message never reached the backend.
        assertEquals(0, backendstub.DiscussionRoutes.discussionsOf(providerId).size());
        type(R.id.editTextMessageActivitySendMessage, "Is a blue logo possible?");
        click(R.id.btnSendPopupDialogSendMessage);
        run(4);
        assertEquals(DiscussionDetailsActivity.class, top().getClass());
        assertTrue(texts().toString(), texts().contains("Is a blue logo possible?"));
        List<Integer> talks = backendstub.DiscussionRoutes.discussionsOf(providerId);
        assertEquals(1, talks.size());
        // The signed-in poster from setUp is the client, and both users must list the same single
        // discussion.
        assertEquals(talks, backendstub.DiscussionRoutes.discussionsOf(posterId));
        assertEquals("Is a blue logo possible?", backendstub.DiscussionRoutes.messages(talks.get(0)).get(0).getAsJsonObject().get("text").getAsString());
    }

    /** E2: a user asks a question on someone's task (after another user's); an empty one is refused first. */
    @Test
    public void e2AskAQuestionOnATask() throws Exception {
        // The task belongs to a third user, so the question is asked by the signed-in poster on
        // someone else's task.
        int id = othersTaskWithAQuestion();
        openTask(id);
        click(R.id.btn_send_post_question);
        run(2);
        // The empty send sets this error on the field and leaves the question count at the one
        // seeded question.
        assertEquals(t().getPleaseEnterYourQuestion(), ((EditText) view(R.id.edit_question)).getError().toString());
        assertEquals(1, task(poster, id).getAsJsonArray("questions").size());

        type(R.id.edit_question, "Which size is the sink?");
        click(R.id.btn_send_post_question);
        run(3);
        JsonArray questions = task(poster, id).getAsJsonArray("questions");
        assertEquals(2, questions.size());
        // Picks whichever of the two questions has this text, since the test does not assume the
        // order of "questions".
        JsonObject mine = questions.get(0).getAsJsonObject().get("text").getAsString().equals("Which size is the sink?")
                ? questions.get(0).getAsJsonObject() : questions.get(1).getAsJsonObject();
        assertEquals("Which size is the sink?", mine.get("text").getAsString());
        assertEquals(posterId, mine.getAsJsonObject("user").get("id").getAsInt());
        assertTrue(texts().toString(), texts().contains("Which size is the sink?"));
        assertTrue(texts().contains("Is the tap included?"));
    }

    /** E3: the poster replies to a question on the task; the reply is stored under it and shown. */
    @Test
    public void e3ReplyToAQuestion() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        ok(multipart(tasker, "task/question/add", "task_id", "" + id, "text", "Is the tap included?"));
        // A second question from another user, so the loop at the end can show the reply went only
        // under the tap question.
        ok(multipart(account("asker@example.com", "Lina", "Haddad"), "task/question/add", "task_id", "" + id, "text", "Which floor is it?"));
        openTask(id);
        RecyclerView list = (RecyclerView) view(R.id.recyclerview_question);
        int row = -1;
        // Scans every row for the question text; if more than one row matched, the last would win.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> rowTexts = new java.util.ArrayList<>();
            collect(list.findViewHolderForAdapterPosition(i).itemView, rowTexts);
            if (rowTexts.contains("Is the tap included?")) row = i;
        }
        // performClick returns true only when a click listener is set, so the assertion also
        // checks the reply link is wired.
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.linear_response).performClick());
        run(1);
        type(R.id.edit_txt_reply_message, "Yes, the new tap is here");
        click(R.id.btn_add_message);
        run(3);
        // Every question is checked: the tap question must hold exactly one reply by posterId, and
        // any other question none.
        for (com.google.gson.JsonElement q : task(poster, id).getAsJsonArray("questions")) {
            JsonArray replies = q.getAsJsonObject().getAsJsonArray("replies");
            if (q.getAsJsonObject().get("text").getAsString().equals("Is the tap included?")) {
                assertEquals(1, replies.size());
                assertEquals("Yes, the new tap is here", replies.get(0).getAsJsonObject().get("text").getAsString());
                assertEquals(posterId, replies.get(0).getAsJsonObject().getAsJsonObject("user").get("id").getAsInt());
            } else {
                assertEquals(0, replies.size());
            }
        }
    }

    /** E4: a user reports another user's question with a reason from the settings. */
    @Test
    public void e4ReportAQuestion() throws Exception {
        int id = othersTaskWithAQuestion();
        // The question's id is read before the screen opens, to compare with the report's "object"
        // field.
        int question = task(poster, id).getAsJsonArray("questions").get(0).getAsJsonObject().get("id").getAsInt();
        openTask(id);
        RecyclerView list = (RecyclerView) view(R.id.recyclerview_question);
        // Position 0 is the only question on this task, so its report button is the one to press.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_reported).performClick());
        run(1);
        ((android.widget.Spinner) view(R.id.spinner_report_type)).setSelection(1);
        run(1);
        type(R.id.description_add_report, "This question is an advert");
        click(R.id.btn_send_report);
        run(3);
        // reports() holds every stored report, so exactly one means a single send produced a
        // single report.
        JsonArray reports = backendstub.TaskRoutes.reports();
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals("QUESTION", report.get("section").getAsString());
        assertEquals(question, report.get("object").getAsInt());
        assertEquals(askerId, report.get("reportedUser").getAsInt());
        assertEquals(posterId, report.get("user").getAsInt());
        assertEquals("This question is an advert", report.get("message").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    private int askerId;

    /** A task of another poster, published, with a question a third user asked (multipart, as the app sends it); its id. */
    private int othersTaskWithAQuestion() throws Exception {
        String owner = account("owner@example.com", "Hana", "Saleh", "3");
        // Owner is a separate type-"3" user, so neither the poster nor the asker owns the task.
        int id = published(owner, "Fix the kitchen sink", 2, "90");
        String asker = account("asker@example.com", "Lina", "Haddad");
        // Copied at once, before any other account call replaces lastUserId; e4 compares it with
        // "reportedUser".
        askerId = lastUserId;
        ok(multipart(asker, "task/question/add", "task_id", "" + id, "text", "Is the tap included?"));
        return id;
    }

    /** From the app's start: the main screen, then the task's details as the app's lists open them. */
    private void openTask(int id) {
        // The main screen comes first, so the details screen sits on top of it as it would when
        // opened from a list.
        openMain();
        start(new Intent(AppDriver.app(), com.quatano.matloob.ui.task.DetailsTasksActivity.class).putExtra("key tasks information", id));
        run(2);
    }

    /** A tasker (user type 2). */
    private String account(String email, String first, String last) throws Exception {
        // Fixes the type argument to "2" for the four-argument account of the superclass.
        return account(email, first, last, "2");
    }

    /** A service with one picture and two packages, made through the backend stand-in as the add-service screens do; its id. */
    private int createService(String token, String title) throws Exception {
        // The picture is uploaded first; the id from its "image" object is what the service form
        // sends in "images[]".
        int imageId = ok(multipart(token, "attachments", "collection", "service", "file", "@logo.png")).getAsJsonObject("image").get("id").getAsInt();
        // Returns the id inside the response's "service" object.
        return ok(multipart(token, "user/services",
                "title", title, "description", "Made by hand with care", "category", "5", "category_name", "Design",
                "accepted_payment_type", "2", "images[]", "" + imageId, "tags[]", "design", "share_allowed", "1",
                "remote", "1", "requirement", "",
                "packages[0][title]", "basic", "packages[0][description]", "One proposal and two revisions",
                "packages[0][duration]", "2", "packages[0][price]", "150")).getAsJsonObject("service").get("id").getAsInt();
    }
}
