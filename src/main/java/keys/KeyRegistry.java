package keys;

import java.util.HashMap;
import java.util.Map;

/** The key templates known by name; readers lock on KeyRegistry.class. */
public final class KeyRegistry {
    public static final Map<String, KeyTemplate> templates = new HashMap<>();
}
