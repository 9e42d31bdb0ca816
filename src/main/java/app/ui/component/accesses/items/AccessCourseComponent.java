package app.ui.component.accesses.items;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The "accessCourse" page of the accesses screen (AccessesComponent's pager): the courses of the block's
 * collection the user has access to, as a list (its empty state when there are none).
 */
public final class AccessCourseComponent extends ListComponent {

    public AccessCourseComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
