/*
 * Adds a program condition to an entity query only when multiplePrograms() is true: entities with
 * no programId, or with one of the user's program role ids.
 */
package app.access.filter

import biz.i20.data.database.model.DCEntityModel
import io.realm.RealmQuery

object RealmQueryKt {

    fun filterProgram(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> {
        if (DataDelegates.INSTANCE.multiplePrograms()) {
            val programIds = DataDelegates.UserDelegates.INSTANCE.programRoles().map { it.programId }
            RealmQueryBuilders.buildQuery(query) {
                RealmQueryBuilders.groupQuery(it) {
                    it.isNull("programId")
                    RealmQueryBuilders.orQuery(it)
                    it.`in`("programId", programIds.toTypedArray())
                }
            }
        }
        // The same query object is returned, so callers may ignore the result.
        return query
    }
}
