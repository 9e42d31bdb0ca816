/*
 * Builds the favourites list component. howToFlow wraps a generator into a
 * SimpleCollectionModelFlow, and the generator reads bookmarked entities from BookmarkUtils, keeps
 * those of the configured types and sorts them. The types list is parsed once by getTypes at
 * construction and is shared by the filter, the sorter and the collection spec. The companion also
 * builds the action that opens the favourites screen.
 */
package app.favorite

import app.collection.remote.generator.SimpleGenerator
import app.entity.factory.ActionBuilder
import app.ui.component.DCComponent
import app.util.type.CollectionSpec
import app.util.type.MultiEventSpec
import app.zalvero.list.core.ListComponent
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import collection.flow.model.CollectionModelFlowI
import collection.flow.model.SimpleCollectionModelFlow
import io.reactivex.Observable

/**
 * The "favorite" view component: the user's bookmarked entities, limited to the types its "types"
 * parameter names (colon-separated; all types when it has none) and ordered by type
 * (TypeOrderSorter, in the order of that parameter when given).
 */
class FavoritesComponent(obj: ViewComponentObject, parent: DCComponent?) : ListComponent(obj, parent) {

    /**
     * Computed once per component; null means no type filter and no fixed type order.
     */
    private val types: List<String>? = getTypes(obj)

    override fun howToFlow(): CollectionModelFlowI {
        return SimpleCollectionModelFlow.create(this, null, object : SimpleGenerator {
            override fun generate(params: Unit): Observable<List<EntityObject>> {
                // fromCallable reads the bookmarks when the observable is subscribed, not when the
                // flow is built, so each load sees the current bookmarks.
                return Observable.fromCallable {
                    BookmarkUtils.instance.bookmarkedEntities
                        .filter { types == null || types.contains(it.type) }
                        .sortedWith(TypeOrderSorter(types))
                }
            }

            override fun defineCollectionType(): CollectionSpec {
                // The spec names the same types the filter lets through: the configured ones, or
                // every type currently bookmarked when none are configured.
                return MultiEventSpec(types ?: BookmarkUtils.instance.bookmarkedEntityTypes)
            }
        }, null, null, null)
    }

    companion object {
        /** The entity types a favorite component shows, or null for every type. */
        @JvmStatic
        fun getTypes(favorite: ViewComponentObject): List<String>? =
            favorite.getStringOrNull("types")?.split(":")?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }

        /** Opens the favorites screen. */
        @JvmStatic
        fun getInstance(): DCActionObject {
            // A new screen object named "favorite" is built on every call and wrapped into a
            // show-screen action, so callers never share an action instance.
            val screen = DCScreenComponentObject("content")
            screen.name = "favorite"
            return ActionBuilder.showScreen(screen)
        }

        /** The action of the "bookmarked" alert: opens the favorites. */
        @JvmStatic
        fun bookmarkAction(): DCActionObject = getInstance()
    }
}
