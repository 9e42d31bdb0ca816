/*
 * Decides what an EntityComponent should do when an instance content diff arrives. computeAction
 * asks DiffEntityMatcher whether the diff deletes the held entity and returns REMOVE; otherwise it
 * applies the diff to that entity and returns UPDATE.
 */
package app.softupdate.component;

import biz.i20.data.database.entity.EntityObject;

import app.ui.component.EntityComponent;
import app.update.agent.DiffEntityMatcher;
import app.update.agent.UpdateAction;
import app.update.agent.ViewUpdateAgent;
import app.content.model.InstanceContentDiff;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ComponentUpdateHandler extends ViewUpdateAgent<EntityComponent> {
    private final EntityObject entity;

    public ComponentUpdateHandler(@NotNull EntityObject entity, @NotNull EntityComponent component) {
        super(component);

        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Intrinsics.checkParameterIsNotNull(component, "component");

        this.entity = entity;
    }

    @Override
    public UpdateAction computeAction(@NotNull InstanceContentDiff diff) {
        UpdateAction action;

        Intrinsics.checkParameterIsNotNull(diff, "diff");

        // Deletion is checked first, so applyDiff never receives an entity that the diff removes.
        if (DiffEntityMatcher.INSTANCE.isDeleted(entity, diff)) {
            action = UpdateAction.REMOVE;
        } else {
            DiffEntityMatcher.INSTANCE.applyDiff(entity, diff);
            action = UpdateAction.UPDATE;
        }

        return action;
    }

    @Override
    public String toString() {
        // Identifies the handler by entity name and id, for example "[entity = Foo, 7]".
        return "[entity = " + entity.getName() + ", " + entity.getId() + "]";
    }
}
