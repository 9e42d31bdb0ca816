/*
 * Uses ListComponent unchanged apart from its constructor, so loading, grouping and row building
 * all come from ListComponent.
 */
package app.ui.component;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * A catalog: one row per catalog entry of the block's collection (rows come from the entries'
 * generator, e.g. CatalogItem).
 */
public final class CatalogComponent extends ListComponent {

    public CatalogComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
