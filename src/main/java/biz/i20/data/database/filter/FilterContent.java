/*
 * A filter named "content" that keeps entities whose type name equals the entityType setting and
 * whose id is in the identifier list. toString prints the type and ids, and Companion.create
 * builds one from a type and optional ids.
 */
package biz.i20.data.database.filter;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;

public final class FilterContent extends FilterObject {
    public static final Companion Companion = new Companion();

    public FilterContent(FilterModel model) {
        super(model, "content");
    }

    public FilterContent() {
        this(null);
    }

    @Override
    public List<EntityObject> filterEntities(List<EntityObject> entities) {
        final String entityType = getEntityType();
        final List<Integer> identifiers = getIdentifiers();

        // Both conditions must hold, so an empty identifier list returns no entities at all,
        // unlike generate in FilterObject, where empty ids mean no id restriction.
        return entities.stream()
                .filter(e -> e.isNamed(entityType))
                .filter(e -> identifiers.contains(e.getId()))
                .collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return getEntityType() + ": " + getIdentifiers();
    }

    public static final class Companion {
        private Companion() {
        }

        public final FilterContent create(String type) {
            return create(type, Collections.emptyList());
        }

        public final FilterContent create(String type, List<Integer> ids) {
            FilterContent filter = new FilterContent();
            filter.put("entityType", type);
            // getIdentifiers hands back the filter's own mutable list, so addAll fills it in
            // place; with create(type) the list stays empty.
            filter.getIdentifiers().addAll(ids);
            return filter;
        }
    }
}
