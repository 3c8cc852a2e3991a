// Stand-in for com.google.firebase:firebase-firestore QuerySnapshot (not served here).
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    public List<QueryDocumentSnapshot> getDocuments() {
        return Collections.unmodifiableList(documents);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return getDocuments().iterator();
    }
}
