// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): local.DocumentOverlayCache.
package v4;

import java.util.Map;

public interface DocumentOverlayCache {
    Map<Object, Object> a(int sinceBatchId, int count, String collectionGroup);
}
