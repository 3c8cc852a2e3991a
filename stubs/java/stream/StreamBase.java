// Stand-in for Firestore's remote.AbstractStream (R8-merged into billing/DispatchRunnable.java, kind 7: its idle timer; Firestore is not served): a stream that can be open and can be closed with a gRPC status.
package stream;

import io.grpc.Status;

public class StreamBase {
    public static int sequence;
    public boolean started;

    public boolean isStarted() {
        return started;
    }

    /**
     * Ignores both arguments. Firestore also notifies its listener.
     */
    public void close(StreamState state, Status status) {
        started = false;
    }
}
