// Stands in for gRPC's DelayedStream listener task under its R8 names (R8-merged into billing/DispatchRunnable.java, kind 25; gRPC is not on the class path): a's c() drains the pending calls.
package io.grpc.internal;

public class u_2 {
    public Pending a = new Pending();

    public static class Pending {
        public void c() {
        }
    }
}
