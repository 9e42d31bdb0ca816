/*
 * Sorts (filter, params) pairs by the index of their view-mode entity, using the maps
 * FilterComponent builds: filter name to params to entity, and entity to index.
 */
package app.filter;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

// Orders (filter, params) pairs by the position of their matching view mode.
public final class ViewModeComparator<T> implements Comparator<T> {

    public ViewModeComparator(final Map viewModesByParams,
                       Map positions) {
        this.viewModesByParams = viewModesByParams;
        this.positions = positions;
    }

    @Override
    public int compare(T o1, T o2) {
        // The casts assume every element is a Pair of a FilterObject and its params list.
        FilterObject filter = ((Pair<FilterObject, List<Object>>) o1).getFirst();
        List<Object> params = ((Pair<FilterObject, List<Object>>) o1).getSecond();

        Map<List<Object>, EntityObject> entityObjectMap = (Map<List<Object>, EntityObject>) viewModesByParams.get(filter.getName());
        EntityObject viewMode = entityObjectMap != null ? entityObjectMap.get(params) : null;
        Integer position = (Integer) positions.get(viewMode);

        FilterObject filterB = ((Pair<FilterObject, List<Object>>) o2).getFirst();
        List<Object> paramsB = ((Pair<FilterObject, List<Object>>) o2).getSecond();

        Map<List<Object>, EntityObject> entityObjectMapB = (Map<List<Object>, EntityObject>) viewModesByParams.get(filterB.getName());
        EntityObject viewModeB = entityObjectMapB != null ? entityObjectMapB.get(paramsB) : null;
        // Kotlin compareValues puts null before any number, so pairs with no matching view mode
        // come first; e.g. indexes 2, null and 0 sort as null, 0, 2.
        return kotlin.comparisons.ComparisonsKt.compareValues(position, (Integer) positions.get(viewModeB));
    }


    /**
     * Raw maps: filter name to (params to view-mode entity), read through unchecked casts.
     */
    final Map viewModesByParams;
    /**
     * View-mode entity to its Integer index in the configured order.
     */
    final Map positions;
}
