// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class DeadlineHandler {
    public interface Callback {
        void onDeadline();
    }

    public final Callback callback;

    public DeadlineHandler(Callback callback) {
        this.callback = callback;
    }
}
