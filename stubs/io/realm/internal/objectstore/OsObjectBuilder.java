// Stand-in for Realm's OsObjectBuilder (io.realm.internal.objectstore): gathers field values by column, then adds or rewrites a stored object.
package io.realm.internal.objectstore;

import io.realm.RealmList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Members keep the shrunk build's names that the generated code calls; each comment names the member. */
public class OsObjectBuilder {
    private static final AtomicLong NEXT = new AtomicLong(1);
    /** The lists and maps being filled, by the handle that the static add calls take. */
    private static final Map<Long, List<Object>> LISTS = new ConcurrentHashMap<>();

    /** Adds one list element to the list behind a handle. */
    public interface ItemCallback {
        void bindValue(long listPtr, Object value);
    }

    /** The callback that adds plain values (the shrunk build's OsObjectBuilder.i). */
    public static final ItemCallback i = OsObjectBuilder::add;

    /** The handle of this builder. */
    public final long c = NEXT.getAndIncrement();
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
    }

    private static void add(long ptr, Object value) {
        LISTS.computeIfAbsent(ptr, k -> new ArrayList<>()).add(value);
    }

    /** addInteger(column, Integer). */
    public void m0(long columnKey, Integer value) {
        values.put(columnKey, value);
    }

    /** addInteger(column, Long). */
    public void n0(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    /** addString(column, value). */
    public void p0(long columnKey, String value) {
        values.put(columnKey, value);
    }

    /** addBoolean(column, value). */
    public void h0(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    /** addDate(column, value). */
    public void i0(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    /** addValueList(builder, column, list, callback): the list's elements, each passed through callback. */
    public void o0(long builderPtr, long columnKey, RealmList list, ItemCallback callback) {
        if (list == null) {
            values.put(columnKey, null);
            return;
        }
        long listPtr = NEXT.getAndIncrement();
        LISTS.put(listPtr, new ArrayList<>());
        for (Object element : list) {
            callback.bindValue(listPtr, element);
        }
        RealmList copy = new RealmList();
        copy.addAll(LISTS.remove(listPtr));
        values.put(columnKey, copy);
    }

    private static void set(Object object, java.lang.reflect.Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object newObject() {
        try {
            Constructor<?> constructor = table.modelClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** createNewObject(): stores a new object holding the gathered values. */
    public UncheckedRow q0() {
        Object object = newObject();
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            set(object, table.field(e.getKey()), e.getValue());
        }
        table.insert(object);
        return new UncheckedRow(object);
    }

    /** updateExistingTopLevelObject(): rewrites the stored object with the same primary key. */
    public void r0() {
        Object stored = null;
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (table.field(e.getKey()).getName().equals(table.primaryKeyField())) {
                stored = table.findByPrimaryKey(e.getValue());
            }
        }
        if (stored == null) {
            q0();
            return;
        }
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            table.write(stored, table.field(e.getKey()), e.getValue());
        }
    }

    // Element and entry adders for the lists and dictionaries being built (native in the library).

    /** addDecimal128ListItem(ptr, low, high). */
    public static void S(long ptr, long low, long high) {
        add(ptr, new long[]{low, high});
    }

    /** addIntegerListItem(ptr, int). */
    public static void r(long ptr, int value) {
        add(ptr, value);
    }

    /** addFloatListItem(ptr, value). */
    public static void s(long ptr, Float value) {
        add(ptr, value);
    }

    /** addDoubleListItem(ptr, value) as the shrunk build calls it with a Float. */
    public static void y(long ptr, Float value) {
        add(ptr, value == null ? null : value.doubleValue());
    }

    /** addDateListItem(ptr, milliseconds). */
    public static void v(long ptr, long milliseconds) {
        add(ptr, new Date(milliseconds));
    }

    /** addIntegerListItem(ptr, short). */
    public static void a(long ptr, short value) {
        add(ptr, value);
    }

    /** addStringDictionaryEntry(ptr, key, value). */
    public static void f(long ptr, String key, String value) {
        add(ptr, new Object[]{key, value});
    }

    /** addIntegerDictionaryEntry(ptr, value, key). */
    public static void g(long ptr, Long value, String key) {
        add(ptr, new Object[]{key, value});
    }

    /** addBinaryDictionaryEntry(ptr, key, value). */
    public static void j(long ptr, String key, byte[] value) {
        add(ptr, new Object[]{key, value});
    }

    /** addUUIDDictionaryEntry(ptr, key, value). */
    public static void o(long ptr, String key, String uuid) {
        add(ptr, new Object[]{key, uuid});
    }

    public static void nativeAddRealmAnyDictionaryEntry(long ptr, String key, long realmAnyPtr) {
        add(ptr, new Object[]{key, realmAnyPtr});
    }
}
