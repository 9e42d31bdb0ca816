/*
 * Hands the block to ContentManager.withRealm and returns that call's result unchanged, adding no
 * Realm handling of its own.
 */
package app

import app.access.filter.ContentManager
import io.realm.Realm

/**
 * Runs blocks against the default Realm inside a write transaction (joining one that is already
 * open on this thread).
 */
object RealmManager {

    fun <T> runInRealm(block: (Realm) -> T): T {
        return ContentManager.withRealm(block)
    }
}
