package app.meeting.component;

import android.content.Context;

import app.databinding.StringIds;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

public final class EventTimeText {
     private final EntityObject entity;
     private final boolean isAllDayEvent;

    public EventTimeText(EntityObject entity) {

        k.i0.d.j_2.b(entity, "entity");
        this.entity = entity;
        // Defaults to false when the entity lacks the isAllDayEvent field.
        this.isAllDayEvent = SettingsBase.getBoolean$default(entity, "isAllDayEvent", false, 2, null);
    }

    private final q.c.a.u getDateEnd() {
        return this.entity.zonedDateTimeFor("dateEnd");
    }

    private final q.c.a.u getDateStart() {
        return this.entity.zonedDateTimeFor("dateStart");
    }

    public final String formatEventTime(Context ctx) {
        String str;
        k.i0.d.j_2.b(ctx, "ctx");
        q.c.a.u dateStart = getDateStart();
        // The all-day flag wins over both timestamps; no date or time is formatted then.
        if (this.isAllDayEvent) {
            str = ctx.getString(StringIds.entire_day);
            k.i0.d.j_2.a(str, "ctx.getString(R.string.entire_day)");
        } else if (this.entity.contains2("dateEnd")) {
            q.c.a.u dateEnd = getDateEnd();
            // Same day: times only; otherwise include the date.
            q.c.a.w.b formatter = k.i0.d.j_2.a(dateStart.q(), dateEnd.q()) ? EventDelegate.Companion.timeFormatter(ctx) : EventDelegate.Companion.dateTimeFormatter(ctx);
            str = ctx.getString(StringIds.event_time_format, formatter.a(dateStart), formatter.a(dateEnd));
            k.i0.d.j_2.a(str, "ctx.getString(R.string.e\u2026), formatter.format(end))");
        } else {
            str = EventDelegate.Companion.timeFormatter(ctx).a(dateStart);
            k.i0.d.j_2.a(str, "EventDelegate.timeFormatter(ctx).format(start)");
        }
        return str;
    }
}
