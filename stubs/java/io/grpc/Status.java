// Stands in for gRPC's io.grpc.Status under its R8 field names (R8-merged into billing/DispatchRunnable.java; gRPC is not on the class path): e is OK.
package io.grpc;

public final class Status {
    public static final Status e = new Status();
}
