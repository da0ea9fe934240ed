package store;

import java.util.HashMap;

/** A plain keyed container. */
public final class DefaultStore extends HashMap<Object, Object> {
}
