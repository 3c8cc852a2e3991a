// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): model.MutableDocument.
package w4;

public class n_2 implements g_2 {
    public final Object key;

    public n_2(Object key) {
        this.key = key;
    }

    /** An invalid (not found) document for the key. */
    public static n_2 g(Object key) {
        return new n_2(key);
    }
}
