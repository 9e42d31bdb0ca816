/*
 * Wraps an education entity and uses its name as the label.
 */
package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * An education entity (a faculty, a course, ...) that users name in their profile.
 */
public final class Education extends EntityWrapper<Education> {

    public Education(EntityObject entity) {
        super(entity, Education::new);
    }

    public final String getLabel() {
        return getEntity().getStringOrEmpty("name");
    }

    @Override
    public String toString() {
        // Only the label, which is empty when the entity has no name.
        return getLabel();
    }
}
