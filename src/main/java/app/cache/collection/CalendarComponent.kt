/*
 * Shows a calendar screen: a date header above a list sorted by start date, both filled with the
 * same entities. howToFlow builds the data by zipping up to three sources: the user's schedule,
 * contests fetched and parsed from the API, and entities generated from this component's own
 * filters. When the flow delivers, proceedDataFlowChain copies the merged list into both children,
 * refreshes them and swaps the progress bar for the content. createView must run before
 * onViewCreated and proceedDataFlowChain, since both use the lateinit binding. Picking a date in
 * the header adds a date filter to the list.
 */
package app.cache.collection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.zalvero.component.parser.ZalveroNgWrapper
import app.zalvero.list.core.ListComponent
import calendar.header.view.CalendarHeaderComponent
import app.ui.binding.ComponentCalendarBinding
import app.ui.component.DCComponent
import app.ui.question.general.CollectionComponent
import app.ui.util.setVisibleOrGone
import app.databinding.LayoutIds
import app.paging.toInflater
import app.meeting.schedule.ScheduleFabMenu
import app.myschedule.MyScheduleAssembler as MySchedule
import app.network.ApiManager
import app.zalvero.list.core.ListViewHolder
import app.collection.remote.generator.SimpleGenerator
import app.util.type.MultiEventSpec
import app.util.type.CollectionSpec
import biz.i20.campuzcore.util.extensions.throwErrorsIfExists
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.entity.getBoolean
import biz.i20.data.database.filter.FilterDate
import biz.i20.data.database.sort.SortPresets
import collection.flow.model.CollectionModelFlowI
import collection.flow.model.SimpleCollectionModelFlow
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate

class CalendarComponent(obj: ComponentObject<*, *>, parent: DCComponent?): CollectionComponent(obj, parent) {

    private lateinit var binding: ComponentCalendarBinding
    /**
     * Flags read from the component object; together with the one below they decide which optional
     * sources join the zip in howToFlow.
     */
    private val useMyMeetings = obj.getBoolean("useMyMeetings")
    private val userContest = obj.getBoolean("useContest")
    private val header = CalendarHeaderComponent(ViewComponentObject(), this)
    /**
     * Property initializers run in declaration order, so header and list both exist before the
     * init block registers them.
     */
    private val list = createListComponent()

    companion object {

    }

    /**
     * Header and list are registered as lifecycle listeners of this component, header first.
     */
    init {
        addLifeCycleListener(header)
        addLifeCycleListener(list)
    }

    private fun createListComponent(): ListComponent {
        val viewComponentObject = ViewComponentObject()
        // The list gets its own component object whose sort orders entities by start date.
        viewComponentObject.sort = SortPresets.INSTANCE.byDateStart()
        return ListComponent(viewComponentObject, this)
    }

    private fun onDateSelected(date: LocalDate) {
        // A selected date's filter replaces the list's earlier date filter, as both have the same name.
        list.addDynamicFilter(FilterDate.forDate(date))
    }

    override fun howToFlow(): CollectionModelFlowI {
        return SimpleCollectionModelFlow.create(this, null, object: SimpleGenerator {
            override fun generate(params: Unit): Observable<List<EntityObject>> {
                // Stays null when the flag is off, so listOfNotNull below drops it from the zip.
                val myMeetings = if(useMyMeetings)
                    MySchedule.getInstance()
                            .getMySchedule()
                else
                    null

                // Errors in the response are thrown, and parsing runs on modelThread; each item in
                // dataList is parsed as a "contest" entity and wrapped in EntityObject.
                val contests = if(userContest)
                    ApiManager.instance().getContests()
                            .throwErrorsIfExists()
                            .observeOn(modelThread)
                            .map { response ->
                                ZalveroNgWrapper.Companion.createDefault().parseEntitiesOutside(response.dataList, "contest", true)
                                        .map { EntityObject(it) }
                            }
                else null

                // entities generated locally from the component's filters
                val ownSchedule = Single.create<List<EntityObject>> { subscriber ->
                    val events = viewComponentObject.filters.flatMap { it.generate() }
                    subscriber.onSuccess(events)
                }

                // Zip waits for every present source and fails if any one fails; results are
                // joined in listOfNotNull order: schedule, own entities, contests. For example, 2
                // meetings, 0 own and 3 contests give 5 entities.
                return Single.zip<List<EntityObject>, List<EntityObject>>(listOfNotNull(myMeetings, ownSchedule, contests)) {
                    val result = ArrayList<EntityObject>()
                    for(i in it) {
                        // The zipper receives untyped results, so each is cast back to a list.
                        result.addAll(i as List<EntityObject>)
                    }
                    result
                }.toObservable()
            }

            override fun defineCollectionType(): CollectionSpec {
                // Declares the four entity kinds this collection holds.
                return MultiEventSpec("event", "meeting", "contest", "section")
            }
        }, null, null, null)
    }

    override fun createView(ctx: Context, group: ViewGroup?): View {
        binding = DataBindingUtil.inflate(ctx.toInflater(), LayoutIds.component_calendar, group, false)
        binding.setScreenModel(this)
        // Index 0 places the header before any children the app bar already has.
        binding.appBar.addView(header.getCachedView(ctx, binding.appBar), 0)
        binding.content.addView(list.getCachedView(ctx, binding.content))
        // Content stays hidden behind the progress bar until proceedDataFlowChain shows it.
        binding.content.setVisibleOrGone(false)
        binding.progressBar.setVisibleOrGone(true)
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // The listener is set before the header's onViewCreated runs.
        header.setOnDateSelectListener(this::onDateSelected)
        header.onViewCreated()
        list.onViewCreated()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange

            // verticalOffset runs from -scrollRange (collapsed) to 0 (expanded), so the ratio goes
            // from 0 to 1; with range 200 and offset -50 it is 150/200 = 0.75. The check avoids
            // dividing by zero when nothing can scroll.
            if(scrollRange > 0) {
                header.onAppBarScroll((verticalOffset + scrollRange).toFloat()/ scrollRange)
            }
        })

        val fabOption = ScheduleFabMenu(currentActivity).createFabButton()

        // The FAB is bound and shown only when the menu yields an option.
        if(fabOption != null) {
            ListViewHolder.bindFabToOption(v.context, fabOption, binding.fab)
            binding.fab.setVisibleOrGone(true)
        }
    }

    override fun proceedDataFlowChain(entities: List<EntityObject>): Completable {
        // Each delivery replaces, not appends to, the entities of both children.
        list.viewComponentObject.entities.clear()
        list.viewComponentObject.entities.addAll(entities)
        list.update()

        header.viewComponentObject.entities.clear()
        header.viewComponentObject.entities.addAll(entities)
        header.update()
        binding.content.setVisibleOrGone(true)
        binding.progressBar.setVisibleOrGone(false)
        return super.proceedDataFlowChain(entities)
    }
}
