package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Columns of an old watch-data table that the first-run import filters on.
 */
public final class Steps2503Dao {

    private Steps2503Dao() {
    }

    /** The filterable columns, as the query builder takes them. */
    public static class Properties {
        public static final Property History = new Property(1, Boolean.class, "history", false, "HISTORY");
    }
}
