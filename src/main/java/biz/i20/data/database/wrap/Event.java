/*
 * Reads an event's name and relations from its entity and lists its participants as Participant
 * wrappers.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.user.Participant;

import java.util.ArrayList;
import java.util.List;

/**
 * An event (or a meeting, which is an event with participants).
 */
public final class Event extends EntityWrapper<Event> {

    public Event(EntityObject entity) {
        super(entity, Event::new);
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    /** The title shown for the event: its name. */
    public final String getText() {
        // Same text as getName, and empty when no name is set.
        return getName();
    }

    public final boolean hasRelation(String type) {
        // Passes the same type on to the inherited hasRelationWith.
        return hasRelationWith(type);
    }

    /** The participants with their participation status. */
    public final List<Participant> getParticipants() {
        // Builds a new list on each call, in the entity's order. Adding to it or removing from it
        // leaves the entity unchanged.
        List<Participant> participants = new ArrayList<>();
        for (EntityObject user : getEntity().getParticipants()) {
            participants.add(new Participant(user));
        }
        return participants;
    }

    @Override
    public String toString() {
        return getId() + ":" + getName();
    }
}
