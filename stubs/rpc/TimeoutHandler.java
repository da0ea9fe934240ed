// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

import java.util.concurrent.Executor;

public class TimeoutHandler {
    public final Executor executor;

    public TimeoutHandler(Executor executor) {
        this.executor = executor;
    }

    /** No call is ever started, so a timeout has nothing to cancel. */
    public void onTimeout() {
    }
}
