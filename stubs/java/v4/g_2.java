// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): local.LocalDocumentsView (its remote document cache a and overlay cache c).
package v4;

import java.util.Map;
import java.util.Set;

public abstract class g_2 {
    public RemoteDocumentCache a;
    public DocumentOverlayCache c;

    /** Adds the overlays of the given keys. */
    public abstract void f(Map<Object, Object> overlays, Set<Object> keys);

    /** The documents with their overlays applied. */
    public abstract Object a(Map<Object, Object> documents, Map<Object, Object> overlays, Set<Object> existenceStateChanged);
}
