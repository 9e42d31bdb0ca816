/*
 * Turns an entity into a list item component: createComponentForEntity checks that both arguments
 * are non-null, wraps the entity in a new ViewComponentObject and passes it to the subclass's
 * createComponent, which picks the concrete item class.
 */
package app.ui.component.factory;

import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComponentFactory {

    public final ListEntityComponent createComponentForEntity(EntityObject e,
                                                              DCComponent parent) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        ViewComponentObject cObj = new ViewComponentObject(e);
        return createComponent(cObj, parent);
    }

    /**
     * Implementations choose the item class from the wrapped object; nothing here checks parent
     * for null.
     */
    public abstract ListEntityComponent createComponent(ViewComponentObject compObj,
                                                        DCComponent parent);

}
