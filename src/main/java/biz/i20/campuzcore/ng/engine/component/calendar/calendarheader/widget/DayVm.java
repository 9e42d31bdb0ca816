/*
 * Models one calendar cell: its date, the entities on it, whether it belongs to the shown month,
 * and a mutable selected flag. hasEvents filters the entities by type. A meeting counts when the
 * participation checker accepts it. An event counts when it is favorited or accepted by
 * EventState.checker. Any other type counts only when it is favorited. equals, hashCode and
 * toString all read these fields, so setSelected changes how an instance compares and hashes.
 */
package biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget;

import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.EntityObject;

import biz.i20.campuzcore.ng.engine.component.event.EventState;
import app.meeting.list.MeetingParticipationChecker;
import app.synopsis.FavoriteUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DayVm {
    private final LocalDate date;

    private final List<EntityObject> events;

    private final boolean inMonth;

    private boolean selected;

    public final LocalDate getDate() {
        return date;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final List<EntityObject> getEvents() {
        return this.events;
    }

    public final boolean isInMonth() {
        return this.inMonth;
    }

    /**
     * Returns true once any entity passes matchesEventKind; an empty list gives false.
     */
    public final boolean hasEvents() {
        return events.stream().anyMatch(it -> matchesEventKind(it));
    }

    private final boolean matchesEventKind(EntityObject eo) {
        String kind = eo.getType();
        // The hash comparison only narrows the choice; the equals calls decide. A type whose hash
        // matches but whose text differs falls through to the favorite check at the end, and a
        // null type throws NullPointerException here.
        int hashCode = kind.hashCode();
        if (hashCode != 96891546) {
            if (hashCode == 942033467 && kind.equals("meeting")) {
                return MeetingParticipationChecker.isParticipating(eo);
            }
        } else if (kind.equals("event")) {
            return FavoriteUtils.isFavorite(eo) || EventState.checker.matches(eo);
        }
        return FavoriteUtils.isFavorite(eo);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isToday() {
        LocalDate isToday = this.date;
        return DateKt.isToday(isToday);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DayVm) {
            DayVm dayVm = (DayVm) obj;
            return Intrinsics.areEqual(this.date, dayVm.date) && Intrinsics.areEqual(this.events, dayVm.events) && this.inMonth == dayVm.inMonth && this.selected == dayVm.selected;
        }
        return false;
    }

    @Override
    public int hashCode() {
        LocalDate localDate = this.date;
        // Uses the usual 31-multiplier combination over the same four fields equals compares; a
        // null date or list adds 0, and each boolean adds 1 or 0.
        int hashCode4 = (localDate != null ? localDate.hashCode() : 0) * 31;
        List<EntityObject> list = this.events;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        int i = this.inMonth ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = (hashCode5 + i) * 31;
        int i3 = this.selected ? 1 : 0;
        if (i3 != 0) {
            i3 = 1;
        }
        return i2 + i3;
    }

    @Override
    public String toString() {
        // listOfNotNull drops the null markers, so a selected day with 3 events, one of them
        // matching, prints its date then events=3 (f) selected. An unselected day with no match
        // prints only the date and count, and limit -1 turns off truncation.
        Object[] elements = {this.date, "events=" + this.events.size(), hasEvents() ? "(f)" : null, this.selected ? "selected" : null};
        return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(elements), " ", "", "", -1, "...", null);
    }

    public DayVm(LocalDate date, List<EntityObject> events, boolean inMonth, boolean selected) {
        this.date = date;
        this.events = events;
        this.inMonth = inMonth;
        this.selected = selected;
    }

}
