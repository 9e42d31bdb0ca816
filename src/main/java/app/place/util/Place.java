/*
 * Wraps a stored entity as a place and reads each attribute from the entity on every call, keeping
 * no state of its own. Text attributes come back empty instead of null. Coordinates, the marker
 * and the parent title are null as soon as a value they need is missing. The schedule is built in
 * three steps: invalid opening-hour records are dropped, the rest are sorted, and consecutive
 * records are folded into groups.
 */
package app.place.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.maps.model.LatLng;

import app.geomap.snippet.OpeningHourGroup;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.wrap.OpeningHours;
import biz.i20.data.database.wrap.PhoneNumber;
import kotlin.jvm.functions.Function1;

/**
 * A place entity (locality, building, floor, room or other): its name, address, coordinates,
 * map marker, phones, opening hours and the enclosing and enclosed places.
 */
public class Place extends EntityWrapper<Place> {
    public static final Companion Companion = new Companion();

    public Place(EntityObject entity) {
        // The constructor reference lets the generic wrapper create Place instances itself, as in
        // the List<Place> that children() returns.
        super(entity, Place::new);
    }

    /** The kind of place, from the entity's "locationType" (OTHER when missing or unknown). */
    public enum LocationType {
        LOCALITY, BUILDING, FLOOR, ROOM, OTHER;

        /**
         * Compares ignoring case, so "Room" gives ROOM; a null name equals no constant's name and
         * also ends in OTHER.
         */
        public static LocationType from(String name) {
            for (LocationType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    public final LocationType getLocationType() {
        return LocationType.from(getEntity().getStringOrEmpty("locationType"));
    }

    public final LocationType getType() {
        return getLocationType();
    }

    /**
     * Not final, unlike most getters here: an override changes getTitle, getLabel, titleWith and
     * getParentTitle too, since they all come from this name.
     */
    public String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    public final String getTitle() {
        return getName();
    }

    /** The title, followed by the extra text the function gives for this place when it gives one. */
    public final String titleWith(Function1<? super Place, String> extra) {
        // The function runs once per call. If it gives "Room 2" for a place titled "Library", the
        // result is "Library, Room 2"; null or an empty string leaves just "Library".
        String more = extra.invoke(this);
        return more == null || more.isEmpty() ? getTitle() : getTitle() + ", " + more;
    }

    /** The title of the enclosing place, or null. */
    public final String getParentTitle() {
        Place parent = getParent();
        return parent != null ? parent.getTitle() : null;
    }

    public final String getLabel() {
        return getTitle();
    }

    public final String getSubType() {
        return getEntity().getStringOrEmpty("subType");
    }

    public final String getAddress() {
        return getEntity().getStringOrEmpty("address");
    }

    public final String getCity() {
        return getEntity().getStringOrEmpty("city");
    }

    public final String getDescription() {
        return getEntity().getStringOrEmpty("description");
    }

    public final Double getLatitude() {
        return getEntity().getDoubleOrNull("latitude");
    }

    public final Double getLongitude() {
        return getEntity().getDoubleOrNull("longitude");
    }

    /** The coordinates, or null when one of them is missing. */
    public final LatLng getLocation() {
        Double latitude = getLatitude();
        Double longitude = getLongitude();
        // The values are unboxed only once both are known to be present, so a latitude of 52.1
        // without a longitude gives null rather than throwing.
        return latitude != null && longitude != null ? new LatLng(latitude, longitude) : null;
    }

    /** The custom map marker (param "markerImage" with the optional "markerColor"), or null. */
    public final Marker getMarker() {
        Integer imageId = getEntity().getIntOrNull("markerImage");
        return imageId != null ? new Marker(imageId, getEntity().getStringOrNull("markerColor")) : null;
    }

    public final EntityObject getObject() {
        return getEntity();
    }

    public final Place getParent() {
        // Builds a new wrapper on every call, so two calls give different Place objects around the
        // same parent entity.
        EntityObject parent = getEntity().getParent();
        return parent != null ? new Place(parent) : null;
    }

    public List<Place> getChildren() {
        return children();
    }

    /** Entities of the types related to the place or to any place inside it. */
    public final List<EntityObject> getRelatedEntities(String... types) {
        return getAllRelated(Arrays.copyOf(types, types.length));
    }

    public final List<PhoneNumber> getPhones() {
        return PhoneNumber.Companion.from(getEntity());
    }

    /** The valid opening hours, week order, with neighbouring days of equal hours grouped. */
    public final List<OpeningHourGroup> getSchedule() {
        // Invalid records are dropped before sorting, so they can neither appear in a group nor
        // split one.
        List<OpeningHours> hours = new ArrayList<>();
        for (EntityObject entity : getEntity().getOpeningHours()) {
            OpeningHours item = new OpeningHours(entity);
            if (item.isValid()) {
                hours.add(item);
            }
        }
        java.util.Collections.sort(hours);
        List<OpeningHourGroup> groups = new ArrayList<>();
        for (OpeningHours item : hours) {
            // Only the last group is offered the item, and a new group starts when the list is
            // empty or that group's add refuses it. Earlier groups are never looked at again, so
            // each item lands in exactly one group.
            if (groups.isEmpty() || !groups.get(groups.size() - 1).add(item)) {
                groups.add(new OpeningHourGroup(item));
            }
        }
        return groups;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The place of the entity, or null for no entity. */
        public final Place fromEntity(EntityObject entity) {
            return entity != null ? new Place(entity) : null;
        }
    }
}
