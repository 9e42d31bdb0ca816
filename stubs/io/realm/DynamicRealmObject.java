// Stand-in for io.realm.DynamicRealmObject (Realm, whose native engine does not load on the JVM): a
// stored object seen without its class, as DynamicRealm.where gives it.
package io.realm;

/**
 * Offers no field getters, unlike Realm's.
 */
public class DynamicRealmObject {
    final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }
}
