// Stands in for gRPC's io.grpc.internal.InternalSubchannel under its R8 name (gRPC is not on the class path); only used as a parameter type.
package io.grpc.internal;

public class k0_2 {
}
