// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): util.Function.
package a5;

public interface o_2 {
    Object apply(Object input);
}
