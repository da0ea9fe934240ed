// Stand-in for Realm's RealmAny (io.realm): a value of any stored type, known to native code by a handle.
package io.realm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class RealmAny {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Object> VALUES = new ConcurrentHashMap<>();

    private final Object value;
    private long handle;

    public RealmAny(Object value) {
        this.value = value;
    }

    public Object asObject() {
        return value;
    }

    /** The handle that the builder and query calls take in place of the value. */
    public synchronized long getNativePtr() {
        if (handle == 0) {
            handle = NEXT.getAndIncrement();
            if (value != null) {
                VALUES.put(handle, value);
            }
        }
        return handle;
    }

    static Object valueOf(long handle) {
        return VALUES.get(handle);
    }
}
