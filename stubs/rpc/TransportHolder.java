// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class TransportHolder {
    public interface PendingTask {
        void execute();
    }

    public volatile boolean isShutdown;
    public final PendingTask pendingTask;

    public TransportHolder(PendingTask pendingTask) {
        this.pendingTask = pendingTask;
    }
}
