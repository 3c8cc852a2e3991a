// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): local.IndexManager.
package v4;

import w4.b_2;

public interface e_2 {
    /** The next collection group to backfill, or null. */
    String b();

    b_2 d(String collectionGroup);

    void a(SortedDocuments documents);

    void e(String collectionGroup, b_2 offset);
}
