package app.filter;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.DCFilterObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import k.q_2;

// Orders (filter, params) pairs by the position of their matching view mode.
public final class ViewModeComparator<T> implements Comparator<T> {

    public ViewModeComparator(final Map viewModesByParams,
                       Map positions) {
        this.viewModesByParams = viewModesByParams;
        this.positions = positions;
    }

    @Override
    public int compare(T o1, T o2) {
        DCFilterObject filter = ((q_2<DCFilterObject, List<Object>>) o1).c();
        List<Object> params = ((q_2<DCFilterObject, List<Object>>) o1).d();

        Map<List<Object>, EntityObject> entityObjectMap = (Map<List<Object>, EntityObject>) viewModesByParams.get(filter.getName());
        EntityObject viewMode = entityObjectMap != null ? entityObjectMap.get(params) : null;
        Integer position = (Integer) positions.get(viewMode);

        DCFilterObject filterB = ((q_2<DCFilterObject, List<Object>>) o2).c();
        List<Object> paramsB = ((q_2<DCFilterObject, List<Object>>) o2).d();

        Map<List<Object>, EntityObject> entityObjectMapB = (Map<List<Object>, EntityObject>) viewModesByParams.get(filterB.getName());
        EntityObject viewModeB = entityObjectMapB != null ? entityObjectMapB.get(paramsB) : null;
        return k.e0.a.a(position, (Integer) positions.get(viewModeB));
    }


    final Map viewModesByParams;
    final Map positions;
}
