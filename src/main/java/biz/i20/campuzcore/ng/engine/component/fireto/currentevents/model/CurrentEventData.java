/*
 * An immutable value pairing a required activity ResponseData with an optional CurrentEvent.
 * equals and hashCode compare both fields, so two instances with equal activities and equal or
 * both-null events are equal.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model;

import biz.i20.ellero.network.response.ResponseData;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentEventData {
    @NotNull private final ResponseData activity;
    /**
     * May be null; CurrentEventAdapter rejects data whose event is null.
     */
    @Nullable private final CurrentEvent currentEvent;

    public CurrentEventData(@NotNull ResponseData act, @Nullable CurrentEvent currentEvent) {
        this.activity = act;
        this.currentEvent = currentEvent;
    }

    @NotNull
    public final ResponseData getActivity() {
        return this.activity;
    }

    @Nullable
    public final CurrentEvent getCurrentEvent() {
        return this.currentEvent;
    }

    // Default-argument constructor: bit 2 of the mask leaves the current event out
    public CurrentEventData(ResponseData act, CurrentEvent currentEvent, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 or 3 drops the given event and stores null, while mask 0 or 1 keeps
        // it.
        this(act, (mask & 2) != 0 ? null : currentEvent);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another CurrentEventData can be equal; a null argument fails the instanceof test
        // and returns false.
        if (!(other instanceof CurrentEventData)) {
            return false;
        }
        CurrentEventData that = (CurrentEventData) other;
        return Intrinsics.areEqual(this.activity, that.activity)
                && Intrinsics.areEqual(this.currentEvent, that.currentEvent);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0: an activity hash of 5 with no event gives 5 * 31 + 0 = 155.
        int result = (this.activity != null ? this.activity.hashCode() : 0) * 31;

        return result + (this.currentEvent != null ? this.currentEvent.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "CurrentEvent(act=" + this.activity + ", currentEvent=" + this.currentEvent + ")";
    }
}
