// Stand-in for io.realm.kotlin.RealmQueryExtensions (the Kotlin extensions of Realm,
// io.realm:realm-android-library, whose native engine does not load on the JVM): the query
// conditions the app uses.
package io.realm.kotlin

import io.realm.RealmQuery

/** Matches when the field holds one of the values (Realm's `in`). */
fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<Int>): RealmQuery<T> =
    this.`in`(propertyName, value)
