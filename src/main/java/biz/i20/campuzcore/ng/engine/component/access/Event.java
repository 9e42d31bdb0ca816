/*
 * Value type for an event. equals and hashCode use only id, so two Events with the same id but
 * different names are equal and collapse to one entry in sets or maps. toString returns the name
 * alone, which may be null.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.data.database.entity.EntityObject;

/**
 * The event the access check runs at (its id and name), as stored in the access settings and in each
 * transaction.
 */
public final class Event {
    public static final Companion Companion = new Companion();

    private final int id;
    private final String name;

    public Event(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Event && (((Event) o).id == id);
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Event fromEntity(EntityObject entity) {
            // A missing "name" gives a null name. The id still makes this Event equal to any other
            // Event built from that entity.
            return new Event(entity.getId(), entity.getStringOrNull("name"));
        }
    }
}
