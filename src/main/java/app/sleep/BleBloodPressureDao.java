/*
 * Stores SleepRecord objects in the blood pressure table through greenDAO's AbstractDao, using the
 * same nineteen-column layout as BleBloodOxygenDao. Schema setup goes through createTable and
 * dropTable. Writes pass through the bindValues overloads, which fill statement parameters 1 to
 * 19, and reads pass through readKey and the readEntity overloads, which take columns offset+0 to
 * offset+18. Every position is written out by hand in the SQL, the Properties list, the bind calls
 * and the cursor reads, so changing a column means editing each of them. The AUTOINCREMENT _id is
 * the key, copied into entity.id after insert.
 */
package app.sleep;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import entity.SleepRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLE_BLOOD_PRESSURE_TABLE" (the band's blood pressure records), in the generic record layout that SleepDao uses.
 */
public final class BleBloodPressureDao extends AbstractDao<SleepRecord, Long> {

    /**
     * The CREATE and DROP statements below spell this name as a literal, so a rename has to touch
     * them as well as this constant.
     */
    public static final String TABLENAME = "BLE_BLOOD_PRESSURE_TABLE";

    /**
     * Properties of entity SleepRecord, read by DaoConfig.
     */
    public static class Properties {
        /**
         * A property's ordinal is its cursor offset in readEntity, and that ordinal plus one is
         * its bind index; for example, Text4 has ordinal 16, is read at offset+16 and is bound at
         * 17. Id alone is marked as the key and maps to _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Text1 = new Property(1, String.class, "text1", false, "TEXT1");
        public static final Property Text2 = new Property(2, String.class, "text2", false, "TEXT2");
        public static final Property Text3 = new Property(3, String.class, "text3", false, "TEXT3");
        /**
         * Kept as 0 or 1 in an INTEGER column and mapped back to a Boolean on read.
         */
        public static final Property Flag = new Property(4, Boolean.class, "flag", false, "FLAG");
        public static final Property Num1 = new Property(5, Integer.class, "num1", false, "NUM1");
        public static final Property Num2 = new Property(6, Integer.class, "num2", false, "NUM2");
        public static final Property Num3 = new Property(7, Integer.class, "num3", false, "NUM3");
        public static final Property Num4 = new Property(8, Integer.class, "num4", false, "NUM4");
        public static final Property Num5 = new Property(9, Integer.class, "num5", false, "NUM5");
        public static final Property Num6 = new Property(10, Integer.class, "num6", false, "NUM6");
        public static final Property Num7 = new Property(11, Integer.class, "num7", false, "NUM7");
        public static final Property Num8 = new Property(12, Integer.class, "num8", false, "NUM8");
        public static final Property Num9 = new Property(13, Integer.class, "num9", false, "NUM9");
        public static final Property Num10 = new Property(14, Integer.class, "num10", false, "NUM10");
        /**
         * Num11 at ordinal 15 is the last numeric column; the text columns resume at 16.
         */
        public static final Property Num11 = new Property(15, Integer.class, "num11", false, "NUM11");
        public static final Property Text4 = new Property(16, String.class, "text4", false, "TEXT4");
        public static final Property Text5 = new Property(17, String.class, "text5", false, "TEXT5");
        public static final Property Text6 = new Property(18, String.class, "text6", false, "TEXT6");
    }

    public BleBloodPressureDao(DaoConfig config) {
        super(config);
    }

