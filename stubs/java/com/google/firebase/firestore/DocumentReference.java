// Stand-in for com.google.firebase:firebase-firestore DocumentReference (not served here): set() writes the in-memory document; whole numbers are stored as Long, as Firestore returns them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    static Object toStored(Object value) {
        // Values nested in maps and lists are not widened here, unlike Firestore.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        return value;
    }

    /** Replaces the document with the given fields. */
    public Task<Void> set(Object data) {
        // Only maps are stored here; Firestore also accepts plain objects.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only maps are stored by this stand-in"));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
        }
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, fields);
        }
        return Tasks.forResult(null);
    }
}
