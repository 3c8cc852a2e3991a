// Stands in for Firestore's core.DocumentViewChange.Type (Firestore is not served).
package app.sync;

public enum TargetChangeKind {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA
}
