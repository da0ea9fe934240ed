/*
 * Maps SleepRecord objects to rows of the Wdb_Sleep_Table table and back, as a greenDAO
 * AbstractDao keyed by the Long id field. On writes, both bindValues overloads place id at
 * position 1, text1 to text3 at 2 to 4, flag at 5, num1 to num11 at 6 to 16 and text4 to text6 at
 * 17 to 19. On reads, both readEntity overloads take the same fields from columns offset+0 to
 * offset+18 in that same order. The bind positions and read offsets must be changed together, or
 * values land in the wrong fields. After an insert, updateKeyAfterInsert copies the new row id
 * back into the entity so getKey and hasKey see it.
 */
package app.sleep;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import entity.SleepRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Wdb_Sleep_Table".
*/
public final class SleepDao extends AbstractDao<SleepRecord, Long> {

    /**
     * Table name this DAO reads from and writes to.
     */
    public static final String TABLENAME = "Wdb_Sleep_Table";

    /**
     * The config and session are passed straight to AbstractDao, which uses them for the table
     * layout and statement handling.
     */
    public SleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /**
     * Fills an insert or update statement from the entity; positions are 1-based, so field N in
     * the column order binds at N+1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SleepRecord entity) {
        // Clearing first matters because statements are reused: a null field is simply skipped,
        // and without the clear it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL; updateKeyAfterInsert later writes the row id back
        // into the entity.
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
 
        // The Boolean is stored as 1 or 0; readEntity turns any nonzero value back into true.
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(5, flag ? 1L: 0L);
        }
 
        // Each Integer is widened to long for bindLong, so values pass through unchanged and null
        // stays NULL.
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
 
        // The text columns resume after the eleven numbers, at positions 17 to 19, which match
        // read offsets 16 to 18.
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

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; any change to
     * one must be mirrored in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SleepRecord entity) {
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
            stmt.bindLong(5, flag ? 1L: 0L);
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

    /**
     * The key is the first column of the entity's block, so it sits at offset+0; a NULL column
     * yields null rather than 0.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the index of the entity's first column, so a row can start partway through the
     * cursor. For example, with offset 3 the flag is read from column 7.
     */
    @Override
    public final SleepRecord readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the same column order as bindValues: id, text1-3,
        // flag, num1-11, text4-6.
        SleepRecord entity = new SleepRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text3
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // flag
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // num1
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // num2
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // num3
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // num4
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // num5
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // num6
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // num7
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // num8
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // num9
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // num10
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // num11
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // text4
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // text5
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // text6
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row; a NULL column sets the field to
     * null, so no old value survives.
     */
    @Override
    public final void readEntity(Cursor cursor, SleepRecord entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.text1 = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.text2 = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.text3 = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Any nonzero stored value gives true, for example 1 → true and 0 → false.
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
     
    /**
     * Stores SQLite's row id as the entity's id and returns the same value, so the entity now has
     * a key for later updates and deletes.
     */
    @Override
    public final Long updateKeyAfterInsert(SleepRecord entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public final Long getKey(SleepRecord entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Unlike getKey, this dereferences the entity, so a null argument throws NullPointerException;
     * it is false when the id has not been assigned.
     */
    @Override
    public final boolean hasKey(SleepRecord entity) {
        return entity.id != null;
    }

    /**
     * Returning true tells greenDAO that existing SleepRecord instances may be refreshed and
     * updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
