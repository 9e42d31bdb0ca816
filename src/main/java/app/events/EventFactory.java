/*
 * Builds the app's Event values, each a string name plus an optional payload, through the shared
 * INSTANCE; only scrollEvent is static. The builders keep no state of their own. eventTimeFilter
 * asks FilterFactory for a time-range filter, and listUpdated reads the current settings from
 * AppConfig. The $default methods fill in omitted arguments and then call the matching instance
 * method, so each of those paths ends in the same constructors.
 */
package app.events;

import biz.i20.data.database.entity.EntityObject;

import app.search.filter.FilterFactory;
import app.event.Event;
import collection.flow.model.BasicEntityFilter;
import collection.flow.model.FlaggedEntityFilter;
import app.zalvero.list.core.ScrollChangedEvent;
import app.note.screen.NoteEvent;
import app.settings.AppConfig;
import app.synopsis.request.Synopsis;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventFactory {
    /**
     * Single shared instance; the constructor is private, so callers use INSTANCE for every
     * non-static method.
     */
    public static final EventFactory INSTANCE = new EventFactory();

    private EventFactory() {
    }

    public final Event noteClick() {
        return new Event("NOTE_CLICK", null);
    }

    /**
     * Static, unlike the other builders, so it is called on the class rather than through
     * INSTANCE.
     */
    public static final Event scrollEvent(int position, ScrollChangedEvent.ContentOffset contentOffset, int width, int height) {
        // Fails before any event is built when contentOffset is null; the four values go unchanged
        // into a ScrollChangedEvent.
        Intrinsics.checkParameterIsNotNull(contentOffset, "contentOffset");
        return new Event("onScrollEvent", new ScrollChangedEvent(position, contentOffset, width, height));
    }

    public final Event eventTimeFilter(int startTime, int endTime) {
        // The ints are boxed because byTimeRange takes nullable Integer bounds; on this path both
        // bounds are always present, e.g. (100, 200) gives startTime 100 and endTime 200.
        return new Event("filterEventTime", FilterFactory.INSTANCE.byTimeRange(Integer.valueOf(startTime), Integer.valueOf(endTime)));
    }

    public final Event specialEntityUpdatedWithType(int id, String type, List<String> flags) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(flags, "flags");
        // Shares the SPECIAL_ENTITY_UPDATED name with specialEntityUpdated; only this variant
        // gives FlaggedEntityFilter a type.
        return new Event("SPECIAL_ENTITY_UPDATED", new FlaggedEntityFilter(id, type, flags));
    }

    // Default-argument entry point: bit 4 of the mask means the flags were omitted.
    public static Event specialEntityUpdatedWithType$default(EventFactory eventFactory, int id, String type, List flags, int mask, Object marker) {
        // Omitted flags become the list from CollectionsKt.emptyList(). The type argument is always passed through,
        // so no mask bit applies to it.
        if ((mask & 4) != 0) {
            flags = CollectionsKt.emptyList();
        }
        return eventFactory.specialEntityUpdatedWithType(id, type, flags);
    }

    public final Event specialEntityUpdated(int id, List<String> flags) {
        Intrinsics.checkParameterIsNotNull(flags, "flags");
        return new Event("SPECIAL_ENTITY_UPDATED", new FlaggedEntityFilter(id, flags));
    }

    // Default-argument entry point: bit 2 of the mask means the flags were omitted.
    public static Event specialEntityUpdated$default(EventFactory eventFactory, int id, List flags, int mask, Object marker) {
        // Bit 2 is the second parameter, flags; id has no bit, so it is always taken as given.
        if ((mask & 2) != 0) {
            flags = CollectionsKt.emptyList();
        }
        return eventFactory.specialEntityUpdated(id, flags);
    }

    public final Event synopsisEdited(Synopsis synopsis) {
        Intrinsics.checkParameterIsNotNull(synopsis, "synopsis");
        return new Event("SYNOPSIS_EDITED", synopsis);
    }

    public final Event notesUpdated(NoteEvent.UpdateType updateType, EntityObject entityObject) {
        // The string is the name reported when the check fails, so it reads eventNoteType rather
        // than updateType.
        Intrinsics.checkParameterIsNotNull(updateType, "eventNoteType");
        Intrinsics.checkParameterIsNotNull(entityObject, "entity");
        // NoteEvent finds the parent id from the stored note.
        return new Event("notesIsUpdated", new NoteEvent(updateType, entityObject));
    }

    public final Event specialEntityDeleted(Integer id, Integer parentId, String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Arguments are reordered: the filter takes (id, type, parentId), not the method's (id,
        // parentId, type).
        return new Event("SPECIAL_ENTITY_DELETED", new BasicEntityFilter(id, type, parentId));
    }

    // Default-argument entry point: bits 1 and 2 of the mask mean the ids were omitted.
    public static Event specialEntityDeleted$default(EventFactory eventFactory, Integer id, Integer parentId, String type, int mask, Object marker) {
        // type has no mask bit and must always be supplied; mask 3 (1 | 2) builds the event with
        // both ids null.
        if ((mask & 1) != 0) {
            id = null;
        }
        if ((mask & 2) != 0) {
            parentId = null;
        }
        return eventFactory.specialEntityDeleted(id, parentId, type);
    }

    public final Event iconTitleUpdated(String iconName) {
        Intrinsics.checkParameterIsNotNull(iconName, "iconName");
        return new Event("updateIconTitle", iconName);
    }

    public final Event pollVoted() {
        return new Event("pollWasVoted", null);
    }

    public final Event synopsisLiked(Synopsis synopsis) {
        Intrinsics.checkParameterIsNotNull(synopsis, "synopsis");
        // Same payload type as synopsisEdited; only the event name tells the two apart.
        return new Event("SYNOPSIS_LIKED", synopsis);
    }

    public final Event newSynopsisReceived() {
        return new Event("RECEIVE_NEW_SYNOPSIS", null);
    }

    public final Event questionSent() {
        return new Event("sendQuestionEvent", null);
    }

    public final Event saasEventsMenuMode() {
        // Mask 2 follows the convention of the $default methods here, with bit 2 marking the
        // second argument, the payload, as omitted.
        return new Event("SET_SAAS_EVENTS_MENU_MODE", null, 2, null);
    }

    public final Event saasMenuMode() {
        return new Event("SET_SAAS_MENU_MENU_MODE", null, 2, null);
    }

    public final Event discussionUpdated() {
        return new Event("discussionIsUpdated", null);
    }

    public final Event marksAmountUpdated() {
        return new Event("UPDATE_MARKS_AMOUNT", null, 2, null);
    }

    /** Sent to all components after a login. */
    public final Event createAuthorizedEvent() {
        return new Event("AUTHORIZED", null, 2, null);
    }

    public final Event listUpdated() {
        // The default menu component id is boxed as a Long and read from AppConfig on each call,
        // so it reflects the settings at build time.
        return new Event("listUpdate", Long.valueOf(AppConfig.Companion.getInstance().getSettings().getDefaultMenuComponentId()));
    }
}
