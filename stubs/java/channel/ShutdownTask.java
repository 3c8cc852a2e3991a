// Stand-in for gRPC's InternalSubchannel shutdown task (R8-merged into billing/DispatchRunnable.java, kind 28; gRPC is not on the class path): shuts the subchannel down with a status.
package channel;

import io.grpc.Status;
import io.grpc.internal.k0_2;

public class ShutdownTask implements Runnable {
    public final k0_2 subchannel;
    public final Status status;

    public ShutdownTask(k0_2 subchannel, Status status) {
        this.subchannel = subchannel;
        this.status = status;
    }

    /**
     * Does nothing; gRPC's task shuts the subchannel down.
     */
    @Override
    public void run() {
    }
}
