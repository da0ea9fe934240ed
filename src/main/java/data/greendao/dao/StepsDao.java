package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Columns of an old watch-data table that the first-run import filters on.
 */
public final class StepsDao {

    private StepsDao() {
    }

    /** The filterable columns, as the query builder takes them. */
    public static class Properties {
        public static final Property Subsection = new Property(1, Boolean.class, "subsection", false, "SUBSECTION");
    }
}
