/*
 * Maps every incoming entity to the same list given at construction and ignores the entity itself,
 * so each emission carries that one shared list object.
 */
package app.component.place.cluster;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Function;

import java.util.List;

final class ConstantListFunction implements Function<EntityObject, List<EntityObject>> {
    final List entities;

    ConstantListFunction(List list) {
        this.entities = list;
    }

    @Override
    public final List<EntityObject> apply(EntityObject it) {
        return entities;
    }
}
