/*
 * Supplies an events section for a view component. It emits the entity's related event and contest
 * entities as one list, caps the section at five, and builds a watch-all action over the
 * component's entities, titled with the localized events string.
 */
package app.ixlatra.strategy

import app.databinding.StringIds
import app.ui.ixlatra.WatchAllComponent
import app.entity.factory.ActionResolver
import app.util.type.CollectionType
import app.util.type.MultiEventSpec
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.ViewComponentObject
import io.reactivex.Single

class DefaultEventsSectionStrategy(viewObj: ViewComponentObject) :
    EntityEventsSectionStrategy(viewObj) {

    override fun getMaxEvents(): Int = 5

    companion object {
        private val entityTypes = listOf("event", "contest")
    }

    override fun computeWatchAllActionAction(component: WatchAllComponent): DCActionObject? {
        val title = component.currentActivity.getString(StringIds.events)
        return ActionResolver.INSTANCE.watchAllAction(title, component.viewComponentObject.entities)
    }

    override fun defineCollectionType(): CollectionType? {
        return MultiEventSpec(entityTypes)
    }

    /**
     * Wrapping a Single makes the stream emit exactly one list and then complete.
     */
    override fun generate(params: Unit) =
        Single.just(viewObj.entity.getRelatedOf(*entityTypes.toTypedArray()))
            .toObservable()
}
