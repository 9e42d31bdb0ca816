package app.ui.component;

import app.push.action.PushController;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

/**
 * A view component that shows one entity: by default the entity of its component object; the
 * subclasses may replace it (setEntity/updateEntity).
 */
public abstract class EntityComponent extends ViewComponentBase {
    private EntityObject entity;

    public EntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        this.entity = obj.getEntity();
    }

    public EntityObject getEntity() {
        return entity;
    }

    public void setEntity(EntityObject entity) {
        this.entity = entity;
    }

    public void updateEntity(EntityObject entity) {
        setEntity(entity);
    }

    public boolean onPush(PushController pushController) {
        return interceptPushController(pushController);
    }
}
