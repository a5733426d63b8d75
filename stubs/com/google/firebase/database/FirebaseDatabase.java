/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: an in-memory tree that lives in this process. Every URL names the same
 * tree (the app's writers and its reader name different placeholder hosts), so a value set under
 * Tasks/<id>/lat by one screen or service reaches a listener on Tasks/<id> in another. Nothing is
 * stored on disk or sent over the network. Listeners hear changes on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The whole tree: nested maps of String to a map or a leaf value. */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * A reference at the path part of the URL ("https://host/" is the root). Never throws: the
     * host is ignored.
     */
    public DatabaseReference getReferenceFromUrl(String url) {
        String path = url == null ? "" : url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            path = path.substring(scheme + 3);
            int slash = path.indexOf('/');
            path = slash >= 0 ? path.substring(slash) : "";
        }
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    // ---- tree, used by DatabaseReference ----

    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        List<Registration> toNotify = new ArrayList<>();
        synchronized (root) {
            Object copy = copyValue(value);
            if (path.isEmpty()) {
                root.clear();
                if (copy instanceof Map) {
                    root.putAll((Map<String, Object>) copy);
                }
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < path.size() - 1; i++) {
                    Object next = node.get(path.get(i));
                    if (!(next instanceof Map)) {
                        if (copy == null) {
                            node = null;
                            break;
                        }
                        next = new LinkedHashMap<String, Object>();
                        node.put(path.get(i), next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (node != null) {
                    String last = path.get(path.size() - 1);
                    if (copy == null) {
                        node.remove(last);
                    } else {
                        node.put(last, copy);
                    }
                }
                pruneEmpty(root, path, 0);
            }
            // the listeners of this path, of its ancestors and of its descendants see a change
            for (Registration r : registrations) {
                if (isPrefix(r.path, path) || isPrefix(path, r.path)) {
                    toNotify.add(r);
                }
            }
        }
        for (Registration r : toNotify) {
            deliver(r);
        }
    }

    void addListener(List<String> path, ValueEventListener listener) {
        Registration r = new Registration(new ArrayList<>(path), listener);
        synchronized (root) {
            registrations.add(r);
        }
        // like the service, a new listener first hears the current value (null if none)
        deliver(r);
    }

    void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (root) {
            registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
        }
    }

    private void deliver(final Registration r) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object value;
                synchronized (root) {
                    if (!registrations.contains(r)) {
                        return;
                    }
                    value = copyValue(valueAt(r.path));
                }
                String key = r.path.isEmpty() ? null : r.path.get(r.path.size() - 1);
                r.listener.onDataChange(new DataSnapshot(key, value));
            }
        });
    }

    private Object valueAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) {
            return null;
        }
        return node;
    }

    /** Drops maps left empty along the path, as the service keeps no empty nodes. */
    @SuppressWarnings("unchecked")
    private static boolean pruneEmpty(Map<String, Object> node, List<String> path, int index) {
        if (index < path.size()) {
            Object child = node.get(path.get(index));
            if (child instanceof Map) {
                if (pruneEmpty((Map<String, Object>) child, path, index + 1)) {
                    node.remove(path.get(index));
                }
            }
        }
        return node.isEmpty();
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        if (prefix.size() > path.size()) {
            return false;
        }
        for (int i = 0; i < prefix.size(); i++) {
            if (!prefix.get(i).equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** Deep copy of maps, so callers never share the stored tree. */
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = copyValue(e.getValue());
                if (child != null) {
                    copy.put(String.valueOf(e.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        return value;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
