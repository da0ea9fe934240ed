/*
 * Opens the app's greenDAO database file osport.db at schema version 28, creating all tables on
 * first open and migrating data on an upgrade. An upgrade makes three passes over one fixed list
 * of 51 DAO classes. First, each table for which o_2.s returns true is copied into a temporary
 * table named with a _TEMP suffix. Next, the tables are dropped and the schema is recreated. Last,
 * the rows are copied back, keeping only the columns that match in both tables and filling
 * unmatched NOT NULL columns with a literal. A failed copy or restore for one table is logged, and
 * the remaining tables still run.
 */
package app.database;

import android.content.Context;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import app.sleep.ActionClickListener;
import app.sleep.ActivityClickListener;
import app.sleep.AlarmDao;
import app.sleep.AlphaStepsDao;
import app.sleep.BleEcgDao;
import app.sleep.BleGpsDao;
import app.sleep.BleGpsSportDao;
import app.sleep.BleScanController;
import app.sleep.BleSleepDao;
import app.sleep.BleSportDao;
import app.sleep.BleSwimDao;
import app.sleep.BluetoothManager2;
import app.sleep.ButtonClickListener;
import app.sleep.CacheDao;
import app.sleep.ChartRenderer;
import app.sleep.ColorUtils;
import app.sleep.ConfigDao;
import app.sleep.ConfigHolder;
import app.sleep.CrrepaDao;
import app.sleep.CrrepaSleepDao;
import app.sleep.DaoMaster;
import app.sleep.DeviceConnector;
import app.sleep.DialDataBuilder;
import app.sleep.DialItem;
import app.sleep.DialItemType;
import app.sleep.DirectionClickListener;
import app.sleep.DisplayUtils;
import app.sleep.EventStore;
import app.sleep.FitCloudDao;
import app.sleep.FitCloudRemindDao;
import app.sleep.FitCloudSleepDao;
import app.sleep.ItemClickListener;
import app.sleep.LocationResultCallback;
import app.sleep.LocationSettingsCallback;
import app.sleep.OffLineEcgDao;
import app.sleep.PlanningBeanInit;
import app.sleep.PointerInfo;
import app.sleep.PopupMenuItemListener;
import app.sleep.ReminderDao;
import app.sleep.ResourceHolder;
import app.sleep.SearchQueryListener;
import app.sleep.SearchTextListener;
import app.sleep.SeekBarListener;
import app.sleep.SleepCDao;
import app.sleep.SleepDao;
import app.sleep.SportDao;
import app.sleep.TrainingRangeQuery;
import app.sleep.UserDao;
import app.sleep.WdbSleepDao;
import app.sleep.WeatherLoader;
import app.sleep.ZhecgDao;
import app.sleep.ZhecgSleepDao;

import com.google.android.gms.internal.auth.o_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import migration.TableInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO's DatabaseOpenHelper hands over the database as a Database object. Plain and encrypted
 * opens therefore both reach the same onCreate and onUpgrade.
 */
public final class OsportOpenHelper extends DatabaseOpenHelper {
    public OsportOpenHelper(Context context) {
        // The file name and version 28 are fixed here. A device holding a file with a lower
        // version gets onUpgrade the next time the database is opened.
        super(context, "osport.db", null, 28);
    }

    @Override
    public final void onCreate(Database database) {
        Log.i("greenDAO", "Creating tables for schema version 28");
        // A fresh install creates every table straight away, with no backup or restore step.
        DaoMaster.createAllTables(database);
    }

