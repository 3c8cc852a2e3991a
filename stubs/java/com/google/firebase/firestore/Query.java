// Stand-in for com.google.firebase:firebase-firestore Query (not served here): equality filters over the in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final Map<String, Object> equalities;

    Query(FirebaseFirestore firestore, String collectionPath, Map<String, Object> equalities) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> filters = new LinkedHashMap<>(equalities);
        filters.put(field, DocumentReference.toStored(value));
        return new Query(firestore, collectionPath, filters);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            // Documents come back in insertion order here, while Firestore orders results by
            // document ID.
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents(collectionPath).entrySet()) {
                boolean matches = true;
                for (Map.Entry<String, Object> filter : equalities.entrySet()) {
                    // Values compare by equals here, so 1L never matches 1.0, while Firestore
                    // compares numbers by value.
                    if (!document.getValue().containsKey(filter.getKey())
                            || !Objects.equals(document.getValue().get(filter.getKey()), filter.getValue())) {
                        matches = false;
                        break;
                    }
                }
                if (matches) found.add(new QueryDocumentSnapshot(document.getKey(), new LinkedHashMap<>(document.getValue())));
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
