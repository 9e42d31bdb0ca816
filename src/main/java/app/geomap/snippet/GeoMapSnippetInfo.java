package app.geomap.snippet;

import app.place.util.Place;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class contains the information displayed by a map snippet.
 * @param place Information about the place displayed by the snippet
 * @param eventsAndWorkshops Events and workshops related to the place
 */
public final class GeoMapSnippetInfo {
    /**
     * Either field may be null; equals, hashCode and toString all handle a null place or list
     * without throwing.
     */
    private final Place place;
    private final List<EntityObject> eventsAndWorkshops;

    /**
     * Constructor
     * @param place Information about the place displayed by the snippet
     * @param eventsAndWorkshops Events and workshops related to the place
     */
    public GeoMapSnippetInfo(
            final Place place,
            final List<EntityObject> eventsAndWorkshops
    ) {
        this.place = place;
        // The list is stored as given, so later changes to it by the caller show through this
        // object and change its hash code.
        this.eventsAndWorkshops = eventsAndWorkshops;
    }

    /**
     * Gets the events and workshops related to the place
     *
     * @return a list of {@link biz.i20.data.database.entity.EntityObject}
     */
    public final List<EntityObject> getEventsAndWorkshops() {
        return eventsAndWorkshops;
    }

    /**
     * Gets information about the place displayed by the snippet.
     *
     * @return a {@link app.place.util.Place}
     */
    public final Place getPlace() {
        return place;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoMapSnippetInfo)) return false;
        GeoMapSnippetInfo that = (GeoMapSnippetInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list
        // equality is element by element in order.
        return Intrinsics.areEqual(place, that.place) &&
                Intrinsics.areEqual(eventsAndWorkshops, that.eventsAndWorkshops);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        Place place = this.place;
        // Combines the two field hashes as 31 * hash(place) + hash(list), with 0 standing in for a
        // null field.
        int result = (place != null ? place.hashCode() : 0) * 31;
        List<EntityObject> events = eventsAndWorkshops;
        result += events != null ? events.hashCode() : 0;
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "GeoMapSnippetInfo(place=" + place + ", eventsAndWorkshops=" +
                eventsAndWorkshops + ")";
    }
}
