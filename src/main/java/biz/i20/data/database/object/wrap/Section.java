/*
 * Wraps a section entity and gives its name.
 */
package biz.i20.data.database.object.wrap;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * A section of a list (e.g. a section of a place or a program) that groups related entities.
 */
public final class Section extends EntityWrapper<Section> {

    public Section(EntityObject entity) {
        super(entity, Section::new);
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    @Override
    public String toString() {
        // For example, "7:Hall A" for section 7. The name part is empty when the section has no
        // name.
        return getId() + ":" + getName();
    }
}
