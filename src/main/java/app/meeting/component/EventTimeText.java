/*
 * Turns an event entity's start, optional end and all-day flag into one display string, choosing
 * the wording and the formatter from which of those fields are present.
 */
package app.meeting.component;

import android.content.Context;

import app.databinding.StringIds;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

public final class EventTimeText {
     private final EntityObject entity;
     private final boolean isAllDayEvent;

    public EventTimeText(EntityObject entity) {

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(entity, "entity");
        this.entity = entity;
        // Read once here and defaulting to false when missing, so later changes to the entity do
        // not change the result.
        this.isAllDayEvent = entity.getBoolean("isAllDayEvent", false);
    }

    private final org.threeten.bp.ZonedDateTime getDateEnd() {
        return this.entity.zonedDateTimeFor("dateEnd");
    }

    private final org.threeten.bp.ZonedDateTime getDateStart() {
        return this.entity.zonedDateTimeFor("dateStart");
    }

    public final String formatEventTime(Context ctx) {
        String str;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        org.threeten.bp.ZonedDateTime dateStart = getDateStart();
        // The all-day case wins even when start and end dates exist, and then no time is shown at
        // all.
        if (this.isAllDayEvent) {
            str = ctx.getString(StringIds.entire_day);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(str, "ctx.getString(R.string.entire_day)");
        } else if (this.entity.hasEntry("dateEnd")) {
            // The comparison uses each value's local date in its own zone, so a start of 09:00 and
            // an end of 17:00 on one date give times only.
            org.threeten.bp.ZonedDateTime dateEnd = getDateEnd();
            // Same day: times only; otherwise include the date.
            org.threeten.bp.format.DateTimeFormatter formatter = kotlin.jvm.internal.Intrinsics.areEqual(dateStart.toLocalDate(), dateEnd.toLocalDate()) ? EventDelegate.Companion.timeFormatter(ctx) : EventDelegate.Companion.dateTimeFormatter(ctx);
            str = ctx.getString(StringIds.event_time_format, formatter.format(dateStart), formatter.format(dateEnd));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(str, "ctx.getString(R.string.e\u2026), formatter.format(end))");
        } else {
            // With no end entry, only the start time is shown, without a date.
            str = EventDelegate.Companion.timeFormatter(ctx).format(dateStart);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(str, "EventDelegate.timeFormatter(ctx).format(start)");
        }
        return str;
    }
}
