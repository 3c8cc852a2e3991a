// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): model.mutation.PatchMutation.
package x4;

public class l_2 extends k_2 {
}
