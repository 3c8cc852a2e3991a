// Stand-in for com.google.firebase:firebase-firestore QueryDocumentSnapshot (not served here).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        // A dotted path is looked up as one literal key here, while Firestore reads the nested
        // field.
        return data.get(field);
    }

    public Timestamp getTimestamp(String field) {
        Object value = data.get(field);
        if (value == null) return null;
        if (!(value instanceof Timestamp)) {
            throw new RuntimeException("Field '" + field + "' is not a " + Timestamp.class.getName());
        }
        return (Timestamp) value;
    }
}
