/*
 * Renders one event as a list row. An EventState derived from the entity at construction feeds
 * bindData, which copies its fields onto the holder's ReviewCardBinding and hides views whose text
 * is missing. generateView inflates the row and hides the favorite button and terms area per app
 * config and access policy. Equality rests on the state alone.
 */
package biz.i20.campuzcore.ng.engine.component.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.databinding.LayoutIds
import app.databinding.ViewIds
import app.ui.binding.ReviewCardBinding
import app.ui.component.DCComponent
import app.ui.list.items.EventFlow
import app.ui.list.items.model.ModelAdapter
import app.list.holder.ListEntityViewHolder
import app.home.cards.EventTermsRenderer
import app.home.cards.ListEntityComponent
import app.client.core.ng.engine.component.meeting.MeetingHighlight
import app.program.component.ProgramDelegate
import app.access.UserAccessPolicy
import app.settings.AppConfig
import app.entity.factory.ActionBuilder
import app.ui.util.setTextOrGone
import app.ui.util.setVisibilityIfTextPresent
import app.ui.util.setVisibleOrGone
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.wrap.Event
import com.google.android.flexbox.FlexboxLayout
import com.mikepenz.fastadapter.listeners.ClickEventHook

open class EventListItemHolder(obj: ComponentObject<*, *>, parent: DCComponent?) : ListEntityComponent(obj, parent) {

    /**
     * Computed once at construction and reused by every bindData call and by equals.
     */
    val state: EventState = EventState.create(Event(entity), this)

    override fun buildActionForGenerateScreen(): DCActionObject {
        return ActionBuilder.openContent(entity, null, "content_fullscreen")
    }

    /**
     * Items compare equal when their EventState values are equal, whatever their parent component.
     */
    override fun equals(other: Any?) = other is EventListItemHolder && other.state == state

    override fun bindData(ctx: Context, parentHolder: ListEntityViewHolder, selected: Boolean) {
        super.bindData(ctx, parentHolder, selected)
        with(parentHolder.getTaggedDisposables<ReviewCardBinding>()) {
            review = this@EventListItemHolder

            favoriteBtn.apply {
                // A locked favorite shows checked and cannot be toggled: isFavorite false with
                // isFavoriteLocked true gives checked and disabled.
                isChecked = this@EventListItemHolder.state.isFavorite || this@EventListItemHolder.state.isFavoriteLocked
                isEnabled = !this@EventListItemHolder.state.isFavoriteLocked
            }

            with(state.terms) {
                EventTermsRenderer.render(this, termsAndTracks)
            }

            place.setTextOrGone(state.place)

            ProgramDelegate.INSTANCE.loadBadgeInto(state.programId, badge)

            time.run {
                setTextOrGone(this@EventListItemHolder.state.time)
                // isTimeHidden selects GONE instead of VISIBLE for the time view.
                setVisibilityIfTextPresent(if(this@EventListItemHolder.state.isTimeHidden) ViewGroup.GONE else ViewGroup.VISIBLE)
            }

            title.setTextOrGone(state.title)

            comment.setTextOrGone(state.comment)

            MeetingHighlight.HighlightRenderer.render(state.isMeeting, root as ViewGroup)

            val timeLeftText = state.timeLeft
            val timeBeforeText = state.timeBefore

            // Shown only with hasSchedule and at least one non-blank countdown text; for example,
            // a blank timeLeft with a present timeBefore still shows it.
            scheduleContainer.setVisibleOrGone(state.hasSchedule && (timeLeftText.isNullOrBlank().not() || timeBeforeText.isNullOrBlank().not()))

            timeLeft.setTextOrGone(timeLeftText)
            timeBefore.setTextOrGone(timeBeforeText)
        }
    }

    override fun generateClickHooks(flow: EventFlow): List<ClickEventHook<ModelAdapter>> {
        // Appends a ListEventHook for the flow after the parent's hooks, keeping their order.
        return super.generateClickHooks(flow) + listOf(ListEventHook(flow))
    }

    override fun generateView(context: Context, parent: ViewGroup?): View {

        // attachToRoot is false, so parent only supplies layout params and the returned view is
        // the row's root.
        val layout = LayoutInflater.from(context).inflate(
            LayoutIds.component_event_list_item,
            parent,
            false
        )
        with(layout) {
            // Safe calls leave the layout unchanged if it lacks that id.
            findViewById<CheckBox>(ViewIds.favorite_btn)
                ?.setVisibleOrGone(AppConfig.get().isFavoriteButtonVisible)
            findViewById<FlexboxLayout>(ViewIds.terms_and_tracks)
                ?.setVisibleOrGone(UserAccessPolicy.instance.canPerformByName("showCategoryOnEventCell"))
        }

        return layout
    }

    override fun toString(): String {
        // Joins the entity's name, empty when missing, with its dateStart value.
        return entity.getStringOrEmpty("name") + " " + entity.getZonedDateTime("dateStart")
    }
}
