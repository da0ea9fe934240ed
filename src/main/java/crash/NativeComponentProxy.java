package crash;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the native crash component until it is published in componentRef.
 */
public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
