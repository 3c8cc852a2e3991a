// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): the row reader of its local SQLite mutation queue (R8 placed it in Material's package).
package com.google.android.material.datepicker;

public interface d_2 {
    Object l(int batchId, byte[] contents);
}
