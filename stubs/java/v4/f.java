// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): local.LocalDocumentsResult (largest batch id and the documents).
package v4;

public class f {
    public final int a;
    public final SortedDocuments b;

    public f(int largestBatchId, SortedDocuments documents) {
        a = largestBatchId;
        b = documents;
    }

    public static f a(int largestBatchId, Object documents) {
        return new f(largestBatchId, (SortedDocuments) documents);
    }
}
