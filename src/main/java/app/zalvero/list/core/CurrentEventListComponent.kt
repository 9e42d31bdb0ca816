/*
 * Shows a list of the current event, refreshed by polling the server every 30 seconds. howToFlow
 * hands the collection flow a remote generator that fetches the active event on each tick, turns
 * the response into event entities and tags each of them as the current event before it reaches
 * the list. createView adds a dedicated no-data layout to the view that the base list builds.
 */
package app.zalvero.list.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.network.ApiManager
import biz.i20.campuzcore.databinding.ComponentCurrentEventsListNoDataBinding
import app.ui.component.DCComponent
import collection.flow.model.CollectionModelFlowI
import collection.flow.model.SimpleCollectionModelFlow
import app.collection.remote.generator.SimpleGenerator
import app.engine.manager.FireTagManager
import app.engine.manager.TagManager
import app.paging.mapErrorsToNetworkException
import app.access.filter.ContentManager
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import app.util.type.CollectionType
import app.event.util.spec.NamedEntityType
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CurrentEventListComponent(obj: ViewComponentObject, parent: DCComponent?) : ListComponent(obj, parent) {

    private var noDataBinding: ComponentCurrentEventsListNoDataBinding? = null

    /**
     * The flow is built around a generator that yields a whole new event list on each tick rather
     * than pages, and the collection type names it as a list of "event" entities.
     */
    override fun howToFlow(): CollectionModelFlowI {
        return SimpleCollectionModelFlow.create(this, null, object: SimpleGenerator {
            override fun generate(params: Unit): Observable<List<EntityObject>> {
                // Poll the active event every 30 seconds
                return Observable.interval(0, 30, TimeUnit.SECONDS)
                    .flatMapSingle {
                        // The active event id is read again on each tick, so a change of active
                        // event takes effect at the next poll. Errors are mapped to a network
                        // exception, and an error that is not handled further down ends the
                        // polling stream.
                        ApiManager.getInstance().getActiveEvent(FireTagManager.getInstance().getActiveEventId()).mapErrorsToNetworkException()
                    }
                    .map {
                        ContentManager.getEntities("event", it.events)
                    }
                    .doOnNext { events ->
                        TagManager.getInstance().apply {
                            events.forEach {
                                // Each returned event is tagged before the list sees it, so
                                // anything reading this tag already finds it set when the items
                                // appear.
                                setTagValue("event", it.id, "IS_CURRENT_EVENT", true)
                            }
                        }
                    }
            }

            // Marks the data as coming from the server rather than from local storage.
            override fun isRemoteGenerator(): Boolean = true
            override fun defineCollectionType(): CollectionType? = NamedEntityType("event")
        }, null, null, null)
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val view = super.createView(ctx, parent) as ViewGroup

        // The layout is inflated with attachToRoot false and then added by hand, so it becomes the
        // last child of the base view. That base view must be a ViewGroup, or the cast above
        // throws.
        noDataBinding = DataBindingUtil.inflate<ComponentCurrentEventsListNoDataBinding>(LayoutInflater.from(ctx), R.layout.component_current_events_list_no_data, view, false)
        view.addView(noDataBinding!!.root)

        return view
    }
}
