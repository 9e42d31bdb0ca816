/*
 * Builds a list of Place objects, one for each child entity of the held entity, when invoked as a
 * zero-argument function behind a lazy property.
 */
package app.place.util;

import java.util.ArrayList;
import java.util.List;

import biz.i20.data.database.entity.EntityObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChildrenSupplier extends Lambda<List<? extends Place>> implements Function0<List<? extends Place>> {
    final EntityObject entity;

    @Override
    public final List<Place> invoke() {
        Iterable children = this.entity.getChildren();
        // Pre-sizes the list to the children's count when they form a collection; otherwise it
        // uses a capacity of 10.
        ArrayList<Place> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));

        for (EntityObject child : (Iterable<EntityObject>) children) {
            places.add(new Place(child));
        }

        return places;
    }

    ChildrenSupplier(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
