/*
 * Builds a new list holding only entities that have both a latitude and a longitude setting, in
 * their original order, and leaves the input list unchanged.
 */
package app.component.place.cluster;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class LocatablePlacesFilter implements Function<List<EntityObject>, List<EntityObject>> {
    public static final LocatablePlacesFilter INSTANCE = new LocatablePlacesFilter();

    @Override
    public final List<EntityObject> apply(List<EntityObject> data) {
        ArrayList<EntityObject> list = new ArrayList<>();
        Iterator<EntityObject> iterator = data.iterator();
        while (iterator.hasNext()) {
            EntityObject entity = iterator.next();
            SettingsBase settings = entity;
            // Only the presence of the keys is checked, not their values; an entity with just one
            // of the two is dropped.
            if (settings.contains("latitude") && settings.contains("longitude")) {
                list.add(entity);
            }
        }
        return list;
    }
}
