// Stands in for a gRPC subchannel wrapper under its R8 names (R8-merged into billing/DispatchRunnable.java, kind 28; gRPC is not on the class path): f is its InternalSubchannel.
package io.grpc.internal;

public class v0_2 {
    public k0_2 f;
}
