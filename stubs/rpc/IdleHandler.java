// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class IdleHandler {
    public final ChannelController owner;

    public IdleHandler(ChannelController owner) {
        this.owner = owner;
    }
}
