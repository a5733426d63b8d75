/*
 * Stand-in for the app's backend, which can't be had here: the task endpoints of the stand-in
 * server (tasks, offers and their chat, questions and replies, invoices, the payment of a task,
 * reviews, invitations, favourite addresses, task alerts, the control board and reports).
 *
 * A task moves through the statuses the app shows: 0 draft (task/add, task/update), 1 published
 * (task/update publish=1, once it has a date, a price and a payment type), 2 assigned
 * (task/offer/accept), 3 awaiting payment (task/request_payment by the tasker, or
 * task/confirm-cash-payment for a cash task), 4 completed, awaiting review (task/release_payment
 * by the poster), 5 reviewed (the poster's user/review/add) and 7 cancelled (task/cancel while no
 * one is assigned, or an accepted task/cancel-request). Payment types: 1 cash, 2 wallet ("my
 * card"), 3 online card payment. An offer is "1" pending, "2" accepted or "3" declined.
 *
 * Money (kept in Store's wallet): accepting an offer on a wallet task locks its price in the
 * poster's wallet (refused while the free balance is short); the release pays the locked price and
 * the tip (at most half the price, from the free balance) to the tasker; a cancel unlocks it. A
 * delivery's invoices are paid in cash at task/confirm-invoice for a cash task, from the wallet by
 * task/pay-invoice/wallet, or by card: task/confirm-invoice and task/pay-invoice/card open a
 * checkout that user/payment/wallet-charge/verification (after the card screen) or
 * xendit/payment/task-invoice (Indonesia) settles.
 *
 * The one task store: other groups read it through the public static methods (home feed, search,
 * favourites, profiles), under the server's lock; favoriteLookup is set by the favourites
 * endpoints. The conversation opened by an accepted offer lives in DiscussionRoutes.
 */
package backendstub;

import static backendstub.BackendServer.STORE;
import static backendstub.BackendServer.error;
import static backendstub.BackendServer.obj;
import static backendstub.BackendServer.ok;
import static backendstub.BackendServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiPredicate;

public final class TaskRoutes {

    public static final int DRAFT = 0, PUBLISHED = 1, ASSIGNED = 2, AWAITING_PAYMENT = 3, COMPLETED = 4, REVIEWED = 5,
            CANCELLED = 7;
    public static final int CASH = 1, WALLET = 2, ONLINE = 3;
    static final int PAID_INVOICE = 2;
    static final String OFFER_PENDING = "1", OFFER_ACCEPTED = "2", OFFER_DECLINED = "3";
    private static final int PAGE_SIZE = 10;
    private static final String[] TIME_SLOTS = {"BM10", "M10-2", "E2-6", "AN6"};

    /**
     * Whether a user has a task among their favourites, (userId, taskId) -> true/false. The
     * favourites endpoints set it; until then no task is a favourite. Feeds is_favorite.
     */
    public static volatile BiPredicate<Integer, Integer> favoriteLookup = (userId, taskId) -> false;

    static final class Address {
        int id;
        String name, place, latitude, longitude, postalCode, area, street, addressInfo;
        boolean hide;
    }

    static final class FileRec {
        int id;
        String name, contentType, path;
        byte[] bytes;
    }

    static final class Reply {
        int id;
        int userId;
        String text;
        String createdAt;
        final List<FileRec> files = new ArrayList<>();
    }

    static final class Offer {
        int id;
        int taskId;
        int userId;
        BigDecimal price;
        String text;
        String status = OFFER_PENDING;
        String createdAt;
        String acceptedAt;
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Question {
        int id;
        int taskId;
        int userId;
        String text;
        String createdAt;
        final List<FileRec> files = new ArrayList<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Invoice {
        int id;
        int taskId;
        int taskerId;
        BigDecimal price;
        /** 0 unpaid, PAID_INVOICE (2) paid: the invoice list shows "paid" above 1, the details screen counts 1 and above. */
        int status;
        String paidWith;
        String createdAt;
        final List<FileRec> files = new ArrayList<>();
    }

    /** A card payment of a task's unpaid invoices, waiting for the gateway's answer. */
    static final class Checkout {
        String id;
        String transactionId;
        int taskId;
        int userId;
        BigDecimal amount;
        String method;
        final List<Integer> invoiceIds = new ArrayList<>();
        boolean paid;
    }

    static final class Review {
        int taskId;
        int fromUserId;
        int toUserId;
        /** true when the reviewed user was the task's tasker. */
        boolean aboutTasker;
        int note;
        String description;
        String createdAt;
    }

    static final class Alert {
        int id;
        int userId;
        String keyword;
        boolean remote;
        Address address;
        String radius;
    }

    static final class Report {
        int id;
        int userId;
        int reportedUserId;
        int reasonId;
        String section;
        int objectId;
        String message;
        String createdAt;
    }

    static final class Invitation {
        int taskId;
        int fromUserId;
        int toUserId;
        String createdAt;
    }

    static final class Task {
        final Store.Task base = new Store.Task();
        String title, description;
        int categoryId;
        boolean online;
        Address address, deliveryAddress;
        String date;
        final List<String> times = new ArrayList<>();
        int duration;
        int paymentType;
        boolean paymentTypeUpdated;
        BigDecimal price;
        String pricingType, hoursCount;
        int tasksCount = 1;
        int status;
        String createdAt, updatedAt, startedAt, publishedAt;
        final List<FileRec> files = new ArrayList<>();
        final List<Offer> offers = new ArrayList<>();
        final List<Question> questions = new ArrayList<>();
        final List<Invoice> invoices = new ArrayList<>();
        /** The cancel request of the poster: reason, its status (0 pending, 1 accepted, 2 refused), when. */
        String cancelReason, cancelRequestAt;
        Integer cancelRequestStatus;
        /** The tasker's request to change the accepted offer's price. */
        Integer priceRequestId;
        BigDecimal priceRequestValue;
        String priceRequestAt;
        /** The sum locked in the poster's wallet for this task. */
        BigDecimal locked = BigDecimal.ZERO;
        Integer discussionId;

        int id() {
            return base.id;
        }

        int ownerId() {
            return base.ownerId;
        }

        Offer accepted() {
            for (Offer o : offers) if (OFFER_ACCEPTED.equals(o.status)) return o;
            return null;
        }

        boolean isTasker(int userId) {
            return base.taskerId != null && base.taskerId == userId;
        }
    }

    private static final Map<Integer, Task> TASKS = new LinkedHashMap<>();
    private static final Map<Integer, Address> ADDRESSES = new LinkedHashMap<>();
    private static final Map<Integer, Integer> ADDRESS_OWNERS = new LinkedHashMap<>();
    private static final Map<Integer, Alert> ALERTS = new LinkedHashMap<>();
    private static final Map<String, Checkout> CHECKOUTS = new LinkedHashMap<>();
    private static final List<Review> REVIEWS = new ArrayList<>();
    private static final List<Report> REPORTS = new ArrayList<>();
    private static final List<Invitation> INVITATIONS = new ArrayList<>();
    private static final Map<String, byte[]> DOCUMENTS = new LinkedHashMap<>();
    /** One counter for tasks, offers, questions, replies, invoices, files and the rest, so an id names one thing. */
    private static int nextId = 1;

    private TaskRoutes() {
    }

    static void register() {
        Store.CLEAR_HOOKS.add(TaskRoutes::clear);
        DiscussionRoutes.register();
        route("POST", "task/add", TaskRoutes::addTask);
        route("POST", "task/update", TaskRoutes::updateTask);
        route("POST", "task/delete", TaskRoutes::deleteTask);
        route("POST", "task/file/delete", TaskRoutes::deleteFile);
        route("GET", "task/details", TaskRoutes::details);
        route("POST", "user/tasks", TaskRoutes::myTasks);
        route("POST", "task/list", TaskRoutes::taskList);
        route("POST", "task/offer/add", TaskRoutes::addOffer);
        route("POST", "task/offer/accept", TaskRoutes::acceptOffer);
        route("POST", "task/offer/reply", TaskRoutes::replyOffer);
        route("POST", "task/offer/request-update-price", TaskRoutes::requestUpdatePrice);
        route("POST", "task/offer/treat-update-price", TaskRoutes::treatUpdatePrice);
        route("POST", "task/update-payment-method", TaskRoutes::updatePaymentMethod);
        route("POST", "task/cancel", TaskRoutes::cancel);
        route("POST", "task/cancel-request", TaskRoutes::cancelRequest);
        route("POST", "task/process-cancel-request", TaskRoutes::processCancelRequest);
        route("POST", "task/start-delivery", TaskRoutes::startDelivery);
        route("POST", "task/offer/send-invoice", TaskRoutes::sendInvoice);
        route("POST", "task/invoice/cancel", TaskRoutes::cancelInvoice);
        route("POST", "task/confirm-invoice", TaskRoutes::confirmInvoice);
        route("POST", "task/pay-invoice/wallet", TaskRoutes::payInvoiceWallet);
        route("POST", "task/pay-invoice/card", TaskRoutes::payInvoiceCard);
        route("POST", "user/payment/wallet-charge/verification", TaskRoutes::verifyCardCheckout);
        route("POST", "xendit/payment/task-invoice", TaskRoutes::xenditTaskInvoice);
        route("POST", "task/request_payment", TaskRoutes::requestPayment);
        route("POST", "task/confirm-cash-payment", TaskRoutes::confirmCashPayment);
        route("POST", "task/release_payment", TaskRoutes::releasePayment);
        route("POST", "task/invoice", TaskRoutes::taskInvoiceDocument);
        route("GET", "task/invoice/file/{file}", TaskRoutes::invoiceFile);
        route("POST", "task/question/add", TaskRoutes::addQuestion);
        route("POST", "task/question/reply", TaskRoutes::replyQuestion);
        route("POST", "user/review/add", TaskRoutes::addReview);
        route("GET", "users/{id}/invite-to-task", TaskRoutes::invitableTasks);
        route("POST", "users/{id}/invite-to-task", TaskRoutes::inviteToTask);
        route("GET", "user/address", TaskRoutes::addresses);
        route("POST", "user/address/add", TaskRoutes::addAddress);
        route("POST", "user/address/remove", TaskRoutes::removeAddress);
        route("GET", "categories", TaskRoutes::categories);
        route("GET", "user/dashboard", TaskRoutes::dashboard);
        route("GET", "user/task-alerts", TaskRoutes::alerts);
        route("POST", "user/task-alerts", TaskRoutes::addAlert);
        route("POST", "user/task-alerts/{id}", TaskRoutes::updateAlert);
        route("DELETE", "user/task-alerts/{id}", TaskRoutes::deleteAlert);
        route("POST", "report/add", TaskRoutes::addReport);
    }

    private static void clear() {
        TASKS.clear();
        ADDRESSES.clear();
        ADDRESS_OWNERS.clear();
        ALERTS.clear();
        CHECKOUTS.clear();
        REVIEWS.clear();
        REPORTS.clear();
        INVITATIONS.clear();
        DOCUMENTS.clear();
        nextId = 1;
    }

    // ------------------------------------------------------------------ reads for other groups and tests

    /** A task as TasksInformation reads it, seen by viewerId (null: a guest); null when there is none or it is someone else's draft. */
    public static JsonObject task(int taskId, Integer viewerId) {
        synchronized (STORE) {
            Task t = TASKS.get(taskId);
            if (t == null || (t.status == DRAFT && (viewerId == null || viewerId != t.ownerId()))) return null;
            return taskJson(t, viewerId, "en");
        }
    }

    /** The published tasks still open for offers, newest first (home feed, search). */
    public static JsonArray openTasks(Integer viewerId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Task t : newestFirst()) if (t.status == PUBLISHED) out.add(taskJson(t, viewerId, "en"));
            return out;
        }
    }

