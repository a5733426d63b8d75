package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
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

/** Jobs E1–E7 (offers' chat, questions, reports and messages) run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    private AppDriver driver;
    /** The signed-in poster's token, and a tasker's, both made through the backend stand-in. */
    private String poster, tasker;
    private int posterId, lastUserId;
    /** The app's activities, oldest first; the last is in front. */
    private final List<android.app.Activity> stack = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        backendstub.BackendServer.reset();
        poster = signIn("poster@example.com");
        posterId = lastUserId;
        tasker = account("tasker@example.com", "Omar", "Nasser");
    }

    // ------------------------------------------------------------------ jobs

    /** E1: the poster answers an offer in the chat under it; the reply is stored under that offer. */
    @Test
    public void e1ReplyUnderAnOffer() throws Exception {
        int id = published(poster, "Fix the kitchen sink", 2, "90");
        offer(tasker, id, "80");
        offer(account("second@example.com", "Lina", "Haddad"), id, "85");
        openMyTask("Fix the kitchen sink");
        click(R.id.btn_make_an_offer); // "review offers"
        run(2);
        ((EditText) shownView(R.id.edit_question)).setText("Can you come on Friday morning?");
        shownView(R.id.btn_add_question).performClick();
        run(3);
        JsonArray offers = task(poster, id).getAsJsonArray("offers");
        JsonArray replies = offers.get(0).getAsJsonObject().getAsJsonArray("replies");
        assertEquals(1, replies.size());
        assertEquals("Can you come on Friday morning?", replies.get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(0, offers.get(1).getAsJsonObject().getAsJsonArray("replies").size());
        assertTrue(texts().toString(), texts().contains("Can you come on Friday morning?"));
    }

    /** E5 + E6: the conversations list (a task's and a service's) from Home's messages icon; one is opened and answered. */
    @Test
    public void e5e6ListConversationsAndSendAMessage() throws Exception {
        charge(poster, 200);
        int id = assigned("Fix the kitchen sink", "90");
        int talk = backendstub.DiscussionRoutes.discussionsOf(posterId).get(0);
        ok(multipart(tasker, "user/discussions/messages/add", "discussion_id", "" + talk, "text", "I will bring the new tap"));
        String provider = account("provider@example.com", "Lina", "Haddad");
        int service = createService(provider, "Logo design in two days");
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
        JsonArray messages = backendstub.DiscussionRoutes.messages(talk);
        assertEquals(2, messages.size());
        assertEquals("Thanks, see you on Friday", messages.get(1).getAsJsonObject().get("text").getAsString());
        assertEquals(posterId, messages.get(1).getAsJsonObject().get("user").getAsInt());
        assertTrue(texts().contains("Thanks, see you on Friday"));
        assertEquals(id, ok(call(tasker, "POST", "user/discussions/details", form("discussion_id", "" + talk)))
                .getAsJsonObject("task").get("id").getAsInt());

        // the task the conversation is about opens from its title
        click(R.id.ivOpenServiceDetailsActivityDiscussionDetails);
        run(1);
        view(R.id.tvServiceTitleActivityDiscussionDetails).performClick();
        run(3);
        assertEquals(com.quatano.matloob.ui.task.DetailsTasksActivity.class, top().getClass());
        assertEquals(id, top().getIntent().getIntExtra("key tasks information", 0));
    }

    /** E7: a client messages a provider from the service; the conversation opens and both users have it. */
    @Test
    public void e7MessageAProviderFromTheService() throws Exception {
        String provider = account("provider@example.com", "Lina", "Haddad");
        int providerId = lastUserId;
        int service = createService(provider, "Logo design in two days");
        openMain();
        start(new Intent(AppDriver.app(), NewServiceDetailsActivity.class).putExtra("id", "" + service));
        click(R.id.btnChatServiceActivityAddService);
        run(1);
        // an empty message is refused before anything is sent
        click(R.id.btnSendPopupDialogSendMessage);
        run(2);
        assertEquals(0, backendstub.DiscussionRoutes.discussionsOf(providerId).size());
        type(R.id.editTextMessageActivitySendMessage, "Is a blue logo possible?");
        click(R.id.btnSendPopupDialogSendMessage);
        run(4);
        assertEquals(DiscussionDetailsActivity.class, top().getClass());
        assertTrue(texts().toString(), texts().contains("Is a blue logo possible?"));
        List<Integer> talks = backendstub.DiscussionRoutes.discussionsOf(providerId);
        assertEquals(1, talks.size());
        assertEquals(talks, backendstub.DiscussionRoutes.discussionsOf(posterId));
        assertEquals("Is a blue logo possible?", backendstub.DiscussionRoutes.messages(talks.get(0)).get(0).getAsJsonObject().get("text").getAsString());
    }

    /** E2: a user asks a question on someone's task (after another user's); an empty one is refused first. */
    @Test
    public void e2AskAQuestionOnATask() throws Exception {
        int id = othersTaskWithAQuestion();
        openTask(id);
        click(R.id.btn_send_post_question);
        run(2);
        assertEquals(t().getPleaseEnterYourQuestion(), ((EditText) view(R.id.edit_question)).getError().toString());
        assertEquals(1, task(poster, id).getAsJsonArray("questions").size());

        type(R.id.edit_question, "Which size is the sink?");
        click(R.id.btn_send_post_question);
        run(3);
        JsonArray questions = task(poster, id).getAsJsonArray("questions");
        assertEquals(2, questions.size());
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
        ok(multipart(account("asker@example.com", "Lina", "Haddad"), "task/question/add", "task_id", "" + id, "text", "Which floor is it?"));
        openTask(id);
        RecyclerView list = (RecyclerView) view(R.id.recyclerview_question);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> rowTexts = new java.util.ArrayList<>();
            collect(list.findViewHolderForAdapterPosition(i).itemView, rowTexts);
            if (rowTexts.contains("Is the tap included?")) row = i;
        }
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.linear_response).performClick());
        run(1);
        type(R.id.edit_txt_reply_message, "Yes, the new tap is here");
        click(R.id.btn_add_message);
        run(3);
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
        int question = task(poster, id).getAsJsonArray("questions").get(0).getAsJsonObject().get("id").getAsInt();
        openTask(id);
        RecyclerView list = (RecyclerView) view(R.id.recyclerview_question);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_reported).performClick());
        run(1);
        ((android.widget.Spinner) view(R.id.spinner_report_type)).setSelection(1);
        run(1);
        type(R.id.description_add_report, "This question is an advert");
        click(R.id.btn_send_report);
        run(3);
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
        int id = published(owner, "Fix the kitchen sink", 2, "90");
        String asker = account("asker@example.com", "Lina", "Haddad");
        askerId = lastUserId;
        ok(multipart(asker, "task/question/add", "task_id", "" + id, "text", "Is the tap included?"));
        return id;
    }

    /** From the app's start: the main screen, then the task's details as the app's lists open them. */
    private void openTask(int id) {
        openMain();
        start(new Intent(AppDriver.app(), com.quatano.matloob.ui.task.DetailsTasksActivity.class).putExtra("key tasks information", id));
        run(2);
    }


    private TranslationModel t() {
        return PreferencesUtility.getInstance().getTranslationModel();
    }

    /** A tasker (user type 2). */
    private String account(String email, String first, String last) throws Exception {
        return account(email, first, last, "2");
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

    /** A poster signed in the way SignInFragment stores a login: token, user, country. */
    private String signIn(String email) throws Exception {
        account(email, "Sara", "Ali", "3");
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
                    stack.add(org.robolectric.Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(android.app.Activity.class), next).setup().get());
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



    /** A wallet task of the poster that the tasker's offer of price was accepted for; its id. */
    private int assigned(String title, String price) throws Exception {
        int id = published(poster, title, 2, price);
        int offerId = offer(tasker, id, price);
        ok(call(poster, "POST", "task/offer/accept", form("offer_id", "" + offerId)));
        return id;
    }

    /** An earlier wallet charge by card that the gateway reported paid (as the app reports it). */
    private void charge(String token, int amount) throws Exception {
        JsonObject checkout = ok(call(token, "POST", "payments/checkout", form("amount", "" + amount, "payment_method", "VISA")));
        ok(call(token, "POST", "payments/hyperpay/callback", form("checkout_id", checkout.get("checkoutId").getAsString())));
    }

    private int offer(String token, int taskId, String price) throws Exception {
        return ok(call(token, "POST", "task/offer/add", form("task_id", "" + taskId,
                "text", "I can do it this week with my own tools", "price", price))).get("id").getAsInt();
    }

    private JsonObject task(String token, int id) throws Exception {
        return ok(call(token, "GET", "task/details?task_id=" + id + "&show_all=true", null));
    }

    private static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data");
    }

    /** From the app's start: the main screen's My Tasks tab. */
    private void openMyTasks() {
        openMain();
        PreferencesUtility.getInstance().setShowMyTasksPrompt(AppDriver.app(), true);
        ((TabLayout) view(R.id.tabsActivityMain)).getTabAt(1).select();
        run(3);
    }

    /** From the app's start: My Tasks, then the task with this title. */
    private void openMyTask(String title) {
        openMyTasks();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(R.id.recyclerview_my_task_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            run(1);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            List<String> texts = new java.util.ArrayList<>();
            collect(item, texts);
            if (texts.contains(title)) {
                item.performClick();
                run(4);
                return;
            }
        }
        throw new AssertionError("no task " + title + " in My tasks");
    }

    /** The view with this id that is on the screen (a pager keeps its other pages' views off it). */
    private View shownView(int id) {
        List<View> found = new java.util.ArrayList<>();
        find(top().getWindow().getDecorView(), id, found);
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        throw new AssertionError("no shown view " + id + " among " + found.size());
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    private JsonArray tasksOf(String token) throws Exception {
        return call(token, "POST", "user/tasks", form("page", "1")).getAsJsonObject("data").getAsJsonArray("tasks");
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

    /** Closes the shown message dialogs, as a tap on their button does. */
    private void dismissDialogs() {
        for (android.app.Dialog d : dialogs()) d.dismiss();
        run(1);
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

    private void start(Intent intent) {
        stack.add(org.robolectric.Robolectric.buildActivity(DetailsOf.type(intent), intent).setup().get());
        run(2);
    }

    private static final class DetailsOf {
        static Class<? extends android.app.Activity> type(Intent intent) {
            try {
                return Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A service with one picture and two packages, made through the backend stand-in as the add-service screens do; its id. */
    private int createService(String token, String title) throws Exception {
        int imageId = ok(multipartFile(token, "attachments", "collection", "service")).getAsJsonObject("image").get("id").getAsInt();
        return ok(multipart(token, "user/services",
                "title", title, "description", "Made by hand with care", "category", "5", "category_name", "Design",
                "accepted_payment_type", "2", "images[]", "" + imageId, "tags[]", "design", "share_allowed", "1",
                "remote", "1", "requirement", "",
                "packages[0][title]", "basic", "packages[0][description]", "One proposal and two revisions",
                "packages[0][duration]", "2", "packages[0][price]", "150")).getAsJsonObject("service").get("id").getAsInt();
    }

    private static JsonObject multipart(String token, String path, String... nameValues) throws Exception {
        return send(token, path, parts(nameValues).append("--MessageJobsTest--\r\n").toString());
    }

    private static JsonObject multipartFile(String token, String path, String... nameValues) throws Exception {
        return send(token, path, parts(nameValues).append("--MessageJobsTest\r\nContent-Disposition: form-data; name=\"file\"; ")
                .append("filename=\"logo.png\"\r\nContent-Type: image/png\r\n\r\nPNG\r\n--MessageJobsTest--\r\n").toString());
    }

    private static StringBuilder parts(String... nameValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2)
            sb.append("--MessageJobsTest\r\nContent-Disposition: form-data; name=\"").append(nameValues[i])
                    .append("\"\r\n\r\n").append(nameValues[i + 1]).append("\r\n");
        return sb;
    }

    private static JsonObject send(String token, String path, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backendstub.BackendServer.url() + path))
                .header("Authorization", "Bearer " + token).header("country", "sa")
                .header("Content-Type", "multipart/form-data; boundary=MessageJobsTest")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
