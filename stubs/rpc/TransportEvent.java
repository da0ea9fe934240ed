// Stand-in for gRPC's channel internals (grpc-core is not in the build): no channel is ever opened, so nothing here carries calls.
package rpc;

public class TransportEvent {
    public interface Listener {
        void onTransportReady(Object transport);
    }

    public static class Source {
        public final Listener holder;

        public Source(Listener holder) {
            this.holder = holder;
        }
    }

    public final Source source;
    public final Object transport;

    public TransportEvent(Source source, Object transport) {
        this.source = source;
        this.transport = transport;
    }
}
