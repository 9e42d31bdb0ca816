package app.ui.list.component

import biz.i20.data.database.entity.EntityObject
import io.reactivex.functions.Function

/**
 * Passes the list through unchanged, including when it is empty.
 */
object EmptyUsersCheck : Function<List<EntityObject>, List<EntityObject>> {
    override fun apply(users: List<EntityObject>): List<EntityObject> {
        // the result is not acted on; users pass through unchanged
        users.isEmpty()
        return users
    }
}
