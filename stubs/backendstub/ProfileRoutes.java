/*
 * Stand-in for the app's backend, which can't be had here: portfolios, profiles, followers,
 * pictures, skills, reviews and the verification of identity documents and phone numbers.
 *
 * user/portfolios (multipart title, description (10 characters or more each), link (a YouTube,
 * Vimeo or Dailymotion address, or empty), images[] (ids of the caller's uploaded attachments,
 * ServiceRoutes), comment_enabled 1/0; at least one image or a link) adds a portfolio item and
 * answers it (PortfolioResponseModel "portfolio"); GET user/portfolios/{id} shows it (a view by
 * someone other than its owner counts once per signed-in viewer, and every time for a guest);
 * DELETE user/portfolios/{id} deletes the caller's own item; POST user/portfolios/{id}/likes likes someone else's item, or
 * takes the like back; POST user/portfolios/{id}/comments {content} comments while the item takes
 * comments and answers the comment ("comment"); DELETE user/portfolios/{pid}/comments/{cid} lets
 * the comment's author or the item's owner delete it. Reports go to report/add (TaskRoutes).
 *
 * users/{id}/profile answers a user ("profile", UserInformation) with statistics, skills,
 * portfolios, active services and the latest review of each role; views count as for portfolio
 * items. POST users/{id}/followers {follow 1/0} follows or unfollows; GET
 * users/{id}/followers and users/{id}/following (?page, q = part of a name) list ten users a page,
 * newest first (FollowersResponseModel). POST user/avatar and user/cover (multipart avatar / cover)
 * set the caller's pictures and answer them ("image"); user/update is AccountRoutes'.
 *
 * skills lists the skill catalogue; POST users/skills {skills: [{id, name}]} adds skills to the
 * caller's list (a skill without an id is looked up by name, or added to the catalogue); DELETE
 * users/skills/{id} takes one off. users/{id}/reviews answers the reviews a user received as poster
 * and as tasker (as_poster, as_tasker: note, stars, reviews, completion_rate in percent,
 * completed_tasks), read from TaskRoutes.
 *
 * user/documents?type=<group> lists the caller's documents of a group (the settings'
 * document_group_types, and "user"): one per document type of the group, each with its type (name,
 * description, back_image_required), front and back image, note and verified flag; POST
 * user/documents/{id} (multipart note, front_image, back_image) uploads them (a front image, and a
 * back image where the type needs one, must then be on file); DELETE user/documents/{id} removes
 * them. A verified document can no longer be changed or removed. user/phone-verification (form
 * phone, code): without a code a code is texted to the phone; with the code texted to that phone
 * the number becomes the caller's ({"phone"}); a number that is already the caller's answers 202.
 *
 * Other groups read this state through the public static methods below, under the server's lock
 * (home feed, search, favourites); favoriteLookup is set by the favourites endpoints.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProfileRoutes {

    private static final int PAGE_SIZE = 10;
    private static final int MIN_TEXT = 10;
    private static final Pattern VIDEO_LINK = Pattern.compile(
            "^https?://(www\\.|m\\.)?(youtube\\.com|youtu\\.be|vimeo\\.com|dailymotion\\.com|dai\\.ly)/\\S+$",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|[?&]v=|/embed/|/shorts/)([A-Za-z0-9_-]{6,})");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{8,15}$");

    /**
     * Whether a user has a portfolio item among their favourites, (userId, portfolioId) -> true/false.
     * The favourites endpoints set it; until then no item is a favourite. Feeds is_favorite.
     */
    public static volatile BiPredicate<Integer, Integer> favoriteLookup = (userId, portfolioId) -> false;

    static final class Comment {
        int id;
        int userId;
        String content;
        String createdAt;
    }

    static final class Portfolio {
        int id;
        int ownerId;
        String title;
        String description;
        String link;
        final List<JsonObject> images = new ArrayList<>();
        boolean commentEnabled;
        final Set<Integer> viewers = new LinkedHashSet<>();
        int guestViews;
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        String createdAt;
    }

    /** A follow: follower follows followed since createdAt. */
    static final class Follow {
        int follower;
        int followed;
        String createdAt;
    }

    /** A kind of identity document of a verification group. */
    static final class DocType {
        final String group, key, name, description;
        final boolean backRequired;

        DocType(String group, String key, String name, String description, boolean backRequired) {
            this.group = group;
            this.key = key;
            this.name = name;
            this.description = description;
            this.backRequired = backRequired;
        }
    }

    static final class Document {
        int id;
        int userId;
        DocType type;
        JsonObject front;
        JsonObject back;
        String note;
        boolean verified;
    }

    /** The groups the settings list (document_group_types) and "user", with their document types. */
    private static final List<DocType> DOC_TYPES = List.of(
            new DocType("user", "national_id", "National ID or residence card",
                    "A clear photo of both sides of your ID card.", true),
            new DocType("service_provider", "national_id", "National ID or residence card",
                    "A clear photo of both sides of your ID card.", true),
            new DocType("service_provider", "professional_licence", "Professional licence or certificate",
                    "A certificate or licence of the trade you offer.", false),
            new DocType("delivery", "national_id", "National ID or residence card",
                    "A clear photo of both sides of your ID card.", true),
            new DocType("delivery", "driving_licence", "Driving licence",
                    "Both sides of a driving licence that is still valid.", true),
            new DocType("delivery", "vehicle_registration", "Vehicle registration",
                    "The registration of the vehicle you deliver with.", true),
            new DocType("company", "commercial_registration", "Commercial registration",
                    "The commercial registration of your company or institution.", false),
            new DocType("company", "tax_certificate", "Tax registration certificate",
                    "The tax registration certificate of your company or institution.", false));

    /** The skill catalogue this stand-in starts with. */
    private static final String[] SKILLS = {
            "Cleaning", "Plumbing", "Electrical work", "Carpentry", "Painting", "Furniture assembly",
            "Moving help", "Delivery", "Graphic design", "Logo design", "Photography", "Video editing",
            "Translation", "Copywriting", "Web development", "Mobile apps", "Tutoring", "Cooking"};

    private static final Map<Integer, Portfolio> PORTFOLIOS = new LinkedHashMap<>();
    private static final List<Follow> FOLLOWS = new ArrayList<>();
    /** Profile views: user id -> the signed-in users who viewed it; guests are counted apart. */
    private static final Map<Integer, Set<Integer>> PROFILE_VIEWERS = new HashMap<>();
    private static final Map<Integer, Integer> PROFILE_GUEST_VIEWS = new HashMap<>();
    private static final Map<Integer, String> CATALOGUE = new LinkedHashMap<>();
    private static final Map<Integer, List<Integer>> USER_SKILLS = new HashMap<>();
    private static final Map<Integer, Document> DOCUMENTS = new LinkedHashMap<>();
    /** Phone numbers waiting for their code: user id -> {phone, code}. */
    private static final Map<Integer, String[]> PENDING_PHONES = new HashMap<>();
    /** One counter for portfolios, comments, pictures and documents. */
    private static int nextId = 1;
    private static int nextSkillId = 1;

    private ProfileRoutes() {
    }

    static void register() {
        Store.CLEAR_HOOKS.add(ProfileRoutes::clear);
        clear();
        route("POST", "user/portfolios", ProfileRoutes::addPortfolio);
        route("GET", "user/portfolios/{id}", ProfileRoutes::showPortfolio);
        route("DELETE", "user/portfolios/{id}", ProfileRoutes::deletePortfolio);
        route("POST", "user/portfolios/{id}/likes", ProfileRoutes::like);
        route("POST", "user/portfolios/{id}/comments", ProfileRoutes::addComment);
        route("DELETE", "user/portfolios/{id}/comments/{cid}", ProfileRoutes::deleteComment);
        route("GET", "users/{id}/profile", ProfileRoutes::profile);
        route("POST", "users/{id}/followers", ProfileRoutes::follow);
        route("GET", "users/{id}/followers", r -> followList(r, true));
        route("GET", "users/{id}/following", r -> followList(r, false));
        route("POST", "user/avatar", r -> picture(r, "avatar"));
        route("POST", "user/cover", r -> picture(r, "cover"));
        route("GET", "skills", ProfileRoutes::catalogue);
        route("POST", "users/skills", ProfileRoutes::addSkills);
        route("DELETE", "users/skills/{id}", ProfileRoutes::removeSkill);
        route("GET", "users/{id}/reviews", ProfileRoutes::reviews);
        route("GET", "user/documents", ProfileRoutes::documents);
        route("POST", "user/documents/{id}", ProfileRoutes::updateDocument);
        route("DELETE", "user/documents/{id}", ProfileRoutes::removeDocument);
        route("POST", "user/phone-verification", ProfileRoutes::verifyPhone);
    }

    private static void clear() {
        PORTFOLIOS.clear();
        FOLLOWS.clear();
        PROFILE_VIEWERS.clear();
        PROFILE_GUEST_VIEWS.clear();
        USER_SKILLS.clear();
        DOCUMENTS.clear();
        PENDING_PHONES.clear();
        CATALOGUE.clear();
        nextId = 1;
        nextSkillId = 1;
        for (String s : SKILLS) CATALOGUE.put(nextSkillId++, s);
    }

    // ------------------------------------------------------------------ reads for other groups and tests

    /** A portfolio item as PortfolioModel reads it, seen by viewerId (null: a guest); null when there is none. */
    public static JsonObject portfolio(int portfolioId, Integer viewerId) {
        synchronized (STORE) {
            Portfolio p = PORTFOLIOS.get(portfolioId);
            return p == null || !STORE.users.containsKey(p.ownerId) ? null : portfolioJson(p, viewerId);
        }
    }

    /** Every portfolio item whose owner still exists, newest first (home feed, search). */
    public static JsonArray portfolios(Integer viewerId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Portfolio p : newestFirst())
                if (STORE.users.containsKey(p.ownerId)) out.add(portfolioJson(p, viewerId));
            return out;
        }
    }

    /** A user's portfolio items, newest first. */
    public static JsonArray portfoliosOf(int userId, Integer viewerId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Portfolio p : newestFirst()) if (p.ownerId == userId) out.add(portfolioJson(p, viewerId));
            return out;
        }
    }

    /** How many users follow userId. */
    public static int followers(int userId) {
        synchronized (STORE) {
            int n = 0;
            for (Follow f : FOLLOWS) if (f.followed == userId && STORE.users.containsKey(f.follower)) n++;
            return n;
        }
    }

    /** How many users userId follows. */
    public static int following(int userId) {
        synchronized (STORE) {
            int n = 0;
            for (Follow f : FOLLOWS) if (f.follower == userId && STORE.users.containsKey(f.followed)) n++;
            return n;
        }
    }

    /** Whether follower follows followed. */
    public static boolean follows(int follower, int followed) {
        synchronized (STORE) {
            return findFollow(follower, followed) != null;
        }
    }

    /**
     * Another user as lists show them (followers, home, search): public fields, is_followed for
     * viewerId, verified, statistics and skills; null when there is no such user.
     */
    public static JsonObject userCard(int userId, Integer viewerId) {
        synchronized (STORE) {
            return STORE.users.containsKey(userId) ? cardJson(userId, viewerId) : null;
        }
    }

    /** The names of a user's skills, in the order added. */
    public static List<String> skillsOf(int userId) {
        synchronized (STORE) {
            List<String> out = new ArrayList<>();
            for (int id : USER_SKILLS.getOrDefault(userId, List.of())) out.add(CATALOGUE.get(id));
            return out;
        }
    }

    /** Whether every document of one of the user's verification groups is verified. */
    public static boolean verified(int userId) {
        synchronized (STORE) {
            return isVerified(userId);
        }
    }

    /** The user's documents of a group as the app reads them (DocumentProfileInfo), for tests and other groups. */
    public static JsonArray documentsOf(int userId, String group) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Document d : documents(userId, group)) out.add(documentJson(d));
            return out;
        }
    }

    // ------------------------------------------------------------------ helpers

    private static int newId() {
        return nextId++;
    }

    private static Store.User optionalUser(BackendServer.Request r) throws BackendServer.ApiException {
        return r.bearer() == null ? null : AccountRoutes.auth(r);
    }

    private static int intVar(BackendServer.Request r, String name) throws BackendServer.ApiException {
        try {
            return Integer.parseInt(r.var(name).trim());
        } catch (NumberFormatException e) {
            throw error(404, "Not found.");
        }
    }

    private static Store.User user(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = STORE.users.get(intVar(r, "id"));
        if (u == null) throw error(404, "The user was not found.");
        return u;
    }

    private static String text(BackendServer.Request r, String name) {
        String v = r.param(name);
        return v == null ? "" : v.trim();
    }

    private static List<Portfolio> newestFirst() {
        List<Portfolio> list = new ArrayList<>(PORTFOLIOS.values());
        Collections.reverse(list);
        return list;
    }

    /** An uploaded image as Picture reads it, with its sizes (all the same file here). */
    private static JsonObject pictureJson(String folder, BackendServer.FilePart part) {
        int id = newId();
        String name = part.fileName == null || part.fileName.isEmpty() ? "image" : part.fileName;
        String path = "storage/" + folder + "/" + id + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        int dot = name.lastIndexOf('.');
        return obj("id", id, "path", path, "thumb", path, "type", "image",
                "extension", dot < 0 ? null : name.substring(dot + 1).toLowerCase(Locale.ROOT),
                "sizes", obj("small", path, "medium", path, "large", path));
    }

    /** The uploaded file of a field, or null when none (or an empty one) was sent. */
    private static BackendServer.FilePart file(BackendServer.Request r, String field) {
        for (BackendServer.FilePart f : r.files) if (f.field.equals(field) && f.bytes.length > 0) return f;
        return null;
    }

    // ------------------------------------------------------------------ JSON

    /** The public part of a user, with is_followed for viewerId, verified and statistics. */
    private static JsonObject cardJson(int userId, Integer viewerId) {
        JsonObject j = TaskRoutes.userJson(userId);
        j.addProperty("is_followed", viewerId != null && findFollow(viewerId, userId) != null);
        j.addProperty("verified", isVerified(userId));
        j.add("statistics", statisticsJson(userId));
        j.add("skills", skillsJson(userId));
        return j;
    }

    private static JsonObject commentJson(Comment c) {
        return obj("id", c.id, "content", c.content, "created_at", c.createdAt, "user", TaskRoutes.userJson(c.userId));
    }

    private static JsonObject portfolioJson(Portfolio p, Integer viewerId) {
        JsonArray images = new JsonArray();
        for (JsonObject i : p.images) images.add(i.deepCopy());
        JsonArray comments = new JsonArray();
        for (Comment c : p.comments) comments.add(commentJson(c));
        String thumb = p.images.isEmpty() ? null : p.images.get(0).get("path").getAsString();
        JsonObject link = null;
        if (p.link != null) {
            Matcher m = YOUTUBE_ID.matcher(p.link);
            String base = m.find() ? "https://img.youtube.com/vi/" + m.group(1) + "/" : null;
            String small = base != null ? base + "default.jpg" : thumb == null ? "" : thumb;
            String medium = base != null ? base + "mqdefault.jpg" : small;
            String large = base != null ? base + "hqdefault.jpg" : small;
            link = obj("url", p.link, "thumb", obj("small", small, "medium", medium, "large", large));
            if (thumb == null) thumb = medium;
        }
        String likes = String.valueOf(p.likes.size());
        return obj("id", p.id, "user", cardJson(p.ownerId, viewerId), "title", p.title, "description", p.description,
                "images", images, "thumb", thumb, "link", link, "is_video", p.link != null,
                "views", String.valueOf(p.viewers.size() + p.guestViews), "likes", likes, "total_likes", likes,
                "total_comments", String.valueOf(p.comments.size()),
                "is_liked", viewerId != null && p.likes.contains(viewerId),
                "is_favorite", viewerId != null && favoriteLookup.test(viewerId, p.id),
                "comments", comments, "comment_enabled", p.commentEnabled, "created_at", p.createdAt);
    }

    private static JsonArray skillsJson(int userId) {
        JsonArray out = new JsonArray();
        for (int id : USER_SKILLS.getOrDefault(userId, List.of())) out.add(obj("id", id, "name", CATALOGUE.get(id)));
        return out;
    }

    private static double average(JsonArray reviews) {
        if (reviews.size() == 0) return 0;
        double sum = 0;
        for (JsonElement e : reviews) sum += Double.parseDouble(e.getAsJsonObject().get("note").getAsString());
        return Math.round(sum / reviews.size() * 10) / 10.0;
    }

    /** Finished tasks of a role (completed, or cancelled), and how many of them were completed; in percent. */
    private static double completionRate(int userId, boolean asTasker) {
        int finished = 0, completed = 0;
        for (Store.Task t : STORE.tasks.values()) {
            boolean mine = asTasker ? t.taskerId != null && t.taskerId == userId : t.ownerId == userId;
            if (!mine) continue;
            int status = TaskRoutes.status(t.id);
            if (status == TaskRoutes.COMPLETED || status == TaskRoutes.REVIEWED) {
                finished++;
                completed++;
            } else if (status == TaskRoutes.CANCELLED) {
                finished++;
            }
        }
        return finished == 0 ? 0 : Math.round(completed * 1000.0 / finished) / 10.0;
    }

    private static JsonObject statisticsJson(int userId) {
        JsonArray asTasker = TaskRoutes.reviewsOf(userId, true);
        JsonArray asPoster = TaskRoutes.reviewsOf(userId, false);
        JsonArray all = new JsonArray();
        all.addAll(asTasker);
        all.addAll(asPoster);
        int tasksAsTasker = TaskRoutes.completedTasks(userId, true);
        int tasksAsPoster = TaskRoutes.completedTasks(userId, false);
        int views = PROFILE_VIEWERS.getOrDefault(userId, Set.of()).size() + PROFILE_GUEST_VIEWS.getOrDefault(userId, 0);
        int followers = 0, following = 0;
        for (Follow f : FOLLOWS) {
            if (f.followed == userId && STORE.users.containsKey(f.follower)) followers++;
            if (f.follower == userId && STORE.users.containsKey(f.followed)) following++;
        }
        return obj("reviews_as_tasker", average(asTasker), "reviews_as_poster", average(asPoster),
                "completion_rate_tasker", completionRate(userId, true),
                "completion_rate_poster", completionRate(userId, false),
                "tasks_as_tasker", tasksAsTasker, "tasks_as_poster", tasksAsPoster,
                "total_reviews_as_tasker", asTasker.size(), "total_reviews_as_poster", asPoster.size(),
                "followers", followers, "following", following, "profile_views", views,
                "total_tasks", tasksAsTasker + tasksAsPoster, "total_reviews", all.size(),
                "total_review_note", average(all));
    }

    /** The reviews of one role as the reviews screen reads them. */
    private static JsonObject roleReviewsJson(int userId, boolean asTasker) {
        JsonArray reviews = TaskRoutes.reviewsOf(userId, asTasker);
        int[] stars = new int[6];
        for (JsonElement e : reviews) {
            int note = (int) Math.round(Double.parseDouble(e.getAsJsonObject().get("note").getAsString()));
            stars[Math.max(1, Math.min(5, note))]++;
        }
        return obj("id", userId, "note", String.valueOf(average(reviews)),
                "stars", obj("one_stars", stars[1], "two_stars", stars[2], "three_stars", stars[3],
                        "four_stars", stars[4], "five_stars", stars[5]),
                "reviews", reviews, "completion_rate", completionRate(userId, asTasker),
                "completed_tasks", TaskRoutes.completedTasks(userId, asTasker));
    }

    private static JsonObject documentJson(Document d) {
        return obj("id", d.id, "type", obj("name", d.type.name, "description", d.type.description,
                        "back_image_required", d.type.backRequired),
                "front_image", d.front, "back_image", d.back, "note", d.note, "verified", d.verified,
                "files", filesOf(d));
    }

    private static JsonArray filesOf(Document d) {
        JsonArray files = new JsonArray();
        if (d.front != null) files.add(d.front);
        if (d.back != null) files.add(d.back);
        return files;
    }

    // ------------------------------------------------------------------ portfolios

    private static Portfolio portfolio(BackendServer.Request r) throws BackendServer.ApiException {
        Portfolio p = PORTFOLIOS.get(intVar(r, "id"));
        if (p == null || !STORE.users.containsKey(p.ownerId)) throw error(404, "The portfolio item was not found.");
        return p;
    }

    // POST user/portfolios: multipart title, description, link, images[], comment_enabled
    private static BackendServer.Reply addPortfolio(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String title = text(r, "title");
        String description = text(r, "description");
        String link = text(r, "link");
        if (title.length() < MIN_TEXT) throw error(400, "The title must be at least " + MIN_TEXT + " characters.");
        if (description.length() < MIN_TEXT)
            throw error(400, "The description must be at least " + MIN_TEXT + " characters.");
        if (!link.isEmpty() && !VIDEO_LINK.matcher(link).matches())
            throw error(400, "The video link must be a YouTube, Vimeo or Dailymotion address.");
        Portfolio p = new Portfolio();
        for (String id : r.params("images")) {
            JsonObject picture;
            try {
                picture = ServiceRoutes.attachmentFor(Integer.parseInt(id.trim()), u.id);
            } catch (NumberFormatException e) {
                picture = null;
            }
            if (picture == null) throw error(400, "An image of the portfolio was not found. Upload it again.");
            picture.add("sizes", obj("small", picture.get("path"), "medium", picture.get("path"), "large", picture.get("path")));
            p.images.add(picture);
        }
        if (p.images.isEmpty() && link.isEmpty()) throw error(400, "Add at least one image or a video link.");
        p.id = newId();
        p.ownerId = u.id;
        p.title = title;
        p.description = description;
        p.link = link.isEmpty() ? null : link;
        p.commentEnabled = "1".equals(text(r, "comment_enabled")) || "true".equalsIgnoreCase(text(r, "comment_enabled"));
        p.createdAt = Store.now();
        PORTFOLIOS.put(p.id, p);
        return ok(obj("portfolio", portfolioJson(p, u.id)), "The portfolio item has been added.");
    }

    // GET user/portfolios/{id}
    private static BackendServer.Reply showPortfolio(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = optionalUser(r);
        Portfolio p = portfolio(r);
        if (u == null) p.guestViews++;
        else if (u.id != p.ownerId) p.viewers.add(u.id);
        return ok(obj("portfolio", portfolioJson(p, u == null ? null : u.id)), "Portfolio item");
    }

    // DELETE user/portfolios/{id}
    private static BackendServer.Reply deletePortfolio(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Portfolio p = portfolio(r);
        if (p.ownerId != u.id) throw error(403, "Only the owner can delete this portfolio item.");
        PORTFOLIOS.remove(p.id);
        return ok(null, "The portfolio item has been deleted.");
    }

    // POST user/portfolios/{id}/likes: likes, or takes the like back
    private static BackendServer.Reply like(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Portfolio p = portfolio(r);
        if (p.ownerId == u.id) throw error(400, "You can't like your own portfolio item.");
        boolean liked = p.likes.remove(u.id);
        if (!liked) p.likes.add(u.id);
        return ok(obj("portfolio", portfolioJson(p, u.id)), liked ? "Your like has been removed." : "You like this portfolio item.");
    }

    // POST user/portfolios/{id}/comments {content}
    private static BackendServer.Reply addComment(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Portfolio p = portfolio(r);
        if (!p.commentEnabled) throw error(400, "Comments are turned off for this portfolio item.");
        String content = r.require("content");
        Comment c = new Comment();
        c.id = newId();
        c.userId = u.id;
        c.content = content;
        c.createdAt = Store.now();
        p.comments.add(c);
        return ok(obj("comment", commentJson(c)), "Your comment has been added.");
    }

    // DELETE user/portfolios/{id}/comments/{cid}
    private static BackendServer.Reply deleteComment(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Portfolio p = portfolio(r);
        int cid = intVar(r, "cid");
        for (Comment c : p.comments) {
            if (c.id != cid) continue;
            if (c.userId != u.id && p.ownerId != u.id)
                throw error(403, "Only the comment's author or the item's owner can delete it.");
            p.comments.remove(c);
            return ok(null, "The comment has been deleted.");
        }
        throw error(404, "The comment was not found.");
    }

    // ------------------------------------------------------------------ profiles and followers

    // GET users/{id}/profile
    private static BackendServer.Reply profile(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User viewer = optionalUser(r);
        Store.User u = user(r);
        Integer viewerId = viewer == null ? null : viewer.id;
        if (viewer == null) PROFILE_GUEST_VIEWS.merge(u.id, 1, Integer::sum);
        else if (viewer.id != u.id) PROFILE_VIEWERS.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(viewer.id);
        JsonObject j = viewer != null && viewer.id == u.id ? STORE.userJson(u) : TaskRoutes.userJson(u.id);
        // the profile shows current_country as it is: the country's name
        j.add("current_country", STORE.userJson(u).get("current_country"));
        JsonObject card = cardJson(u.id, viewerId);
        for (String key : new String[]{"is_followed", "verified", "statistics", "skills"}) j.add(key, card.get(key));
        j.add("portfolios", portfoliosOf(u.id, viewerId));
        j.add("services", ServiceRoutes.servicesOf(u.id, viewerId));
        JsonArray asPoster = TaskRoutes.reviewsOf(u.id, false);
        JsonArray asTasker = TaskRoutes.reviewsOf(u.id, true);
        if (asPoster.size() > 0) j.add("review_poster", asPoster.get(0));
        if (asTasker.size() > 0) j.add("review_tasker", asTasker.get(0));
        return ok(obj("profile", j), "Profile");
    }

    private static Follow findFollow(int follower, int followed) {
        for (Follow f : FOLLOWS) if (f.follower == follower && f.followed == followed) return f;
        return null;
    }

    // POST users/{id}/followers {follow: 1 or 0}
    private static BackendServer.Reply follow(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Store.User other = user(r);
        String follow = r.require("follow");
        if (!follow.equals("1") && !follow.equals("0")) throw error(400, "The follow field must be 1 or 0.");
        if (other.id == u.id) throw error(400, "You can't follow yourself.");
        Follow f = findFollow(u.id, other.id);
        if (follow.equals("1") && f == null) {
            f = new Follow();
            f.follower = u.id;
            f.followed = other.id;
            f.createdAt = Store.now();
            FOLLOWS.add(f);
        } else if (follow.equals("0") && f != null) {
            FOLLOWS.remove(f);
        }
        return ok(null, follow.equals("1") ? "You follow this user." : "You no longer follow this user.");
    }

    // GET users/{id}/followers and users/{id}/following: page, q
    private static BackendServer.Reply followList(BackendServer.Request r, boolean followers) throws BackendServer.ApiException {
        Store.User viewer = optionalUser(r);
        Store.User u = user(r);
        String q = text(r, "q").toLowerCase(Locale.ROOT);
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(text(r, "page")));
        } catch (NumberFormatException ignored) {
            // no page or a wrong one: the first
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = FOLLOWS.size() - 1; i >= 0; i--) {
            Follow f = FOLLOWS.get(i);
            int id = followers ? (f.followed == u.id ? f.follower : -1) : (f.follower == u.id ? f.followed : -1);
            Store.User other = STORE.users.get(id);
            if (other == null) continue;
            String name = ((other.firstName == null ? "" : other.firstName) + " " + (other.lastName == null ? "" : other.lastName))
                    .toLowerCase(Locale.ROOT);
            if (q.isEmpty() || name.contains(q)) ids.add(id);
        }
        int totalPages = Math.max(1, (ids.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray users = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++)
            users.add(cardJson(ids.get(i), viewer == null ? null : viewer.id));
        return ok(obj("currentPage", page, "resultsPerPage", PAGE_SIZE, "totalPages", totalPages,
                "totalResults", ids.size(), "users", users), followers ? "Followers" : "Following");
    }

    // POST user/avatar (multipart avatar), POST user/cover (multipart cover)
    private static BackendServer.Reply picture(BackendServer.Request r, String field) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        BackendServer.FilePart part = file(r, field);
        if (part == null) throw error(400, "The " + field + " field is required.");
        JsonObject picture = pictureJson(field.equals("avatar") ? "avatars" : "covers", part);
        if (field.equals("avatar")) u.picture = picture;
        else u.coverPicture = picture;
        return ok(obj("image", picture), field.equals("avatar") ? "Your profile picture has been updated."
                : "Your cover picture has been updated.");
    }

    // ------------------------------------------------------------------ skills and reviews

    // GET skills
    private static BackendServer.Reply catalogue(BackendServer.Request r) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, String> e : CATALOGUE.entrySet()) out.add(obj("id", e.getKey(), "name", e.getValue()));
        return ok(obj("skills", out), "Skills");
    }

    // POST users/skills {skills: [{id, name}, …]}
    private static BackendServer.Reply addSkills(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        JsonElement sent = r.json == null ? null : r.json.get("skills");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0)
            throw error(400, "Choose at least one skill.");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : sent.getAsJsonArray()) {
            if (!e.isJsonObject()) throw error(400, "A skill is not valid.");
            JsonObject s = e.getAsJsonObject();
            if (s.has("id") && !s.get("id").isJsonNull()) {
                int id = s.get("id").getAsInt();
                if (!CATALOGUE.containsKey(id)) throw error(400, "The selected skill is invalid.");
                ids.add(id);
                continue;
            }
            String name = s.has("name") && !s.get("name").isJsonNull() ? s.get("name").getAsString().trim() : "";
            if (name.isEmpty()) throw error(400, "The skill name is required.");
            Integer found = null;
            for (Map.Entry<Integer, String> c : CATALOGUE.entrySet())
                if (c.getValue().equalsIgnoreCase(name)) found = c.getKey();
            if (found == null) {
                found = nextSkillId++;
                CATALOGUE.put(found, name);
            }
            ids.add(found);
        }
        List<Integer> mine = USER_SKILLS.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (int id : ids) if (!mine.contains(id)) mine.add(id);
        return ok(obj("skills", skillsJson(u.id)), "Your skills have been updated.");
    }

    // DELETE users/skills/{id}
    private static BackendServer.Reply removeSkill(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Integer id = intVar(r, "id");
        List<Integer> mine = USER_SKILLS.getOrDefault(u.id, new ArrayList<>());
        if (!mine.remove(id)) throw error(400, "This skill is not in your list.");
        return ok(obj("skills", skillsJson(u.id)), "The skill has been removed.");
    }

    // GET users/{id}/reviews
    private static BackendServer.Reply reviews(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = user(r);
        return ok(obj("as_poster", roleReviewsJson(u.id, false), "as_tasker", roleReviewsJson(u.id, true)), "Reviews");
    }

    // ------------------------------------------------------------------ documents and phone

    /** The user's documents of a group, one per type, made on first sight. */
    private static List<Document> documents(int userId, String group) {
        List<Document> out = new ArrayList<>();
        for (DocType t : DOC_TYPES) {
            if (!t.group.equals(group)) continue;
            Document found = null;
            for (Document d : DOCUMENTS.values()) if (d.userId == userId && d.type == t) found = d;
            if (found == null) {
                found = new Document();
                found.id = newId();
                found.userId = userId;
                found.type = t;
                DOCUMENTS.put(found.id, found);
            }
            out.add(found);
        }
        return out;
    }

    /** Verified once every document type of one of the groups has a verified document of the user. */
    private static boolean isVerified(int userId) {
        Map<String, Boolean> groups = new LinkedHashMap<>();
        for (DocType t : DOC_TYPES) {
            boolean done = false;
            for (Document d : DOCUMENTS.values()) if (d.userId == userId && d.type == t && d.verified) done = true;
            groups.merge(t.group, done, Boolean::logicalAnd);
        }
        return groups.containsValue(true);
    }

    private static Document ownDocument(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        Document d = DOCUMENTS.get(intVar(r, "id"));
        if (d == null || d.userId != u.id) throw error(404, "The document was not found.");
        if (d.verified) throw error(400, "This document is verified and can no longer be changed.");
        return d;
    }

    private static JsonObject groupReply(Document d) {
        JsonArray docs = new JsonArray();
        for (Document x : documents(d.userId, d.type.group)) docs.add(documentJson(x));
        return obj("documents", docs);
    }

    // GET user/documents?type=<group>
    private static BackendServer.Reply documents(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String group = text(r, "type");
        List<Document> docs = documents(u.id, group);
        if (docs.isEmpty()) throw error(400, "The selected document type is invalid.");
        JsonArray out = new JsonArray();
        for (Document d : docs) out.add(documentJson(d));
        return ok(obj("documents", out), "Documents");
    }

    // POST user/documents/{id}: multipart note, front_image, back_image
    private static BackendServer.Reply updateDocument(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Document d = ownDocument(r, u);
        BackendServer.FilePart front = file(r, "front_image");
        BackendServer.FilePart back = file(r, "back_image");
        if (front == null && d.front == null) throw error(400, "Upload the front image of the document.");
        if (d.type.backRequired && back == null && d.back == null) throw error(400, "Upload the back image of the document.");
        if (front != null) d.front = pictureJson("documents", front);
        if (back != null && d.type.backRequired) d.back = pictureJson("documents", back);
        String note = r.param("note");
        if (note != null) d.note = note.trim().isEmpty() ? null : note.trim();
        return ok(groupReply(d), "Your document has been sent for review.");
    }

    // DELETE user/documents/{id}
    private static BackendServer.Reply removeDocument(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Document d = ownDocument(r, u);
        if (d.front == null && d.back == null && d.note == null) throw error(400, "Nothing has been uploaded for this document.");
        d.front = null;
        d.back = null;
        d.note = null;
        return ok(groupReply(d), "The document has been removed.");
    }

    // POST user/phone-verification (form phone, code): no code sends one, a code verifies
    private static BackendServer.Reply verifyPhone(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String phone = r.require("phone").replaceAll("[\\s-]", "");
        if (!PHONE.matcher(phone).matches()) throw error(400, "The phone must be a valid phone number.");
        String code = text(r, "code");
        if (code.isEmpty()) {
            if (phone.equals(u.phone)) throw error(202, "This phone number is already verified.");
            for (Store.User other : STORE.users.values())
                if (other.id != u.id && phone.equals(other.phone)) throw error(400, "The phone has already been taken.");
            String sent = STORE.newCode();
            PENDING_PHONES.put(u.id, new String[]{phone, sent});
            STORE.send(phone, "Verify your phone", "Your verification code is " + sent, sent);
            return ok(null, "A verification code has been sent to " + phone + ".");
        }
        String[] pending = PENDING_PHONES.get(u.id);
        if (pending == null || !pending[0].equals(phone) || !pending[1].equals(code))
            throw error(400, "The verification code is invalid.");
        PENDING_PHONES.remove(u.id);
        u.phone = phone;
        return ok(obj("phone", phone), "Your phone number has been verified.");
    }
}
