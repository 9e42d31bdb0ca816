// Stand-in for io.realm.kotlin.RealmModelExtensions (the Kotlin extensions of Realm,
// io.realm:realm-android-library, whose native engine does not load on the JVM): the calls the app
// makes on models.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

/** False once the object has been deleted from its Realm; an unmanaged object is valid. */
fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)
