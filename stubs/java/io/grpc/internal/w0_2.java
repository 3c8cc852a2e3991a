// Stands in for gRPC's io.grpc.internal.ManagedChannelImpl under its R8 field names (R8-merged into billing/DispatchRunnable.java, kinds 26-28; gRPC is not on the class path): the members those runnables touch.
package io.grpc.internal;

import io.grpc.Status;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public class w0_2 {
    public static final Status g0 = new Status();
    public static final Status h0 = new Status();

    public Task o = new Task();
    public boolean x;
    public Task w = new Task();
    public Collection C;
    public InUse Z = new InUse();
    public Object D;
    public final AtomicBoolean H = new AtomicBoolean();
    public Shutdown G = new Shutdown();

    /** A scheduled step of the channel (idle timer, name resolution ...). */
    public static class Task {
        public void b() {
        }

        public void d() {
        }
    }

    /** The channel's in-use state aggregator. */
    public static class InUse {
        public void c(Object owner, boolean inUse) {
        }
    }

    /** The uncommitted retriable-streams registry, told when the channel shuts down. */
    public static class Shutdown {
        /**
         * Does nothing in this stub; gRPC's registry records the status and shuts the delayed
         * transport down once no uncommitted streams are left.
         */
        public void k(Status status) {
        }
    }
}
