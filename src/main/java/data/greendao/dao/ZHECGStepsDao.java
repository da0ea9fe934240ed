package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Columns of an old watch-data table that the first-run import filters on: its DAO's own, as
 * the query builder takes only those.
 */
public final class ZHECGStepsDao {

    private ZHECGStepsDao() {
    }

    public static class Properties {
        public static final Property History = app.sleep.ZhecgDao.Properties.Flag;
    }
}
