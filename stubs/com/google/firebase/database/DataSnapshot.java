/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: a copy of one node of the in-memory tree (see FirebaseDatabase) taken
 * when a listener is told of a change.
 */
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final String key;
    /** A Map of children, a leaf value, or null when nothing is stored here. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The snapshot of a child path ("a/b" goes two levels down); its value is null if absent. */
    public DataSnapshot child(String path) {
        Object node = value;
        String last = key;
        for (String part : DatabaseReference.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            last = part;
        }
        return new DataSnapshot(last, node);
    }

    public boolean hasChild(String path) {
        return child(path).value != null;
    }

    /** The stored value: a leaf as it was set, or a Map for a node with children; null if none. */
    public Object getValue() {
        return FirebaseDatabase.copyValue(value);
    }
}
