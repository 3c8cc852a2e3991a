// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): QuerySnapshot (query, view snapshot, firestore).
package r4;

import t4.i0_2;

public class x_2 {
    public final u_2 query;
    public final i0_2 snapshot;
    public final Object firestore;

    public x_2(u_2 query, i0_2 snapshot, Object firestore) {
        this.query = query;
        this.snapshot = snapshot;
        this.firestore = firestore;
    }
}
