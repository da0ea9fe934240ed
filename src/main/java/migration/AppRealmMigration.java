package migration;

import app.events.DeviceEventHandler;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The app's Realm migration: every schema step from the stored version up to the configured one
 * lives in DeviceEventHandler.migrateRealm.
 */
public final class AppRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        DeviceEventHandler.migrateRealm(realm, oldVersion, newVersion);
    }
}
