/*
 * Adds only a constructor to ListComponent; every list behaviour, from loading to row building, is
 * inherited.
 */
package app.ui.component;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The list of synopses (conspects) of the block's collection.
 */
public final class ConspectsComponent extends ListComponent {

    public ConspectsComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
