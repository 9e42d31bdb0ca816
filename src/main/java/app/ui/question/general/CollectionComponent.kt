/*
 * Base for view components that show a collection. onCreate builds a data source through
 * overridable factory methods, and onViewCreated subscribes to it: reloads run on a single-thread
 * model scheduler and are then passed to proceedDataFlowChain on the main thread. Filter lists
 * from the output context and from events are routed to the data source. Content pushed into
 * emitDataFromContentTrigger is handed to the parent at most once. modelFlow is lateinit, so
 * onCreate must run before onViewCreated, onEvent, onResume or update.
 */
package app.ui.question.general

import android.os.Bundle
import android.view.View
import app.event.Event
import app.event.admin.EventPermissions
import app.util.type.CollectionSpec
import app.util.type.MultiEventSpec
import app.event.util.spec.NamedEntityType
import app.feed.factory.ViewComponentFactory
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import collection.flow.model.BasicEntityFilter
import collection.flow.model.CollectionDataSource
import collection.flow.model.CollectionModelFlowI
import collection.flow.model.FlaggedEntityFilter
import collection.flow.model.SimpleCollectionModelFlow
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.filter.FilterObject
import biz.i20.data.database.entity.getBoolean
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

abstract class CollectionComponent(obj: ComponentObject<*, *>, parent: DCComponent?) :
        ViewComponent(obj, parent) {

    /**
     * Schedulers.single() is a shared single-thread scheduler, so model work scheduled here runs
     * one task at a time; scheduler exposes this same instance.
     */
    val modelThread: Scheduler = Schedulers.single()
    /**
     * Child view component objects copied at construction; getData appends one item for each of
     * them after the entity items.
     */
    private val components = ArrayList<ViewComponentObject>()
    /**
     * Set once the content has been handed on and never reset, so every later emission is dropped.
     */
    private var contentEmitted = false

    val outputContext: CollectionSpec?
        get() = modelFlow.subscription

    val dataFromContentObservable = BehaviorSubject.create<List<EntityObject>>()
    /**
     * A BehaviorSubject replays its latest list, so a value pushed before onViewCreated still
     * reaches emitContentIfNotEmitted once subscribed.
     */
    val emitDataFromContentTrigger = BehaviorSubject.create<List<EntityObject>>()

    /**
     * True when any entity of the view component object is named request, such as one built by
     * createRequestEntity.
     */
    val hasRequest: Boolean
        get() = viewComponentObject.entities.any { it.isNamed("request") }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var modelFlow: CollectionDataSource

    val viewObject: ViewComponentObject
        get() = viewComponentObject

    val scheduler: Scheduler
        get() = modelThread

    init {
        components.addAll(viewComponentObject.viewComponents)
    }

    fun update() {
        modelFlow.reload()
    }

    protected open fun howToFlow(): CollectionModelFlowI {
        return SimpleCollectionModelFlow.create(this)
    }

    protected open fun createCollectionModelFlow(): CollectionDataSource {
        return howToFlow()
    }

    /**
     * Null by default, meaning this component supplies no refresh source.
     */
    open fun howToRefresh(): Observable<Unit>? {
        return null
    }

    protected open fun createItem(itemObj: ViewComponentObject): ViewComponent {
        return ViewComponentFactory.INSTANCE.create(itemObj, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so subclass overrides of createCollectionModelFlow or howToFlow choose the
        // data source before the view subscribes to it.
        modelFlow = createCollectionModelFlow()
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // An error reaches onDataFlowError and ends this subscription, so later reloads are no
        // longer processed.
        addDisposable(modelFlow.observeReload(modelThread)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(::proceedDataFlowChain)
                .subscribe({}, ::onDataFlowError))
        // Each filter list from the output context is handled on the model thread.
        addDisposable(fetchOutputContext()
                .filters
                .filtersSubject
                .observeOn(modelThread)
                .subscribe(::handleNewDynamicFilters, Timber::e))

        // observeOn places emitContentIfNotEmitted on the main thread, where contentEmitted is
        // read and set.
        addDisposable(emitDataFromContentTrigger
                .subscribeOn(modelThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::emitContentIfNotEmitted, Timber::e))
    }

    fun addDynamicFilter(newFilter: FilterObject) {
        // Handles the single filter on the caller's thread, unlike the subscription in
        // onViewCreated, which uses the model thread.
        handleNewDynamicFilters(mutableListOf(newFilter))
    }

    protected open fun onDataFlowError(err: Throwable) {
        Timber.e(err)
    }

    override fun onEvent(eventObject: Event) {
        super.onEvent(eventObject)

        // Payloads are cast without checks, so a payload of another type throws
        // ClassCastException; other event types are ignored here.
        when (eventObject.eventType) {
            "SPECIAL_ENTITY_DELETED" -> modelFlow.applyFilter(eventObject.payload as BasicEntityFilter)
            "SPECIAL_ENTITY_UPDATED" -> modelFlow.applyFlaggedFilter(eventObject.payload as FlaggedEntityFilter)
            "filterEventTime" -> addDynamicFilter(eventObject.payload as FilterObject)
        }
    }

    override fun onDataFromContent(entities: List<EntityObject>) {
        dataFromContentObservable.onNext(entities)
    }

    // Hands the content to the parent only once, unless this component uses the data from content itself.
    protected fun emitContentIfNotEmitted(data: List<EntityObject>) {
        if(!componentObject.getBoolean("useDataFromContent")) {
            if (!contentEmitted) {
                contentEmitted = true
                // With a null parent the flag is still set, so the data is dropped for good.
                parentComponent?.onDataFromContent(data)
            }
        }
    }

    protected open fun getData(entities: List<EntityObject>): List<DCComponent> {
        // Entity items come first, then stored children; for example, 3 entities and 2 children
        // give 5 components in that order.
        return mapEntitiesToComponents(entities).asSequence().filterIsInstance<DCComponent>().toMutableList().apply {
            addAll(mapViewComponentsToComponents(components))
        }
    }

    protected open fun handleNewDynamicFilters(filters: List<FilterObject>) {
        interceptNewDynamicFilters(filters)
    }

    /**
     * Only a SimpleCollectionModelFlow with a non-null dynamicFiltersFlow receives the filters;
     * any other data source ignores them.
     */
    protected open fun interceptNewDynamicFilters(filters: List<FilterObject>) {
        val flow = modelFlow
        if (flow is SimpleCollectionModelFlow) {
            flow.dynamicFiltersFlow?.interceptNewDynamicFilters(filters)
        }
    }

    open fun mapEntitiesToComponents(
        entities: List<EntityObject>
    ): List<ViewComponent> {
        // Each entity is wrapped in a ViewComponentObject and built by createItem, giving one
        // component per entity in input order.
        return mapViewComponentsToComponents(entities.map(::ViewComponentObject))
    }

    protected open fun mapViewComponentsToComponents(
        viewComponents: List<ViewComponentObject>
    ): List<ViewComponent> {
        return viewComponents.map(::createItem).toList()
    }

    protected open fun proceedDataFlowChain(entities: List<EntityObject>): Completable {
        // Completes at once without using the entities.
        return Completable.complete()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only for an event-typed subscription without a request entity, and
        // only when EventPermissions allows creating or editing events.
        val spec = modelFlow.subscription
        if (spec != null && spec.typeIs("event")) {
            if (!hasRequest) {
                if(EventPermissions.INSTANCE.canCreateOrEditEvents()){
                    update()
                }
            }
        }
    }

    companion object {
        // Java callers name it after the path the request entity points at.
        @JvmStatic
        fun fromPath(path: String): EntityObject = createRequestEntity(path)

        /**
         * hasRequest and createOutputContext recognise this entity by the name request; the url is
         * stored under the key url.
         */
        fun createRequestEntity(url: String): EntityObject {
            return EntityObject().apply {
                setName("request")
                setValue("url", url)
            }
        }

        // Derives the collection type from the entity names, leaving out request entities.
        fun createOutputContext(entities: Collection<EntityObject>): CollectionSpec? {
            val entityNames = entities.map { it.name }
            val knownEntities = entityNames.filter { it != "request" }
            // For example, names [request, a] give NamedEntityType(a), [a, b] give MultiEventSpec,
            // and only request entities give null; duplicate names are kept and counted.
            return when (knownEntities.size) {
                0 -> null
                1 -> NamedEntityType(knownEntities.first())
                else -> MultiEventSpec(knownEntities)
            }
        }
    }
}
