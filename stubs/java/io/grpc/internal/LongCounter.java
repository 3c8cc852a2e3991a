// Stands in for gRPC's io.grpc.internal.LongCounter under its R8 member name (gRPC is not on the class path): a counter that is incremented.
package io.grpc.internal;

public interface LongCounter {
    void a();
}
