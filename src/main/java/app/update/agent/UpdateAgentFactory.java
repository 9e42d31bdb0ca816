/*
 * Chooses an agent for a component by its runtime type. The checks run in a fixed order: an entity
 * component gets an entity handler, a collection gets a collection agent, and any other view gets
 * the base agent, which reports NOTHING. Swapping the order would change the agent for a component
 * that is both an entity component and a collection.
 */
package app.update.agent;

import app.ui.component.EntityComponent;
import app.ui.component.ViewComponent;
import app.ui.question.general.CollectionComponent;
import channel.picker.RemovalComponent;
import app.softupdate.component.ComponentUpdateHandler;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAgentFactory {

    public static final UpdateAgentFactory INSTANCE = new UpdateAgentFactory();

    private UpdateAgentFactory() {
    }

    public final CollectionUpdateAgent createForCollection(CollectionComponent collectionComponent) {
        Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
        // The removal check must come first, because a removal component is also a collection and
        // would otherwise get the plain collection agent.
        return collectionComponent instanceof RemovalComponent ? new CollectionRemovalUpdateAgent((RemovalComponent) collectionComponent) : new CollectionUpdateAgent(collectionComponent);
    }

    public final ViewUpdateAgent<?> createForComponent(ViewComponent viewComponent) {
        Intrinsics.checkParameterIsNotNull(viewComponent, "viewComponent");
        ViewUpdateAgent<?> updateAgent;

        // A component that is also a collection is caught here and handled as an entity.
        if (viewComponent instanceof EntityComponent) {
            EntityComponent entityComponent = (EntityComponent) viewComponent;
            updateAgent = createForEntity(entityComponent.getEntity(), entityComponent);
        } else {
            updateAgent = viewComponent instanceof CollectionComponent ? createForCollection((CollectionComponent) viewComponent) : new ViewUpdateAgent<ViewComponent>(viewComponent);
        }

        return updateAgent;
    }

    public final ComponentUpdateHandler createForEntity(EntityObject entity, EntityComponent entityComponent) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Intrinsics.checkParameterIsNotNull(entityComponent, "entityComponent");
        // The handler is tied to the entity read from the component at the moment of creation.
        return new ComponentUpdateHandler(entity, entityComponent);
    }
}
