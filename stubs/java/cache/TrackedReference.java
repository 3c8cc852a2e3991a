// Stand-in for Glide's package-private ActiveResources.ResourceWeakReference (R8-merged into billing/DispatchRunnable.java, kind 2; not public in Glide 4.16).
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedReference extends WeakReference<Object> {
    public TrackedReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
