/*
 * Pairs a list of entities with the action applyPortion uses to combine it with the current list.
 * The list is stored as given, without copying.
 */
package collection.flow.model;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;

/** One loaded portion of a collection: it replaces the loaded entities or is added to them. */
public final class DataPortion {
    private final List<EntityObject> entities;
    private final Action action;

    public DataPortion(List<EntityObject> entities, Action action) {
        this.entities = entities;
        this.action = action;
    }

    public final List<EntityObject> getEntities() {
        return entities;
    }

    public final Action getAction() {
        return action;
    }

    public enum Action {
        ADD,
        REPLACE
    }
}
