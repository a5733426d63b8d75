/*
 * Stand-in for the app's backend, which can't be had here: the home feed, search, the users list,
 * favourites, news, notifications, notification preferences, the referral and the help-page list
 * of the stand-in server. They show what the other groups store, read through their public
 * methods: tasks (TaskRoutes), services (ServiceRoutes), portfolios, follows and user cards
 * (ProfileRoutes), conversations (DiscussionRoutes) and wallets (Store).
 *
 * home (HomeResponseModel) answers the caller's wallet, unseen news, messages and notifications
 * (user_info, signed-in only), the banners (the newest services that have a picture: type "2",
 * target = the service id), the task categories of the country (the "country" header, else the
 * caller's country), the newest open tasks, taskers, portfolios and services of that country, and
 * the categories that have services (service_categories); ten of each.
 * search (type task | service | portfolio | user, q, page, min_price, max_price, task_type remote |
 * in_person, distance km with lat/lng, verified, sort_by, categories, skills; SearchResultResponseModel)
 * keeps the items of the type whose words hold every word of q and that pass every filter sent,
 * ten a page. Users sort by rate, followers, tasks or views; portfolios by recent, most_liked or
 * most_viewed; tasks and services come newest first. users (page, q, type name | skill, sort_by;
 * FollowersResponseModel) lists taskers by name or skill.
 * user/favorites lists the caller's favourite tasks, portfolios and services (FavoriteResponseModel:
 * task, portfolio, service); POST user/favorites (type task | service | portfolio, item_id; form
 * or JSON) adds the item, or removes it when it is there already. is_favorite of tasks, services
 * and portfolios follows from here (TaskRoutes/ServiceRoutes/ProfileRoutes.favoriteLookup).
 * news-and-updates?country lists the news of a country, newest first (News: id, title, body,
 * image, created_at, seen); news-and-updates/{id} answers one and marks it seen for the caller.
 * Two news items per country are this stand-in's own; publishNews adds more and notifies the
 * country's users.
 *
 * notification/list lists the caller's notifications, newest first (UserNotificationInformation:
 * id, body, date, seen, user = who caused it, extra {type, id, request_id, message});
 * PUT notification/mark-seen?id&all marks one (all=0) or all (all=1) of them seen and answers
 * code 204. Notifications are made by notify(), which other groups call for what happens to a
 * user that this file does not watch (a document checked, a support message), and by this file
 * itself for what it can see in the others' state: an offer or a question on the user's task,
 * the user's offer accepted, a message from the other party of a conversation, a review
 * received, a new follower, a comment on the user's portfolio, money moved in or out of the
 * wallet and a request on the user's service.
 * Those are noticed when any endpoint of this file is next called (or notificationsOf runs), so
 * other groups should not notify() them again. Each notification is also "pushed" (kept in
 * pushes(), as the push service would get it) when the user has a push token and push is on for
 * its action, and mailed (Store's mails) when e-mail is on for it.
 * user/notification_config answers the caller's preferences per action (NotificationInformation:
 * id, action, push, email, sms; the defaults are the app's own); POST user/notification_config
 * (action and any of push, email, sms as 0/1; JSON or form) changes them.
 * user/referral answers the caller's referral code, the users who signed up with it, and the
 * points: a referral counts (completed, 10 points) once its user has finished a task as poster
 * or tasker. pages lists the help pages that pages/{id} (AccountRoutes) shows.
 */
package backendstub;

