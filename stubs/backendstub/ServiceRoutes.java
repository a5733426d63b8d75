/*
 * Stand-in for the app's backend, which can't be had here: attachments, services and service
 * requests of the stand-in server, and the messages sent to a service's owner.
 *
 * attachments (multipart collection, file) keeps an uploaded file and answers it as {"image": Picture};
 * DELETE attachments/{id} lets its uploader delete it while no service shows it. user/services (multipart title, description,
 * category (one of the owner's country, whose settings tell whether it is a delivery category),
 * category_name, accepted_payment_type 0 flexible / 1 cash / 2 wallet, tags[], images[]
 * (ids of the caller's attachments), share_allowed, remote, requirement, address[place|latitude|
 * longitude] unless remote, packages[i][id|title|description|duration|price]) adds a service, active
 * at once (status 1); POST user/services/{id} updates it (packages sent with their id are updated,
 * without one added, not sent removed); GET user/services/{id} shows it (a view by someone else
 * counts); PATCH user/services/{id}/archive moves it between active (1) and archived (3); DELETE
 * user/services/{id} deletes it unless a request is still open. users/{id}/services/active lists a
 * user's active services, users/{id}/services/others (owner only) the rest. Service statuses as the
 * app shows them: 0 pending, 1 approved (active), 2 rejected, 3 archived.
 *
 * services/{id}/requests (multipart package_id, description, due_date yyyy-MM-dd, payment_type
 * 1 cash / 2 wallet, address[id|place|latitude|longitude], delivery_address[…]) orders a package of
 * an active service of someone else; GET services/{sid}/requests/{rid} shows it to its two parties;
 * PUT services/{sid}/requests/{rid} {action} moves it on: "2" accept (owner, pending), "3" reject
 * (owner) or cancel (requester) while pending, "4" deliver (owner, accepted; counts a sale).
 * Request statuses: 0 pending, 1 accepted, 2 rejected or cancelled, 3 delivered.
 * user/service-requests/sent and /received list the caller's requests (newest first);
 * user/service-requests?page pages both together, ten a page.
 *
 * services/{id}/send-message {message} adds a message from the caller to the service's owner, in
 * the one conversation the two have about that service, and answers the message
 * (DetailsDiscussionInformation: discussion_id, message, created_at, user, files). The
 * conversations are kept here (no discussions endpoints exist yet); discussionsOf, discussion,
 * addMessage and subjectJson are for the endpoints that list and continue them.
 *
 * Services and requests take their ids from one counter, so an id never names both (the app's
 * request menu sends a request's id to DELETE user/services/{id}, which then finds no service).
 * Other groups read this state through the public static methods below, under the server's lock.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiPredicate;

public final class ServiceRoutes {

    public static final int SERVICE_PENDING = 0, SERVICE_ACTIVE = 1, SERVICE_REJECTED = 2, SERVICE_ARCHIVED = 3;
    public static final int REQUEST_PENDING = 0, REQUEST_ACCEPTED = 1, REQUEST_REJECTED = 2, REQUEST_DELIVERED = 3;
    static final String ACTION_ACCEPT = "2", ACTION_REJECT = "3", ACTION_DELIVER = "4";
    private static final int PAGE_SIZE = 10;
    private static final String[] PACKAGE_TITLES = {"basic", "standard", "advanced"};

    /**
     * Whether a user has a service among their favourites, (userId, serviceId) -> true/false. The
     * favourites endpoints set it; until then no service is a favourite. Feeds is_favorite and saved.
     */
    public static volatile BiPredicate<Integer, Integer> favoriteLookup = (userId, serviceId) -> false;

    static final class Attachment {
        int id;
        int ownerId;
        String collection;
        String fileName;
        String contentType;
        byte[] bytes;
        String path;
    }

    static final class Pack {
        int id;
        String title;
        String description;
        BigDecimal price;
        int duration;
    }

    static final class Address {
        String id, place, latitude, longitude;
    }

    static final class Service {
        int id;
        int ownerId;
        String title;
        String description;
        int categoryId;
        String categoryName;
        boolean deliveryCategory;
        int acceptedPaymentType;
        List<String> tags = new ArrayList<>();
        List<Integer> images = new ArrayList<>();
        boolean shareAllowed;
        boolean remote;
        String requirement;
        Address address;
        List<Pack> packages = new ArrayList<>();
        int status;
        int views;
        int sells;
        String createdAt;
        String updatedAt;
    }

    static final class ServiceRequest {
        int id;
        int serviceId;
        int requesterId;
        Pack pack;
        String description;
        String dueDate;
        int paymentType;
        Address address;
        Address deliveryAddress;
        int status;
        String createdAt;
        String updatedAt;
    }

    /** A message in a service conversation. */
    public static final class Message {
        public final int userId;
        public final String text;
        public final String createdAt;

        Message(int userId, String text, String createdAt) {
            this.userId = userId;
            this.text = text;
            this.createdAt = createdAt;
        }
    }

    /** A conversation between a client and a service's owner about that service. */
    public static final class ServiceDiscussion {
        public final int id;
        public final int serviceId;
        public final int clientId;
        public final int ownerId;
        public final List<Message> messages = new ArrayList<>();

        ServiceDiscussion(int id, int serviceId, int clientId, int ownerId) {
            this.id = id;
            this.serviceId = serviceId;
            this.clientId = clientId;
            this.ownerId = ownerId;
        }
    }

    private static final Map<Integer, Attachment> ATTACHMENTS = new LinkedHashMap<>();
    private static final Map<Integer, Service> SERVICES = new LinkedHashMap<>();
    private static final Map<Integer, ServiceRequest> REQUESTS = new LinkedHashMap<>();
    private static final Map<Integer, ServiceDiscussion> DISCUSSIONS = new LinkedHashMap<>();
    private static int nextAttachmentId = 1, nextItemId = 1, nextPackageId = 1, nextDiscussionId = 1;

    private ServiceRoutes() {
    }

    static void register() {
        Store.CLEAR_HOOKS.add(ServiceRoutes::clear);
        route("POST", "attachments", ServiceRoutes::upload);
        route("DELETE", "attachments/{id}", ServiceRoutes::deleteAttachment);
        route("POST", "user/services", ServiceRoutes::addService);
        route("GET", "user/services/{id}", ServiceRoutes::showService);
        route("POST", "user/services/{id}", ServiceRoutes::updateService);
        route("DELETE", "user/services/{id}", ServiceRoutes::deleteService);
        route("PATCH", "user/services/{id}/archive", ServiceRoutes::archiveService);
        route("GET", "users/{id}/services/active", r -> userServices(r, true));
        route("GET", "users/{id}/services/others", r -> userServices(r, false));
        route("POST", "services/{id}/requests", ServiceRoutes::addRequest);
        route("GET", "services/{id}/requests/{rid}", ServiceRoutes::showRequest);
        route("PUT", "services/{id}/requests/{rid}", ServiceRoutes::actOnRequest);
        route("GET", "user/service-requests", ServiceRoutes::allRequests);
        route("GET", "user/service-requests/sent", r -> requestList(r, true));
        route("GET", "user/service-requests/received", r -> requestList(r, false));
        route("POST", "services/{id}/send-message", ServiceRoutes::sendMessage);
    }

    private static void clear() {
        ATTACHMENTS.clear();
        SERVICES.clear();
        REQUESTS.clear();
        DISCUSSIONS.clear();
        nextAttachmentId = nextItemId = nextPackageId = nextDiscussionId = 1;
    }

    // ------------------------------------------------------------------ reads for other groups and tests

    /** A service as ServiceModel reads it, seen by viewerId (null: a guest); null when there is none. */
    public static JsonObject service(int id, Integer viewerId) {
        synchronized (STORE) {
            Service s = SERVICES.get(id);
            return s == null || owner(s) == null ? null : serviceJson(s, viewerId, true);
        }
    }

    /** Every active service whose owner still exists, newest first (feeds, search, all services). */
    public static JsonArray listedServices(Integer viewerId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Service s : newestFirst(SERVICES.values()))
                if (s.status == SERVICE_ACTIVE && owner(s) != null) out.add(serviceJson(s, viewerId, false));
            return out;
        }
    }

    /** A user's active services, newest first (profiles). */
    public static JsonArray servicesOf(int userId, Integer viewerId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            for (Service s : newestFirst(SERVICES.values()))
                if (s.ownerId == userId && s.status == SERVICE_ACTIVE && owner(s) != null)
                    out.add(serviceJson(s, viewerId, false));
            return out;
        }
    }

    /** Whether a service with this id exists (any status). */
    public static boolean exists(int serviceId) {
        synchronized (STORE) {
            Service s = SERVICES.get(serviceId);
            return s != null && owner(s) != null;
        }
    }

    /** A request as its parties see it (viewerId), or null. */
    public static JsonObject request(int requestId, Integer viewerId) {
        synchronized (STORE) {
            ServiceRequest q = REQUESTS.get(requestId);
            return q == null ? null : requestJson(q, viewerId);
        }
    }

    /** The requests made on a service, oldest first, as the service's owner sees them. */
    public static JsonArray requestsOf(int serviceId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            Service s = SERVICES.get(serviceId);
            for (ServiceRequest q : REQUESTS.values())
                if (q.serviceId == serviceId) out.add(requestJson(q, s == null ? null : s.ownerId));
            return out;
        }
    }

    /** An uploaded file as Picture reads it, when userId uploaded it; else null (portfolios, invoices). */
    public static JsonObject attachmentFor(int attachmentId, int userId) {
        synchronized (STORE) {
            Attachment a = ATTACHMENTS.get(attachmentId);
            return a == null || a.ownerId != userId ? null : pictureJson(a);
        }
    }

    /** The bytes of an uploaded file, or null. */
    public static byte[] attachmentBytes(int attachmentId) {
        synchronized (STORE) {
            Attachment a = ATTACHMENTS.get(attachmentId);
            return a == null ? null : a.bytes.clone();
        }
    }

    /** The service conversations a user takes part in, the latest message last in each. */
    public static List<ServiceDiscussion> discussionsOf(int userId) {
        synchronized (STORE) {
            List<ServiceDiscussion> out = new ArrayList<>();
            for (ServiceDiscussion d : DISCUSSIONS.values())
                if (d.clientId == userId || d.ownerId == userId) out.add(d);
            return out;
        }
    }

    /** A service conversation by id, or null. */
    public static ServiceDiscussion discussion(int discussionId) {
        synchronized (STORE) {
            return DISCUSSIONS.get(discussionId);
        }
    }

    /** Adds a message from one of a conversation's two parties; false when there is no such conversation or party. */
    public static boolean addMessage(int discussionId, int userId, String text) {
        synchronized (STORE) {
            ServiceDiscussion d = DISCUSSIONS.get(discussionId);
            if (d == null || (d.clientId != userId && d.ownerId != userId)) return false;
            d.messages.add(new Message(userId, text, Store.now()));
            return true;
        }
    }

    /** The subject of a service conversation as the conversation screen reads it (type, id, title, price), or null. */
    public static JsonObject subjectJson(int serviceId) {
        synchronized (STORE) {
            Service s = SERVICES.get(serviceId);
            return s == null ? null : obj("id", s.id, "type", "service", "title", s.title, "price", price(s));
        }
    }

    // ------------------------------------------------------------------ attachments

    // POST attachments: multipart collection, file
    private static BackendServer.Reply upload(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        String collection = r.require("collection");
        BackendServer.FilePart file = null;
        for (BackendServer.FilePart f : r.files) if (f.field.equals("file")) file = f;
        if (file == null || file.bytes.length == 0) throw error(400, "The file field is required.");
        Attachment a = new Attachment();
        a.id = nextAttachmentId++;
        a.ownerId = u.id;
        a.collection = collection;
        a.fileName = file.fileName == null || file.fileName.isEmpty() ? "file" : file.fileName;
        a.contentType = file.contentType;
        a.bytes = file.bytes;
        a.path = "storage/" + collection + "/" + a.id + "/" + a.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        ATTACHMENTS.put(a.id, a);
        return ok(obj("image", pictureJson(a)), "The file has been uploaded.");
    }

    // DELETE attachments/{id}
    private static BackendServer.Reply deleteAttachment(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Attachment a = ATTACHMENTS.get(intVar(r, "id"));
        if (a == null || a.ownerId != u.id) throw error(404, "The file was not found.");
        for (Service s : SERVICES.values())
            if (s.images.contains(a.id)) throw error(400, "This image is shown on a service. Remove it there and save the service.");
        ATTACHMENTS.remove(a.id);
        return ok(null, "The file has been deleted.");
    }

    private static JsonObject pictureJson(Attachment a) {
        int dot = a.fileName.lastIndexOf('.');
        return obj("id", a.id, "path", a.path, "thumb", a.path, "type", "image",
                "extension", dot < 0 ? null : a.fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    // ------------------------------------------------------------------ services

    // POST user/services
    private static BackendServer.Reply addService(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Service s = new Service();
        s.ownerId = u.id;
        readService(r, s, u);
        s.id = nextItemId++;
        s.status = SERVICE_ACTIVE;
        s.createdAt = s.updatedAt = Store.now();
        SERVICES.put(s.id, s);
        return ok(obj("service", serviceJson(s, u.id, true)), "Your service has been added.");
    }

    // GET user/services/{id}: anyone may look; a look by someone else than the owner counts as a view
    private static BackendServer.Reply showService(BackendServer.Request r) throws BackendServer.ApiException {
        Integer viewer = r.bearer() == null ? null : AccountRoutes.auth(r).id;
        Service s = existing(r);
        if (viewer == null || viewer != s.ownerId) s.views++;
        return ok(obj("service", serviceJson(s, viewer, true)), "Service details");
    }

    // POST user/services/{id}
    private static BackendServer.Reply updateService(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Service s = owned(r, u);
        Service edited = new Service();
        edited.ownerId = u.id;
        edited.packages = s.packages;
        readService(r, edited, u);
        s.title = edited.title;
        s.description = edited.description;
        s.categoryId = edited.categoryId;
        s.categoryName = edited.categoryName;
        s.deliveryCategory = edited.deliveryCategory;
        s.acceptedPaymentType = edited.acceptedPaymentType;
        s.tags = edited.tags;
        s.images = edited.images;
        s.shareAllowed = edited.shareAllowed;
        s.remote = edited.remote;
        s.requirement = edited.requirement;
        s.address = edited.address;
        s.packages = edited.packages;
        s.updatedAt = Store.now();
        return ok(obj("service", serviceJson(s, u.id, true)), "Your service has been updated.");
    }

    // DELETE user/services/{id}
    private static BackendServer.Reply deleteService(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Service s = owned(r, u);
        for (ServiceRequest q : REQUESTS.values())
            if (q.serviceId == s.id && (q.status == REQUEST_PENDING || q.status == REQUEST_ACCEPTED))
                throw error(400, "This service has open requests. Deliver or reject them before deleting it.");
        SERVICES.remove(s.id);
        REQUESTS.values().removeIf(q -> q.serviceId == s.id);
        return ok(null, "Your service has been deleted.");
    }

    // PATCH user/services/{id}/archive: active -> archived, archived -> active
    private static BackendServer.Reply archiveService(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Service s = owned(r, u);
        String msg;
        if (s.status == SERVICE_ACTIVE) {
            s.status = SERVICE_ARCHIVED;
            msg = "Your service has been moved to the archive.";
        } else if (s.status == SERVICE_ARCHIVED) {
            s.status = SERVICE_ACTIVE;
            msg = "Your service is active again.";
        } else {
            throw error(400, "Only an approved service can be archived.");
        }
        s.updatedAt = Store.now();
        return ok(obj("service", serviceJson(s, u.id, true)), msg);
    }

    // GET users/{id}/services/active (anyone), users/{id}/services/others (the owner only)
    private static BackendServer.Reply userServices(BackendServer.Request r, boolean active) throws BackendServer.ApiException {
        Integer viewer = r.bearer() == null ? null : AccountRoutes.auth(r).id;
        int userId = intVar(r, "id");
        if (!STORE.users.containsKey(userId)) throw error(404, "The user was not found.");
        if (!active && (viewer == null || viewer != userId))
            throw error(403, "Only the owner can see services that are not active.");
        JsonArray list = new JsonArray();
        for (Service s : newestFirst(SERVICES.values()))
            if (s.ownerId == userId && (s.status == SERVICE_ACTIVE) == active) list.add(serviceJson(s, viewer, false));
        return ok(obj("services", list), active ? "Active services" : "Other services");
    }

    /** Reads and checks the service form into s; packages sent with an id of s's keep that id. */
    private static void readService(BackendServer.Request r, Service s, Store.User u) throws BackendServer.ApiException {
        s.title = r.require("title");
        if (s.title.length() < 10) throw error(400, "The title must be at least 10 characters.");
        s.description = r.require("description");
        if (s.description.length() < 10) throw error(400, "The description must be at least 10 characters.");
        s.categoryId = positiveInt(r.param("category"), "The category field is required.");
        JsonObject category = ConfigRoutes.categoryJson(u.country, s.categoryId, r.lang());
        if (category == null) throw error(400, "The selected category is invalid.");
        String categoryName = r.param("category_name");
        s.categoryName = categoryName == null || categoryName.trim().isEmpty() || categoryName.equals("null")
                ? category.get("name").getAsString() : categoryName.trim();
        s.deliveryCategory = category.get("is_delivery").getAsBoolean();
        String payment = r.param("accepted_payment_type");
        if (payment == null || !payment.trim().matches("[012]"))
            throw error(400, "The selected accepted payment type is invalid.");
        s.acceptedPaymentType = Integer.parseInt(payment.trim());
        s.tags = new ArrayList<>();
        for (String t : r.params("tags")) if (!t.trim().isEmpty() && !s.tags.contains(t.trim())) s.tags.add(t.trim());
        s.images = new ArrayList<>();
        for (String id : r.params("images")) {
            Attachment a = ATTACHMENTS.get(parseInt(id));
            if (a == null || a.ownerId != u.id) throw error(400, "The selected image is invalid. Upload it again.");
            if (!s.images.contains(a.id)) s.images.add(a.id);
        }
        if (s.images.isEmpty()) throw error(400, "Add at least one image of your service.");
        s.shareAllowed = "1".equals(r.param("share_allowed"));
        s.remote = "1".equals(r.param("remote"));
        String requirement = r.param("requirement");
        s.requirement = requirement == null || requirement.trim().isEmpty() ? null : requirement.trim();
        s.address = s.remote ? null : address(r, "address");
        if (!s.remote && s.address == null) throw error(400, "The address field is required.");

        List<Pack> old = s.packages;
        List<Pack> packs = new ArrayList<>();
        for (int i = 0; i < PACKAGE_TITLES.length; i++) {
            String p = "packages[" + i + "]";
            if (r.param(p + "[title]") == null) continue;
            Pack k = null;
            int id = parseInt(r.param(p + "[id]"));
            for (Pack o : old) if (o.id == id) k = o;
            if (k == null) {
                k = new Pack();
                k.id = nextPackageId++;
            }
            String title = r.param(p + "[title]").trim().toLowerCase(Locale.ROOT);
            k.title = title.isEmpty() ? PACKAGE_TITLES[i] : title;
            k.description = r.param(p + "[description]") == null ? "" : r.param(p + "[description]").trim();
            if (k.description.isEmpty()) throw error(400, "The details of the " + k.title + " package are required.");
            k.duration = positiveInt(r.param(p + "[duration]"), "The duration of the " + k.title + " package must be at least one day.");
            k.price = positivePrice(r.param(p + "[price]"), "The price of the " + k.title + " package must be more than zero.");
            packs.add(k);
        }
        if (packs.isEmpty()) throw error(400, "Add at least the basic package.");
        s.packages = packs;
    }

    // ------------------------------------------------------------------ requests

    // POST services/{id}/requests
    private static BackendServer.Reply addRequest(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Service s = existing(r);
        if (s.ownerId == u.id) throw error(400, "You can't request your own service.");
        if (s.status != SERVICE_ACTIVE) throw error(400, "This service is not available at the moment.");
        for (ServiceRequest q : REQUESTS.values())
            if (q.serviceId == s.id && q.requesterId == u.id && (q.status == REQUEST_PENDING || q.status == REQUEST_ACCEPTED))
                throw error(400, "You already have an open request for this service.");
        Pack pack = null;
        int packageId = parseInt(r.param("package_id"));
        for (Pack k : s.packages) if (k.id == packageId) pack = k;
        if (pack == null) throw error(400, "The selected package is invalid.");
        String description = r.require("description");
        if (description.length() < 10) throw error(400, "The description must be at least 10 characters.");
        String dueDate = r.require("due_date");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setLenient(false);
        try {
            if (day.parse(dueDate).before(day.parse(day.format(new Date()))))
                throw error(400, "The due date must be today or later.");
        } catch (ParseException e) {
            throw error(400, "The due date is not a valid date.");
        }
        String payment = r.param("payment_type");
        if (payment == null || !payment.trim().matches("[12]")) throw error(400, "The selected payment type is invalid.");
        int paymentType = Integer.parseInt(payment.trim());
        if (s.acceptedPaymentType != 0 && s.acceptedPaymentType != paymentType)
            throw error(400, "This service accepts payment by " + (s.acceptedPaymentType == 1 ? "cash" : "wallet") + " only.");
        Address address = address(r, "address");
        if (!s.remote && address == null) throw error(400, "The receiving address field is required.");

        ServiceRequest q = new ServiceRequest();
        q.id = nextItemId++;
        q.serviceId = s.id;
        q.requesterId = u.id;
        q.pack = new Pack();
        q.pack.id = pack.id;
        q.pack.title = pack.title;
        q.pack.description = pack.description;
        q.pack.price = pack.price;
        q.pack.duration = pack.duration;
        q.description = description;
        q.dueDate = dueDate;
        q.paymentType = paymentType;
        q.address = address;
        q.deliveryAddress = address(r, "delivery_address");
        q.status = REQUEST_PENDING;
        q.createdAt = q.updatedAt = Store.now();
        REQUESTS.put(q.id, q);
        return ok(obj("service_request", requestJson(q, u.id)), "Your request has been sent to the service provider.");
    }

    // GET services/{id}/requests/{rid}
    private static BackendServer.Reply showRequest(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        ServiceRequest q = partyRequest(r, u);
        return ok(obj("service_request", requestJson(q, u.id)), "Request details");
    }

    // PUT services/{id}/requests/{rid} {action}
    private static BackendServer.Reply actOnRequest(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        ServiceRequest q = partyRequest(r, u);
        Service s = SERVICES.get(q.serviceId);
        boolean isOwner = s.ownerId == u.id;
        String action = r.require("action");
        String msg;
        switch (action) {
            case ACTION_ACCEPT:
                if (!isOwner) throw error(403, "Only the service provider can accept a request.");
                if (q.status != REQUEST_PENDING) throw error(400, "Only a pending request can be accepted.");
                q.status = REQUEST_ACCEPTED;
                msg = "The request has been accepted.";
                break;
            case ACTION_REJECT:
                if (q.status != REQUEST_PENDING) throw error(400, "Only a pending request can be " + (isOwner ? "rejected." : "cancelled."));
                q.status = REQUEST_REJECTED;
                msg = isOwner ? "The request has been rejected." : "Your request has been cancelled.";
                break;
            case ACTION_DELIVER:
                if (!isOwner) throw error(403, "Only the service provider can deliver a request.");
                if (q.status != REQUEST_ACCEPTED) throw error(400, "Only an accepted request can be delivered.");
                q.status = REQUEST_DELIVERED;
                s.sells++;
                msg = "The request has been delivered.";
                break;
            default:
                throw error(400, "The selected action is invalid.");
        }
        q.updatedAt = Store.now();
        return ok(obj("service_request", requestJson(q, u.id)), msg);
    }

    // GET user/service-requests/sent and /received
    private static BackendServer.Reply requestList(BackendServer.Request r, boolean sent) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        JsonArray list = new JsonArray();
        for (ServiceRequest q : requestsOfUser(u.id, sent, !sent)) list.add(requestJson(q, u.id));
        return ok(obj("services_requests", list), sent ? "Sent requests" : "Received requests");
    }

    // GET user/service-requests?page: sent and received together, newest first
    private static BackendServer.Reply allRequests(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        List<ServiceRequest> all = requestsOfUser(u.id, true, true);
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = parseInt(r.param("page"));
        if (page < 1) page = 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++)
            list.add(requestJson(all.get(i), u.id));
        return ok(obj("services_requests", list, "totalPages", pages, "totalResults", all.size(),
                "resultsPerPage", PAGE_SIZE, "currentPage", page), "Service requests");
    }

    private static List<ServiceRequest> requestsOfUser(int userId, boolean sent, boolean received) {
        List<ServiceRequest> out = new ArrayList<>();
        for (ServiceRequest q : REQUESTS.values()) {
            Service s = SERVICES.get(q.serviceId);
            if ((sent && q.requesterId == userId) || (received && s != null && s.ownerId == userId)) out.add(q);
        }
        Collections.reverse(out);
        return out;
    }

    /** The request of the path's service, when the caller is its requester or the service's owner. */
    private static ServiceRequest partyRequest(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        ServiceRequest q = REQUESTS.get(intVar(r, "rid"));
        Service s = q == null ? null : SERVICES.get(q.serviceId);
        if (q == null || s == null || q.serviceId != intVar(r, "id") || (q.requesterId != u.id && s.ownerId != u.id))
            throw error(404, "The request was not found.");
        return q;
    }

    // ------------------------------------------------------------------ messages

    // POST services/{id}/send-message {message}
    private static BackendServer.Reply sendMessage(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Service s = existing(r);
        if (s.ownerId == u.id) throw error(400, "You can't send a message to yourself.");
        String text = r.require("message");
        ServiceDiscussion d = null;
        for (ServiceDiscussion x : DISCUSSIONS.values())
            if (x.serviceId == s.id && x.clientId == u.id) d = x;
        if (d == null) {
            d = new ServiceDiscussion(nextDiscussionId++, s.id, u.id, s.ownerId);
            DISCUSSIONS.put(d.id, d);
        }
        Message m = new Message(u.id, text, Store.now());
        d.messages.add(m);
        return ok(obj("discussion_id", d.id, "message", m.text, "created_at", m.createdAt,
                "files", new JsonArray(), "user", STORE.userJson(u)), "Your message has been sent.");
    }

    // ------------------------------------------------------------------ JSON

    private static JsonObject serviceJson(Service s, Integer viewerId, boolean withPendingRequest) {
        Store.User owner = owner(s);
        JsonArray images = new JsonArray();
        JsonObject first = null;
        for (int id : s.images) {
            Attachment a = ATTACHMENTS.get(id);
            if (a == null) continue;
            JsonObject p = pictureJson(a);
            if (first == null) first = p;
            images.add(p);
        }
        JsonArray packages = new JsonArray();
        for (Pack k : s.packages) packages.add(packJson(k));
        Pack main = s.packages.isEmpty() ? null : s.packages.get(0);
        int saved = 0;
        boolean favorite = false;
        for (Store.User u : STORE.users.values()) {
            if (!favoriteLookup.test(u.id, s.id)) continue;
            saved++;
            if (viewerId != null && viewerId == u.id) favorite = true;
        }
        JsonObject pending = null;
        if (withPendingRequest && viewerId != null) {
            for (ServiceRequest q : REQUESTS.values())
                if (q.serviceId == s.id && q.requesterId == viewerId && (q.status == REQUEST_PENDING || q.status == REQUEST_ACCEPTED))
                    pending = obj("id", q.id, "status", q.status);
        }
        return obj(
                "id", s.id,
                "title", s.title,
                "name", s.title,
                "description", s.description,
                "category_name", s.categoryName,
                "category", obj("id", s.categoryId, "name", s.categoryName, "is_delivery", s.deliveryCategory),
                "remote", s.remote,
                "location", s.address == null ? null : s.address.place,
                "address", addressJson(s.address),
                "price", price(s),
                "duration", main == null ? null : main.duration,
                "accepted_payment_type", s.acceptedPaymentType,
                "sells", s.sells,
                "is_favorite", favorite,
                "saved", saved,
                "views", s.views,
                "share_allowed", s.shareAllowed,
                "cover", first,
                "thumbnail", first,
                "images", images,
                "requirement", s.requirement,
                "status", s.status,
                "tags", s.tags,
                "user", owner == null ? null : TaskRoutes.userJson(owner.id),
                "packages", packages,
                "pending_request", pending,
                "created_at", s.createdAt,
                "updated_at", s.updatedAt);
    }

    private static JsonObject packJson(Pack k) {
        return obj("id", k.id, "title", k.title, "description", k.description, "price", k.price, "duration", k.duration);
    }

    /** A request as ServiceModel reads it: its package's title, price and duration, the requester and the service. */
    private static JsonObject requestJson(ServiceRequest q, Integer viewerId) {
        Service s = SERVICES.get(q.serviceId);
        Store.User requester = STORE.users.get(q.requesterId);
        return obj(
                "id", q.id,
                "title", q.pack.title,
                "description", q.description,
                "price", q.pack.price,
                "duration", q.pack.duration,
                "due_date", q.dueDate,
                "payment_type", q.paymentType,
                "status", q.status,
                "address", addressJson(q.address),
                "delivery_address", addressJson(q.deliveryAddress),
                "user", requester == null ? null : TaskRoutes.userJson(requester.id),
                "service", s == null ? null : serviceJson(s, viewerId, false),
                "created_at", q.createdAt,
                "updated_at", q.updatedAt);
    }

    private static JsonObject addressJson(Address a) {
        if (a == null) return null;
        return obj("id", a.id == null ? null : parseInt(a.id) > 0 ? parseInt(a.id) : null,
                "place", a.place, "latitude", a.latitude, "longitude", a.longitude);
    }

    private static BigDecimal price(Service s) {
        return s.packages.isEmpty() ? BigDecimal.ZERO : s.packages.get(0).price;
    }

    // ------------------------------------------------------------------ helpers

    private static Store.User owner(Service s) {
        return STORE.users.get(s.ownerId);
    }

    private static List<Service> newestFirst(java.util.Collection<Service> services) {
        List<Service> list = new ArrayList<>(services);
        Collections.reverse(list);
        return list;
    }

    private static Service existing(BackendServer.Request r) throws BackendServer.ApiException {
        Service s = SERVICES.get(intVar(r, "id"));
        if (s == null || owner(s) == null) throw error(404, "The service was not found.");
        return s;
    }

    private static Service owned(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        Service s = existing(r);
        if (s.ownerId != u.id) throw error(403, "This service is not yours.");
        return s;
    }

    /** An address sent as name[place], name[latitude], name[longitude] (and name[id]); null without a place. */
    private static Address address(BackendServer.Request r, String name) {
        String place = r.param(name + "[place]");
        if (place == null || place.trim().isEmpty() || place.equals("null")) return null;
        Address a = new Address();
        a.id = r.param(name + "[id]");
        a.place = place.trim();
        a.latitude = r.param(name + "[latitude]");
        a.longitude = r.param(name + "[longitude]");
        return a;
    }

    private static int intVar(BackendServer.Request r, String name) {
        return parseInt(r.var(name));
    }

    private static int parseInt(String s) {
        try {
            return s == null ? -1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int positiveInt(String s, String message) throws BackendServer.ApiException {
        int v = parseInt(s);
        if (v < 1) throw error(400, message);
        return v;
    }

    private static BigDecimal positivePrice(String s, String message) throws BackendServer.ApiException {
        try {
            BigDecimal v = new BigDecimal(s == null ? "" : s.trim());
            if (v.signum() <= 0) throw error(400, message);
            return v;
        } catch (NumberFormatException e) {
            throw error(400, message);
        }
    }
}
