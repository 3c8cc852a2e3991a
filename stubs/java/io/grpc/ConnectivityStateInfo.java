// Stands in for gRPC's io.grpc.ConnectivityStateInfo (gRPC is not on the class path); only used as a parameter type.
package io.grpc;

public final class ConnectivityStateInfo {
}
