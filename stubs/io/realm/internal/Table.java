// Stand-in for Realm's Table (io.realm.internal): the stored objects of one model class, addressed by row keys.
package io.realm.internal;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Table {
    final Class<?> modelClass;
    final ColumnInfo columnInfo;
    final String primaryKeyField;
    private final Supplier<List<Object>> rows;
    private final Consumer<Object> insert;
    private final Writer writer;

    /** How the store rewrites one field of a stored object (so a cancelled transaction can undo it). */
    public interface Writer {
        void write(Object stored, Field field, Object value);
    }

    public Table(Class<?> modelClass, ColumnInfo columnInfo, String primaryKeyField, Supplier<List<Object>> rows, Consumer<Object> insert, Writer writer) {
        this.modelClass = modelClass;
        this.columnInfo = columnInfo;
        this.primaryKeyField = primaryKeyField;
        this.rows = rows;
        this.insert = insert;
        this.writer = writer;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getName());
    }

    static Object read(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** findFirst(column, value): the row key of the first row whose column equals value, or -1. */
    public long f(long columnKey, Object value) {
        Field f = field(modelClass, columnInfo.fieldName(columnKey));
        List<Object> all = rows.get();
        for (int i = 0; i < all.size(); i++) {
            if (Objects.equals(read(all.get(i), f), value)) {
                return i;
            }
        }
        return -1;
    }

    /** getUncheckedRow(rowKey). */
    public UncheckedRow q(long rowKey) {
        return new UncheckedRow(rows.get().get((int) rowKey));
    }

    public Class<?> modelClass() {
        return modelClass;
    }

    public String primaryKeyField() {
        return primaryKeyField;
    }

    /** The field that a column key of this table names. */
    public Field field(long columnKey) {
        return field(modelClass, columnInfo.fieldName(columnKey));
    }

    public void insert(Object object) {
        insert.accept(object);
    }

    public Object findByPrimaryKey(Object value) {
        if (primaryKeyField == null) {
            return null;
        }
        Field f = field(modelClass, primaryKeyField);
        for (Object o : rows.get()) {
            if (Objects.equals(read(o, f), value)) {
                return o;
            }
        }
        return null;
    }

    public void write(Object stored, Field field, Object value) {
        writer.write(stored, field, value);
    }
}
