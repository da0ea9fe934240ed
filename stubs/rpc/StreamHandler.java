// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class StreamHandler {
    public interface Listener {
        void onReady();
    }

    public final Listener listener;

    public StreamHandler(Listener listener) {
        this.listener = listener;
    }
}