    @Override
    public final void onUpgrade(Database database, int oldVersion, int newVersion) {
        super.onUpgrade(database, oldVersion, newVersion);
        MigrationListener listener = new MigrationListener();
        // The backup and restore loops both stop at the literal 51, which equals the length of
        // this array. If the array changes without updating that bound, the loops either skip
        // tables or throw ArrayIndexOutOfBoundsException.
        Class<? extends AbstractDao<?, ?>>[] daoClasses = new Class[]{UserDao.class, ConfigDao.class, CacheDao.class, SeekBarListener.class, AlarmDao.class, ChartRenderer.class, PlanningBeanInit.class, EventStore.class, PopupMenuItemListener.class, ActionClickListener.class, LocationResultCallback.class, SleepCDao.class, DeviceConnector.class, ReminderDao.class, ItemClickListener.class, PointerInfo.class, DialDataBuilder.class, BluetoothManager2.class, DisplayUtils.class, FitCloudDao.class, ColorUtils.class, SportDao.class, ButtonClickListener.class, SleepDao.class, ZhecgDao.class, CrrepaDao.class, FitCloudSleepDao.class, OffLineEcgDao.class, FitCloudRemindDao.class, BleSleepDao.class, TrainingRangeQuery.class, DialItem.class, BleSportDao.class, BleEcgDao.class, BleGpsSportDao.class, BleGpsDao.class, BleSwimDao.class, ZhecgSleepDao.class, ActivityClickListener.class, CrrepaSleepDao.class, ConfigHolder.class, AlphaStepsDao.class, BleScanController.class, SearchTextListener.class, DialItemType.class, DirectionClickListener.class, SearchQueryListener.class, LocationSettingsCallback.class, WeatherLoader.class, WdbSleepDao.class, ResourceHolder.class};
        // The listener is kept in o_2.c_3 only through a WeakReference. The branch after the
        // backup pass reads it back from there rather than from this local.
        o_2.c_3 = new WeakReference(listener);
        // 把已有表的数据备份到临时表
        int i = 0;
        while (i < 51) {
            String str = null;
            // DaoConfig supplies the table name and column list for one DAO class. Only the table
            // name is used by the steps that follow.
            DaoConfig config = new DaoConfig(database, daoClasses[i]);
            String tablename = config.tablename;
            if (o_2.s(database, false, tablename)) {
                try {
                    str = tablename + "_TEMP";
                    // Dropping any leftover temp table first keeps the CREATE below from failing
                    // when the connection already holds one with the same name.
                    database.execSQL("DROP TABLE IF EXISTS " + str + ";");
                    // CREATE TEMPORARY TABLE ... AS SELECT copies all rows and column names,
                    // without constraints, into a table SQLite discards when the connection
                    // closes. Because it lives apart from the main schema, it survives the drops
                    // that follow.
                    database.execSQL("CREATE TEMPORARY TABLE " + str + " AS SELECT * FROM `" + tablename + "`;");
                    StringBuilder columnsSb = new StringBuilder();
                    for (int j = 0; j < config.allColumns.length; j++) {
                        columnsSb.append(config.allColumns[j]).append(",");
                    }
                    if (columnsSb.length() > 0) {
                        columnsSb.deleteCharAt(columnsSb.length() - 1);
                    }
                } catch (SQLException e) {
                    // Failure is logged and the loop continues with the next DAO class.
                    Log.e("MigrationHelper", "【Failed to generate temp table】" + str, e);
                }
            }
            i++;
        }
        // When the WeakReference yields the listener, the hand-listed tables are dropped and
        // DaoMaster recreates the schema. When it yields null, the full DAO list goes through
        // o_2.z instead.
        listener = o_2.c_3 != null ? (MigrationListener) o_2.c_3.get() : null;
        if (listener != null) {
            // Each name is double-quoted and uses IF EXISTS, so a table that is missing from the
            // old file does not stop the sequence.
            database.execSQL("DROP TABLE IF EXISTS \"Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sleep_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Reminders_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sport_Delta_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sport_GPS_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"StepsC_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"SleepC_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"HeartrateC_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_Sleep_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_HeartRate_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_Remind_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_GPS_Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Ble_GPS_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"BLE_SWIM_TABLE\"");
            database.execSQL("DROP TABLE IF EXISTS \"Alpha_Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Alpha_HeartRate_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Alpha_Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Alpha_Sport_GPS_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Alpha_Sport_HR_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Alpha_Sport_Pace_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"MyProfile_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Wdb_Sport_Pace_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Wdb_Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Wdb_Sport_GPS_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Wdb_Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Wdb_Sleep_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Wdb_HeartRate_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Steps_2503_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"HeartRate_2503_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sleep_2503_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sport_2503_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"ZHECG_Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sleep_ZHECG_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"ZhECG_HeartRate_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"OffLineEcg_ZHECG_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"CRREPA_Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Crrepa_Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Sleep_CRREPA_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"CRREPA_HeartRate_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Fit_Cloud_Steps_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Fit_Cloud_Sleep_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Fit_Cloud_HeartRate_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Fit_Cloud_Remind_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"Fit_Cloud_Sport_Table\"");
            database.execSQL("DROP TABLE IF EXISTS \"FITCLOUD_BP_TABLE\"");
            database.execSQL("DROP TABLE IF EXISTS \"FITCLOUD_BO_TABLE\"");
            database.execSQL("DROP TABLE IF EXISTS \"LOCAL_WEATHER_TABLE\"");
            database.execSQL("DROP TABLE IF EXISTS \"BLE_TEMP_TABLE\"");
            // The schema is recreated only after all the drops. The _TEMP copies stay intact for
            // the restore pass.
            DaoMaster.createAllTables(database);
        } else {
            // The same 51-class list is passed twice: first with "dropTable", then with
            // "createTable".
            o_2.z(database, "dropTable", true, daoClasses);
            o_2.z(database, "createTable", false, daoClasses);
        }
        // 从临时表恢复数据到新表
        int i2 = 0;
        // The restore pass walks the same list and works only on tables for which o_2.s reports a
        // _TEMP copy.
        while (i2 < 51) {
            String tablename = new DaoConfig(database, daoClasses[i2]).tablename;
            String str = tablename + "_TEMP";
            if (o_2.s(database, true, str)) {
                try {
                    // oldTableColumns describes the recreated table named tablename, and
                    // newTableColumns describes its _TEMP copy. Rows flow from the copy into
                    // tablename.
                    List<TableInfo> oldTableColumns = TableInfo.getTableInfo(database, tablename);
                    List<TableInfo> newTableColumns = TableInfo.getTableInfo(database, str);
                    // oldColumns is the target list and newColumns holds the matching SELECT
                    // expressions. They are filled in step, so entry i of one feeds entry i of the
                    // other.
                    List<String> newColumns = new ArrayList(oldTableColumns.size());
                    List<String> oldColumns = new ArrayList(oldTableColumns.size());
                    for (TableInfo columnInfo : newTableColumns) {
                        // List.contains uses TableInfo's equals, so a column is copied by name
                        // only when it compares equal in both tables.
                        if (oldTableColumns.contains(columnInfo)) {
                            String columnName = '`' + columnInfo.name + '`';
                            oldColumns.add(columnName);
                            newColumns.add(columnName);
                        }
                    }
                    for (TableInfo column : oldTableColumns) {
                        // A NOT NULL column of the recreated table that has no equal in the copy
                        // would make the copied rows fail the constraint. Instead it receives a
                        // quoted literal. For example, a column `age` with defaultValue "0" adds
                        // `age` to the targets and '0' AS `age` to the SELECT.
                        if (column.notNull && !newTableColumns.contains(column)) {
                            String str2 = "`" + column.name + "`";
                            oldColumns.add(str2);
                            String str3;
                            if (column.defaultValue != null) {
                                str3 = "'" + column.defaultValue + "' AS ";
                            } else {
                                // With no declared default, an empty string is written, which
                                // still satisfies NOT NULL.
                                str3 = "'' AS ";
                            }
                            newColumns.add(str3 + str2);
                        }
                    }
                    // If no column was collected, nothing is copied, but the temp table is still
                    // dropped below.
                    if (oldColumns.size() != 0) {
                        // REPLACE INTO deletes any row that collides on a primary or unique key
                        // before inserting. For example, a copy with columns id and name into a
                        // table that adds `age` NOT NULL with default "0" runs REPLACE INTO `T`
                        // (`id`,`name`,`age`) SELECT `id`,`name`,'0' AS `age` FROM T_TEMP.
                        database.execSQL("REPLACE INTO `" + tablename + "` (" + TextUtils.join(",", oldColumns) + ") SELECT " + TextUtils.join(",", newColumns) + " FROM " + str + ";");
                    }
                    // The drop runs only when the restore statements succeed. After an
                    // SQLException the temp table stays until the connection closes.
                    database.execSQL("DROP TABLE " + str);
                } catch (SQLException e2) {
                    Log.e("MigrationHelper", "【Failed to restore data from temp table 】" + str, e2);
                }
            }
            i2++;
        }
    }
}
