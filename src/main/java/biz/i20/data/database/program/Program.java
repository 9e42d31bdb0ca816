/*
 * Reads a program's name, image, colour, start and end dates, and place from its entity. Its id
 * serves both as the programId that other entities carry and as the key for a fallback colour.
 * Whether the program is forced to show is not read from the entity; it is asked of
 * DataDelegates.ProgramDelegates by id.
 */
package biz.i20.data.database.program;

import app.access.filter.DataDelegates;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.ZonedDateTime;

/**
 * A program (a track of the instance's content, e.g. one conference of several): its name, image,
 * colour, dates and place. Entities name their program by its id ("programId").
 */
public final class Program extends EntityWrapper<Program> {

    public Program(EntityObject entity) {
        super(entity, Program::new);
    }

    /** The id that entities of this program carry as their programId. */
    public final int getProgramId() {
        return getId();
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    public final String getTitle() {
        // Same text as getName, and empty when no name is set.
        return getName();
    }

    /** The image entity, or null. */
    public final EntityObject getImage() {
        return getEntity().getImage("image");
    }

    /** The colour set for the program, or null when none is set. */
    public final Integer getColor() {
        return getEntity().getColorOrNull("color");
    }

    /** Without a colour of its own the program gets a colour picked by this key, its id. */
    public final int getColorKey() {
        // Same value as getId and getProgramId, so a program keeps the same fallback colour as
        // long as its id stays the same.
        return getId();
    }

    public final ZonedDateTime getDateStart() {
        return getEntity().getZonedDateTime("dateStart");
    }

    /** The end, or null for a program without one. */
    public final ZonedDateTime getDateEnd() {
        return getEntity().getZonedDateTimeOrNull("dateEnd");
    }

    /** The place where the program happens, or null. */
    public final EntityObject getPlaceObject() {
        // The first related place in relation order, or null when no place is related. Any further
        // places are ignored.
        return CollectionsKt.firstOrNull(getEntity().getRelatedOf("place"));
    }

    /** Whether the program is shown even to users who have not chosen it. */
    public final boolean isForcedToShow() {
        // Looked up by id on every call through the function that ProgramDelegates holds.
        return DataDelegates.ProgramDelegates.INSTANCE.getProgramForcedToShowById().invoke(getId());
    }

    @Override
    public String toString() {
        // For example, "3:Main stage".
        return getId() + ":" + getName();
    }
}
