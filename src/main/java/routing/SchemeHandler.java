package routing;

import java.net.URI;

import io.grpc.NameResolver;

/** Picks the connector for a target URI of the scheme it serves; null when it cannot. */
public abstract class SchemeHandler {
    public final Object owner;

    protected SchemeHandler(Object owner) {
        this.owner = owner;
    }

    public abstract NameResolver select(URI uri, NameResolver.Args options);
}
