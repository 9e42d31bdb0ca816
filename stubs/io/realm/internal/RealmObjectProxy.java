// Stand-in for io.realm.internal.RealmObjectProxy (Realm, whose native engine does not load on the
// JVM). Realm's generated proxy classes implement it; the in-memory stand-in stores the models
// themselves, so no object implements it and the models' "instanceof" checks are always false.
package io.realm.internal;

/**
 * Realm's interface also declares realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
