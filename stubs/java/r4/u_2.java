// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): Query (its core query and its FirebaseFirestore).
package r4;

public class u_2 {
    public final Object a;
    public final Object b;

    public u_2(Object query, Object firestore) {
        a = query;
        b = firestore;
    }
}
