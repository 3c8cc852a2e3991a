// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): model.mutation.Overlay (largest batch id and mutation).
package x4;

public class d_2 {
    public int a;
    public k_2 b;
}
