/*
 * Wraps a CurrentEventData as a FireContentAdapter item, giving the superclass the event's
 * activity response while keeping the whole data object for getCurrentEvent.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents.adapter;

import app.fire.content.list.item.FireContentAdapter;

import biz.i20.ellero.network.response.ResponseData;

import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CurrentEventItem extends FireContentAdapter {

    @NotNull
    public final CurrentEventData getCurrentEvent() {
        return currentEvent;
    }

    private final CurrentEventData currentEvent;

    public CurrentEventItem(@NotNull CurrentEventData currentEvent) {
        super(activityOf(currentEvent));
        this.currentEvent = currentEvent;
    }

    /**
     * Static so it can run inside the super call before the field exists; a null argument throws
     * instead of reaching getActivity.
     */
    private static ResponseData activityOf(CurrentEventData currentEvent) {
        if (currentEvent == null) {
            Intrinsics.checkParameterIsNotNull(currentEvent, "currentEvent");
            throw new NullPointerException();
        } else {
            return currentEvent.getActivity();
        }
    }

}
