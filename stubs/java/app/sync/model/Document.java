// Stands in for Firestore's model.Document interface (Firestore is not served).
package app.sync.model;

public interface Document {
}
