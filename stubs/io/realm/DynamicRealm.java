// Stand-in for io.realm.DynamicRealm (Realm, whose native engine does not load on the JVM): the
// untyped view of a Realm that a RealmMigration gets. The in-memory stand-in never migrates (see
// RealmMigration), so only a migration run by hand would build one.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm {
    private final RealmStore store;
    /**
     * Starts empty and is never filled from the store, so get gives null for a stored class unless
     * create added it, unlike Realm's schema, which lists every class already stored.
     */
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** A query over the stored objects whose class has the simple name className. */
    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(() -> {
            List<Object> objects = new ArrayList<>();
            for (Object object : store.objectsNamed(className)) {
                objects.add(new DynamicRealmObject(object));
            }
            return objects;
        });
    }
}
