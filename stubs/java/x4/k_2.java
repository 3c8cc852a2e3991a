// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): model.mutation.Mutation (its document key).
package x4;

public abstract class k_2 {
    public Object a;
}
