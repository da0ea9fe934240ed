// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

import io.grpc.ConnectivityState;
import io.grpc.Status;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelController {
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");

    public static class DelayedTransport {
        public Status shutdownStatus;

        /**
         * Empty here, while gRPC's delayed transport retries each pending stream with the new
         * picker.
         */
        public void reprocess(Object picker) {
        }

        public void shutdown(Status status) {
            shutdownStatus = status;
        }
    }

    public static class ChannelLogger {
        public void log(int level, String message) {
        }
    }

    public static class StateManager {
        public ConnectivityState state = ConnectivityState.IDLE;

        public void gotoState(ConnectivityState newState) {
            state = newState;
        }
    }

    public static class InUseTracker {
        public final Set<Object> inUseObjects = new HashSet<>();

        public void updateObjectInUse(Object object, boolean inUse) {
            if (inUse) {
                inUseObjects.add(object);
            } else {
                inUseObjects.remove(object);
            }
        }
    }

    public static class ShutdownTracker {
        public final Object lock = new Object();
        public Status shutdownStatus;
        public final Collection<Object> activeCalls = new HashSet<>();
        public Object channel;
    }

    public Object balancerHelper;
    public final DelayedTransport delayedTransport = new DelayedTransport();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final Object pendingCallsMarker = new Object();
    public final InUseTracker inUseTracker = new InUseTracker();
    public Set<Object> pendingCalls;
    public final AtomicBoolean shutdownFlag = new AtomicBoolean();
    public final ShutdownTracker shutdownTracker = new ShutdownTracker();

    public ChannelController() {
        shutdownTracker.channel = this;
    }

    /**
     * Only drops the balancer helper and ignores the argument; gRPC's version also shuts down the
     * name resolver and the load balancer.
     */
    public void shutdownResolverAndBalancer(boolean channelIsActive) {
        balancerHelper = null;
    }

    /** Nothing to connect to: the channel stays idle. */
    public void exitIdleMode() {
    }
}
