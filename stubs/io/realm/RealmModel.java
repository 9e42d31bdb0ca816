// Stand-in for io.realm.RealmModel (Realm, whose native engine does not load on the JVM): the marker
// interface of classes that a Realm stores.
package io.realm;

public interface RealmModel {
}
