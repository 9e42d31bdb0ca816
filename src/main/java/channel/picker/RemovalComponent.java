/*
 * Adds nothing to PickerListComponent. The constructor passes the component object and the parent
 * straight through, so every behaviour of this picker is PickerListComponent's.
 */
package channel.picker;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * The "list_picker": a pick among the entities its component object holds (the caller passes them,
 * for example the possible addressees). The list is a snapshot of those entities, so a content
 * update removes the picker instead of refreshing it (CollectionRemovalUpdateAgent).
 */
public final class RemovalComponent extends PickerListComponent {

    public RemovalComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }
}
