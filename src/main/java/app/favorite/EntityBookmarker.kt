/*
 * Records a bookmark change locally through UserTagManager before the server request starts, so
 * the local state changes even if the request later fails, in which case the error is only logged.
 */
package app.favorite

import app.engine.manager.UserTagManager
import app.network.ApiManager
import app.ui.component.DCComponent
import biz.i20.data.database.entity.EntityObject
import timber.log.Timber

/**
 * Bookmarks entities for a component (a screen's bookmark box, a list's favourite buttons): the
 * state is stored at once and sent to the server, the request living as long as the component.
 */
class EntityBookmarker(private val component: DCComponent) {

    fun updateBookmark(entity: EntityObject, bookmarked: Boolean) {
        UserTagManager.getInstance().setBookmarked(entity, bookmarked)
        // The subscription goes to component.track, so its lifetime is tied to the component; the
        // success callback is empty because the local state was already set.
        component.track(
            ApiManager.getInstance().setBookmarkStatus(entity.type, entity.id, bookmarked)
                .subscribe({ }, { Timber.e(it) })
        )
    }
}
