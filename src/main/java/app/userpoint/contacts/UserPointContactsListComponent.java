/*
 * Adds no behaviour to ListComponent: it is a separate type built from the same component object
 * and parent, so layout, rows and paging all come from the superclass.
 */
package app.userpoint.contacts;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The list of the user's contacts made through points (the users they gave or got points from).
 */
public final class UserPointContactsListComponent extends ListComponent {

    public UserPointContactsListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
