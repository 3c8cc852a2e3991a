// Stands in for Firestore's core.DocumentViewChange (Firestore is not served): a change kind and the document it applies to.
package app.sync;

import app.sync.model.Document;

public final class DocumentChange {
    public final TargetChangeKind kind;
    public final Document document;

    public DocumentChange(TargetChangeKind kind, Document document) {
        this.kind = kind;
        this.document = document;
    }
}
