package builder;

import java.util.HashMap;
import java.util.Map;

import transport.ActionClickListener;

/**
 * Builder of a stored transport event: the event's own copy adds metadata entries and builds the
 * updated event.
 */
public abstract class LoadingDialog2 {
    protected final Map<String, String> metadata = new HashMap<>();

    public LoadingDialog2 addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public abstract ActionClickListener build();
}
