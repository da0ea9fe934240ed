/*
 * Initializes Realm and installs the app's default configuration, so code that opens the default
 * Realm uses this file name, encryption key, schema version and migration. It must run before any
 * default Realm is opened, and it declares no dependencies.
 */
package com.dradanor.orunningplus.init;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.sessions.v0_2;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import migration.AppRealmMigration;

public final class RealmInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object lock = Realm.class;
        // Realm.init runs while holding the Realm class lock, so concurrent calls cannot overlap.
        synchronized (Realm.class) {
            Realm.init(context);
        }
        // These bytes come from v0_2.c0(); changing that string or the charset changes what
        // encryptionKey(bytes) receives.
        byte[] bytes = v0_2.c0().getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        RealmConfiguration.Builder realmConfigBuilder = new RealmConfiguration.Builder();
        // Changing the file name opens a different database file and leaves existing data in the
        // old one.
        realmConfigBuilder.name("oplayer.realm");
        realmConfigBuilder.encryptionKey(bytes);
        // Realm requires this version to rise whenever a model changes, with AppRealmMigration
        // handling the step up from older stored versions.
        realmConfigBuilder.schemaVersion(32L);
        realmConfigBuilder.l = true;
        realmConfigBuilder.migration(new AppRealmMigration());
        Realm.setDefaultConfiguration(realmConfigBuilder.build());
        return Boolean.TRUE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList();
    }
}
