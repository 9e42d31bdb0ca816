/*
 * Wraps one points entry and reads its user, amount, category, description and creation time from
 * the entity.
 */
package biz.i20.data.database.entity.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

import org.threeten.bp.ZonedDateTime;

/**
 * Points a user got: how many, for what ("description"), in which points category ("tid") and
 * when ("created", epoch seconds).
 */
public final class Points extends EntityWrapper<Points> {

    public Points(EntityObject entity) {
        super(entity, Points::new);
    }

    /** The user who got the points, or null when the entry names none. */
    public final Integer getUserId() {
        // Read from "USER_ID", which is upper case unlike the entry's other keys.
        return getEntity().getIntOrNull("USER_ID");
    }

    public final int getPoints() {
        // Missing points read as 0.
        return getEntity().getIntOrZero("points");
    }

    /** The points category. */
    public final int getTid() {
        return getEntity().getIntOrZero("tid");
    }

    public final int getCategoryId() {
        // Returns the same value as getTid.
        return getTid();
    }

    public final String getDescription() {
        // Unlike the string getters of the other wrappers, this one gives null rather than "" for
        // a missing description.
        return getEntity().getStringOrNull("description");
    }

    public final ZonedDateTime getCreated() {
        return getEntity().getZonedDateTime("created");
    }

    public final EntityObject toEntity() {
        return getEntity();
    }
}
