// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): database.collection.ImmutableSortedMap of documents by key.
package v4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SortedDocuments implements Iterable<Map.Entry<Object, Object>> {
    /**
     * Keeps insertion order. Firestore's ImmutableSortedMap iterates in key order.
     */
    public final List<Map.Entry<Object, Object>> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return entries.iterator();
    }
}
