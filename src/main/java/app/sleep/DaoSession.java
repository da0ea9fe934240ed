package app.sleep;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over osport.db, holding the DAOs that DaoManager hands out.
 */
public final class DaoSession extends AbstractDaoSession {
    public final SportDao sportDao;
    public final DialDataBuilder sleepDao;
    public final BluetoothManager2 heartRateDao;
    public final ColorUtils stepsDao;
    public final ReminderDao reminderDao;
    public final LocationResultCallback sportDeltaDao;
    public final DeviceConnector sportGpsDao;
    public final PopupMenuItemListener stepsCDao;
    public final SleepCDao sleepCDao;
    public final EventStore heartRateCDao;
    public final PlanningBeanInit bleStepsDao;
    public final BleSleepDao bleSleepDao;
    public final TrainingRangeQuery bleHeartRateDao;
    public final DialItem bleRemindDao;
    public final BleSportDao bleSportDao;
    public final BleGpsSportDao bleGpsSportDao;
    public final BleGpsDao bleGpsDao;
    public final BleSwimDao bleSwimDao;
    public final AlphaStepsDao alphaStepsDao;
    public final SearchTextListener alphaSportDao;
    public final DialItemType alphaHeartRateDao;
    public final DirectionClickListener wdbSportDao;
    public final SearchQueryListener wdbStepsDao;
    public final WdbSleepDao wdbSleepDao;
    public final LocationSettingsCallback wdbHeartRateDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig sportDaoConfig = daoConfigMap.get(SportDao.class).clone();
        sportDaoConfig.initIdentityScope(type);
        sportDao = new SportDao(sportDaoConfig, this);
        DaoConfig sleepDaoConfig = daoConfigMap.get(DialDataBuilder.class).clone();
        sleepDaoConfig.initIdentityScope(type);
        sleepDao = new DialDataBuilder(sleepDaoConfig, this);
        DaoConfig heartRateDaoConfig = daoConfigMap.get(BluetoothManager2.class).clone();
        heartRateDaoConfig.initIdentityScope(type);
        heartRateDao = new BluetoothManager2(heartRateDaoConfig, this);
        DaoConfig stepsDaoConfig = daoConfigMap.get(ColorUtils.class).clone();
        stepsDaoConfig.initIdentityScope(type);
        stepsDao = new ColorUtils(stepsDaoConfig, this);
        DaoConfig reminderDaoConfig = daoConfigMap.get(ReminderDao.class).clone();
        reminderDaoConfig.initIdentityScope(type);
        reminderDao = new ReminderDao(reminderDaoConfig, this);
        DaoConfig sportDeltaDaoConfig = daoConfigMap.get(LocationResultCallback.class).clone();
        sportDeltaDaoConfig.initIdentityScope(type);
        sportDeltaDao = new LocationResultCallback(sportDeltaDaoConfig, this);
        DaoConfig sportGpsDaoConfig = daoConfigMap.get(DeviceConnector.class).clone();
        sportGpsDaoConfig.initIdentityScope(type);
        sportGpsDao = new DeviceConnector(sportGpsDaoConfig, this);
        DaoConfig stepsCDaoConfig = daoConfigMap.get(PopupMenuItemListener.class).clone();
        stepsCDaoConfig.initIdentityScope(type);
        stepsCDao = new PopupMenuItemListener(stepsCDaoConfig, this);
        DaoConfig sleepCDaoConfig = daoConfigMap.get(SleepCDao.class).clone();
        sleepCDaoConfig.initIdentityScope(type);
        sleepCDao = new SleepCDao(sleepCDaoConfig, this);
        DaoConfig heartRateCDaoConfig = daoConfigMap.get(EventStore.class).clone();
        heartRateCDaoConfig.initIdentityScope(type);
        heartRateCDao = new EventStore(heartRateCDaoConfig, this);
        DaoConfig bleStepsDaoConfig = daoConfigMap.get(PlanningBeanInit.class).clone();
        bleStepsDaoConfig.initIdentityScope(type);
        bleStepsDao = new PlanningBeanInit(bleStepsDaoConfig, this);
        DaoConfig bleSleepDaoConfig = daoConfigMap.get(BleSleepDao.class).clone();
        bleSleepDaoConfig.initIdentityScope(type);
        bleSleepDao = new BleSleepDao(bleSleepDaoConfig, this);
        DaoConfig bleHeartRateDaoConfig = daoConfigMap.get(TrainingRangeQuery.class).clone();
        bleHeartRateDaoConfig.initIdentityScope(type);
        bleHeartRateDao = new TrainingRangeQuery(bleHeartRateDaoConfig, this);
        DaoConfig bleRemindDaoConfig = daoConfigMap.get(DialItem.class).clone();
        bleRemindDaoConfig.initIdentityScope(type);
        bleRemindDao = new DialItem(bleRemindDaoConfig, this);
        DaoConfig bleSportDaoConfig = daoConfigMap.get(BleSportDao.class).clone();
        bleSportDaoConfig.initIdentityScope(type);
        bleSportDao = new BleSportDao(bleSportDaoConfig, this);
        DaoConfig bleGpsSportDaoConfig = daoConfigMap.get(BleGpsSportDao.class).clone();
        bleGpsSportDaoConfig.initIdentityScope(type);
        bleGpsSportDao = new BleGpsSportDao(bleGpsSportDaoConfig, this);
        DaoConfig bleGpsDaoConfig = daoConfigMap.get(BleGpsDao.class).clone();
        bleGpsDaoConfig.initIdentityScope(type);
        bleGpsDao = new BleGpsDao(bleGpsDaoConfig, this);
        DaoConfig bleSwimDaoConfig = daoConfigMap.get(BleSwimDao.class).clone();
        bleSwimDaoConfig.initIdentityScope(type);
        bleSwimDao = new BleSwimDao(bleSwimDaoConfig, this);
        DaoConfig alphaStepsDaoConfig = daoConfigMap.get(AlphaStepsDao.class).clone();
        alphaStepsDaoConfig.initIdentityScope(type);
        alphaStepsDao = new AlphaStepsDao(alphaStepsDaoConfig, this);
        DaoConfig alphaSportDaoConfig = daoConfigMap.get(SearchTextListener.class).clone();
        alphaSportDaoConfig.initIdentityScope(type);
        alphaSportDao = new SearchTextListener(alphaSportDaoConfig, this);
        DaoConfig alphaHeartRateDaoConfig = daoConfigMap.get(DialItemType.class).clone();
        alphaHeartRateDaoConfig.initIdentityScope(type);
        alphaHeartRateDao = new DialItemType(alphaHeartRateDaoConfig, this);
        DaoConfig wdbSportDaoConfig = daoConfigMap.get(DirectionClickListener.class).clone();
        wdbSportDaoConfig.initIdentityScope(type);
        wdbSportDao = new DirectionClickListener(wdbSportDaoConfig, this);
        DaoConfig wdbStepsDaoConfig = daoConfigMap.get(SearchQueryListener.class).clone();
        wdbStepsDaoConfig.initIdentityScope(type);
        wdbStepsDao = new SearchQueryListener(wdbStepsDaoConfig, this);
        DaoConfig wdbSleepDaoConfig = daoConfigMap.get(WdbSleepDao.class).clone();
        wdbSleepDaoConfig.initIdentityScope(type);
        wdbSleepDao = new WdbSleepDao(wdbSleepDaoConfig, this);
        DaoConfig wdbHeartRateDaoConfig = daoConfigMap.get(LocationSettingsCallback.class).clone();
        wdbHeartRateDaoConfig.initIdentityScope(type);
        wdbHeartRateDao = new LocationSettingsCallback(wdbHeartRateDaoConfig, this);
    }
}
