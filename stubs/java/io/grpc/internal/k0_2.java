// Stands in for gRPC's io.grpc.internal.InternalSubchannel under its R8 name (gRPC is not on the class path); a parameter type, and k its sync-context executor (billing/DispatchRunnable kind 28).
package io.grpc.internal;

import java.util.concurrent.Executor;

public class k0_2 {
    public Executor k;
}
