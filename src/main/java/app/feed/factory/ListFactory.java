/*
 * A single stateless INSTANCE that forwards creation of a list component to
 * DataComponentFactory.instance, passing the object and parent unchanged and returning its result.
 */
package app.feed.factory;

import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Builds the component of a plain "list" block: DataComponentFactory picks the kind (the menu list
 * under a menu screen, current events, polls, news, alphabet groups, else the generic list).
 */
public final class ListFactory {
    public static final ListFactory INSTANCE = new ListFactory();

    /**
     * Private, so INSTANCE is the only object.
     */
    private ListFactory() {
    }

    public final ViewComponent create(ViewComponentObject obj, DCComponent parent) {
        return DataComponentFactory.instance.create(obj, parent);
    }
}
