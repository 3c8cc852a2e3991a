// Stand-in for gRPC's ManagedChannelImpl.RealChannel pending call (R8-merged into billing/DispatchRunnable.java, kind 27; gRPC is not on the class path): realChannel.channel is the channel that holds it.
package channel;

import io.grpc.internal.w0_2;

public class PendingCall {
    public RealChannel realChannel = new RealChannel();

    public static class RealChannel {
        public w0_2 channel;
    }
}
