/*
 * Renders an event entity as a vertical stack of parts inside one LinearLayout and carries out the
 * event's actions: polls, questions, sharing, schedule toggling and notes. createView builds the
 * layout and stores it in table. onViewCreated then subscribes to entity updates, rewraps each
 * entity into event and rebuilds the parts through bindTo. onEvent routes favorite and bookmark
 * updates to the actions part or header, while note create and delete events rewrap the event. The
 * actions part is refreshed on resume and after favorite changes, so its buttons follow the
 * current state.
 */
package app.event.admin

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import biz.i20.campuzcore.R
import app.alert.AlertManager
import biz.i20.campuzcore.network.ZalveroApiManager
import biz.i20.campuzcore.action.execute
import biz.i20.campuzcore.data.isFavorite
import biz.i20.campuzcore.data.myschedule2.controller.CommonScheduleController
import app.myschedule.local.ScheduleControllerI
import app.entity.factory.ActionResolver
import app.entity.factory.ActionBuilder
import app.ui.component.DCComponent
import collection.flow.model.FlaggedEntityFilter
import biz.i20.campuzcore.ng.engine.component.entity.event.screens.EventWorkshopComponentPlaceholder
import app.event.options.assemblers.EventOptionsAssembler
import biz.i20.campuzcore.ng.engine.component.entity.question.QuestionDialog
import biz.i20.campuzcore.ng.engine.component.parts.CategoryBlockPart
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.DatesPart
import biz.i20.campuzcore.ng.engine.component.parts.EntityListPart
import biz.i20.campuzcore.ng.engine.component.parts.EventInfoPart
import biz.i20.campuzcore.ng.engine.component.parts.GroupedMapListPart
import biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader as EventEntityHeaderPart
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle
import app.note.screen.NoteEvent as DCNoteEventInfo
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent
import app.settings.AppConfig
import biz.i20.campuzcore.ng.engine.config.flags.FeatureFlags
import app.theme.ThemeManager
import app.event.Event
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.ViewStyles
import biz.i20.campuzcore.util.ViewUtil
import app.events.EventFactory
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.sort.SortPresets
import biz.i20.data.database.wrap.Event as Event2
import biz.i20.data.database.entity.wrap.assets.Asset
import biz.i20.data.database.entity.wrap.assets.MediaItem as AssetVideo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class EventEntityComponent(
    obj: ComponentObject<*, *>, parent: DCComponent?
) : TableEntityComponent(obj, parent) {
    /**
     * Assigned only in createView, so bindTo and invokeActionQuestion must run after it; otherwise
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var table: LinearLayout
    private var favorite = false
    /**
     * Starts as a wrapper of entity and is replaced on every entity update and on note create or
     * delete, so methods read the latest wrapper through this field.
     */
    private var event = Event2(entity)

    /**
     * Lazy, so the controller is built from currentActivity on first use rather than at
     * construction.
     */
    private val myScheduleController: ScheduleControllerI by lazy {
        CommonScheduleController.createDefault(currentActivity)
    }

    private val header = EventEntityHeaderPart(this)

    /**
     * Sub-events are the children of the current wrapper, ordered by the byDateStart sort preset.
     */
    private fun createSubEventsPart(): ComponentPart {
        val list = SortPresets.INSTANCE.byDateStart().sortAndDistinct(event.entity.children)
        return EntityListPart(this, list)
    }

    /**
     * Clearing table first keeps repeated updates from stacking duplicate parts. The parameter
     * shadows the event field, so the documents check uses the emitted wrapper.
     */
    private fun bindTo(event: Event2) {
        EventAdminButtonsVm(this).onViewCreated()
        table.removeAllViews()
        // optional parts that are not shown are skipped
        listOfNotNull(
            header,
            titlePart,
            actionsPart,
            FeatureFlags.isEnabled("showCategoryAsMainBlock").takeIf { it }?.let {
                CategoryBlockPart(this)
            },
            EventInfoPart(this),
            DatesPart(this),
            LookupTextPart(this, "info"),
            EventOptionsAssembler(this).isEventHasDocuments(event).takeIf { it }?.let {
                GroupedMapListPart(this)
            },
            createSubEventsPart(),
            EntityListPart.create(this, "user", BoldTextStyle()),
            EntityListPart.create(this, "organization")
        ).forEach { it.attach(table) }
    }

    private fun onNoteUpdated(info: DCNoteEventInfo) {
        // Only notes whose parent id equals this event's modelId are handled, and only CREATE or
        // DELETE; other update types change nothing.
        if (info.parentGeneratedId == event.entity.modelId) {
            if (info.eventType == DCNoteEventInfo.UpdateType.CREATE ||
                info.eventType == DCNoteEventInfo.UpdateType.DELETE
            ) {
                reset()
                event = Event2(entity)
                actionsPart.refresh()
            }
        }
    }

    /**
     * Fetches by numeric id, so toLong throws if the id is not numeric. The result is parsed as an
     * "event" on the main thread and wrapped in an EntityObject.
     */
    override fun updateFromServerRequest(): Single<EntityObject> {
        return ZalveroApiManager.current.getEvent(entity.id.toLong()).observeOn(
            AndroidSchedulers.mainThread()
        ).map {
            ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("event", it)
        }.map(::EntityObject)
    }

    fun invokeActionPolling() {
        // Covers the screen with the loader colour at 25% alpha; the polls delegate gets the hide
        // callback, and its returned handle is passed to track.
        ViewUtil.showProgressBarAboveWholeScreen(
            ViewStyles.withAlpha(
                ThemeManager.ColorKey.LOADER_COLOR,
                0.25f
            )
        )

        track(
            PollsDelegate.INSTANCE.goToPollsForEntity(
                event.entity
            ) { ViewUtil.hideProgressBarAboveWholeScreen() }
        )
    }

    fun invokeActionQuestion() {
        QuestionDialog.show(table.context, this, event.entity)
    }

    fun invokeActionShare() {
        val activity = currentActivity
        val config = AppConfig.getInstance()
        val shareUrl = config.shareUrl
        val eventLink = config.eventLink
        // The share text fills the template with shareUrl, eventLink and the event name, in that
        // order.
        ZalveroUtil.INSTANCE.share(
            activity, activity.getString(
                R.string.share_text_template,
                shareUrl,
                eventLink,
                event.name
            )
        )
    }

    fun invokeActionToSchedule() {
        val entity = event.entity

        // The flag is inverted on componentObject.entity before the async call ends. For example,
        // true becomes false and unregisterEventAsync runs. A failure is only logged and the flag
        // is not restored.
        val favorite2 = entity.isFavorite
        componentObject.entity.isFavorite = !favorite2

        if (favorite2) {
            myScheduleController.unregisterEventAsync(entity)
        } else {
            myScheduleController.registerEventAsync(entity)

        }.subscribe({

        }, {
            Timber.e(it)

        })
        // The parent receives a FAVORITE update; onEvent handles it for a matching entity by
        // refreshing actionsPart.
        postToParent(
            EventFactory.INSTANCE.specialEntityUpdated(
                entity.modelId,
                listOf("FAVORITE")
            )
        )

        if (favorite) {
            AlertManager.INSTANCE.showEventStatus(entity)
        }

    }

    fun invokeEditAction() {
        ActionResolver.INSTANCE.resolve(
            EventWorkshopComponentPlaceholder.createNoteAction(
                event.entity
            )
        ).execute()
    }

    fun invokeGoToNoteAction() {
        ActionBuilder.noteActionForItem(
            entity,
            false
        ).execute()
    }

    /**
     * Builds a full-width, wrap-height vertical layout and keeps it as table for bindTo.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun createView(ctx: Context, parent: ViewGroup?): View {
        return LinearLayout(ctx).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.orientation = LinearLayout.VERTICAL
            table = it
        }
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        // Each emission replaces event and then rebinds. An error is logged and ends the stream,
        // so later updates are no longer bound.
        onEntityUpdated()
            .doOnNext {
                event = Event2(it)
            }
            .map {
                event
            }
            .doOnComplete {
                Timber.d("")
            }
            .subscribe(::bindTo, Timber::e).let {
                track(it)
            }
    }

    override fun onEvent(eventObject: Event) {
        // Runs super.onEvent first and then handles note updates. The `as` cast throws
        // ClassCastException if the payload is not a NoteEvent.
        val defaultAction = {
            super.onEvent(eventObject)
            when (eventObject.eventType) {
                "notesIsUpdated" -> {
                    onNoteUpdated(
                        eventObject.payload as DCNoteEventInfo
                    )
                }
            }
            Unit
        }

        when (eventObject.eventType) {
            "SPECIAL_ENTITY_UPDATED" -> {
                val update =
                    eventObject.payload as FlaggedEntityFilter
                // A non-matching SPECIAL_ENTITY_UPDATED returns without reaching super.onEvent.
                if (!update.matches(entity)) {
                    return
                }

                // FAVORITE is checked first, so an update flagged both FAVORITE and BOOKMARKED
                // only refreshes the actions.
                if (update.flags.contains("FAVORITE")) {
                    actionsPart.refresh()
                } else if (update.flags.contains("BOOKMARKED")) {
                    header.onEvent(eventObject)
                } else {
                    defaultAction()
                }
            }
            else -> defaultAction()
        }
    }

    override fun interceptBackPressed(): Boolean {
        // The entity is unlocked before the superclass decides whether to consume the back press.
        database.locks.unlock(mutableListOf(event.entity))

        return super.interceptBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on resume shows schedule state that changed while the screen was away.
        actionsPart.refresh()
    }

    override fun toString(): String {
        return event.entity.getString("name")
    }

    companion object {
        fun buildSubEvents(event: EntityObject): List<AssetVideo> {
            // Merges post entities with "video" relationships and converts each through
            // Asset.fromEntity, dropping nulls. Only MediaItem results are kept, so empty or
            // non-media inputs give an empty list.
            return (event.postEntities + event.getRelationshipsOfType("video")).mapNotNull {
                Asset.fromEntity(it)
            }.filterIsInstance<AssetVideo>()
        }
    }
}
