// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): model.FieldIndex.IndexOffset (read time, document key, largest batch id).
package w4;

public class b_2 {
    public final Object b;
    public final Object c;
    public final int d;

    public b_2(Object readTime, Object documentKey, int largestBatchId) {
        b = readTime;
        c = documentKey;
        d = largestBatchId;
    }

    public static b_2 c(g_2 document) {
        return new b_2(null, document instanceof n_2 ? ((n_2) document).key : null, -1);
    }

    /** Compares by largest batch id. */
    public int a(b_2 other) {
        // Firestore compares read time first, then document key, then this.
        return Integer.compare(d, other.d);
    }
}
