/*
 * Stand-in for the app's backend, which can't be had here: the private conversations of the
 * stand-in server. A task's conversation (owner and assigned tasker) opens when an offer is
 * accepted (TaskRoutes) and closes when the task is reviewed or cancelled; a service's
 * conversation (client and owner) is kept by ServiceRoutes, which services/{id}/send-message
 * starts. Both kinds are listed and continued here:
 *
 * user/discussions (resultsPerPage, page) lists the caller's conversations, latest activity first
 * (DiscussionResponse: totalResults, totalPages, currentPage, discussions of DiscussionInformation:
 * id, closed, subject, user = the other party, last_message {text, created_at, me},
 * unseen_messages); user/discussions/details (discussion_id, resultsPerPage, page; form or JSON)
 * answers a page of its messages, oldest first, and marks them read (DetailsDiscussionResponse);
 * user/discussions/messages/add (multipart discussion_id and text, or a file) adds a message from
 * one of the two parties to an open conversation and answers it (DetailsDiscussionInformation).
 *
 * Task conversations take their ids from 1000001 on, so they never share an id with a service
 * conversation (ServiceRoutes counts those from 1): the app knows a conversation by its id alone.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DiscussionRoutes {

    private static final int TASK_IDS_FROM = 1_000_001;

    static final class Msg {
        final int userId;
        final String text;
        final String createdAt;
        /** The path of the image it carries, or null. */
        final String file;

        Msg(int userId, String text, String createdAt, String file) {
            this.userId = userId;
            this.text = text;
            this.createdAt = createdAt;
            this.file = file;
        }
    }

    static final class TaskDiscussion {
        int id;
        int taskId;
        int ownerId;
        int taskerId;
        boolean closed;
        final List<Msg> messages = new ArrayList<>();
    }

    /** One conversation of either kind, as the endpoints show it. */
    private static final class Conv {
        int id;
        int[] parties;
        JsonObject subject;
        boolean closed;
        List<Msg> messages = new ArrayList<>();
    }

    private static final Map<Integer, TaskDiscussion> TASK_DISCUSSIONS = new LinkedHashMap<>();
    /** Images sent in service conversations: conversation id -> message index -> path. */
    private static final Map<Integer, Map<Integer, String>> SERVICE_FILES = new HashMap<>();
    /** Images sent, by path: their bytes. */
    private static final Map<String, byte[]> FILES = new HashMap<>();
    /** How many of a conversation's messages a user has read: "conversation:user" -> count. */
    private static final Map<String, Integer> SEEN = new HashMap<>();
    private static int nextTaskDiscussionId = TASK_IDS_FROM, nextFileId = 1;

    private DiscussionRoutes() {
    }

    static void register() {
        Store.CLEAR_HOOKS.add(DiscussionRoutes::clear);
        route("POST", "user/discussions", DiscussionRoutes::list);
        route("POST", "user/discussions/details", DiscussionRoutes::details);
        route("POST", "user/discussions/messages/add", DiscussionRoutes::addMessage);
    }

    private static void clear() {
        TASK_DISCUSSIONS.clear();
        SERVICE_FILES.clear();
        FILES.clear();
        SEEN.clear();
        nextTaskDiscussionId = TASK_IDS_FROM;
        nextFileId = 1;
    }

    // ------------------------------------------------------------------ for TaskRoutes and tests

    /** The conversation of a task between its owner and its tasker, opened when missing; its id. */
    static int openForTask(int taskId, int ownerId, int taskerId) {
        for (TaskDiscussion d : TASK_DISCUSSIONS.values())
            if (d.taskId == taskId && d.ownerId == ownerId && d.taskerId == taskerId) {
                d.closed = false;
                return d.id;
            }
        TaskDiscussion d = new TaskDiscussion();
        d.id = nextTaskDiscussionId++;
        d.taskId = taskId;
        d.ownerId = ownerId;
        d.taskerId = taskerId;
        TASK_DISCUSSIONS.put(d.id, d);
        return d.id;
    }

    static void close(int discussionId) {
        TaskDiscussion d = TASK_DISCUSSIONS.get(discussionId);
        if (d != null) d.closed = true;
    }

    static boolean isClosed(int discussionId) {
        TaskDiscussion d = TASK_DISCUSSIONS.get(discussionId);
        return d != null && d.closed;
    }

    /** A conversation's messages, oldest first, as {user, text, file, created_at}; an empty array when there is none. */
    public static JsonArray messages(int discussionId) {
        synchronized (STORE) {
            JsonArray out = new JsonArray();
            Conv c = conv(discussionId);
            if (c != null)
                for (Msg m : c.messages) out.add(obj("user", m.userId, "text", m.text, "file", m.file, "created_at", m.createdAt));
            return out;
        }
    }

    /** The ids of the conversations a user takes part in (tasks and services). */
    public static List<Integer> discussionsOf(int userId) {
        synchronized (STORE) {
            List<Integer> out = new ArrayList<>();
            for (Conv c : convsOf(userId)) out.add(c.id);
            return out;
        }
    }

    // ------------------------------------------------------------------ both kinds as one

    private static Conv conv(int id) {
        TaskDiscussion t = TASK_DISCUSSIONS.get(id);
        if (t != null) {
            Conv c = new Conv();
            c.id = t.id;
            c.parties = new int[]{t.ownerId, t.taskerId};
            c.subject = TaskRoutes.subjectJson(t.taskId);
            c.closed = t.closed;
            c.messages = t.messages;
            return c;
        }
        ServiceRoutes.ServiceDiscussion s = ServiceRoutes.discussion(id);
        if (s == null) return null;
        Conv c = new Conv();
        c.id = s.id;
        c.parties = new int[]{s.clientId, s.ownerId};
        c.subject = ServiceRoutes.subjectJson(s.serviceId);
        Map<Integer, String> files = SERVICE_FILES.getOrDefault(s.id, new HashMap<>());
        for (int i = 0; i < s.messages.size(); i++) {
            ServiceRoutes.Message m = s.messages.get(i);
            String file = files.get(i);
            c.messages.add(new Msg(m.userId, file == null ? m.text : null, m.createdAt, file));
        }
        return c;
    }

    private static List<Conv> convsOf(int userId) {
        List<Conv> out = new ArrayList<>();
        for (TaskDiscussion t : TASK_DISCUSSIONS.values())
            if (t.ownerId == userId || t.taskerId == userId) out.add(conv(t.id));
        for (ServiceRoutes.ServiceDiscussion s : ServiceRoutes.discussionsOf(userId)) out.add(conv(s.id));
        out.removeIf(c -> c == null || other(c, userId) == null);
        return out;
    }

    private static Integer other(Conv c, int userId) {
        int o = c.parties[0] == userId ? c.parties[1] : c.parties[0];
        return STORE.users.containsKey(o) ? o : null;
    }

    private static String lastActivity(Conv c) {
        return c.messages.isEmpty() ? "" : c.messages.get(c.messages.size() - 1).createdAt;
    }

    private static int unseen(Conv c, int userId) {
        int seen = SEEN.getOrDefault(c.id + ":" + userId, 0);
        int n = 0;
        for (int i = seen; i < c.messages.size(); i++) if (c.messages.get(i).userId != userId) n++;
        return n;
    }

    private static JsonObject messageJson(int discussionId, Msg m) {
        JsonArray files = new JsonArray();
        if (m.file != null) files.add(obj("path", m.file));
        return obj("discussion_id", discussionId, "message", m.text, "created_at", m.createdAt, "files", files,
                "user", TaskRoutes.userJson(m.userId));
    }

    /** A conversation the caller takes part in, from discussion_id. */
    private static Conv ownConv(BackendServer.Request r, Store.User u) throws BackendServer.ApiException {
        int id;
        try {
            id = new BigDecimal(r.require("discussion_id")).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw error(400, "The discussion id must be a whole number.");
        }
        Conv c = conv(id);
        if (c == null || (c.parties[0] != u.id && c.parties[1] != u.id)) throw error(404, "The conversation was not found.");
        return c;
    }

    private static int positive(BackendServer.Request r, String name, int fallback) throws BackendServer.ApiException {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) return fallback;
        try {
            int n = new BigDecimal(v.trim()).intValue();
            return n < 1 ? fallback : n;
        } catch (NumberFormatException e) {
            throw error(400, "The " + name + " must be a number.");
        }
    }

    // ------------------------------------------------------------------ endpoints

    // POST user/discussions: resultsPerPage, page
    private static BackendServer.Reply list(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        int perPage = positive(r, "resultsPerPage", 10), page = positive(r, "page", 1);
        List<Conv> all = convsOf(u.id);
        all.sort((a, b) -> lastActivity(b).compareTo(lastActivity(a)));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            Conv c = all.get(i);
            Msg last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
            items.add(obj("id", c.id, "closed", c.closed, "subject", c.subject, "user", TaskRoutes.userJson(other(c, u.id)),
                    "last_message", last == null ? null : obj("text", last.text, "created_at", last.createdAt, "me", last.userId == u.id),
                    "unseen_messages", unseen(c, u.id)));
        }
        return ok(obj("totalResults", all.size(), "totalPages", Math.max(1, (all.size() + perPage - 1) / perPage),
                "currentPage", page, "discussions", items), "Discussions");
    }

    // POST user/discussions/details: discussion_id, resultsPerPage, page
    private static BackendServer.Reply details(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Conv c = ownConv(r, u);
        int perPage = positive(r, "resultsPerPage", 50), page = positive(r, "page", 1);
        JsonArray messages = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(c.messages.size(), page * perPage); i++)
            messages.add(messageJson(c.id, c.messages.get(i)));
        SEEN.put(c.id + ":" + u.id, Math.max(SEEN.getOrDefault(c.id + ":" + u.id, 0), Math.min(c.messages.size(), page * perPage)));
        Store.User other = STORE.users.get(other(c, u.id));
        String name = ((other.firstName == null ? "" : other.firstName) + " " + (other.lastName == null ? "" : other.lastName)).trim();
        JsonObject otherJson = TaskRoutes.userJson(other.id);
        JsonObject user = obj("id", other.id, "name", name.isEmpty() ? null : name, "first_name", other.firstName,
                "last_name", other.lastName, "picture", otherJson.get("picture"), "last_login", other.lastLogin);
        JsonObject task = null;
        TaskDiscussion t = TASK_DISCUSSIONS.get(c.id);
        if (t != null) task = TaskRoutes.task(t.taskId, u.id);
        return ok(obj("user", user, "messages", messages, "task", task, "subject", c.subject,
                "totalResults", c.messages.size(), "totalPages", Math.max(1, (c.messages.size() + perPage - 1) / perPage),
                "resultsPerPage", perPage, "currentPage", page, "closed", c.closed), "Discussion");
    }

    // POST user/discussions/messages/add: multipart discussion_id, text or file
    private static BackendServer.Reply addMessage(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Conv c = ownConv(r, u);
        if (c.closed) throw error(400, "This conversation is closed.");
        if (other(c, u.id) == null) throw error(400, "The other user no longer exists.");
        BackendServer.FilePart part = null;
        for (BackendServer.FilePart p : r.files) if (p.field.equals("file")) part = p;
        String text = part != null ? null : r.require("text");
        String path = null;
        if (part != null) {
            path = "uploads/discussions/" + c.id + "/" + (nextFileId++) + "/" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            FILES.put(path, part.bytes);
        }
        Msg m;
        int count;
        TaskDiscussion t = TASK_DISCUSSIONS.get(c.id);
        if (t != null) {
            m = new Msg(u.id, text, TaskRoutes.now(), path);
            t.messages.add(m);
            count = t.messages.size();
        } else {
            if (!ServiceRoutes.addMessage(c.id, u.id, text == null ? "" : text)) throw error(404, "The conversation was not found.");
            ServiceRoutes.ServiceDiscussion s = ServiceRoutes.discussion(c.id);
            ServiceRoutes.Message added = s.messages.get(s.messages.size() - 1);
            if (path != null) SERVICE_FILES.computeIfAbsent(c.id, k -> new HashMap<>()).put(s.messages.size() - 1, path);
            m = new Msg(u.id, text, added.createdAt, path);
            count = s.messages.size();
        }
        // the sender has read the conversation up to the message just sent
        SEEN.put(c.id + ":" + u.id, count);
        return ok(messageJson(c.id, m), "Your message has been sent.");
    }

    // ------------------------------------------------------------------ added for FeedRoutes (home feed badge)

    /** How many messages from others a user has not read yet, over all their conversations. */
    public static int unseenMessages(int userId) {
        synchronized (STORE) {
            int n = 0;
            for (Conv c : convsOf(userId)) n += unseen(c, userId);
            return n;
        }
    }
}
