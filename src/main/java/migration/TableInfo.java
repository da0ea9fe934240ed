package migration;

import android.database.Cursor;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a database table, as SQLite's table_info pragma describes it. Two columns are the
 * same when their names are, so lists of them can be compared between the old and the new table.
 */
public final class TableInfo {
    public int cid;
    public String name;
    public String type;
    public boolean notNull;
    public String defaultValue;
    public boolean pk;

    /** The columns of the table, in table order; an unknown table gives an empty list. */
    public static List<TableInfo> getTableInfo(Database db, String tableName) {
        List<TableInfo> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(`" + tableName.replace("`", "``") + "`)", null);
        try {
            while (cursor.moveToNext()) {
                TableInfo column = new TableInfo();
                column.cid = cursor.getInt(0);
                column.name = cursor.getString(1);
                column.type = cursor.getString(2);
                column.notNull = cursor.getInt(3) == 1;
                column.defaultValue = cursor.isNull(4) ? null : cursor.getString(4);
                column.pk = cursor.getInt(5) == 1;
                columns.add(column);
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && name != null && name.equals(((TableInfo) other).name);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TableInfo(name=" + name + ", type=" + type + ", notNull=" + notNull + ", defaultValue=" + defaultValue + ")";
    }
}
