// Stand-in for io.realm.FieldAttribute (Realm, whose native engine does not load on the JVM): the
// attributes a migration gives a new field.
package io.realm;

/**
 * Lacks Realm's INDEXED.
 */
public enum FieldAttribute {
    REQUIRED,
    PRIMARY_KEY
}
