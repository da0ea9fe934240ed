// Stand-in for Realm's RealmConfiguration (io.realm): names the in-memory store that a Realm opens.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmProxyMediator schemaMediator;
    /** The path of the store (the shrunk build's name, which the generated mediator compares). */
    public final String c;

    RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.key = builder.key;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.schemaMediator = loadMediator();
        this.c = getPath();
    }

    /** The app's generated mediator, found by name as the library does; null when it is not built. */
    private static RealmProxyMediator loadMediator() {
        try {
            Class<?> clazz = Class.forName("io.realm.DefaultRealmModuleMediator");
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmProxyMediator mediator = (RealmProxyMediator) constructor.newInstance();
            ModelInfo.registerSchema(mediator.e());
            return mediator;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    /**
     * Realm gives the absolute path of the file in the app's files folder; this stub gives only
     * the name with a "memory:" prefix.
     */
    public String getPath() {
        return "memory:" + realmFileName;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    /** The model classes of the app's module; empty when the mediator is not built. */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return schemaMediator == null ? Collections.<Class<? extends RealmModel>>emptySet() : schemaMediator.g();
    }

    @Override
    public boolean equals(Object o) {
        // Only the path is compared, while Realm also compares settings such as key, schema
        // version and migration, so two stub configurations with one name are equal even when
        // those differ.
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        /** A flag under the shrunk build's name that the app sets; the in-memory store has no use for it. */
        public boolean l;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /**
         * Any key length is accepted here; Realm rejects a key that is not 64 bytes long with
         * IllegalArgumentException.
         */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
