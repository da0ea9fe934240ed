package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Columns of an old watch-data table that the first-run import filters on: its DAO's own, as
 * the query builder takes only those.
 */
public final class SleepDao {

    private SleepDao() {
    }

    public static class Properties {
        public static final Property Subsection = app.sleep.DialDataBuilder.Properties.Flag;
    }
}
