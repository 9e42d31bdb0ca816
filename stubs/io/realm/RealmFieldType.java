// Stand-in for io.realm.RealmFieldType (Realm, whose native engine does not load on the JVM): the
// type of a field in a RealmObjectSchema.
package io.realm;

/**
 * Fewer constants than Realm's.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    FLOAT,
    DOUBLE,
    LIST
}
