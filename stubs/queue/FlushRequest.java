// Stand-in for gRPC's deferred timeout flush: the timeout to run on its executor.
package queue;

import rpc.TimeoutHandler;

public class FlushRequest {
    public final TimeoutHandler target;

    public FlushRequest(TimeoutHandler target) {
        this.target = target;
    }
}
