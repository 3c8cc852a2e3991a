// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): local.IndexBackfiller (its index manager and documents view suppliers, and the documents budget per run).
package v4;

import a5.q_2;

public class d_2 {
    public q_2 c;
    public q_2 d;
    public int e;
}
