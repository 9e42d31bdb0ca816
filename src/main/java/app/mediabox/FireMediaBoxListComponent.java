package app.mediabox;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The list of the media boxes of a fire (live) event: one row per media box of the block's
 * collection, laid out by its view mode.
 */
public final class FireMediaBoxListComponent extends ListComponent {

    public FireMediaBoxListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
