// Stands in for Firestore's model.MutableDocument (Firestore is not served): a document identified by its key.
package app.sync.model;

public class DocumentVersion implements Document {
    public final DocumentKey key;

    public DocumentVersion(DocumentKey key) {
        this.key = key;
    }
}