import static backendstub.BackendServer.STORE;
import static backendstub.BackendServer.error;
import static backendstub.BackendServer.obj;
import static backendstub.BackendServer.ok;
import static backendstub.BackendServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FeedRoutes {

    private static final int PAGE_SIZE = 10;
    private static final int HOME_SIZE = 10;
    private static final int BANNERS = 3;
    /** Points a referral earns its referrer once it counts. */
    static final int REFERRAL_POINTS = 10;

    /** The notification preference actions (the app's NotificationAction) with their default push, email and sms. */
    private static final Object[][] ACTIONS = {
            {"TRANS", true, true, true},
            {"TSK_UPDT", true, true, true},
            {"TSK_REM", true, true, true},
            {"M_ALERT", true, true, false},
            {"TSK_RECOM", false, true, false},
            {"HELP_INFO", true, true, true},
            {"UPDT_NEWS", false, true, true},
            {"PORT_UPDT", true, true, true},
            {"SRV_REQ", true, true, true},
    };

    /** A notification's type (what it opens) -> the preference action it falls under, and the push title. */
    private static final String[][] TYPES = {
            {"transaction", "TRANS", "Wallet"},
            {"fill_wallet", "TRANS", "Wallet"},
            {"withdraw", "TRANS", "Wallet"},
            {"task", "TSK_UPDT", "Task update"},
            {"message", "TSK_UPDT", "New message"},
            {"review", "TSK_UPDT", "New review"},
            {"news_and_update", "UPDT_NEWS", "News and updates"},
            {"portfolio", "PORT_UPDT", "Portfolio"},
            {"PORT_UPDT", "PORT_UPDT", "Portfolio"},
            {"profile", "PORT_UPDT", "New follower"},
            {"service", "SRV_REQ", "Service"},
            {"service_request", "SRV_REQ", "Service request"},
            {"support_msg", "HELP_INFO", "Support"},
            {"document", "HELP_INFO", "Documents"},
    };

    /** id, country, English title, English body, Arabic title, Arabic body */
    private static final String[][] OWN_NEWS = {
            {"1", "sa", "Pay for tasks from your wallet",
                    "<p>You can now keep a balance in your wallet and pay for the tasks you post with it. "
                            + "The price is held until the task is done.</p>",
                    "ادفع مقابل المهام من محفظتك",
                    "<p>يمكنك الآن الاحتفاظ برصيد في محفظتك والدفع منه مقابل المهام التي تنشرها. يُحجز السعر حتى إنجاز المهمة.</p>"},
            {"2", "sa", "Services are here",
                    "<p>Taskers can now offer ready-made services with up to three packages. "
                            + "Find them in the search under Services.</p>",
                    "الخدمات متاحة الآن",
                    "<p>يمكن لمقدمي الخدمات الآن عرض خدمات جاهزة بثلاث باقات كحد أقصى. ابحث عنها في قسم الخدمات.</p>"},
            {"3", "id", "Pay for tasks from your wallet",
                    "<p>You can now keep a balance in your wallet and pay for the tasks you post with it.</p>",
                    "ادفع مقابل المهام من محفظتك",
                    "<p>يمكنك الآن الاحتفاظ برصيد في محفظتك والدفع منه مقابل المهام التي تنشرها.</p>"},
            {"4", "id", "Invite your friends",
                    "<p>Share your referral code: you earn points when a friend you invited finishes a first task.</p>",
                    "ادعُ أصدقاءك",
                    "<p>شارك رمز الإحالة الخاص بك: تربح نقاطاً عندما ينجز صديق دعوته أول مهمة له.</p>"},
    };
    private static final String OWN_NEWS_DATE = "2026-01-05 09:00:00";

    static final class News {
        int id;
        String country;
        String title, body, titleAr, bodyAr;
        String createdAt;
    }

    static final class Notification {
        int id;
        int userId;
        Integer fromUserId;
        String type;
        Integer targetId;
        Integer requestId;
        String message;
        String body;
        String createdAt;
        boolean seen;
    }

    /** A push notification as the push service would deliver it to the app (RemoteMessage: notification title/body, data). */
    public static final class Push {
        public final int userId;
        public final String token;
        public final String title;
        public final String body;
        public final Map<String, String> data;

        Push(int userId, String token, String title, String body, Map<String, String> data) {
            this.userId = userId;
            this.token = token;
            this.title = title;
            this.body = body;
            this.data = data;
        }

        @Override
        public String toString() {
            return "push to " + userId + " [" + title + "] " + body + " " + data;
        }
    }

    private static final List<News> NEWS = new ArrayList<>();
    /** user id -> ids of the news items they opened */
    private static final Map<Integer, Set<Integer>> SEEN_NEWS = new HashMap<>();
    /** user id -> "type:id" of their favourites, oldest first */
    private static final Map<Integer, List<String>> FAVORITES = new HashMap<>();
    private static final List<Notification> NOTIFICATIONS = new ArrayList<>();
    private static final List<Push> PUSHES = new ArrayList<>();
    /** user id -> action -> {push, email, sms} */
    private static final Map<Integer, Map<String, boolean[]>> CONFIG = new HashMap<>();
    /** Events already turned into notifications (offer:1, msg:1000001:0, ...). */
    private static final Set<String> NOTICED = new HashSet<>();
    private static int nextNotificationId = 1;
    private static int nextNewsId = 1;

    private FeedRoutes() {
    }

    static void register() {
        Store.CLEAR_HOOKS.add(FeedRoutes::clear);
        clear();
        TaskRoutes.favoriteLookup = (userId, taskId) -> isFavorite(userId, "task", taskId);
        ProfileRoutes.favoriteLookup = (userId, portfolioId) -> isFavorite(userId, "portfolio", portfolioId);
        ServiceRoutes.favoriteLookup = (userId, serviceId) -> isFavorite(userId, "service", serviceId);
        route("GET", "home", FeedRoutes::home);
        route("GET", "search", FeedRoutes::search);
        route("GET", "users", FeedRoutes::users);
        route("GET", "user/favorites", FeedRoutes::favorites);
        route("POST", "user/favorites", FeedRoutes::toggleFavorite);
        route("GET", "news-and-updates", FeedRoutes::newsList);
        route("GET", "news-and-updates/{id}", FeedRoutes::newsItem);
        route("GET", "notification/list", FeedRoutes::notificationList);
        route("PUT", "notification/mark-seen", FeedRoutes::markSeen);
        route("GET", "user/notification_config", FeedRoutes::notificationConfig);
        route("POST", "user/notification_config", FeedRoutes::setNotificationConfig);
        route("GET", "user/referral", FeedRoutes::referral);
        route("GET", "pages", FeedRoutes::pages);
    }

    private static void clear() {
        NEWS.clear();
        for (String[] n : OWN_NEWS) {
            News item = new News();
            item.id = Integer.parseInt(n[0]);
            item.country = n[1];
            item.title = n[2];
            item.body = n[3];
            item.titleAr = n[4];
            item.bodyAr = n[5];
            item.createdAt = OWN_NEWS_DATE;
            NEWS.add(item);
        }
        nextNewsId = OWN_NEWS.length + 1;
        SEEN_NEWS.clear();
        FAVORITES.clear();
        NOTIFICATIONS.clear();
        PUSHES.clear();
        CONFIG.clear();
        NOTICED.clear();
        nextNotificationId = 1;
    }

    // ------------------------------------------------------------------ for other groups and tests

    /** Notifies a user: fromUserId caused it (null: the app), type says what a tap opens, targetId its id. */
    public static void notify(int userId, Integer fromUserId, String type, Integer targetId, String body) {
        notify(userId, fromUserId, type, targetId, null, null, body);
    }

    /**
     * Notifies a user, with the request id of a service request (type service_request: targetId is
     * the service) or the text of a support message (type support_msg).
     */
    public static void notify(int userId, Integer fromUserId, String type, Integer targetId, Integer requestId,
                              String message, String body) {
        synchronized (STORE) {
            Store.User u = STORE.users.get(userId);
            if (u == null) return;
            Notification n = new Notification();
            n.id = nextNotificationId++;
            n.userId = userId;
            n.fromUserId = fromUserId;
            n.type = type;
            n.targetId = targetId;
            n.requestId = requestId;
            n.message = message;
            n.body = body;
            n.createdAt = Store.now();
            NOTIFICATIONS.add(n);
            String action = actionOf(type);
            boolean[] channels = config(userId).get(action);
            if (channels[0] && u.fcmToken != null && !u.fcmToken.trim().isEmpty()) {
                Map<String, String> data = new LinkedHashMap<>();
                data.put("type", type);
                if (targetId != null) data.put("id", String.valueOf(targetId));
                if (message != null) data.put("message", message);
                Push p = new Push(userId, u.fcmToken, titleOf(type), body, data);
                PUSHES.add(p);
                BackendServer.log(p.toString());
            }
            if (channels[1]) STORE.send(u.email, titleOf(type), body, null);
        }
    }

    /** A user's notifications as the app reads them, newest first (after noticing what happened meanwhile). */
    public static JsonArray notificationsOf(int userId) {
        synchronized (STORE) {
            notice();
            JsonArray out = new JsonArray();
            for (int i = NOTIFICATIONS.size() - 1; i >= 0; i--) {
                Notification n = NOTIFICATIONS.get(i);
                if (n.userId == userId) out.add(notificationJson(n));
            }
            return out;
        }
    }

    /** Every push sent so far, oldest first. */
    public static List<Push> pushes() {
        synchronized (STORE) {
            notice();
            return new ArrayList<>(PUSHES);
        }
    }

    /** Publishes a news item in a country (as the operators do) and notifies that country's users; its id. */
    public static int publishNews(String country, String title, String body) {
        synchronized (STORE) {
            News n = new News();
            n.id = nextNewsId++;
            n.country = country.toLowerCase(Locale.ROOT);
            n.title = n.titleAr = title;
            n.body = n.bodyAr = body;
            n.createdAt = Store.now();
            NEWS.add(n);
            for (Store.User u : new ArrayList<>(STORE.users.values()))
                if (n.country.equals(u.country)) notify(u.id, null, "news_and_update", n.id, title);
            return n.id;
        }
    }

    /** Whether a user has an item (type task, service or portfolio) among their favourites. */
    public static boolean isFavorite(int userId, String type, int itemId) {
        synchronized (STORE) {
            List<String> f = FAVORITES.get(userId);
            return f != null && f.contains(type + ":" + itemId);
        }
    }

    /** A user's preferences as user/notification_config answers them. */
    public static JsonArray notificationConfigOf(int userId) {
        synchronized (STORE) {
            return configJson(userId);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Store.User optionalUser(BackendServer.Request r) throws BackendServer.ApiException {
        return r.bearer() == null ? null : AccountRoutes.auth(r);
    }

    private static Integer idOf(Store.User u) {
        return u == null ? null : u.id;
    }

    /** The country asked about: the query's, else the "country" header, else the caller's; null when none is known. */
    private static String countryOf(BackendServer.Request r, Store.User u) {
        for (String c : new String[]{r.query.containsKey("country") ? r.query.get("country").get(0) : null, r.header("country"),
                u == null ? null : u.country}) {
            if (c != null && ConfigRoutes.country(c) != null) return ConfigRoutes.country(c).id;
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static double number(JsonObject o, String key) {
        String v = text(o, key);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intId(JsonObject o) {
        return o.get("id").getAsInt();
    }

    /** The country identifier of an item's user (task, service, portfolio) or of a user, or null. */
    private static String itemCountry(JsonObject item) {
        JsonObject user = child(item, "user");
        JsonObject country = child(user != null ? user : item, "country");
        return text(country, "identifier");
    }

    private static JsonArray ofCountry(JsonArray items, String country) {
        if (country == null) return items;
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            String c = itemCountry(e.getAsJsonObject());
            if (c == null || c.equals(country)) out.add(e);
        }
        return out;
    }

    private static JsonArray first(JsonArray items, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(n, items.size()); i++) out.add(items.get(i));
        return out;
    }

    /** The lower-case words of a text; none for null. */
    private static List<String> words(String s) {
        if (s == null || s.trim().isEmpty()) return Collections.emptyList();
        return Arrays.asList(s.trim().toLowerCase(Locale.ROOT).split("\\s+"));
    }

    /** Whether every word of q is found in one of the texts. */
    private static boolean matches(List<String> q, String... texts) {
        StringBuilder all = new StringBuilder();
        for (String t : texts) if (t != null) all.append(' ').append(t.toLowerCase(Locale.ROOT));
        for (String w : q) if (all.indexOf(w) < 0) return false;
        return true;
    }

    private static BigDecimal decimal(BackendServer.Request r, String name) throws BackendServer.ApiException {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw error(400, "The " + name.replace('_', ' ') + " must be a number.");
        }
    }

    /** Ids sent as "1" or "1,2"; "0" or empty means none. */
    private static Set<Integer> ids(BackendServer.Request r, String name) throws BackendServer.ApiException {
        Set<Integer> out = new HashSet<>();
        for (String v : r.params(name)) {
            for (String s : v.split(",")) {
                if (s.trim().isEmpty()) continue;
                try {
                    int id = Integer.parseInt(s.trim());
                    if (id != 0) out.add(id);
                } catch (NumberFormatException e) {
                    throw error(400, "The " + name + " must be ids.");
                }
            }
        }
        return out;
    }

    private static int page(BackendServer.Request r) throws BackendServer.ApiException {
        String v = r.param("page");
        if (v == null || v.trim().isEmpty()) return 1;
        try {
            return Math.max(1, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            throw error(400, "The page must be a number.");
        }
    }

    private static int pages(int total) {
        return Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private static JsonArray pageOf(List<JsonObject> items, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) out.add(items.get(i));
        return out;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether an address ({latitude, longitude}) lies within km of the point; false without coordinates. */
    private static boolean near(JsonObject address, double lat, double lng, double km) {
        String la = text(address, "latitude"), lo = text(address, "longitude");
        if (la == null || lo == null) return false;
        try {
            return distanceKm(lat, lng, Double.parseDouble(la), Double.parseDouble(lo)) <= km;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String name(Store.User u) {
        return ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
    }

    /** Another user as lists show them (ProfileRoutes' card: statistics, skills, is_followed), with their location. */
    static JsonObject userJson(Store.User u, Integer viewerId) {
        JsonObject j = ProfileRoutes.userCard(u.id, viewerId);
        try {
            if (u.addressPlace != null && u.addressLatitude != null && u.addressLongitude != null)
                j.add("location_address", obj("place", u.addressPlace, "latitude", Double.valueOf(u.addressLatitude),
                        "longitude", Double.valueOf(u.addressLongitude), "created_at", u.createdAt));
        } catch (NumberFormatException e) {
            // an address without usable coordinates is left out
        }
        return j;
    }

    private static double statistic(JsonObject card, String key) {
        return number(child(card, "statistics"), key);
    }

    /** Users who offer their work (tasker, or tasker and poster) and have a name, the viewer left out. */
    private static List<Store.User> taskers(Integer viewerId) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : STORE.users.values())
            if ((u.userType == 1 || u.userType == 2) && u.verified && u.firstName != null
                    && (viewerId == null || u.id != viewerId)) out.add(u);
        Collections.reverse(out);
        return out;
    }

    /** Sorts user cards by rate, followers, tasks or views, the most first; any other sort keeps the order. */
    private static void sortUsers(List<JsonObject> cards, String sortBy) {
        String key;
        switch (sortBy == null ? "" : sortBy) {
            case "rate":
                key = "reviews_as_tasker";
                break;
            case "followers":
                key = "followers";
                break;
            case "tasks":
                key = "tasks_as_tasker";
                break;
            case "views":
                key = "profile_views";
                break;
            default:
                return;
        }
        cards.sort(Comparator.comparingDouble((JsonObject c) -> statistic(c, key)).reversed());
    }

    private static JsonArray categoriesOf(String country, String lang) {
        return ConfigRoutes.categoriesJson(country == null ? "sa" : country, lang);
    }

    /** The newest services with a picture, as banners that open them (Picture: type "2", target = service id). */
    private static JsonArray banners(JsonArray services) {
        JsonArray out = new JsonArray();
        for (JsonElement e : services) {
            JsonObject s = e.getAsJsonObject();
            JsonObject cover = child(s, "cover");
            if (cover == null || out.size() >= BANNERS) continue;
            out.add(obj("id", intId(s), "type", "2", "target", String.valueOf(intId(s)), "path", text(cover, "path"),
                    "image", cover));
        }
        return out;
    }

    // ------------------------------------------------------------------ home

    // GET home
    private static BackendServer.Reply home(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        notice();
        Integer viewer = idOf(u);
        String country = countryOf(r, u);
        String lang = r.lang();
        JsonArray services = ofCountry(ServiceRoutes.listedServices(viewer), country);
        JsonArray users = new JsonArray();
        for (Store.User t : taskers(viewer))
            if (country == null || country.equals(t.country)) users.add(userJson(t, viewer));
        JsonArray serviceCategories = new JsonArray();
        for (JsonElement c : categoriesOf(country, lang)) {
            int id = intId(c.getAsJsonObject());
            JsonObject cover = null;
            boolean has = false;
            for (JsonElement s : services) {
                JsonObject category = child(s.getAsJsonObject(), "category");
                if (category != null && intId(category) == id) {
                    has = true;
                    if (cover == null) cover = child(s.getAsJsonObject(), "cover");
                }
            }
            if (has) serviceCategories.add(obj("id", id, "name", text(c.getAsJsonObject(), "name"), "cover", cover));
        }
        JsonObject userInfo = null;
        if (u != null) {
            JsonObject balance = STORE.walletJson(u);
            balance.addProperty("points", referralPoints(u));
            userInfo = obj("balance", balance, "unseen_news", unseenNews(u),
                    "unseen_messages", DiscussionRoutes.unseenMessages(u.id), "unseen_notifications", unseenNotifications(u.id));
        }
        return ok(obj("user_info", userInfo,
                "banners", banners(services),
                "categories", categoriesOf(country, lang),
                "tasks", first(ofCountry(TaskRoutes.openTasks(viewer), country), HOME_SIZE),
                "users", first(users, HOME_SIZE),
                "portfolios", first(ofCountry(ProfileRoutes.portfolios(viewer), country), HOME_SIZE),
                "services", first(services, HOME_SIZE),
                "service_categories", serviceCategories), "Home");
    }

    // ------------------------------------------------------------------ search

    /** The search filters of a request. */
    private static final class Filter {
        List<String> q;
        BigDecimal minPrice, maxPrice;
        String taskType;
        Double km, lat, lng;
        boolean verified;
        Set<Integer> categories, skills;
        String sortBy;

        boolean price(double value) {
            BigDecimal v = BigDecimal.valueOf(value);
            return (minPrice == null || v.compareTo(minPrice) >= 0) && (maxPrice == null || v.compareTo(maxPrice) <= 0);
        }

        boolean located() {
            return km != null && lat != null && lng != null;
        }

        boolean verifiedUser(JsonObject item) {
            JsonObject user = child(item, "user");
            return !verified || "true".equals(text(user != null ? user : item, "verified"));
        }
    }

    private static Double optionalDouble(BackendServer.Request r, String name) throws BackendServer.ApiException {
        String v = r.param(name);
        if (v == null) return null;
        v = v.replaceAll("[^0-9.+-]", "");
        if (v.isEmpty()) return null;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw error(400, "The " + name + " must be a number.");
        }
    }

    private static Filter filter(BackendServer.Request r) throws BackendServer.ApiException {
        Filter f = new Filter();
        f.q = words(r.param("q"));
        f.minPrice = decimal(r, "min_price");
        f.maxPrice = decimal(r, "max_price");
        String taskType = r.param("task_type");
        f.taskType = taskType == null || taskType.trim().isEmpty() ? null : taskType.trim();
        if (f.taskType != null && !f.taskType.equals("remote") && !f.taskType.equals("in_person"))
            throw error(400, "The selected task type is invalid.");
        f.km = optionalDouble(r, "distance");
        f.lat = optionalDouble(r, "lat");
        f.lng = optionalDouble(r, "lng");
        String verified = r.param("verified");
        f.verified = "1".equals(verified) || "true".equalsIgnoreCase(verified);
        f.categories = ids(r, "categories");
        f.skills = ids(r, "skills");
        f.sortBy = r.param("sort_by");
        return f;
    }

    private static List<JsonObject> searchTasks(Filter f, Integer viewer, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list(ofCountry(TaskRoutes.openTasks(viewer), country))) {
            if (!matches(f.q, text(t, "title"), text(t, "description"))) continue;
            if (!f.categories.isEmpty() && !f.categories.contains(intId(child(t, "category")))) continue;
            if (!f.price(number(t, "price"))) continue;
            boolean remote = "true".equals(text(t, "is_online_work"));
            if ("remote".equals(f.taskType) && !remote) continue;
            if ("in_person".equals(f.taskType) && remote) continue;
            if (f.located() && !"remote".equals(f.taskType) && !near(child(t, "address"), f.lat, f.lng, f.km)) continue;
            if (!f.verifiedUser(t)) continue;
            out.add(t);
        }
        return out;
    }

    private static List<JsonObject> searchServices(Filter f, Integer viewer, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list(ofCountry(ServiceRoutes.listedServices(viewer), country))) {
            String tags = s.has("tags") ? s.get("tags").toString() : null;
            if (!matches(f.q, text(s, "title"), text(s, "description"), tags, text(s, "category_name"))) continue;
            if (!f.categories.isEmpty() && (child(s, "category") == null || !f.categories.contains(intId(child(s, "category")))))
                continue;
            if (!f.price(number(s, "price"))) continue;
            boolean remote = "true".equals(text(s, "remote"));
            if ("remote".equals(f.taskType) && !remote) continue;
            if ("in_person".equals(f.taskType) && remote) continue;
            if (f.located() && !"remote".equals(f.taskType) && !near(child(s, "address"), f.lat, f.lng, f.km)) continue;
            if (!f.verifiedUser(s)) continue;
            out.add(s);
        }
        if ("views".equals(f.sortBy)) out.sort(Comparator.comparingDouble((JsonObject s) -> number(s, "views")).reversed());
        return out;
    }

    private static List<JsonObject> searchPortfolios(Filter f, Integer viewer, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(ofCountry(ProfileRoutes.portfolios(viewer), country))) {
            if (!matches(f.q, text(p, "title"), text(p, "description"))) continue;
            if (!f.verifiedUser(p)) continue;
            out.add(p);
        }
        if ("most_liked".equals(f.sortBy))
            out.sort(Comparator.comparingDouble((JsonObject p) -> Math.max(number(p, "likes"), number(p, "total_likes"))).reversed());
        else if ("most_viewed".equals(f.sortBy))
            out.sort(Comparator.comparingDouble((JsonObject p) -> number(p, "views")).reversed());
        return out;
    }

    private static List<JsonObject> searchUsers(Filter f, Integer viewer, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : taskers(viewer)) {
            if (country != null && !country.equals(u.country)) continue;
            JsonObject card = userJson(u, viewer);
            List<String> skillNames = new ArrayList<>();
            Set<Integer> skillIds = new HashSet<>();
            for (JsonObject s : list(card.getAsJsonArray("skills"))) {
                skillNames.add(text(s, "name"));
                skillIds.add(intId(s));
            }
            if (!matches(f.q, name(u), u.tagLine, u.about, String.join(" ", skillNames))) continue;
            if (!f.skills.isEmpty() && Collections.disjoint(f.skills, skillIds)) continue;
            if (!f.categories.isEmpty()) {
                boolean offers = false;
                for (JsonObject s : list(ServiceRoutes.servicesOf(u.id, viewer)))
                    if (child(s, "category") != null && f.categories.contains(intId(child(s, "category")))) offers = true;
                if (!offers) continue;
            }
            if (f.located() && !near(obj("latitude", u.addressLatitude, "longitude", u.addressLongitude), f.lat, f.lng, f.km))
                continue;
            if (f.verifiedUser(card)) out.add(card);
        }
        sortUsers(out, f.sortBy);
        return out;
    }

    // GET search: type, q, page, min_price, max_price, task_type, distance, lat, lng, verified, sort_by, categories, skills
    private static BackendServer.Reply search(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        Integer viewer = idOf(u);
        String country = countryOf(r, u);
        Filter f = filter(r);
        int page = page(r);
        String type = r.param("type") == null ? "" : r.param("type").trim();
        String key;
        List<JsonObject> found;
        switch (type) {
            case "task":
                key = "tasks";
                found = searchTasks(f, viewer, country);
                break;
            case "service":
                key = "services";
                found = searchServices(f, viewer, country);
                break;
            case "portfolio":
                key = "portfolios";
                found = searchPortfolios(f, viewer, country);
                break;
            case "user":
                key = "users";
                found = searchUsers(f, viewer, country);
                break;
            case "":
                key = null;
                found = Collections.emptyList();
                break;
            default:
                throw error(400, "The selected type is invalid.");
        }
        JsonObject data = obj("banners", banners(ofCountry(ServiceRoutes.listedServices(viewer), country)),
                "total_pages", pages(found.size()), "total_results", found.size(), "results_per_page", PAGE_SIZE,
                "current_page", page);
        if (key != null) data.add(key, pageOf(found, page));
        return ok(data, found.size() + " results");
    }

    // GET users: page, q, type (name | skill), sort_by
    private static BackendServer.Reply users(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        Integer viewer = idOf(u);
        String country = countryOf(r, u);
        List<String> q = words(r.param("q"));
        String type = r.param("type") == null || r.param("type").trim().isEmpty() ? "name" : r.param("type").trim();
        if (!type.equals("name") && !type.equals("skill")) throw error(400, "The selected type is invalid.");
        int page = page(r);
        List<JsonObject> items = new ArrayList<>();
        for (Store.User t : taskers(viewer)) {
            if (country != null && !country.equals(t.country)) continue;
            if (type.equals("name") ? !matches(q, name(t)) : !matches(q, String.join(" ", ProfileRoutes.skillsOf(t.id))))
                continue;
            items.add(userJson(t, viewer));
        }
        sortUsers(items, r.param("sort_by"));
        return ok(obj("currentPage", page, "resultsPerPage", PAGE_SIZE, "totalPages", pages(items.size()),
                "totalResults", items.size(), "users", pageOf(items, page)), "Users");
    }

    // ------------------------------------------------------------------ favourites

    /** An item of a type as the app reads it, seen by viewerId, or null when there is none. */
    private static JsonObject item(String type, int id, int viewerId) {
        switch (type) {
            case "task":
                return TaskRoutes.task(id, viewerId);
            case "service":
                return ServiceRoutes.service(id, viewerId);
            case "portfolio":
                return ProfileRoutes.portfolio(id, viewerId);
            default:
                return null;
        }
    }

    private static JsonObject favoritesJson(int userId) {
        JsonArray tasks = new JsonArray(), portfolios = new JsonArray(), services = new JsonArray();
        List<String> f = new ArrayList<>(FAVORITES.getOrDefault(userId, Collections.emptyList()));
        Collections.reverse(f);
        for (String key : f) {
            String type = key.substring(0, key.indexOf(':'));
            JsonObject item = item(type, Integer.parseInt(key.substring(key.indexOf(':') + 1)), userId);
            if (item == null) continue;
            if (type.equals("task")) tasks.add(item);
            else if (type.equals("portfolio")) portfolios.add(item);
            else services.add(item);
        }
        return obj("task", tasks, "portfolio", portfolios, "service", services);
    }

    // GET user/favorites
    private static BackendServer.Reply favorites(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(favoritesJson(u.id), "Favorites");
    }

    // POST user/favorites: type (task | service | portfolio), item_id; form or JSON
    private static BackendServer.Reply toggleFavorite(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String type = r.require("type");
        if (!type.equals("task") && !type.equals("service") && !type.equals("portfolio"))
            throw error(400, "The selected type is invalid.");
        int id;
        try {
            id = Integer.parseInt(r.require("item_id"));
        } catch (NumberFormatException e) {
            throw error(400, "The item id must be a number.");
        }
        if (item(type, id, u.id) == null) throw error(404, "The " + type + " was not found.");
        List<String> f = FAVORITES.computeIfAbsent(u.id, k -> new ArrayList<>());
        String key = type + ":" + id;
        boolean added = !f.remove(key);
        if (added) f.add(key);
        return ok(obj("is_favorite", added), added ? "Added to your favorites." : "Removed from your favorites.");
    }

    // ------------------------------------------------------------------ news

    private static JsonObject newsJson(News n, Store.User u, String lang) {
        boolean ar = lang.equals("ar");
        return obj("id", n.id, "title", ar ? n.titleAr : n.title, "body", ar ? n.bodyAr : n.body, "image", obj(),
                "created_at", n.createdAt, "seen", u != null && SEEN_NEWS.getOrDefault(u.id, Collections.emptySet()).contains(n.id));
    }

    private static int unseenNews(Store.User u) {
        int n = 0;
        for (News item : NEWS)
            if (item.country.equals(u.country) && !SEEN_NEWS.getOrDefault(u.id, Collections.emptySet()).contains(item.id)) n++;
        return n;
    }

    // GET news-and-updates?country
    private static BackendServer.Reply newsList(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        notice();
        String country = countryOf(r, u);
        JsonArray out = new JsonArray();
        for (int i = NEWS.size() - 1; i >= 0; i--)
            if (NEWS.get(i).country.equals(country)) out.add(newsJson(NEWS.get(i), u, r.lang()));
        return ok(out, "News and updates");
    }

    // GET news-and-updates/{id}?country: one item, seen by the caller from now on
    private static BackendServer.Reply newsItem(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        notice();
        for (News n : NEWS) {
            if (!String.valueOf(n.id).equals(r.var("id"))) continue;
            if (u != null) SEEN_NEWS.computeIfAbsent(u.id, k -> new HashSet<>()).add(n.id);
            return ok(newsJson(n, u, r.lang()), "News");
        }
        throw error(404, "The news item was not found.");
    }

    // ------------------------------------------------------------------ notifications

    private static String actionOf(String type) {
        for (String[] t : TYPES) if (t[0].equals(type)) return t[1];
        return "HELP_INFO";
    }

    private static String titleOf(String type) {
        for (String[] t : TYPES) if (t[0].equals(type)) return t[2];
        return "Notification";
    }

    private static Map<String, boolean[]> config(int userId) {
        return CONFIG.computeIfAbsent(userId, k -> {
            Map<String, boolean[]> m = new LinkedHashMap<>();
            for (Object[] a : ACTIONS) m.put((String) a[0], new boolean[]{(Boolean) a[1], (Boolean) a[2], (Boolean) a[3]});
            return m;
        });
    }

    private static JsonArray configJson(int userId) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (Map.Entry<String, boolean[]> e : config(userId).entrySet())
            out.add(obj("id", id++, "action", e.getKey(), "push", e.getValue()[0], "email", e.getValue()[1], "sms", e.getValue()[2]));
        return out;
    }

    private static JsonObject notificationJson(Notification n) {
        Store.User from = n.fromUserId == null ? null : STORE.users.get(n.fromUserId);
        return obj("id", String.valueOf(n.id), "body", n.body, "date", n.createdAt, "seen", n.seen,
                "user", from == null ? null : userJson(from, n.userId),
                "extra", obj("type", n.type, "id", n.targetId, "request_id", n.requestId, "message", n.message));
    }

    private static int unseenNotifications(int userId) {
        int n = 0;
        for (Notification x : NOTIFICATIONS) if (x.userId == userId && !x.seen) n++;
        return n;
    }

    /** Notifies once per event key. */
    private static void once(String key, int userId, Integer fromUserId, String type, Integer targetId, Integer requestId, String body) {
        if (NOTICED.add(key)) notify(userId, fromUserId, type, targetId, requestId, null, body);
    }

    private static String nameOf(JsonObject user) {
        String n = text(user, "name");
        return n == null ? "Someone" : n;
    }

    /** Turns what happened in the other groups' state since the last look into notifications. */
    static void notice() {
        for (Store.User u : new ArrayList<>(STORE.users.values())) {
            // offers and questions on the user's tasks
            for (JsonObject t : list(TaskRoutes.tasksPostedBy(u.id, u.id))) {
                int taskId = intId(t);
                String title = text(t, "title");
                for (JsonObject o : list(t.getAsJsonArray("offers"))) {
                    JsonObject by = child(o, "user");
                    once("offer:" + intId(o), u.id, intId(by), "task", taskId, null,
                            nameOf(by) + " made an offer on your task \"" + title + "\".");
                }
                for (JsonObject q : list(t.getAsJsonArray("questions"))) {
                    JsonObject by = child(q, "user");
                    if (intId(by) != u.id)
                        once("question:" + intId(q), u.id, intId(by), "task", taskId, null,
                                nameOf(by) + " asked a question on your task \"" + title + "\".");
                }
            }
            // reviews received
            for (JsonObject v : list(TaskRoutes.reviewsOf(u.id, null))) {
                JsonObject by = child(v, "created_by"), task = child(v, "task");
                if (task == null) continue;
                once("review:" + intId(task) + ":" + intId(by) + ":" + u.id, u.id, intId(by), "review", intId(task), null,
                        nameOf(by) + " reviewed you for \"" + text(task, "title") + "\".");
            }
            // messages from the other party
            for (int d : DiscussionRoutes.discussionsOf(u.id)) {
                JsonArray messages = DiscussionRoutes.messages(d);
                for (int i = 0; i < messages.size(); i++) {
                    JsonObject m = messages.get(i).getAsJsonObject();
                    int from = m.get("user").getAsInt();
                    if (from == u.id) continue;
                    Store.User sender = STORE.users.get(from);
                    once("msg:" + d + ":" + i + ":" + u.id, u.id, from, "message", d, null,
                            (sender == null ? "Someone" : name(sender)) + " sent you a message.");
                }
            }
            // requests on the user's services
            for (JsonObject s : list(ServiceRoutes.servicesOf(u.id, u.id)))
                for (JsonObject q : list(ServiceRoutes.requestsOf(intId(s)))) {
                    JsonObject by = child(q, "user");
                    if (by == null) continue;
                    once("request:" + intId(q), u.id, intId(by), "service_request", intId(s), intId(q),
                            nameOf(by) + " ordered your service \"" + text(s, "title") + "\".");
                }
            // new followers
            for (Store.User v : new ArrayList<>(STORE.users.values()))
                if (v.id != u.id && ProfileRoutes.follows(v.id, u.id))
                    once("follow:" + v.id + ":" + u.id, u.id, v.id, "profile", v.id, null, name(v) + " started following you.");
            // comments on the user's portfolio items
            for (JsonObject p : list(ProfileRoutes.portfoliosOf(u.id, u.id)))
                for (JsonObject c : list(p.getAsJsonArray("comments"))) {
                    JsonObject by = child(c, "user");
                    if (by != null && intId(by) != u.id)
                        once("comment:" + intId(c), u.id, intId(by), "portfolio", intId(p), null,
                                nameOf(by) + " commented on your portfolio \"" + text(p, "title") + "\".");
                }
            // money in and out of the wallet
            List<Store.Movement> moves = STORE.movementsOf(u.id);
            for (int i = 0; i < moves.size(); i++) {
                Store.Movement m = moves.get(i);
                once("move:" + u.id + ":" + i, u.id, m.otherUserId, "transaction", null, null,
                        (m.incoming ? "You received " : "You paid ") + Store.plain(m.amount) + " (" + m.type + ").");
            }
        }
        // offers of the user that were accepted
        for (Store.Task base : new ArrayList<>(STORE.tasks.values())) {
            if (base.taskerId == null) continue;
            JsonObject t = TaskRoutes.task(base.id, base.taskerId);
            if (t == null) continue;
            for (JsonObject o : list(t.getAsJsonArray("offers")))
                if ("2".equals(text(o, "status")) && intId(child(o, "user")) == base.taskerId)
                    once("accepted:" + intId(o), base.taskerId, base.ownerId, "task", base.id, null,
                            "Your offer on \"" + text(t, "title") + "\" was accepted.");
        }
    }

    // GET notification/list
    private static BackendServer.Reply notificationList(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(notificationsOf(u.id), "Notifications");
    }

    // PUT notification/mark-seen?id&all: one notification (all=0) or all of them (all=1); answers code 204
    private static BackendServer.Reply markSeen(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        notice();
        boolean all = "1".equals(r.param("all"));
        String id = r.param("id");
        int marked = 0;
        for (Notification n : NOTIFICATIONS) {
            if (n.userId != u.id || !(all || String.valueOf(n.id).equals(id))) continue;
            n.seen = true;
            marked++;
        }
        if (!all && marked == 0) throw error(404, "The notification was not found.");
        return new BackendServer.Reply(204, null, all ? "All notifications are marked as seen." : "The notification is marked as seen.");
    }

    // GET user/notification_config
    private static BackendServer.Reply notificationConfig(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(configJson(u.id), "Notification settings");
    }

    private static Boolean flag(BackendServer.Request r, String name) throws BackendServer.ApiException {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) return null;
        switch (v.trim()) {
            case "1":
            case "1.0":
            case "true":
                return true;
            case "0":
            case "0.0":
            case "false":
                return false;
            default:
                throw error(400, "The " + name + " field must be 0 or 1.");
        }
    }

    // POST user/notification_config: action, and any of push, email, sms (0 or 1); JSON or form
    private static BackendServer.Reply setNotificationConfig(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String action = r.require("action");
        boolean[] channels = config(u.id).get(action);
        if (channels == null) throw error(400, "The selected action is invalid.");
        Boolean push = flag(r, "push"), email = flag(r, "email"), sms = flag(r, "sms");
        if (push == null && email == null && sms == null) throw error(400, "Send push, email or sms.");
        if (push != null) channels[0] = push;
        if (email != null) channels[1] = email;
        if (sms != null) channels[2] = sms;
        return ok(obj("action", action, "push", channels[0], "email", channels[1], "sms", channels[2]),
                "Your notification settings have been saved.");
    }

    // ------------------------------------------------------------------ referral and pages

    private static boolean referralCounts(Store.User referred) {
        return TaskRoutes.completedTasks(referred.id, true) + TaskRoutes.completedTasks(referred.id, false) > 0;
    }

    private static int referralPoints(Store.User u) {
        int points = 0;
        for (Store.User v : STORE.users.values())
            if (v.invitedBy != null && v.invitedBy == u.id && referralCounts(v)) points += REFERRAL_POINTS;
        return points;
    }

    // GET user/referral
    private static BackendServer.Reply referral(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        JsonArray referred = new JsonArray();
        for (Store.User v : STORE.users.values()) {
            if (v.invitedBy == null || v.invitedBy != u.id) continue;
            boolean counts = referralCounts(v);
            referred.add(obj("completed", counts, "points", counts ? REFERRAL_POINTS : 0, "for_user", userJson(v, u.id)));
        }
        return ok(obj("total_points", referralPoints(u), "referral_points", REFERRAL_POINTS,
                "referral_code", u.referralCode, "referral", referred), "Referral");
    }

    // GET pages: the help pages (their content comes from pages/{id})
    private static BackendServer.Reply pages(BackendServer.Request r) {
        boolean arabic = r.lang().equals("ar");
        JsonArray out = new JsonArray();
        for (String[] p : AccountRoutes.pages()) out.add(obj("id", Integer.parseInt(p[0]), "title", arabic ? p[3] : p[1]));
        return ok(obj("pages", out), "Pages");
    }
}
