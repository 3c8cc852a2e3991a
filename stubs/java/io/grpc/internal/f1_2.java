// Stands in for gRPC's io.grpc.internal.RetriableStream under its R8 names (R8-merged into billing/DispatchRunnable.java, default kind; gRPC is not on the class path): z is "cancelled", u the pending drain.
package io.grpc.internal;

public class f1_2 {
    public boolean z;
    public Drain u = new Drain();

    public static class Drain {
        public void c() {
        }
    }
}
