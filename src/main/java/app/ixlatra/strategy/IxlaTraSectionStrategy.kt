/*
 * Supplies an events section capped at five items, whose data is the entity's related event and
 * contest entities emitted once as a single list. Its watch-all action covers the component's
 * entities.
 */
package app.ixlatra.strategy

import app.place.util.Place
import app.ui.ixlatra.WatchAllComponent
import app.entity.factory.ActionResolver
import app.util.type.CollectionType
import app.util.type.MultiEventSpec
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import io.reactivex.Observable
import io.reactivex.Single

class IxlaTraSectionStrategy(viewObj: ViewComponentObject) :
    EntityEventsSectionStrategy(viewObj) {

    override fun getMaxEvents(): Int = 5

    companion object {
        private val entityTypes = listOf("event", "contest")
    }

    override fun computeWatchAllActionAction(component: WatchAllComponent): DCActionObject? {
        val viewObject = component.viewComponentObject
        // The title is the name of a Place built from the component's entity, not a fixed string.
        val title = Place(viewObject.entity).name
        return ActionResolver.INSTANCE.watchAllAction(title, viewObject.entities)
    }

    override fun defineCollectionType(): CollectionType? {
        return MultiEventSpec(entityTypes)
    }

    /**
     * One-shot stream: a single list emission, then completion.
     */
    override fun generate(params: Unit): Observable<List<EntityObject>> =
        Single.just(viewObj.entity.getRelatedOf(*entityTypes.toTypedArray()))
            .toObservable()
}
