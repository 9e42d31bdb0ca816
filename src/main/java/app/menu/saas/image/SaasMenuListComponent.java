/*
 * A ListComponent subclass with no behaviour of its own: it hands its component object and parent
 * straight to ListComponent.
 */
package app.menu.saas.image;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The SaaS menu as a list: one row per menu entry of the block's collection.
 */
public final class SaasMenuListComponent extends ListComponent {

    public SaasMenuListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
