// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): the row reader of its local SQLite remote-document cache (R8 gave it the name of the app's prefs wrapper).
package model;

public interface EnhanceResultViewModel {
    Object parseRow(int readTimeOrId, byte[] contents);
}
