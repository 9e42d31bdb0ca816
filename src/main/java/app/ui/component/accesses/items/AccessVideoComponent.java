package app.ui.component.accesses.items;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The "accessVideo" page of the accesses screen (AccessesComponent's pager): the videos of the block's
 * collection the user has access to, as a list (its empty state when there are none).
 */
public final class AccessVideoComponent extends ListComponent {

    public AccessVideoComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
