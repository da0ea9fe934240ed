/*
 * Builds one shared holder of greenDAO DAO objects on the first getInstance call and returns that
 * same holder on every later call. The call reuses the DaoMaster and DaoSession kept as static
 * fields on OSportApplication when they are already set, so the application and this manager share
 * one session. Otherwise it opens osport.db through OsportOpenHelper, trying an encrypted database
 * first and falling back to a plain one if that throws. Once the session is set, each public DAO
 * field is copied from the session field of the same name, so callers read DAOs straight off the
 * instance.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;

import app.sleep.AlphaStepsDao;
import app.sleep.BleGpsDao;
import app.sleep.BleGpsSportDao;
import app.sleep.BleSleepDao;
import app.sleep.BleSportDao;
import app.sleep.BleSwimDao;
import app.sleep.BluetoothManager2;
import app.sleep.DaoSession;
import app.sleep.ColorUtils;
import app.sleep.DaoMaster;
import app.sleep.DeviceConnector;
import app.sleep.DialDataBuilder;
import app.sleep.DialItem;
import app.sleep.DialItemType;
import app.sleep.DirectionClickListener;
import app.sleep.EventStore;
import app.sleep.LocationResultCallback;
import app.sleep.LocationSettingsCallback;
import app.sleep.PlanningBeanInit;
import app.sleep.PopupMenuItemListener;
import app.sleep.ReminderDao;
import app.sleep.SearchQueryListener;
import app.sleep.SearchTextListener;
import app.sleep.SleepCDao;
import app.sleep.SportDao;
import app.sleep.TrainingRangeQuery;
import app.sleep.WdbSleepDao;
import app.sleep.FitCloudDao;
import app.sleep.ZhecgDao;
import app.sleep.ActionClickListener;
import app.sleep.ConfigHolder;
import app.sleep.DisplayUtils;
import app.sleep.BleScanController;
import app.sleep.PointerInfo;
import app.sleep.FitCloudSleepDao;
import app.sleep.ZhecgSleepDao;
import app.sleep.ItemClickListener;
import app.sleep.BleEcgDao;
import app.sleep.BleBloodOxygenDao;
import app.sleep.BleBloodPressureDao;

import logging.ErrorLogger;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * 数据库管理类
 */
public final class DaoManager {

    /**
     * 单例对象
     */
    public static DaoManager instance;
    /**
     * 数据库对象
     */
    public DaoSession daoSession;
    /**
     * 上下文对象
     */
    public static Context appContext;
    /**
     * Each field from here on is set only inside getInstance, from the DaoSession field of the
     * same name. It is null before the first call and afterwards points to the session's own DAO
     * object, not to a copy made here.
     */
    public SportDao sportDao;
    public DialDataBuilder sleepDao;
    public BluetoothManager2 heartRateDao;
    public ColorUtils stepsDao;
    public ReminderDao reminderDao;
    public LocationResultCallback sportDeltaDao;
    public DeviceConnector sportGpsDao;
    public PopupMenuItemListener stepsCDao;
    public SleepCDao sleepCDao;
    public EventStore heartRateCDao;
    public PlanningBeanInit bleStepsDao;
    public BleSleepDao bleSleepDao;
    public TrainingRangeQuery bleHeartRateDao;
    public DialItem bleRemindDao;
    public BleSportDao bleSportDao;
    public BleGpsSportDao bleGpsSportDao;
    public BleGpsDao bleGpsDao;
    public BleSwimDao bleSwimDao;
    public AlphaStepsDao alphaStepsDao;
    public SearchTextListener alphaSportDao;
    public DialItemType alphaHeartRateDao;
    public DirectionClickListener wdbSportDao;
    public SearchQueryListener wdbStepsDao;
    public WdbSleepDao wdbSleepDao;
    public LocationSettingsCallback wdbHeartRateDao;
    public FitCloudDao fitCloudStepsDao;
    public ZhecgDao zhecgStepsDao;
    public ActionClickListener steps2503Dao;
    public ConfigHolder fitCloudHeartRateDao;
    public DisplayUtils zhecgHeartRateDao;
    public BleScanController fitCloudSportDao;
    public PointerInfo sport2503Dao;
    public FitCloudSleepDao fitCloudSleepDao;
    public ZhecgSleepDao zhecgSleepDao;
    public ItemClickListener sleep2503Dao;
    public BleEcgDao bleTemperatureDao;
    public BleBloodOxygenDao bleBloodOxygenDao;
    public BleBloodPressureDao bleBloodPressureDao;
    public BluetoothManager2 heartRate2503Dao;

