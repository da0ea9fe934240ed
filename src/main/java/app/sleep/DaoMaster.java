/*
 * Builds the database layer for this package from one place. The constructor records a DAO
 * configuration for each of 52 DAO classes. The static methods create or drop each class's table
 * by calling that class's own createTable or dropTable. The newSession methods hand the collected
 * configurations to a DaoSession. The three lists name the same classes in the same order, so
 * adding or removing a table means editing all three. Tables should exist before a session's DAOs
 * run queries, because nothing in this class creates them on construction or on newSession.
 */
package app.sleep;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Schema 28 of osport.db: registers every table's DAO and creates or drops them together.
 */
public final class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class as the version number this exact set of table definitions belongs
     * to. The CREATE TABLE text in each DAO, such as the 19 columns of Sport_GPS_Table, is what
     * version 28 consists of, so a column change and this value belong together.
     */
    public static final int SCHEMA_VERSION = 28;

    /**
     * Only records configurations. registerDaoClass builds a DaoConfig for each DAO class from its
     * static TABLENAME and Properties and stores it in daoConfigMap, keyed by class. Nothing is
     * read from or written to the database here, so a missing table shows up only when a DAO first
     * queries it.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every class listed here also appears, at the same position, in createAllTables and
        // dropAllTables. A class registered here but left out there would get a DAO whose table is
        // never created.
        registerDaoClass(UserDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(CacheDao.class);
        registerDaoClass(SeekBarListener.class);
        registerDaoClass(AlarmDao.class);
        registerDaoClass(ChartRenderer.class);
        registerDaoClass(PlanningBeanInit.class);
        registerDaoClass(EventStore.class);
        registerDaoClass(PopupMenuItemListener.class);
        registerDaoClass(ActionClickListener.class);
        registerDaoClass(LocationResultCallback.class);
        registerDaoClass(SleepCDao.class);
        registerDaoClass(DeviceConnector.class);
        registerDaoClass(ReminderDao.class);
        registerDaoClass(ItemClickListener.class);
        registerDaoClass(PointerInfo.class);
        registerDaoClass(DialDataBuilder.class);
        registerDaoClass(BluetoothManager2.class);
        registerDaoClass(DisplayUtils.class);
        registerDaoClass(FitCloudDao.class);
        registerDaoClass(ColorUtils.class);
        registerDaoClass(SportDao.class);
        registerDaoClass(ButtonClickListener.class);
        registerDaoClass(ZhecgDao.class);
        registerDaoClass(CrrepaDao.class);
        registerDaoClass(FitCloudSleepDao.class);
        registerDaoClass(OffLineEcgDao.class);
        registerDaoClass(FitCloudRemindDao.class);
        registerDaoClass(BleSleepDao.class);
        registerDaoClass(TrainingRangeQuery.class);
        registerDaoClass(DialItem.class);
        registerDaoClass(BleSportDao.class);
        registerDaoClass(BleEcgDao.class);
        registerDaoClass(BleBloodOxygenDao.class);
        registerDaoClass(BleBloodPressureDao.class);
        registerDaoClass(BleGpsSportDao.class);
        registerDaoClass(BleGpsDao.class);
        registerDaoClass(BleSwimDao.class);
        registerDaoClass(ZhecgSleepDao.class);
        registerDaoClass(ActivityClickListener.class);
        registerDaoClass(CrrepaSleepDao.class);
        registerDaoClass(ConfigHolder.class);
        registerDaoClass(AlphaStepsDao.class);
        registerDaoClass(BleScanController.class);
        registerDaoClass(SearchTextListener.class);
        registerDaoClass(DialItemType.class);
        registerDaoClass(DirectionClickListener.class);
        registerDaoClass(SearchQueryListener.class);
        registerDaoClass(LocationSettingsCallback.class);
        registerDaoClass(WeatherLoader.class);
        registerDaoClass(WdbSleepDao.class);
        registerDaoClass(ResourceHolder.class);
    }

    /**
     * Creates the tables that are missing, so it is safe on a database that already has some.
     */
    public static void createAllTables(Database db) {
        // Passes ifNotExists = true. A table that is already present keeps its rows and its
        // current columns, even if they differ from the layout in its createTable.
        createAllTables(db, true);
    }

    /**
     * Runs one CREATE TABLE per DAO in the order listed, with no transaction of its own. With
     * ifNotExists = false, the first table that already exists throws an SQL error, and the tables
     * created before it stay created. For example, if UserDao's table exists the call fails at
     * once, while if only ResourceHolder's table exists the first 51 are made before the failure.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        CacheDao.createTable(db, ifNotExists);
        SeekBarListener.createTable(db, ifNotExists);
        AlarmDao.createTable(db, ifNotExists);
        ChartRenderer.createTable(db, ifNotExists);
        PlanningBeanInit.createTable(db, ifNotExists);
        EventStore.createTable(db, ifNotExists);
        PopupMenuItemListener.createTable(db, ifNotExists);
        ActionClickListener.createTable(db, ifNotExists);
        LocationResultCallback.createTable(db, ifNotExists);
        SleepCDao.createTable(db, ifNotExists);
        DeviceConnector.createTable(db, ifNotExists);
        ReminderDao.createTable(db, ifNotExists);
        ItemClickListener.createTable(db, ifNotExists);
        PointerInfo.createTable(db, ifNotExists);
        DialDataBuilder.createTable(db, ifNotExists);
        BluetoothManager2.createTable(db, ifNotExists);
        DisplayUtils.createTable(db, ifNotExists);
        FitCloudDao.createTable(db, ifNotExists);
        ColorUtils.createTable(db, ifNotExists);
        SportDao.createTable(db, ifNotExists);
        ButtonClickListener.createTable(db, ifNotExists);
        ZhecgDao.createTable(db, ifNotExists);
        CrrepaDao.createTable(db, ifNotExists);
        FitCloudSleepDao.createTable(db, ifNotExists);
        OffLineEcgDao.createTable(db, ifNotExists);
        FitCloudRemindDao.createTable(db, ifNotExists);
        BleSleepDao.createTable(db, ifNotExists);
        TrainingRangeQuery.createTable(db, ifNotExists);
        DialItem.createTable(db, ifNotExists);
        BleSportDao.createTable(db, ifNotExists);
        BleEcgDao.createTable(db, ifNotExists);
        BleBloodOxygenDao.createTable(db, ifNotExists);
        BleBloodPressureDao.createTable(db, ifNotExists);
        BleGpsSportDao.createTable(db, ifNotExists);
        BleGpsDao.createTable(db, ifNotExists);
        BleSwimDao.createTable(db, ifNotExists);
        ZhecgSleepDao.createTable(db, ifNotExists);
        ActivityClickListener.createTable(db, ifNotExists);
        CrrepaSleepDao.createTable(db, ifNotExists);
        ConfigHolder.createTable(db, ifNotExists);
        AlphaStepsDao.createTable(db, ifNotExists);
        BleScanController.createTable(db, ifNotExists);
        SearchTextListener.createTable(db, ifNotExists);
        DialItemType.createTable(db, ifNotExists);
        DirectionClickListener.createTable(db, ifNotExists);
        SearchQueryListener.createTable(db, ifNotExists);
        LocationSettingsCallback.createTable(db, ifNotExists);
        WeatherLoader.createTable(db, ifNotExists);
        WdbSleepDao.createTable(db, ifNotExists);
        ResourceHolder.createTable(db, ifNotExists);
    }

    /**
     * Drops the tables in the same order createAllTables makes them, deleting all stored rows.
     * With ifExists = false, a missing table raises an SQL error and stops the sequence, leaving
     * every table after it in place. Calling this with true and then createAllTables leaves an
     * empty database in the layout of version 28.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        CacheDao.dropTable(db, ifExists);
        SeekBarListener.dropTable(db, ifExists);
        AlarmDao.dropTable(db, ifExists);
        ChartRenderer.dropTable(db, ifExists);
        PlanningBeanInit.dropTable(db, ifExists);
        EventStore.dropTable(db, ifExists);
        PopupMenuItemListener.dropTable(db, ifExists);
        ActionClickListener.dropTable(db, ifExists);
        LocationResultCallback.dropTable(db, ifExists);
        SleepCDao.dropTable(db, ifExists);
        DeviceConnector.dropTable(db, ifExists);
        ReminderDao.dropTable(db, ifExists);
        ItemClickListener.dropTable(db, ifExists);
        PointerInfo.dropTable(db, ifExists);
        DialDataBuilder.dropTable(db, ifExists);
        BluetoothManager2.dropTable(db, ifExists);
        DisplayUtils.dropTable(db, ifExists);
        FitCloudDao.dropTable(db, ifExists);
        ColorUtils.dropTable(db, ifExists);
        SportDao.dropTable(db, ifExists);
        ButtonClickListener.dropTable(db, ifExists);
        ZhecgDao.dropTable(db, ifExists);
        CrrepaDao.dropTable(db, ifExists);
        FitCloudSleepDao.dropTable(db, ifExists);
        OffLineEcgDao.dropTable(db, ifExists);
        FitCloudRemindDao.dropTable(db, ifExists);
        BleSleepDao.dropTable(db, ifExists);
        TrainingRangeQuery.dropTable(db, ifExists);
        DialItem.dropTable(db, ifExists);
        BleSportDao.dropTable(db, ifExists);
        BleEcgDao.dropTable(db, ifExists);
        BleBloodOxygenDao.dropTable(db, ifExists);
        BleBloodPressureDao.dropTable(db, ifExists);
        BleGpsSportDao.dropTable(db, ifExists);
        BleGpsDao.dropTable(db, ifExists);
        BleSwimDao.dropTable(db, ifExists);
        ZhecgSleepDao.dropTable(db, ifExists);
        ActivityClickListener.dropTable(db, ifExists);
        CrrepaSleepDao.dropTable(db, ifExists);
        ConfigHolder.dropTable(db, ifExists);
        AlphaStepsDao.dropTable(db, ifExists);
        BleScanController.dropTable(db, ifExists);
        SearchTextListener.dropTable(db, ifExists);
        DialItemType.dropTable(db, ifExists);
        DirectionClickListener.dropTable(db, ifExists);
        SearchQueryListener.dropTable(db, ifExists);
        LocationSettingsCallback.dropTable(db, ifExists);
        WeatherLoader.dropTable(db, ifExists);
        WdbSleepDao.dropTable(db, ifExists);
        ResourceHolder.dropTable(db, ifExists);
    }

    /**
     * Uses the Session identity scope. Within one session, loading the same id twice from a DAO
     * yields the same entity object, so a change made to it is seen by every holder in that
     * session.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the scope, for example IdentityScopeType.None, where each load builds
     * a fresh object. Both overloads pass the same db and the daoConfigMap filled by the
     * constructor.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
