// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class PendingCall {
    public static class Owner {
        public final ChannelController channel;

        public Owner(ChannelController channel) {
            this.channel = channel;
        }
    }

    public final Owner owner;

    public PendingCall(Owner owner) {
        this.owner = owner;
    }
}