    /**
     * 调用此方法完成数据库初始化
     */
    public static DaoManager getInstance(Context context) {
        // Only the first call builds anything. Later calls go straight to the return and ignore
        // their context argument, so a context passed after the first call has no effect.
        if (instance == null) {
            DaoManager daoManager = new DaoManager();
            instance = daoManager;
            if (appContext == null) {
                // Only the application context is stored, and only when none was stored yet. This
                // way the static field keeps a long-lived context rather than whatever Activity or
                // Service the first caller passed.
                appContext = context.getApplicationContext();
            }
            // An existing application session is used as is. A missing session is made from an
            // existing master, and the helper is opened only when both the session and the master
            // are missing.
            if (OSportApplication.daoSession == null) {
                if (OSportApplication.daoMaster == null) {
                    // Getting a writable database from this helper can run its onCreate or
                    // onUpgrade first. Those run at schema version 28, so the first getInstance
                    // call may also perform a full migration.
                    OsportOpenHelper helper = new OsportOpenHelper(context);
                    try {
                        // The package name is passed as the encryption password. greenDAO's
                        // encrypted path needs the SQLCipher library at run time, and any
                        // exception thrown while opening is caught below.
                        Database encryptedWritableDb = helper.getEncryptedWritableDb(context.getPackageName());
                        OSportApplication.daoMaster = new DaoMaster(encryptedWritableDb);
                    } catch (Exception e) {
                        // 加密数据库打开失败时改用普通数据库
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        // Wrapping the Android SQLiteDatabase in StandardDatabase gives DaoMaster
                        // the same Database interface the encrypted path returns. Because of this,
                        // the code after this block works the same whichever path opened the file.
                        StandardDatabase database = new StandardDatabase(writableDatabase);
                        OSportApplication.daoMaster = new DaoMaster(database);
                        String tag = LogConfig.TAG;
                        // The exception is logged and not rethrown. Callers therefore get a
                        // plain-database session and are not told that the encrypted open failed.
                        ErrorLogger.logError("数据库切换失败  ", e);
                    }
                }
                DaoMaster daoMaster = OSportApplication.daoMaster;
                // The new session is stored back on OSportApplication so that the application and
                // any later caller reuse this same session instead of creating another.
                OSportApplication.daoSession = daoMaster != null ? daoMaster.newSession() : null;
            }
            // Every copy below reads a field of this session, so it must be non-null at this
            // point.
            daoManager.daoSession = OSportApplication.daoSession;
            DaoManager daoManager2 = instance;
            // The daoManagerN locals all hold the same object as instance. Splitting the copies
            // into groups does not change what is assigned.
            daoManager2.sportDao = daoManager2.daoSession.sportDao;
            daoManager2.sleepDao = daoManager2.daoSession.sleepDao;
            daoManager2.heartRateDao = daoManager2.daoSession.heartRateDao;

            DaoManager daoManager4 = instance;
            daoManager4.stepsDao = daoManager4.daoSession.stepsDao;
            daoManager4.reminderDao = daoManager4.daoSession.reminderDao;
            daoManager4.sportDeltaDao = daoManager4.daoSession.sportDeltaDao;
            daoManager4.sportGpsDao = daoManager4.daoSession.sportGpsDao;
            daoManager4.stepsCDao = daoManager4.daoSession.stepsCDao;
            daoManager4.sleepCDao = daoManager4.daoSession.sleepCDao;
            daoManager4.heartRateCDao = daoManager4.daoSession.heartRateCDao;
            daoManager4.bleStepsDao = daoManager4.daoSession.bleStepsDao;

            DaoManager daoManager19 = instance;
            daoManager19.bleSleepDao = daoManager19.daoSession.bleSleepDao;
            daoManager19.bleHeartRateDao = daoManager19.daoSession.bleHeartRateDao;
            daoManager19.bleRemindDao = daoManager19.daoSession.bleRemindDao;
            daoManager19.bleSportDao = daoManager19.daoSession.bleSportDao;
            daoManager19.bleGpsSportDao = daoManager19.daoSession.bleGpsSportDao;
            daoManager19.bleGpsDao = daoManager19.daoSession.bleGpsDao;
            daoManager19.bleSwimDao = daoManager19.daoSession.bleSwimDao;

            DaoManager daoManager30 = instance;
            daoManager30.alphaStepsDao = daoManager30.daoSession.alphaStepsDao;
            daoManager30.alphaSportDao = daoManager30.daoSession.alphaSportDao;
            daoManager30.alphaHeartRateDao = daoManager30.daoSession.alphaHeartRateDao;
            daoManager30.wdbSportDao = daoManager30.daoSession.wdbSportDao;
            daoManager30.wdbStepsDao = daoManager30.daoSession.wdbStepsDao;
            daoManager30.wdbSleepDao = daoManager30.daoSession.wdbSleepDao;
            daoManager30.wdbHeartRateDao = daoManager30.daoSession.wdbHeartRateDao;
            daoManager30.fitCloudStepsDao = daoManager30.daoSession.fitCloudStepsDao;
            daoManager30.zhecgStepsDao = daoManager30.daoSession.zhecgStepsDao;
            daoManager30.steps2503Dao = daoManager30.daoSession.steps2503Dao;
            daoManager30.fitCloudHeartRateDao = daoManager30.daoSession.fitCloudHeartRateDao;
            daoManager30.zhecgHeartRateDao = daoManager30.daoSession.zhecgHeartRateDao;
            daoManager30.fitCloudSportDao = daoManager30.daoSession.fitCloudSportDao;
            daoManager30.sport2503Dao = daoManager30.daoSession.sport2503Dao;
            daoManager30.fitCloudSleepDao = daoManager30.daoSession.fitCloudSleepDao;
            daoManager30.zhecgSleepDao = daoManager30.daoSession.zhecgSleepDao;
            daoManager30.sleep2503Dao = daoManager30.daoSession.sleep2503Dao;
            daoManager30.bleTemperatureDao = daoManager30.daoSession.bleTemperatureDao;
            daoManager30.bleBloodOxygenDao = daoManager30.daoSession.bleBloodOxygenDao;
            daoManager30.bleBloodPressureDao = daoManager30.daoSession.bleBloodPressureDao;
            // The 2503 heart-rate table is the one heartRateDao already serves.
            daoManager30.heartRate2503Dao = daoManager30.daoSession.heartRateDao;
        }
        return instance;

    }
}
