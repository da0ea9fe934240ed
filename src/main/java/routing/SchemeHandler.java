package routing;

import java.net.URI;

import link.Connector;
import options.ConnectOptions;

/** Picks the connector for a target URI of the scheme it serves; null when it cannot. */
public abstract class SchemeHandler {
    public final Object owner;

    protected SchemeHandler(Object owner) {
        this.owner = owner;
    }

    public abstract Connector select(URI uri, ConnectOptions options);
}
