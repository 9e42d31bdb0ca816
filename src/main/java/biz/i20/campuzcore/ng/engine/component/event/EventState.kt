/*
 * Turns an Event into immutable row values in EventState.create. It reads fields of the event's
 * entity, its related term, track and place entities, the theme tint and the app context. The
 * time-left text is computed against the current moment, so it goes stale and needs a new state to
 * update. The Checker decides from the entity alone whether the favourite is locked.
 */
package biz.i20.campuzcore.ng.engine.component.event

import app.databinding.StringIds
import app.home.cards.EventTermsRenderer
import app.meeting.component.EventTimeText
import app.meeting.component.TimeLeftFormatter
import app.paging.appContext
import app.synopsis.FavoriteUtils
import app.theme.ThemeManager
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.wrap.Event
import org.threeten.bp.ZonedDateTime

/**
 * What an event row shows, computed once from the event: title, time, place, comment, its terms
 * and tracks, the time left until it starts and its favourite state. A favourite the event
 * itself sets ("isFavoriteLocked") cannot be cleared.
 */
data class EventState(
    val title: String,
    val time: String,
    val isTimeHidden: Boolean,
    val place: String,
    val comment: String,
    val programId: Int?,
    val terms: List<EventTermsRenderer.Tag>,
    val isMeeting: Boolean,
    val hasSchedule: Boolean,
    val timeLeft: String?,
    val timeBefore: String?,
    val isFavorite: Boolean,
    val isFavoriteLocked: Boolean
) {

    /** Tells the events whose favourite is locked on. */
    class Checker {
        /**
         * A missing flag counts as unlocked.
         */
        fun matches(entity: EntityObject): Boolean = entity.getBoolean("isFavoriteLocked", false)
    }

    companion object {
        @JvmField
        val checker = Checker()

        fun create(event: Event, holder: EventListItemHolder): EventState {
            val entity = event.entity
            val ctx = appContext()
            val tint = ThemeManager.instance.getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR)
            // Terms come first, then tracks, each becoming a tag with its name in the default
            // tint; e.g. 2 terms and 1 track give 3 tags.
            val terms = (entity.getRelated("term") + entity.getRelated("track"))
                .map { EventTermsRenderer.createTag(it.getStringOrEmpty("name"), tint) }
            val places = entity.getRelated("place")
            // The first related place's name is used; without a related place, the plain place
            // field is used, which may be empty.
            val place = if (places.isEmpty()) entity.getStringOrEmpty("place") else places[0].getStringOrEmpty("name")
            val start = entity.zonedDateTimeOrNullFor("dateStart")
            // Null when the event has no start date, which also makes hasSchedule false and the
            // time text empty.
            val timeLeft = start?.let { TimeLeftFormatter.INSTANCE.getTimeLeft(ctx, ZonedDateTime.now(), it) }
            return EventState(
                title = entity.getStringOrEmpty("name"),
                time = if (start != null) EventTimeText(entity).formatEventTime(ctx) else "",
                isTimeHidden = entity.getBoolean("isAllDayEvent", false),
                place = place,
                comment = entity.getStringOrEmpty("info"),
                programId = entity.programId,
                terms = terms,
                isMeeting = entity.isNamed("meeting"),
                hasSchedule = timeLeft != null,
                timeLeft = timeLeft,
                timeBefore = ctx.getString(StringIds.component_time_counter_before_start),
                isFavorite = FavoriteUtils.isFavorite(entity),
                isFavoriteLocked = checker.matches(entity)
            )
        }
    }
}
