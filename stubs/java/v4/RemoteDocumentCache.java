// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): local.RemoteDocumentCache.
package v4;

import java.util.Map;

import w4.b_2;
import w4.n_2;

public interface RemoteDocumentCache {
    Map<Object, Object> g(String collectionGroup, b_2 offset, int limit);

    n_2 r(Object documentKey);
}