    /**
     * Like the first constructor, plus passing the DaoSession up to AbstractDao.
     */
    public BleBloodPressureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only _id is constrained, as an AUTOINCREMENT primary key; all other columns accept NULL.
     * Passing false for ifNotExists makes SQLite fail if the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_BLOOD_PRESSURE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TEXT1\" TEXT,\"TEXT2\" TEXT,\"TEXT3\" TEXT,\"FLAG\" INTEGER,\"NUM1\" INTEGER,\"NUM2\" INTEGER,\"NUM3\" INTEGER,\"NUM4\" INTEGER,\"NUM5\" INTEGER,\"NUM6\" INTEGER,\"NUM7\" INTEGER,\"NUM8\" INTEGER,\"NUM9\" INTEGER,\"NUM10\" INTEGER,\"NUM11\" INTEGER,\"TEXT4\" TEXT,\"TEXT5\" TEXT,\"TEXT6\" TEXT);");
    }

    /**
     * Deletes the table and its rows; if ifExists is false and the table is absent, SQLite reports
     * an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_BLOOD_PRESSURE_TABLE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepRecord entity) {
        // Unset parameters must read as NULL, and null fields are skipped below, so bindings left
        // over from an earlier use of the statement are cleared first.
        stmt.clearBindings();
        Long id = entity.id;
        // Leaving _id unbound on insert lets SQLite's AUTOINCREMENT choose the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String text1 = entity.text1;
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
        String text2 = entity.text2;
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
        String text3 = entity.text3;
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
        Boolean flag = entity.flag;
        if (flag != null) {
            // true is bound as 1 and false as 0; a null flag leaves parameter 5 NULL.
            stmt.bindLong(5, flag ? 1L : 0L);
        }
        Integer num1 = entity.num1;
        if (num1 != null) {
            // The Integer is widened to long here and narrowed back with getInt when read.
            stmt.bindLong(6, num1);
        }
        Integer num2 = entity.num2;
        if (num2 != null) {
            stmt.bindLong(7, num2);
        }
        Integer num3 = entity.num3;
        if (num3 != null) {
            stmt.bindLong(8, num3);
        }
        Integer num4 = entity.num4;
        if (num4 != null) {
            stmt.bindLong(9, num4);
        }
        Integer num5 = entity.num5;
        if (num5 != null) {
            stmt.bindLong(10, num5);
        }
        Integer num6 = entity.num6;
        if (num6 != null) {
            stmt.bindLong(11, num6);
        }
        Integer num7 = entity.num7;
        if (num7 != null) {
            stmt.bindLong(12, num7);
        }
        Integer num8 = entity.num8;
        if (num8 != null) {
            stmt.bindLong(13, num8);
        }
        Integer num9 = entity.num9;
        if (num9 != null) {
            stmt.bindLong(14, num9);
        }
        Integer num10 = entity.num10;
        if (num10 != null) {
            stmt.bindLong(15, num10);
        }
        Integer num11 = entity.num11;
        if (num11 != null) {
            stmt.bindLong(16, num11);
        }
        String text4 = entity.text4;
        if (text4 != null) {
            stmt.bindString(17, text4);
        }
        String text5 = entity.text5;
        if (text5 != null) {
            stmt.bindString(18, text5);
        }
        String text6 = entity.text6;
        if (text6 != null) {
            stmt.bindString(19, text6);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepRecord entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement, with identical indexes; both
        // must be edited together.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String text1 = entity.text1;
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
        String text2 = entity.text2;
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
        String text3 = entity.text3;
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(5, flag ? 1L : 0L);
        }
        Integer num1 = entity.num1;
        if (num1 != null) {
            stmt.bindLong(6, num1);
        }
        Integer num2 = entity.num2;
        if (num2 != null) {
            stmt.bindLong(7, num2);
        }
        Integer num3 = entity.num3;
        if (num3 != null) {
            stmt.bindLong(8, num3);
        }
        Integer num4 = entity.num4;
        if (num4 != null) {
            stmt.bindLong(9, num4);
        }
        Integer num5 = entity.num5;
        if (num5 != null) {
            stmt.bindLong(10, num5);
        }
        Integer num6 = entity.num6;
        if (num6 != null) {
            stmt.bindLong(11, num6);
        }
        Integer num7 = entity.num7;
        if (num7 != null) {
            stmt.bindLong(12, num7);
        }
        Integer num8 = entity.num8;
        if (num8 != null) {
            stmt.bindLong(13, num8);
        }
        Integer num9 = entity.num9;
        if (num9 != null) {
            stmt.bindLong(14, num9);
        }
        Integer num10 = entity.num10;
        if (num10 != null) {
            stmt.bindLong(15, num10);
        }
        Integer num11 = entity.num11;
        if (num11 != null) {
            stmt.bindLong(16, num11);
        }
        String text4 = entity.text4;
        if (text4 != null) {
            stmt.bindString(17, text4);
        }
        String text5 = entity.text5;
        if (text5 != null) {
            stmt.bindString(18, text5);
        }
        String text6 = entity.text6;
        if (text6 != null) {
            stmt.bindString(19, text6);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL _id yields null, and offset shifts the whole layout,
        // so with offset 2 the key is read from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final SleepRecord readEntity(Cursor cursor, int offset) {
        // The constructor takes the columns in table order, so its parameter list and the offsets
        // here must agree. NULL columns produce null fields.
        return new SleepRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0,
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18)
        );
    }

    @Override
    public final void readEntity(Cursor cursor, SleepRecord entity, int offset) {
        // Refreshes an existing entity in place, assigning every field, including setting to null
        // any field whose column is NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.text1 = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.text2 = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.text3 = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Any non-zero short is true; for example, 1 gives true, 0 gives false and NULL gives
        // null.
        entity.flag = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.num1 = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.num2 = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.num3 = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.num4 = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.num5 = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.num6 = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.num7 = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.num8 = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.num9 = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.num10 = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.num11 = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.text4 = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.text5 = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.text6 = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
    }

    @Override
    protected final Long updateKeyAfterInsert(SleepRecord entity, long rowId) {
        // Writes the row id chosen by SQLite into the entity and returns it as the key. For
        // example, if the largest id ever used is 7, an insert with a null id stores 8.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(SleepRecord entity) {
        // Returns null for a null entity as well as for one without an id.
        return entity != null ? entity.id : null;
    }

    @Override
    public final boolean hasKey(SleepRecord entity) {
        // Dereferences entity directly, so a non-null argument is required; true once any id has
        // been set.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entity fields can be assigned after construction, as updateKeyAfterInsert
        // and the in-place readEntity do.
        return true;
    }
}
