package app.core;

import com.google.common.collect.ImmutableMap;

/**
 * Connection providers by URI scheme (lower case). The map is replaced as a whole, under this
 * object's lock, when providers change.
 */
public final class SchemeRegistry {
    public ImmutableMap<String, Object> providers = ImmutableMap.of();
    /**
     * The scheme used for URIs that name none.
     */
    public String schemeName = "dns";
}
