/*
 * Sets up Realm at startup. It initialises the library with the context first, as Realm needs
 * before a configuration is built, then installs a default configuration from the data module,
 * schema version 30 and RealmVersionMigration.
 */
package app.database.migration;

import android.content.Context;

import biz.i20.data.database.ZalveroDataModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class RealmInitializer {
    public static final RealmInitializer INSTANCE = new RealmInitializer();

    private RealmInitializer() {
    }

    public final void init(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Raising this number makes Realm run the migration on files stored at an older schema
        // version.
        builder.schemaVersion(30);
        builder.modules(new ZalveroDataModule());
        builder.migration(new RealmVersionMigration());
        Realm.setDefaultConfiguration(builder.build());
    }
}
