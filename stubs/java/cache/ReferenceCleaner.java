// Stand-in for Glide's package-private ActiveResources reference cleaner (R8-merged into billing/DispatchRunnable.java, kind 2; not public in Glide 4.16): the queue of collected resource references and the clean-up of one.
package cache;

import java.lang.ref.ReferenceQueue;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void clean(TrackedReference reference) {
        // Only clears; Glide also releases the resource.
        reference.clear();
    }
}
