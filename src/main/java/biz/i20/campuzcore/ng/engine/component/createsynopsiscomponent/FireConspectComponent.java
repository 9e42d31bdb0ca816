/*
 * Adds nothing to CreateSynopsisComponent: the same button, states and cooldown, with the stream
 * taken from the block's entity.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent;

import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The "fire_conspect" block: the create-a-synopsis button of a fire (live) event, whose stream is
 * the block's event.
 */
public final class FireConspectComponent extends CreateSynopsisComponent {

    public FireConspectComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
