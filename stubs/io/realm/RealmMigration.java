// Stand-in for io.realm.RealmMigration (Realm, whose native engine does not load on the JVM): the
// app's schema upgrade step. The in-memory stand-in never has an older schema, so it never calls it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
