/*
 * Reads an exhibit's logo, name and info from its entity and tells whether the user has noted it.
 * Notes are looked up as entities related to the exhibit.
 */
package biz.i20.data.database.object.wrap;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * An exhibit: its logo, name and info, and the notes the user made on it (the exhibit entity is
 * the notes' parent).
 */
public final class Exhibit extends EntityWrapper<Exhibit> {

    public Exhibit(EntityObject entity) {
        super(entity, Exhibit::new);
    }

    /** The entity the notes belong to (their parent): the exhibit itself. */
    public final EntityObject notes() {
        // Returns the same entity that getEntity gives.
        return getEntity();
    }

    public final boolean getHasNote() {
        // Asks the entity about related entities of type "note". No note entity is read here.
        return getEntity().hasRelatedOfTypes("note");
    }

    /** The logo's image entity, or null. */
    public final EntityObject logoImage() {
        return getEntity().getImage("image");
    }

    public final String getSubtitle() {
        // The exhibit's name, read from "name", and empty when it is missing.
        return getEntity().getStringOrEmpty("name");
    }

    public final String getExhibitInfo() {
        return getEntity().getStringOrEmpty("info");
    }
}
