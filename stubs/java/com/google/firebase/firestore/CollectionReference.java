// Stand-in for com.google.firebase:firebase-firestore CollectionReference (not served here).
package com.google.firebase.firestore;

import java.util.LinkedHashMap;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, new LinkedHashMap<>());
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) throw new NullPointerException("Provided document path must not be null.");
        // Any slash throws here, while Firestore accepts nested paths that end on a document.
        if (documentPath.contains("/")) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + collectionPath + "/" + documentPath + " has an odd number");
        }
        return new DocumentReference(firestore, collectionPath, documentPath);
    }
}
