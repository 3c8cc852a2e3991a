// Stands in for gRPC's io.grpc.internal.DelayedClientCall under its R8 member names (R8-merged into billing/DispatchRunnable.java, kind 24; gRPC is not on the class path): f is its delayed listener, whose b() drains the pending callbacks.
package io.grpc.internal;

public class DelayedClientCall {
    public DelayedListener f = new DelayedListener();

    public static class DelayedListener {
        /**
         * Empty in this stub; gRPC's delayed listener runs its queued callbacks here.
         */
        public void b() {
        }
    }
}
