// Stands in for a ManagedChannelImpl inner task of gRPC under its R8 names (R8-merged into billing/DispatchRunnable.java, kind 26; gRPC is not on the class path): b is its channel.
package io.grpc.internal;

public class s0_2 {
    public w0_2 b;
}
