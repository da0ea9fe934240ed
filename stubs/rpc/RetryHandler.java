// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class RetryHandler {
    public interface Scheduler {
        void runPending();
    }

    public final Scheduler scheduler;

    public RetryHandler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
