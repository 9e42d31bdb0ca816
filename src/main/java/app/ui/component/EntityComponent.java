/*
 * Adds public entry points to DCEntityComponent. setEntity and updateEntity both hand the entity
 * to defineEntitySafe, so they behave alike, and onPush returns whatever interceptPushController
 * decides for the push.
 */
package app.ui.component;

import app.push.action.PushController;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

/**
 * An entity component (DCEntityComponent, as the metadata of its subclasses names their base)
 * whose entity the subclass may replace (setEntity/updateEntity); it answers pushes like the
 * other components.
 */
public abstract class EntityComponent extends DCEntityComponent {

    public EntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    public void setEntity(EntityObject entity) {
        defineEntitySafe(entity);
    }

    public void updateEntity(EntityObject entity) {
        defineEntitySafe(entity);
    }

    public boolean onPush(PushController pushController) {
        return interceptPushController(pushController);
    }
}
