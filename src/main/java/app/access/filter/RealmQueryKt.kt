package app.access.filter

import biz.i20.data.database.model.DCEntityModel
import io.realm.RealmQuery

object RealmQueryKt {

    fun filterProgram(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> {
        if (DataDelegates.multiplePrograms) {
            // Each program role contributes its programId; duplicates are passed through to the
            // `in` clause unchanged.
            val programIds = DataDelegates.UserDelegates.programRoles.map { it.programId }
            query.buildQuery {
                groupQuery {
                    // Rows with no programId stay visible alongside rows from the user's own
                    // programs.
                    isNull("programId")
                    orQuery()
                    `in`("programId", programIds.toTypedArray())
                }
            }
        }
        return query
    }
}
