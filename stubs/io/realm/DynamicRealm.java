// Stand-in for Realm's DynamicRealm (io.realm): the untyped Realm handed to a migration.
package io.realm;

/** Members keep the shrunk build's names that the callers use; each comment names the member. */
public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    /** getSchema(). */
    public RealmSchema h() {
        return schema;
    }
}