    /** Every task of a user as poster (drafts included when the viewer is that user), newest first. */
    public static JsonArray tasksPostedBy(int userId, Integer viewerId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Task t : newestFirst())
                if (t.ownerId() == userId && (t.status != DRAFT || (viewerId != null && viewerId == userId)))
                    out.add(taskJson(t, viewerId, "en"));
            return out;
        }
    }

    /** The status of a task (see the header), or -1 when there is none. */
    public static int status(int taskId) {
        synchronized (STORE) {
            Task t = TASKS.get(taskId);
            return t == null ? -1 : t.status;
        }
    }

    /** The reviews a user received, newest first, as ReviewModel reads them; asTasker null for both roles. */
    public static JsonArray reviewsOf(int userId, Boolean asTasker) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (int i = REVIEWS.size() - 1; i >= 0; i--) {
                Review v = REVIEWS.get(i);
                if (v.toUserId == userId && (asTasker == null || asTasker == v.aboutTasker)) out.add(reviewJson(v));
            }
            return out;
        }
    }

    /** How many tasks a user finished (status 4 or 5) as tasker (true) or as poster (false). */
    public static int completedTasks(int userId, boolean asTasker) {
        synchronized (STORE) {
            int n = 0;
            for (Task t : TASKS.values())
                if (t.status >= COMPLETED && t.status <= REVIEWED && (asTasker ? t.isTasker(userId) : t.ownerId() == userId)) n++;
            return n;
        }
    }

    /** The reports received so far, oldest first, as {id, user, reportedUser, type, section, object, message, created_at}. */
    public static JsonArray reports() {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Report p : REPORTS)
                out.add(obj("id", p.id, "user", p.userId, "reportedUser", p.reportedUserId, "type", p.reasonId,
                        "section", p.section, "object", p.objectId, "message", p.message, "created_at", p.createdAt));
            return out;
        }
    }

    /** The invitations a user received, oldest first, as {task, from, created_at}. */
    public static JsonArray invitationsOf(int userId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Invitation v : INVITATIONS)
                if (v.toUserId == userId) out.add(obj("task", v.taskId, "from", v.fromUserId, "created_at", v.createdAt));
            return out;
        }
    }

    /** The owner and, once assigned, the tasker of a task ({owner, tasker}), or null; for the task's conversation. */
    static int[] parties(int taskId) {
        Task t = TASKS.get(taskId);
        if (t == null) return null;
        return new int[]{t.ownerId(), t.base.taskerId == null ? 0 : t.base.taskerId};
    }

    /** A task as the subject of its conversation (type, id, title, price), or null. */
    static JsonObject subjectJson(int taskId) {
        Task t = TASKS.get(taskId);
        return t == null ? null : obj("id", t.id(), "type", "task", "title", t.title, "price", priceOf(t),
                "status", t.status);
    }

    // ------------------------------------------------------------------ request helpers

    private static Store.User optionalUser(BackendServer.Request r) throws BackendServer.ApiException {
        return r.bearer() == null ? null : AccountRoutes.auth(r);
    }

    private static Integer optionalInt(BackendServer.Request r, String name) throws BackendServer.ApiException {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new BigDecimal(v.trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw error(400, "The " + label(name) + " must be a whole number.");
        }
    }

    private static int intParam(BackendServer.Request r, String name) throws BackendServer.ApiException {
        Integer v = optionalInt(r, name);
        if (v == null) throw error(400, "The " + label(name) + " field is required.");
        return v;
    }

    private static BigDecimal optionalAmount(BackendServer.Request r, String name) throws BackendServer.ApiException {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new BigDecimal(v.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            throw error(400, "The " + label(name) + " must be a number.");
        }
    }

    /** An amount that must be sent and be above zero. */
    private static BigDecimal positiveAmount(BackendServer.Request r, String name) throws BackendServer.ApiException {
        BigDecimal v = optionalAmount(r, name);
        if (v == null) throw error(400, "The " + label(name) + " field is required.");
        if (v.signum() <= 0) throw error(400, "The " + label(name) + " must be greater than 0.");
        return v;
    }

    private static String label(String name) {
        return name.replace('_', ' ').replace("[", " ").replace("]", "");
    }

    private static String text(BackendServer.Request r, String name) {
        String v = r.param(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private static boolean flag(BackendServer.Request r, String name) {
        String v = r.param(name);
        return v != null && (v.trim().equals("1") || v.trim().equalsIgnoreCase("true"));
    }

    private static Task task(BackendServer.Request r, String name) throws BackendServer.ApiException {
        Task t = TASKS.get(intParam(r, name));
        if (t == null) throw error(404, "The task was not found.");
        return t;
    }

    private static Task ownTask(BackendServer.Request r, String name, Store.User u) throws BackendServer.ApiException {
        Task t = task(r, name);
        if (t.ownerId() != u.id) throw error(403, "Only the task's owner can do this.");
        return t;
    }

    private static Task taskerTask(BackendServer.Request r, String name, Store.User u) throws BackendServer.ApiException {
        Task t = task(r, name);
        if (!t.isTasker(u.id)) throw error(403, "Only the tasker assigned to this task can do this.");
        return t;
    }

    private static int newId() {
        return nextId++;
    }

    /** Every uploaded part of the request whose field is one of names, kept as the task's files. */
    private static List<FileRec> files(BackendServer.Request r, String folder, String... names) {
        List<FileRec> out = new ArrayList<>();
        for (BackendServer.FilePart p : r.files) {
            for (String n : names) {
                if (!p.field.equals(n)) continue;
                FileRec f = new FileRec();
                f.id = newId();
                f.name = p.fileName;
                f.contentType = p.contentType;
                f.bytes = p.bytes;
                f.path = "uploads/" + folder + "/" + f.id + "/" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                out.add(f);
            }
        }
        return out;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /**
     * A date as sent by the app ("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", or "d-M-yyyy" with an
     * optional " H:m[:s]") in the server's form: "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss".
     */
    private static String serverDate(String value) throws BackendServer.ApiException {
        String v = value.trim();
        String[] forms = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "d-M-yyyy H:m:s", "d-M-yyyy H:m", "d-M-yyyy"};
        for (String form : forms) {
            SimpleDateFormat in = new SimpleDateFormat(form, Locale.ROOT);
            in.setLenient(false);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            ParsePosition at = new ParsePosition(0);
            Date d = in.parse(v, at);
            if (d == null || at.getIndex() != v.length()) continue;
            SimpleDateFormat out = new SimpleDateFormat(form.contains("H") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.ROOT);
            out.setTimeZone(TimeZone.getTimeZone("UTC"));
            return out.format(d);
        }
        throw error(400, "The date is not a valid date.");
    }

    private static List<Task> newestFirst() {
        List<Task> list = new ArrayList<>(TASKS.values());
        Collections.reverse(list);
        return list;
    }

    // ------------------------------------------------------------------ JSON

    /** Another user as the app's UserInformation reads it inside a task (no wallet, mail or phone). */
    static JsonObject userJson(int userId) {
        Store.User u = STORE.users.get(userId);
        if (u == null) return obj("id", userId, "name", "Deleted user");
        JsonObject j = STORE.userJson(u);
        j.remove("wallet");
        j.remove("email");
        j.remove("phone");
        j.remove("referral_code");
        j.remove("bank_account");
        // the offers list shows the tasker's rating and completion rate
        j.addProperty("rating_as_tasker", rating(userId, true));
        j.addProperty("completion_rate_tasker", completionRate(userId, true));
        j.addProperty("completion_rate_poster", completionRate(userId, false));
        return j;
    }

    /** The average note a user received in one role, with one decimal ("0" without reviews). */
    private static String rating(int userId, boolean asTasker) {
        int n = 0, sum = 0;
        for (Review v : REVIEWS)
            if (v.toUserId == userId && v.aboutTasker == asTasker) {
                n++;
                sum += v.note;
            }
        return n == 0 ? "0" : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Of a user's assigned tasks in one role that ended, the part completed rather than cancelled (0 to 1). */
    private static double completionRate(int userId, boolean asTasker) {
        int ended = 0, completed = 0;
        for (Task t : TASKS.values()) {
            if (t.base.taskerId == null || !(asTasker ? t.isTasker(userId) : t.ownerId() == userId)) continue;
            if (t.status == COMPLETED || t.status == REVIEWED) {
                ended++;
                completed++;
            } else if (t.status == CANCELLED) ended++;
        }
        return ended == 0 ? 0 : (double) completed / ended;
    }

    private static JsonObject addressJson(Address a) {
        if (a == null) return null;
        return obj("id", a.id == 0 ? null : a.id, "name", a.name, "place", a.place, "latitude", a.latitude,
                "longitude", a.longitude, "postalCode", a.postalCode, "hideAddress", a.hide, "area", a.area,
                "street", a.street, "addressInfo", a.addressInfo);
    }

    private static JsonObject fileJson(FileRec f) {
        int dot = f.name.lastIndexOf('.');
        return obj("id", f.id, "path", f.path, "thumb", f.path, "type", f.contentType,
                "extension", dot < 0 ? null : f.name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static JsonArray filesJson(List<FileRec> files) {
        JsonArray a = new JsonArray();
        for (FileRec f : files) a.add(fileJson(f));
        return a;
    }

    private static JsonObject replyJson(Reply p) {
        return obj("id", p.id, "user", userJson(p.userId), "text", p.text, "created_at", p.createdAt,
                "files", filesJson(p.files));
    }

    private static JsonObject offerJson(Offer o) {
        JsonArray replies = new JsonArray();
        for (Reply p : o.replies) replies.add(replyJson(p));
        String date = o.createdAt.substring(0, 10);
        String time = o.createdAt.substring(11);
        return obj("id", o.id, "price", o.price, "status", o.status, "date", date, "time", time,
                "accepted_at", o.acceptedAt, "text", o.text, "created_at", o.createdAt, "replies", replies,
                "user", userJson(o.userId));
    }

    private static JsonObject questionJson(Question q) {
        JsonArray replies = new JsonArray();
        for (Reply p : q.replies) replies.add(replyJson(p));
        JsonArray files = new JsonArray();
        for (FileRec f : q.files) files.add(obj("path", f.path));
        return obj("id", q.id, "user", userJson(q.userId), "text", q.text, "created_at", q.createdAt,
                "replies", replies, "files", files);
    }

    private static JsonObject invoiceJson(Invoice v) {
        return obj("id", v.id, "price", v.price.setScale(2, RoundingMode.HALF_UP).toPlainString(), "status", v.status,
                "files", filesJson(v.files));
    }

    private static JsonObject reviewJson(Review v) {
        Task t = TASKS.get(v.taskId);
        return obj("created_by", userJson(v.fromUserId),
                "task", t == null ? null : obj("id", t.id(), "title", t.title, "status", t.status, "price", priceOf(t)),
                "note", String.valueOf(v.note), "description", v.description, "created_at", v.createdAt);
    }

    private static BigDecimal priceOf(Task t) {
        return t.price == null ? BigDecimal.ZERO : t.price;
    }

    /** The category as TasksCategoryInformation reads it, in the poster's country. */
    private static JsonObject categoryJson(Task t, String lang) {
        Store.User owner = STORE.users.get(t.ownerId());
        JsonObject c = ConfigRoutes.categoryJson(owner == null ? null : owner.country, t.categoryId, lang);
        return c != null ? c : obj("id", t.categoryId, "is_delivery", t.base.delivery);
    }

    /** A task as TasksInformation reads it, seen by viewerId (null: a guest). */
    static JsonObject taskJson(Task t, Integer viewerId, String lang) {
        boolean party = viewerId != null && (viewerId == t.ownerId() || t.isTasker(viewerId));
        JsonArray offers = new JsonArray();
        for (Offer o : t.offers) offers.add(offerJson(o));
        JsonArray questions = new JsonArray();
        for (Question q : t.questions) questions.add(questionJson(q));
        JsonArray invoices = new JsonArray();
        for (Invoice v : t.invoices) invoices.add(invoiceJson(v));
        JsonArray times = new JsonArray();
        for (String s : t.times) times.add(s);
        JsonObject discussion = null;
        if (party && t.discussionId != null)
            discussion = obj("id", t.discussionId, "closed", DiscussionRoutes.isClosed(t.discussionId));
        JsonObject driver = null;
        if (t.base.delivery && t.base.taskerId != null && party) {
            Store.User d = STORE.users.get(t.base.taskerId);
            if (d != null) {
                String name = ((d.firstName == null ? "" : d.firstName) + " " + (d.lastName == null ? "" : d.lastName)).trim();
                driver = obj("task_id", t.id(), "name", name.isEmpty() ? null : name, "phone", d.phone);
            }
        }
        JsonObject cancel = t.cancelRequestStatus == null ? null
                : obj("created_at", t.cancelRequestAt, "status", t.cancelRequestStatus, "reason", t.cancelReason);
        JsonObject priceRequest = t.priceRequestId == null ? null
                : obj("created_at", t.priceRequestAt, "id", t.priceRequestId, "new_price", t.priceRequestValue);
        return obj(
                "id", t.id(),
                "user", userJson(t.ownerId()),
                "category", categoryJson(t, lang),
                "created_at", t.createdAt,
                "update_at", t.updatedAt,
                "title", t.title,
                "description", t.description,
                "is_online_work", t.online,
                "date", t.date,
                "times", times,
                "duration", t.duration,
                "payment_type", String.valueOf(t.paymentType),
                "payment_type_updated", t.paymentTypeUpdated,
                "started_at", t.startedAt,
                "pricing_type", t.pricingType,
                "hours_count", t.hoursCount,
                "tasks_count", t.tasksCount,
                "not_published_reason", 0,
                "files", filesJson(t.files),
                "status", t.status,
                "price", priceOf(t),
                "discussion", discussion,
                "address", addressJson(t.address),
                "delivery_address", addressJson(t.deliveryAddress),
                "cancel_request", cancel,
                "can_be_cancelled_without_request", t.status <= PUBLISHED,
                "update_price_request", priceRequest,
                "is_favorite", viewerId != null && favoriteLookup.test(viewerId, t.id()),
                "driver", driver,
                "type", "task",
                "total_offers", String.valueOf(t.offers.size()),
                "offers", offers,
                "questions", questions,
                "invoices", invoices);
    }

    private static BackendServer.Reply taskReply(Task t, Store.User u, BackendServer.Request r, String msg) {
        return ok(taskJson(t, u == null ? null : u.id, r.lang()), msg);
    }

    // ------------------------------------------------------------------ tasks: post, edit, delete

    /** address[...] (or delivery_address[...]) from the form, or null when its place and coordinates are all missing. */
    private static Address readAddress(BackendServer.Request r, String prefix) throws BackendServer.ApiException {
        String place = text(r, prefix + "[place]");
        String lat = text(r, prefix + "[latitude]");
        String lng = text(r, prefix + "[longitude]");
        if (place == null && lat == null && lng == null) return null;
        if (place == null || lat == null || lng == null)
            throw error(400, "The " + label(prefix) + " needs a place, a latitude and a longitude.");
        try {
            double la = Double.parseDouble(lat), lo = Double.parseDouble(lng);
            if (la < -90 || la > 90 || lo < -180 || lo > 180) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw error(400, "The " + label(prefix) + " has invalid coordinates.");
        }
        Address a = new Address();
        a.place = place;
        a.latitude = lat;
        a.longitude = lng;
        a.postalCode = text(r, prefix + "[postalCode]");
        a.hide = flag(r, prefix + "[hideAddress]");
        a.area = text(r, prefix + "[area]");
        a.street = text(r, prefix + "[street]");
        a.addressInfo = text(r, prefix + "[addressInfo]");
        if (a.hide && (a.area == null || a.street == null || a.addressInfo == null))
            throw error(400, "A hidden " + label(prefix) + " needs its area, street and landmark.");
        return a;
    }

    /** The details of a task (title, description, category, remote or addresses) as sent by task/add or task/update. */
    private static void readDetails(BackendServer.Request r, Task t, Store.User owner, boolean adding) throws BackendServer.ApiException {
        String title = adding ? r.require("title") : text(r, "title");
        String description = adding ? r.require("description") : text(r, "description");
        if (title != null) {
            if (title.length() < 10) throw error(400, "The title must be at least 10 characters.");
            t.title = title;
        }
        if (description != null) {
            if (description.length() < 25) throw error(400, "The description must be at least 25 characters.");
            t.description = description;
        }
        Integer category = adding ? Integer.valueOf(intParam(r, "category")) : optionalInt(r, "category");
        if (category != null) {
            JsonObject c = ConfigRoutes.categoryJson(owner.country, category, "en");
            if (c == null) throw error(400, "The selected category is invalid.");
            t.categoryId = category;
            t.base.delivery = c.get("is_delivery").getAsBoolean();
        }
        Address address = readAddress(r, "address");
        Address delivery = readAddress(r, "delivery_address");
        Integer online = optionalInt(r, "is_online_work");
        if (t.base.delivery) {
            if (address != null) t.address = address;
            if (delivery != null) t.deliveryAddress = delivery;
            if (t.address == null || t.deliveryAddress == null)
                throw error(400, "A delivery task needs a pick-up and a drop-off address.");
            t.online = false;
        } else {
            if (online != null) t.online = online == 1;
            if (address != null) t.address = address;
            if (t.online) t.address = null;
            else if (t.address == null) throw error(400, "The address field is required unless the task is done remotely.");
            t.deliveryAddress = null;
        }
        if (t.online && t.paymentType == CASH) t.paymentType = WALLET;
    }

    // POST task/add: title, description, category, is_online_work, address[...], delivery_address[...]
    private static BackendServer.Reply addTask(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = new Task();
        readDetails(r, t, u, true);
        t.base.id = newId();
        t.base.ownerId = u.id;
        t.status = DRAFT;
        t.createdAt = t.updatedAt = now();
        TASKS.put(t.id(), t);
        STORE.tasks.put(t.id(), t.base);
        return taskReply(t, u, r, "Your task has been saved as a draft.");
    }

    // POST task/update: task_id and any of the details, date, times[], duration, payment_type, pricingType,
    // hoursCount, tasksCount, price, publish; multipart: task_id and a file
    private static BackendServer.Reply updateTask(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = ownTask(r, "task_id", u);
        if (t.status >= COMPLETED) throw error(400, "This task can no longer be changed.");
        String msg = "Your task has been updated.";
        boolean details = r.param("title") != null || r.param("description") != null || r.param("category") != null
                || r.param("address[place]") != null || r.param("is_online_work") != null;
        if (details) {
            if (t.status > PUBLISHED) throw error(400, "The details of an assigned task can't be changed.");
            readDetails(r, t, u, false);
        }
        List<FileRec> added = files(r, "tasks/" + t.id(), "file", "files[]", "files");
        if (!added.isEmpty()) {
            if (t.status > PUBLISHED) throw error(400, "Files can't be added to an assigned task.");
            t.files.addAll(added);
            msg = "The file has been added to your task.";
        }
        if (r.param("date") != null) {
            if (t.status > ASSIGNED) throw error(400, "The date of this task can no longer be changed.");
            t.date = serverDate(r.require("date"));
            List<String> times = r.params("times");
            if (!times.isEmpty() || r.param("duration") != null) {
                t.times.clear();
                for (String s : times) {
                    if (!java.util.Arrays.asList(TIME_SLOTS).contains(s)) throw error(400, "The selected time is invalid.");
                    t.times.add(s);
                }
            }
        }
        Integer duration = optionalInt(r, "duration");
        if (duration != null) {
            if (duration < 0) throw error(400, "The duration must not be negative.");
            t.duration = duration;
        }
        Integer paymentType = optionalInt(r, "payment_type");
        if (paymentType != null) {
            if (t.status > PUBLISHED) throw error(400, "Use the payment method change of a live task.");
            if (paymentType < CASH || paymentType > ONLINE) throw error(400, "Choose how the task will be paid.");
            if (paymentType == CASH && (t.online || t.address == null))
                throw error(400, "A remote task can't be paid in cash.");
            t.paymentType = paymentType;
        }
        if (r.param("pricingType") != null) t.pricingType = text(r, "pricingType");
        if (r.param("hoursCount") != null) t.hoursCount = text(r, "hoursCount");
        Integer tasksCount = optionalInt(r, "tasksCount");
        if (tasksCount != null) {
            if (tasksCount < 1) throw error(400, "At least one tasker is needed.");
            t.tasksCount = tasksCount;
        }
        if (r.param("price") != null) {
            if (t.status > PUBLISHED) throw error(400, "The price of an assigned task can't be changed.");
            t.price = positiveAmount(r, "price");
            msg = "The price of your task has been updated.";
        }
        if (flag(r, "publish") && t.status == DRAFT) {
            if (t.date == null) throw error(400, "Choose the date of your task before publishing it.");
            if (t.price == null) throw error(400, "Enter the budget of your task before publishing it.");
            if (t.paymentType == 0) throw error(400, "Choose how the task will be paid before publishing it.");
            t.status = PUBLISHED;
            t.publishedAt = now();
            msg = "Your task has been published.";
        }
        t.updatedAt = now();
        return taskReply(t, u, r, msg);
    }

    // POST task/delete: task_id
    private static BackendServer.Reply deleteTask(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = ownTask(r, "task_id", u);
        if (t.status > PUBLISHED && t.status != CANCELLED)
            throw error(400, "An assigned task can't be deleted; ask the tasker to cancel it.");
        TASKS.remove(t.id());
        STORE.tasks.remove(t.id());
        INVITATIONS.removeIf(v -> v.taskId == t.id());
        return ok(obj("id", t.id()), "Your task has been deleted.");
    }

    // POST task/file/delete: file_id
    private static BackendServer.Reply deleteFile(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        int fileId = intParam(r, "file_id");
        for (Task t : TASKS.values()) {
            for (FileRec f : t.files) {
                if (f.id != fileId) continue;
                if (t.ownerId() != u.id) throw error(403, "Only the task's owner can do this.");
                if (t.status > PUBLISHED) throw error(400, "Files can't be removed from an assigned task.");
                t.files.remove(f);
                t.updatedAt = now();
                return ok(taskJson(t, u.id, r.lang()), "The file has been removed.");
            }
        }
        throw error(404, "The file was not found.");
    }

    // GET task/details?task_id&show_all
    private static BackendServer.Reply details(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        Task t = task(r, "task_id");
        if (t.status == DRAFT && (u == null || u.id != t.ownerId())) throw error(404, "The task was not found.");
        return taskReply(t, u, r, "Task details");
    }

    // ------------------------------------------------------------------ task lists

    private static boolean matchesFilters(Task t, BackendServer.Request r) throws BackendServer.ApiException {
        Integer status = optionalInt(r, "filter[eg][status]");
        if (status != null && t.status != status) return false;
        Integer gte = optionalInt(r, "filter[gte][status]");
        if (gte != null && t.status < gte) return false;
        Integer lte = optionalInt(r, "filter[lte][status]");
        if (lte != null && t.status > lte) return false;
        Integer paymentType = optionalInt(r, "filter[eg][paymentType]");
        if (paymentType != null && t.paymentType != paymentType) return false;
        Integer online = optionalInt(r, "filter[eg][isOnlineWork]");
        if (online != null && t.online != (online == 1)) return false;
        String title = text(r, "filter[cnt][title]");
        if (title != null && (t.title == null || !t.title.toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))))
            return false;
        String keyword = text(r, "filter[keyword]");
        if (keyword != null) {
            String k = keyword.toLowerCase(Locale.ROOT);
            if ((t.title == null || !t.title.toLowerCase(Locale.ROOT).contains(k))
                    && (t.description == null || !t.description.toLowerCase(Locale.ROOT).contains(k))) return false;
        }
        BigDecimal minPrice = optionalAmount(r, "filter[gte][price]");
        if (minPrice != null && priceOf(t).compareTo(minPrice) < 0) return false;
        BigDecimal maxPrice = optionalAmount(r, "filter[lte][price]");
        if (maxPrice != null && maxPrice.signum() > 0 && priceOf(t).compareTo(maxPrice) > 0) return false;
        BigDecimal lat = optionalAmount(r, "distance[latitude]");
        BigDecimal lng = optionalAmount(r, "distance[longitude]");
        BigDecimal max = optionalAmount(r, "distance[max]");
        if (lat != null && lng != null && max != null && max.signum() > 0) {
            if (t.address == null) return false;
            double km = distanceKm(lat.doubleValue(), lng.doubleValue(),
                    Double.parseDouble(t.address.latitude), Double.parseDouble(t.address.longitude));
            if (km > max.doubleValue()) return false;
        }
        return true;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A page of tasks as TasksResponse reads it: totalResults, totalPages, tasks and the count per status 0..5. */
    private static JsonObject page(List<Task> all, List<Task> counted, BackendServer.Request r, Integer viewerId)
            throws BackendServer.ApiException {
        Integer pageParam = optionalInt(r, "page");
        int page = pageParam == null || pageParam < 1 ? 1 : pageParam;
        int totalPages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray tasks = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++)
            tasks.add(taskJson(all.get(i), viewerId, r.lang()));
        JsonArray status = new JsonArray();
        for (int s = DRAFT; s <= REVIEWED; s++) {
            int n = 0;
            for (Task t : counted) if (t.status == s) n++;
            status.add(n);
        }
        return obj("totalResults", all.size(), "totalPages", totalPages, "currentPage", page, "tasks", tasks,
                "status", status);
    }

    /** Whether userId takes part in the task as tasker: an accepted offer, or an offer on a task still open. */
    private static boolean asTasker(Task t, int userId) {
        if (t.isTasker(userId)) return true;
        if (t.status != PUBLISHED) return false;
        for (Offer o : t.offers) if (o.userId == userId) return true;
        return false;
    }

    // POST user/tasks: filter[role] poster|tasker (both when absent), filter[eg|gte|lte][status],
    // filter[eg][paymentType], filter[cnt][title], page
    private static BackendServer.Reply myTasks(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String role = text(r, "filter[role]");
        if (role != null && !role.equals("poster") && !role.equals("tasker"))
            throw error(400, "The selected role is invalid.");
        List<Task> mine = new ArrayList<>(), matching = new ArrayList<>();
        for (Task t : newestFirst()) {
            boolean poster = t.ownerId() == u.id, tasker = asTasker(t, u.id);
            if (role == null ? !(poster || tasker) : role.equals("poster") ? !poster : !tasker) continue;
            mine.add(t);
            if (matchesFilters(t, r)) matching.add(t);
        }
        return ok(page(matching, mine, r, u.id), "My tasks");
    }

    // POST task/list: filter[eg][isOnlineWork], filter[cnt][title], filter[lte|gte][price], filter[eg][status],
    // distance[latitude|longitude|max], filter[keyword], page. Published tasks only; drafts and cancelled tasks never.
    private static BackendServer.Reply taskList(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        List<Task> listed = new ArrayList<>(), matching = new ArrayList<>();
        for (Task t : newestFirst()) {
            if (t.status < PUBLISHED || t.status > REVIEWED) continue;
            listed.add(t);
            if (matchesFilters(t, r)) matching.add(t);
        }
        return ok(page(matching, listed, r, u == null ? null : u.id), "Tasks");
    }

    // ------------------------------------------------------------------ offers

    private static Offer offer(int offerId) throws BackendServer.ApiException {
        for (Task t : TASKS.values()) for (Offer o : t.offers) if (o.id == offerId) return o;
        throw error(404, "The offer was not found.");
    }

    // POST task/offer/add: task_id, text, price
    private static BackendServer.Reply addOffer(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = task(r, "task_id");
        if (t.ownerId() == u.id) throw error(400, "You can't make an offer on your own task.");
        if (t.status != PUBLISHED) throw error(400, "This task is no longer open for offers.");
        for (Offer o : t.offers) if (o.userId == u.id) throw error(400, "You have already made an offer on this task.");
        String text = r.require("text");
        if (text.length() < 10) throw error(400, "The text must be at least 10 characters.");
        BigDecimal price = positiveAmount(r, "price");
        Offer o = new Offer();
        o.id = newId();
        o.taskId = t.id();
        o.userId = u.id;
        o.price = price;
        o.text = text;
        o.createdAt = now();
        t.offers.add(o);
        return ok(offerJson(o), "Your offer has been sent.");
    }

    // POST task/offer/accept: offer_id
    private static BackendServer.Reply acceptOffer(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Offer o = offer(intParam(r, "offer_id"));
        Task t = TASKS.get(o.taskId);
        if (t.ownerId() != u.id) throw error(403, "Only the task's owner can accept an offer.");
        if (t.status != PUBLISHED || !OFFER_PENDING.equals(o.status)) throw error(400, "This offer can no longer be accepted.");
        if (STORE.users.get(o.userId) == null) throw error(400, "The tasker of this offer no longer exists.");
        if (t.paymentType == WALLET) {
            if (!STORE.lock(u.id, o.price))
                throw error(400, "Your wallet balance is not enough to accept this offer. Add credit to your wallet first.");
            t.locked = o.price;
        }
        o.status = OFFER_ACCEPTED;
        o.acceptedAt = now();
        for (Offer other : t.offers) if (other != o && OFFER_PENDING.equals(other.status)) other.status = OFFER_DECLINED;
        t.price = o.price;
        t.base.taskerId = o.userId;
        t.status = ASSIGNED;
        t.updatedAt = now();
        t.discussionId = DiscussionRoutes.openForTask(t.id(), t.ownerId(), o.userId);
        return ok(taskJson(t, u.id, r.lang()), "The offer has been accepted and the task assigned.");
    }

    // POST task/offer/reply: offer_id, text
    private static BackendServer.Reply replyOffer(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Offer o = offer(intParam(r, "offer_id"));
        Task t = TASKS.get(o.taskId);
        if (u.id != t.ownerId() && u.id != o.userId) throw error(403, "Only the task's owner and the offer's tasker can reply here.");
        if (t.status >= CANCELLED) throw error(400, "This task has been cancelled.");
        Reply p = new Reply();
        p.id = newId();
        p.userId = u.id;
        p.text = r.require("text");
        p.createdAt = now();
        o.replies.add(p);
        return ok(replyJson(p), "Your reply has been sent.");
    }

    // POST task/offer/request-update-price: offer_id, new_price
    private static BackendServer.Reply requestUpdatePrice(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Offer o = offer(intParam(r, "offer_id"));
        Task t = TASKS.get(o.taskId);
        if (o.userId != u.id || !OFFER_ACCEPTED.equals(o.status)) throw error(403, "Only the assigned tasker can ask for a new price.");
        if (t.status != ASSIGNED && t.status != AWAITING_PAYMENT) throw error(400, "The price of this task can no longer change.");
        BigDecimal price = positiveAmount(r, "new_price");
        if (price.compareTo(o.price) == 0) throw error(400, "The new price is the same as the current one.");
        t.priceRequestId = newId();
        t.priceRequestValue = price;
        t.priceRequestAt = now();
        return ok(taskJson(t, u.id, r.lang()), "Your request has been sent to the task's owner.");
    }

    // POST task/offer/treat-update-price: id (the request's id), action 1 accept / 0 refuse
    private static BackendServer.Reply treatUpdatePrice(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        int requestId = intParam(r, "id");
        Task t = null;
        for (Task x : TASKS.values()) if (x.priceRequestId != null && x.priceRequestId == requestId) t = x;
        if (t == null) throw error(404, "The price request was not found.");
        if (t.ownerId() != u.id) throw error(403, "Only the task's owner can answer this request.");
        int action = intParam(r, "action");
        if (action != 0 && action != 1) throw error(400, "The selected action is invalid.");
        String msg = "The new price has been refused.";
        if (action == 1) {
            Offer o = t.accepted();
            BigDecimal price = t.priceRequestValue;
            if (t.paymentType == WALLET) {
                BigDecimal diff = price.subtract(t.locked);
                if (diff.signum() > 0 && !STORE.lock(u.id, diff))
                    throw error(400, "Your wallet balance is not enough for the new price. Add credit to your wallet first.");
                if (diff.signum() < 0) STORE.unlock(u.id, diff.negate());
                t.locked = price;
            }
            o.price = price;
            t.price = price;
            msg = "The new price has been accepted.";
        }
        t.priceRequestId = null;
        t.priceRequestValue = null;
        t.priceRequestAt = null;
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), msg);
    }

    // POST task/update-payment-method: task_id, Type 1 cash / 2 wallet
    private static BackendServer.Reply updatePaymentMethod(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = ownTask(r, "task_id", u);
        int type = intParam(r, "Type");
        if (type != CASH && type != WALLET) throw error(400, "The selected payment method is invalid.");
        if (t.status != PUBLISHED && t.status != ASSIGNED) throw error(400, "The payment method of this task can no longer change.");
        if (t.online || t.address == null) throw error(400, "A remote task can't be paid in cash.");
        if (t.paymentTypeUpdated) throw error(400, "The payment method of this task has already been changed once.");
        for (Invoice v : t.invoices)
            if (v.status == PAID_INVOICE) throw error(400, "An invoice of this task has been paid; the payment method can't change.");
        if (type == t.paymentType) throw error(400, "The task is already paid this way.");
        if (t.status == ASSIGNED) {
            if (type == WALLET) {
                if (!STORE.lock(u.id, priceOf(t)))
                    throw error(400, "Your wallet balance is not enough to pay this task. Add credit to your wallet first.");
                t.locked = priceOf(t);
            } else if (t.locked.signum() > 0) {
                STORE.unlock(u.id, t.locked);
                t.locked = BigDecimal.ZERO;
            }
        }
        t.paymentType = type;
        t.paymentTypeUpdated = true;
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), "The payment method has been changed.");
    }

    // ------------------------------------------------------------------ cancelling

    private static void cancelNow(Task t, String reason) {
        if (t.locked.signum() > 0) {
            STORE.unlock(t.ownerId(), t.locked);
            t.locked = BigDecimal.ZERO;
        }
        t.status = CANCELLED;
        t.cancelReason = reason;
        t.base.deliveryStarted = false;
        t.updatedAt = now();
        if (t.discussionId != null) DiscussionRoutes.close(t.discussionId);
    }

    // POST task/cancel: task, cancel_reason
    private static BackendServer.Reply cancel(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = ownTask(r, "task", u);
        String reason = r.require("cancel_reason");
        if (t.status > PUBLISHED) throw error(400, "This task is assigned: ask the tasker to cancel it instead.");
        cancelNow(t, reason);
        return ok(taskJson(t, u.id, r.lang()), "Your task has been cancelled.");
    }

    // POST task/cancel-request: task, cancel_reason
    private static BackendServer.Reply cancelRequest(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = ownTask(r, "task", u);
        String reason = r.require("cancel_reason");
        if (t.status != ASSIGNED) throw error(400, "Only an assigned task not yet paid can be cancelled on request.");
        if (t.cancelRequestStatus != null && t.cancelRequestStatus == 0) throw error(400, "A cancel request is already waiting for an answer.");
        t.cancelReason = reason;
        t.cancelRequestStatus = 0;
        t.cancelRequestAt = now();
        return ok(taskJson(t, u.id, r.lang()), "Your cancel request has been sent to the tasker.");
    }

    // POST task/process-cancel-request: task, action 1 accept / 2 refuse
    private static BackendServer.Reply processCancelRequest(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskerTask(r, "task", u);
        int action = intParam(r, "action");
        if (action != 1 && action != 2) throw error(400, "The selected action is invalid.");
        if (t.cancelRequestStatus == null || t.cancelRequestStatus != 0) throw error(400, "There is no cancel request to answer.");
        t.cancelRequestStatus = action;
        if (action == 1) {
            cancelNow(t, t.cancelReason);
            return ok(taskJson(t, u.id, r.lang()), "The task has been cancelled.");
        }
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), "The cancel request has been refused.");
    }

    // ------------------------------------------------------------------ delivery and invoices

    // POST task/start-delivery: id
    private static BackendServer.Reply startDelivery(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskerTask(r, "id", u);
        if (!t.base.delivery) throw error(400, "Only a delivery task is started.");
        if (t.status != ASSIGNED) throw error(400, "This delivery can't be started now.");
        if (t.startedAt != null) throw error(400, "This delivery has already started.");
        t.startedAt = now();
        t.base.deliveryStarted = true;
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), "The delivery has started.");
    }

    // POST task/offer/send-invoice: multipart task, files[], price
    private static BackendServer.Reply sendInvoice(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskerTask(r, "task", u);
        if (t.status != ASSIGNED) throw error(400, "Invoices are sent while the task is in progress.");
        if (t.base.delivery && t.startedAt == null) throw error(400, "Start the delivery before sending an invoice.");
        BigDecimal price = positiveAmount(r, "price");
        List<FileRec> files = files(r, "invoices/" + t.id(), "files[]", "files", "file");
        if (files.isEmpty()) throw error(400, "Attach a picture of the invoice.");
        Invoice v = new Invoice();
        v.id = newId();
        v.taskId = t.id();
        v.taskerId = u.id;
        v.price = price;
        v.createdAt = now();
        v.files.addAll(files);
        t.invoices.add(v);
        return ok(invoiceJson(v), "Your invoice has been sent to the task's owner.");
    }

    private static Invoice invoice(int invoiceId) throws BackendServer.ApiException {
        for (Task t : TASKS.values()) for (Invoice v : t.invoices) if (v.id == invoiceId) return v;
        throw error(404, "The invoice was not found.");
    }

    // POST task/invoice/cancel: invoice
    private static BackendServer.Reply cancelInvoice(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Invoice v = invoice(intParam(r, "invoice"));
        if (v.taskerId != u.id) throw error(403, "Only the tasker who sent it can delete this invoice.");
        if (v.status != 0) throw error(400, "A paid invoice can't be deleted.");
        TASKS.get(v.taskId).invoices.remove(v);
        return ok(obj("id", v.id), "The invoice has been deleted.");
    }

    private static List<Invoice> unpaid(Task t) {
        List<Invoice> out = new ArrayList<>();
        for (Invoice v : t.invoices) if (v.status == 0) out.add(v);
        return out;
    }

    private static BigDecimal total(List<Invoice> invoices) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Invoice v : invoices) sum = sum.add(v.price);
        return sum;
    }

    private static Task taskWithUnpaidInvoices(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        Task t = ownTask(r, "task", u);
        if (t.status != ASSIGNED && t.status != AWAITING_PAYMENT) throw error(400, "This task has no invoice to pay.");
        if (unpaid(t).isEmpty()) throw error(400, "Every invoice of this task has been paid.");
        return t;
    }

    private static Checkout newCheckout(Task t, Store.User u, String method) {
        Checkout c = new Checkout();
        c.id = "chk-" + t.id() + "-" + newId();
        c.transactionId = "trx-" + newId();
        c.taskId = t.id();
        c.userId = u.id;
        c.method = method;
        for (Invoice v : unpaid(t)) c.invoiceIds.add(v.id);
        c.amount = total(unpaid(t));
        CHECKOUTS.put(c.id, c);
        return c;
    }

    /** ConfirmInvoiceResponse: checkoutId, transactionId, amount (whole units), html (the bill). */
    private static JsonObject checkoutJson(Task t, Checkout c) {
        StringBuilder html = new StringBuilder("<h3>").append(esc(t.title)).append("</h3><table>");
        for (Invoice v : t.invoices)
            if (c.invoiceIds.contains(v.id))
                html.append("<tr><td>Invoice #").append(v.id).append("</td><td>").append(v.price.toPlainString()).append("</td></tr>");
        html.append("<tr><td><b>Total</b></td><td><b>").append(c.amount.toPlainString()).append("</b></td></tr></table>");
        return obj("checkoutId", c.id, "transactionId", c.transactionId,
                "amount", c.amount.setScale(0, RoundingMode.UP).intValue(), "html", html.toString());
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void markPaid(Task t, List<Integer> invoiceIds, String how) {
        for (Invoice v : t.invoices)
            if (invoiceIds.contains(v.id) && v.status == 0) {
                v.status = PAID_INVOICE;
                v.paidWith = how;
            }
        t.updatedAt = now();
    }

    // POST task/confirm-invoice: task
    private static BackendServer.Reply confirmInvoice(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskWithUnpaidInvoices(r, u);
        Checkout c = newCheckout(t, u, null);
        JsonObject data = checkoutJson(t, c);
        if (t.paymentType == CASH) {
            CHECKOUTS.remove(c.id);
            markPaid(t, c.invoiceIds, "cash");
            return ok(data, "The invoices have been confirmed; pay " + Store.plain(c.amount) + " in cash to the tasker.");
        }
        return ok(data, "Please pay the invoices of " + Store.plain(c.amount) + ".");
    }

    // POST task/pay-invoice/wallet: task
    private static BackendServer.Reply payInvoiceWallet(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskWithUnpaidInvoices(r, u);
        if (t.paymentType != WALLET) throw error(400, "This task is not paid from the wallet.");
        List<Invoice> bill = unpaid(t);
        BigDecimal amount = total(bill);
        JsonObject small = smallTask(t);
        if (!STORE.debit(u.id, amount, "Invoice payment", small, t.base.taskerId, false))
            throw error(400, "Your wallet balance is not enough to pay the invoices. Add credit to your wallet first.");
        STORE.credit(t.base.taskerId, amount, "Invoice payment", small, u.id, false);
        List<Integer> ids = new ArrayList<>();
        for (Invoice v : bill) ids.add(v.id);
        markPaid(t, ids, "wallet");
        return ok(obj("amount", amount, "balance", STORE.freeBalance(u.id)),
                "The invoices have been paid from your wallet.");
    }

    // POST task/pay-invoice/card: task, method (card brand)
    private static BackendServer.Reply payInvoiceCard(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskWithUnpaidInvoices(r, u);
        if (t.paymentType != ONLINE) throw error(400, "This task is not paid by card.");
        String method = r.require("method");
        Checkout c = newCheckout(t, u, method);
        return ok(checkoutJson(t, c), "Pay the invoices with your card.");
    }

    /** Settles a card checkout of task invoices: the tasker is paid and the invoices marked paid. */
    private static JsonObject settle(Checkout c, String how) throws BackendServer.ApiException {
        Task t = TASKS.get(c.taskId);
        if (t == null || t.base.taskerId == null) throw error(400, "The task of this payment no longer exists.");
        if (!c.paid) {
            c.paid = true;
            STORE.credit(t.base.taskerId, c.amount, "Invoice payment", smallTask(t), c.userId, false);
            markPaid(t, c.invoiceIds, how);
        }
        return obj("checkout_id", c.id, "transaction_id", c.transactionId, "amount", c.amount, "paid", true);
    }

    // POST user/payment/wallet-charge/verification: checkout_id (after the card screen answered paid)
    private static BackendServer.Reply verifyCardCheckout(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = CHECKOUTS.get(r.require("checkout_id"));
        if (c == null || c.userId != u.id) throw error(404, "The payment was not found.");
        return ok(settle(c, "card"), "Your payment has been received.");
    }

    // POST xendit/payment/task-invoice: token_id, amount, transaction (the checkout id of task/confirm-invoice)
    private static BackendServer.Reply xenditTaskInvoice(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String token = r.require("token_id");
        Checkout c = CHECKOUTS.get(r.require("transaction"));
        if (c == null || c.userId != u.id) throw error(404, "The payment was not found.");
        BigDecimal amount = positiveAmount(r, "amount");
        if (amount.compareTo(c.amount) < 0) throw error(400, "The amount does not cover the invoices.");
        if (token.length() < 4) throw error(400, "The card token is invalid.");
        return ok(settle(c, "card"), "Your payment has been received.");
    }

    // ------------------------------------------------------------------ finishing a task

    private static JsonObject smallTask(Task t) {
        return obj("id", t.id(), "title", t.title, "status", t.status, "price", priceOf(t), "payment_type",
                String.valueOf(t.paymentType), "type", "task");
    }

    // POST task/request_payment: task
    private static BackendServer.Reply requestPayment(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskerTask(r, "task", u);
        if (t.status != ASSIGNED) throw error(400, "Payment can't be requested for this task now.");
        if (t.paymentType == CASH && !t.base.delivery) throw error(400, "Confirm the cash you received instead.");
        if (t.base.delivery && t.startedAt == null) throw error(400, "Start the delivery first.");
        if (!unpaid(t).isEmpty()) throw error(400, "The owner has not paid every invoice yet.");
        t.status = AWAITING_PAYMENT;
        t.base.deliveryStarted = false;
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), "The owner has been asked to release your payment.");
    }

    // POST task/confirm-cash-payment: task
    private static BackendServer.Reply confirmCashPayment(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = taskerTask(r, "task", u);
        if (t.paymentType != CASH) throw error(400, "This task is not paid in cash.");
        if (t.status != ASSIGNED) throw error(400, "The cash payment of this task can't be confirmed now.");
        t.status = AWAITING_PAYMENT;
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), "You confirmed the cash payment; the owner will confirm it too.");
    }

    // POST task/release_payment: task, tip
    private static BackendServer.Reply releasePayment(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = ownTask(r, "task", u);
        if (t.status != AWAITING_PAYMENT) throw error(400, "The payment of this task can't be released now.");
        BigDecimal tip = optionalAmount(r, "tip");
        if (tip == null || tip.signum() < 0) tip = BigDecimal.ZERO;
        int tasker = t.base.taskerId;
        JsonObject small = smallTask(t);
        if (tip.signum() > 0) {
            if (t.paymentType == CASH) throw error(400, "A tip is sent only with a wallet payment.");
            if (tip.compareTo(priceOf(t).divide(BigDecimal.valueOf(2))) > 0) throw error(400, "The tip can be at most half the task's price.");
            if (STORE.freeBalance(u.id).compareTo(tip) < 0) throw error(400, "Your wallet balance is not enough for this tip.");
        }
        String msg = "The task is complete.";
        if (t.locked.signum() > 0) {
            STORE.unlock(u.id, t.locked);
            STORE.debit(u.id, t.locked, "Task payment", small, tasker, false);
            STORE.credit(tasker, t.locked, "Task payment", small, u.id, false);
            msg = "The payment of " + Store.plain(t.locked) + " has been released to the tasker.";
            t.locked = BigDecimal.ZERO;
        } else if (t.paymentType == CASH) {
            msg = "You confirmed paying the tasker in cash.";
        }
        if (tip.signum() > 0) {
            STORE.debit(u.id, tip, "Tip", small, tasker, false);
            STORE.credit(tasker, tip, "Tip", small, u.id, false);
        }
        t.status = COMPLETED;
        t.base.deliveryStarted = false;
        t.updatedAt = now();
        return ok(taskJson(t, u.id, r.lang()), msg);
    }

    // POST task/invoice: task -> data.url of the task's invoice, a PDF (its name is the key: DownloadManager sends no token)
    private static BackendServer.Reply taskInvoiceDocument(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = task(r, "task");
        if (u.id != t.ownerId() && !t.isTasker(u.id)) throw error(403, "Only the task's parties can get its invoice.");
        if (t.status < COMPLETED || t.status > REVIEWED) throw error(400, "The invoice is ready once the task is complete.");
        List<String> lines = new ArrayList<>();
        lines.add("Invoice of task #" + t.id() + ": " + t.title);
        lines.add("Date: " + now());
        lines.add("Poster: " + name(t.ownerId()));
        lines.add("Tasker: " + name(t.base.taskerId));
        lines.add("Payment: " + (t.paymentType == CASH ? "cash" : t.paymentType == WALLET ? "wallet" : "card"));
        lines.add("Task price: " + priceOf(t).toPlainString());
        for (Invoice v : t.invoices)
            lines.add("Invoice #" + v.id + ": " + v.price.toPlainString() + (v.status == PAID_INVOICE ? " (paid)" : " (unpaid)"));
        String file = "task-" + t.id() + "-" + java.util.UUID.randomUUID() + ".pdf";
        DOCUMENTS.put(file, WalletRoutes.pdf(lines));
        String base = BackendServer.url();
        return ok(obj("url", (base == null ? "" : base) + "task/invoice/file/" + file), "The invoice of task #" + t.id());
    }

    // GET task/invoice/file/{file}: the PDF made by task/invoice
    private static BackendServer.Reply invoiceFile(BackendServer.Request r) throws BackendServer.ApiException {
        byte[] pdf = DOCUMENTS.get(r.var("file"));
        if (pdf == null) throw error(404, "The invoice could not be found.");
        return ok(new BackendServer.RawBody("application/pdf", pdf), null);
    }

    private static String name(Integer userId) {
        Store.User u = userId == null ? null : STORE.users.get(userId);
        if (u == null) return "-";
        String n = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return n.isEmpty() ? u.email : n;
    }

    // ------------------------------------------------------------------ questions

    // POST task/question/add: multipart task_id, text, file
    private static BackendServer.Reply addQuestion(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = task(r, "task_id");
        if (t.status != PUBLISHED) throw error(400, "Questions are asked while the task is open for offers.");
        Question q = new Question();
        q.text = r.require("text");
        q.id = newId();
        q.taskId = t.id();
        q.userId = u.id;
        q.createdAt = now();
        q.files.addAll(files(r, "questions/" + t.id(), "file"));
        t.questions.add(q);
        return ok(questionJson(q), "Your question has been posted.");
    }

    // POST task/question/reply: multipart question_id, text, file[]
    private static BackendServer.Reply replyQuestion(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        int id = intParam(r, "question_id");
        Question q = null;
        for (Task t : TASKS.values()) for (Question x : t.questions) if (x.id == id) q = x;
        if (q == null) throw error(404, "The question was not found.");
        if (TASKS.get(q.taskId).status >= CANCELLED) throw error(400, "This task has been cancelled.");
        Reply p = new Reply();
        p.text = r.require("text");
        p.id = newId();
        p.userId = u.id;
        p.createdAt = now();
        p.files.addAll(files(r, "questions/" + q.taskId, "file[]", "file", "files[]"));
        q.replies.add(p);
        return ok(replyJson(p), "Your reply has been posted.");
    }

    // ------------------------------------------------------------------ reviews and invitations

    // POST user/review/add: task, user, note 1..5, description
    private static BackendServer.Reply addReview(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Task t = task(r, "task");
        int userId = intParam(r, "user");
        int note = intParam(r, "note");
        String description = r.require("description");
        if (t.status != COMPLETED && t.status != REVIEWED) throw error(400, "A task is reviewed once it is complete.");
        boolean poster = u.id == t.ownerId();
        if (!poster && !t.isTasker(u.id)) throw error(403, "Only the task's parties can review each other.");
        int other = poster ? t.base.taskerId : t.ownerId();
        if (userId != other) throw error(400, "You can only review the other party of this task.");
        if (note < 1 || note > 5) throw error(400, "The note must be between 1 and 5.");
        for (Review v : REVIEWS)
            if (v.taskId == t.id() && v.fromUserId == u.id) throw error(400, "You have already reviewed this task.");
        Review v = new Review();
        v.taskId = t.id();
        v.fromUserId = u.id;
        v.toUserId = other;
        v.aboutTasker = poster;
        v.note = note;
        v.description = description;
        v.createdAt = now();
        REVIEWS.add(v);
        if (poster) {
            t.status = REVIEWED;
            if (t.discussionId != null) DiscussionRoutes.close(t.discussionId);
        }
        t.updatedAt = now();
        return ok(reviewJson(v), "Thank you, your review has been saved.");
    }

    private static Store.User otherUser(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        int id;
        try {
            id = Integer.parseInt(r.var("id"));
        } catch (NumberFormatException e) {
            throw error(404, "The user was not found.");
        }
        Store.User other = STORE.users.get(id);
        if (other == null) throw error(404, "The user was not found.");
        if (other.id == u.id) throw error(400, "You can't invite yourself to your own task.");
        return other;
    }

    // GET users/{id}/invite-to-task: the caller's open tasks to invite that user to
    private static BackendServer.Reply invitableTasks(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Store.User other = otherUser(r, u);
        JsonArray tasks = new JsonArray();
        for (Task t : newestFirst()) {
            if (t.ownerId() != u.id || t.status != PUBLISHED) continue;
            boolean offered = false;
            for (Offer o : t.offers) if (o.userId == other.id) offered = true;
            if (!offered) tasks.add(taskJson(t, u.id, r.lang()));
        }
        return ok(obj("tasks", tasks), "Tasks");
    }

    // POST users/{id}/invite-to-task {task}
    private static BackendServer.Reply inviteToTask(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Store.User other = otherUser(r, u);
        Task t = ownTask(r, "task", u);
        if (t.status != PUBLISHED) throw error(400, "Only a task open for offers takes invitations.");
        for (Offer o : t.offers) if (o.userId == other.id) throw error(400, "This user has already made an offer on the task.");
        for (Invitation v : INVITATIONS)
            if (v.taskId == t.id() && v.toUserId == other.id) throw error(400, "This user has already been invited to the task.");
        Invitation v = new Invitation();
        v.taskId = t.id();
        v.fromUserId = u.id;
        v.toUserId = other.id;
        v.createdAt = now();
        INVITATIONS.add(v);
        JsonArray tasks = new JsonArray();
        tasks.add(taskJson(t, u.id, r.lang()));
        return ok(obj("tasks", tasks), "Your invitation has been sent.");
    }

    // ------------------------------------------------------------------ favourite addresses

    // GET user/address
    private static BackendServer.Reply addresses(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Address> e : ADDRESSES.entrySet())
            if (ADDRESS_OWNERS.get(e.getKey()) == u.id) {
                JsonObject a = addressJson(e.getValue());
                a.addProperty("is_favorite", true);
                out.add(a);
            }
        return ok(out, "Favourite addresses");
    }

    // POST user/address/add: name, place, latitude, longitude, postalCode, hideAddress, street, area, addressInfo
    private static BackendServer.Reply addAddress(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String name = r.require("name");
        Address a = new Address();
        a.place = r.require("place");
        a.latitude = r.require("latitude");
        a.longitude = r.require("longitude");
        try {
            Double.parseDouble(a.latitude);
            Double.parseDouble(a.longitude);
        } catch (NumberFormatException e) {
            throw error(400, "The address has invalid coordinates.");
        }
        for (Map.Entry<Integer, Address> e : ADDRESSES.entrySet())
            if (ADDRESS_OWNERS.get(e.getKey()) == u.id && e.getValue().name.equalsIgnoreCase(name))
                throw error(400, "You already have a favourite address with this name.");
        a.name = name;
        a.postalCode = text(r, "postalCode");
        a.hide = flag(r, "hideAddress");
        a.street = text(r, "street");
        a.area = text(r, "area");
        a.addressInfo = text(r, "addressInfo");
        a.id = newId();
        ADDRESSES.put(a.id, a);
        ADDRESS_OWNERS.put(a.id, u.id);
        return ok(addressJson(a), "The address has been added to your favourites.");
    }

    // POST user/address/remove: address_id
    private static BackendServer.Reply removeAddress(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        int id = intParam(r, "address_id");
        Integer owner = ADDRESS_OWNERS.get(id);
        if (owner == null || owner != u.id) throw error(404, "The address was not found.");
        ADDRESSES.remove(id);
        ADDRESS_OWNERS.remove(id);
        return ok(obj("id", id), "The address has been removed from your favourites.");
    }

    // GET categories (country header, else the caller's country)
    private static BackendServer.Reply categories(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        String country = r.header("country");
        if (ConfigRoutes.country(country) == null) country = u == null ? null : u.country;
        if (ConfigRoutes.country(country) == null) throw error(400, "The selected country is not supported.");
        return ok(obj("categories", ConfigRoutes.categoriesJson(country, r.lang())), "Categories");
    }

    // ------------------------------------------------------------------ control board

    // GET user/dashboard?startDate&endDate (yyyy-MM-dd, both empty for all time)
    private static BackendServer.Reply dashboard(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String start = text(r, "startDate"), end = text(r, "endDate");
        if (start != null) start = serverDate(start);
        if (end != null) end = serverDate(end);
        String today = now().substring(0, 10);
        int[] poster = new int[10], tasker = new int[11];
        BigDecimal haveToPay = BigDecimal.ZERO;
        for (Task t : TASKS.values()) {
            String day = t.createdAt.substring(0, 10);
            if ((start != null && day.compareTo(start) < 0) || (end != null && day.compareTo(end) > 0)) continue;
            boolean overdue = t.status == ASSIGNED && t.date != null && t.date.substring(0, 10).compareTo(today) < 0;
            boolean done = t.status == COMPLETED || t.status == REVIEWED;
            if (t.ownerId() == u.id && t.status != DRAFT && t.status != CANCELLED) {
                count(poster, t, overdue, done);
                haveToPay = haveToPay.add(total(unpaid(t)));
            }
            if (t.status != CANCELLED && asTasker(t, u.id)) {
                count(tasker, t, overdue, done);
                if (t.status == COMPLETED) tasker[10]++;
            }
        }
        JsonObject posterJson = countsJson(poster, u.id, false);
        posterJson.addProperty("openForOffer", poster[0]);
        JsonObject taskerJson = countsJson(tasker, u.id, true);
        taskerJson.addProperty("bidOn", tasker[0]);
        taskerJson.addProperty("awaitingForReview", tasker[10]);
        return ok(obj("poster", posterJson, "tasker", taskerJson, "notifications", new JsonArray(),
                "balance", STORE.freeBalance(u.id), "lockedBalance", STORE.lockedBalance(u.id),
                "haveToPay", Store.plain(haveToPay)), "Control board");
    }

    /** Counts: 0 open, 1 assigned, 2 overdue, 3 awaiting payment, 4 completed, 5 total, 6/7 awaiting cash/card, 8/9 completed cash/card. */
    private static void count(int[] c, Task t, boolean overdue, boolean done) {
        if (t.status == PUBLISHED) c[0]++;
        if (t.status == ASSIGNED) c[1]++;
        if (overdue) c[2]++;
        if (t.status == AWAITING_PAYMENT) {
            c[3]++;
            c[t.paymentType == CASH ? 6 : 7]++;
        }
        if (done) {
            c[4]++;
            c[t.paymentType == CASH ? 8 : 9]++;
        }
        c[5]++;
    }

    private static JsonObject countsJson(int[] c, int userId, boolean asTasker) {
        int reviews = 0, notes = 0;
        for (Review v : REVIEWS)
            if (v.toUserId == userId && v.aboutTasker == asTasker) {
                reviews++;
                notes += v.note;
            }
        String average = reviews == 0 ? "0" : BigDecimal.valueOf(notes).divide(BigDecimal.valueOf(reviews), 1, RoundingMode.HALF_UP).toPlainString();
        return obj("assigned", c[1], "overdue", c[2], "awaitingPayment", c[3], "completed", c[4], "total", c[5],
                "awaitingPaymentCash", c[6], "awaitingPaymentCard", c[7], "completedCash", c[8], "completedCard", c[9],
                "totalReviews", reviews, "totalReviewsNote", average);
    }

    // ------------------------------------------------------------------ task alerts

    private static JsonObject alertJson(Alert a) {
        return obj("id", a.id, "keyword", a.keyword, "remote", a.remote, "address", addressJson(a.address), "radius", a.radius);
    }

    private static void readAlert(BackendServer.Request r, Alert a) throws BackendServer.ApiException {
        a.keyword = r.require("keyword");
        a.remote = intParam(r, "remote") == 1;
        if (a.remote) {
            a.address = null;
            a.radius = null;
            return;
        }
        Address address = readAddress(r, "address");
        if (address == null) throw error(400, "The address field is required for an alert near a place.");
        BigDecimal radius = positiveAmount(r, "radius");
        a.address = address;
        a.radius = Store.plain(radius);
    }

    // GET user/task-alerts
    private static BackendServer.Reply alerts(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        JsonArray out = new JsonArray();
        for (Alert a : ALERTS.values()) if (a.userId == u.id) out.add(alertJson(a));
        return ok(out, "Task alerts");
    }

    // POST user/task-alerts: remote, keyword, address[latitude|longitude|place], radius
    private static BackendServer.Reply addAlert(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Alert a = new Alert();
        readAlert(r, a);
        a.id = newId();
        a.userId = u.id;
        ALERTS.put(a.id, a);
        return ok(alertJson(a), "Your task alert has been saved.");
    }

    private static Alert ownAlert(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        Alert a;
        try {
            a = ALERTS.get(Integer.parseInt(r.var("id")));
        } catch (NumberFormatException e) {
            a = null;
        }
        if (a == null || a.userId != u.id) throw error(404, "The task alert was not found.");
        return a;
    }

    // POST user/task-alerts/{id}: as add
    private static BackendServer.Reply updateAlert(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Alert a = ownAlert(r, u);
        Alert changed = new Alert();
        readAlert(r, changed);
        a.keyword = changed.keyword;
        a.remote = changed.remote;
        a.address = changed.address;
        a.radius = changed.radius;
        return ok(alertJson(a), "Your task alert has been updated.");
    }

    // DELETE user/task-alerts/{id}
    private static BackendServer.Reply deleteAlert(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Alert a = ownAlert(r, u);
        ALERTS.remove(a.id);
        return ok(obj("id", a.id), "Your task alert has been deleted.");
    }

    /** The users whose alerts match a published task (keyword in its title or description; remote, or within the radius). */
    public static List<Integer> alertedUsers(int taskId) {
        synchronized (STORE) {
            List<Integer> out = new ArrayList<>();
            Task t = TASKS.get(taskId);
            if (t == null) return out;
            String words = ((t.title == null ? "" : t.title) + " " + (t.description == null ? "" : t.description)).toLowerCase(Locale.ROOT);
            for (Alert a : ALERTS.values()) {
                if (a.userId == t.ownerId() || out.contains(a.userId) || !words.contains(a.keyword.toLowerCase(Locale.ROOT))) continue;
                boolean near = a.remote ? t.online : t.address != null && distanceKm(Double.parseDouble(a.address.latitude),
                        Double.parseDouble(a.address.longitude), Double.parseDouble(t.address.latitude),
                        Double.parseDouble(t.address.longitude)) <= Double.parseDouble(a.radius);
                if (near) out.add(a.userId);
            }
            return out;
        }
    }

    // ------------------------------------------------------------------ reports

    /** Whether the object of a report exists in its section and was written by the reported user. */
    private static boolean reportable(String section, int objectId, int reportedUserId) {
        switch (section) {
            case "TASK": {
                Task t = TASKS.get(objectId);
                return t != null && t.ownerId() == reportedUserId;
            }
            case "OFFER":
                for (Task t : TASKS.values())
                    for (Offer o : t.offers) {
                        if (o.id == objectId) return o.userId == reportedUserId;
                        for (Reply p : o.replies) if (p.id == objectId) return p.userId == reportedUserId;
                    }
                return false;
            case "QUESTION":
            case "REPLY":
                for (Task t : TASKS.values())
                    for (Question q : t.questions) {
                        if (q.id == objectId) return q.userId == reportedUserId;
                        for (Reply p : q.replies) if (p.id == objectId) return p.userId == reportedUserId;
                    }
                return false;
            case "USER":
                return STORE.users.containsKey(objectId);
            default:
                // other sections (portfolios and the like) belong to other groups
                return true;
        }
    }

    // POST report/add: reportedUser, type (the reason), section, object, message (form or JSON)
    private static BackendServer.Reply addReport(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String section = r.require("section").toUpperCase(Locale.ROOT);
        int reason = intParam(r, "type");
        int object = intParam(r, "object");
        Integer reported = optionalInt(r, "reportedUser");
        if (!ConfigRoutes.isReportReason(reason, section)) throw error(400, "The selected reason is invalid.");
        if (reported != null && reported == u.id) throw error(400, "You can't report yourself.");
        if (reported != null && !reportable(section, object, reported)) throw error(404, "The reported item was not found.");
        for (Report p : REPORTS)
            if (p.userId == u.id && p.section.equals(section) && p.objectId == object)
                throw error(400, "You have already reported this.");
        Report p = new Report();
        p.id = newId();
        p.userId = u.id;
        p.reportedUserId = reported == null ? 0 : reported;
        p.reasonId = reason;
        p.section = section;
        p.objectId = object;
        p.message = text(r, "message");
        p.createdAt = now();
        REPORTS.add(p);
        return ok(obj("id", p.id), "Thank you, your report has been sent.");
    }
}
