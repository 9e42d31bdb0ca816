/*
 * Base of the filter tree: each filter holds SettingsBase entries, a list of sub-filters and a
 * list of entity ids, all optionally seeded from a FilterModel. generate asks ContentManager for
 * entities, passing the sub-filters that are RealmQueryModifier instances. It then pipes the
 * result through every sub-filter's filterEntities in list order and finally picks and orders
 * entities by the id list. Subclasses supply filterEntities; FilterFactory turns models and type
 * names into concrete filters, and Builder assembles one from a type, params, ids and sub-filters.
 */
package biz.i20.data.database.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import app.access.filter.ContentManager;
import app.access.filter.DataDelegates;
import app.table.Table;
import app.search.filter.FilterFactory;
import biz.i20.data.database.entity.DCParamObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.model.FilterModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.text.StringsKt;

public abstract class FilterObject extends SettingsBase<FilterModel, FilterObject> {
    private final Class<FilterModel> entityClass = FilterModel.class;

    /**
     * Sub-filters, mutable because addFilters and copy append to it.
     */
    private List<FilterObject> filters;
    /**
     * Entity ids; empty means no id restriction in generate and matches. setIdentifiers stores the
     * caller's list itself, so later changes to that list show here, while replaceIdentifiers and
     * the constructor copy.
     */
    private List<Integer> identifiers;

    // Constructors
    protected FilterObject(FilterModel model, String type) {
        super(model);
        // Each model sub-filter becomes a concrete filter through FilterFactory.create; a null
        // model or null list yields an empty mutable list so addFilters can still append.
        filters = Optional.ofNullable(model)
                .map(FilterModel::getFilters)
                .map(list -> list.stream()
                        .map(FilterFactory.INSTANCE::create)
                        .collect(Collectors.toCollection(ArrayList::new)))
                .orElseGet(ArrayList::new);
        identifiers = Optional.ofNullable(model).map(FilterModel::getVirtualIdentifiers)
                .map(list -> new ArrayList<Integer>(list))
                .orElseGet(ArrayList::new);
        // With a null type setName is skipped, so the name stays whatever the superclass set.
        if (type != null) setName(type);
    }

    public FilterObject(FilterModel model) {
        this(model, null);
    }

    public FilterObject() {
        this(null);
    }

    @Override
    public Table<FilterModel, FilterObject> getManager() {
        // A new Table is built on every call, given a function reference to FilterFactory.create
        // and the FilterModel class.
        return new Table<>(new FilterFactoryFunction(FilterFactory.INSTANCE), getClz());
    }

    @Override
    public Class<FilterModel> getClz() {
        return entityClass;
    }

    public final String getEntityType() {
        return queryEntityType();
    }

    private String queryEntityType() {
        // A missing entityType reads as an empty string, which generateQuery treats as blank.
        return getStringOrEmpty("entityType");
    }

    // Filter methods
    public void addFilters(Collection<? extends FilterObject> filters) {
        this.filters.addAll(filters);
    }

    public void addFilter(FilterObject filter) {
        addFilters(Collections.singletonList(filter));
    }

    protected final List<EntityObject> generateQuery(List<? extends RealmQueryModifier> queryFilters) {
        String entityType = getEntityType();
        // A blank type queries with the modifiers alone; a non-blank one also passes the type and
        // this filter's ids to ContentManager.
        return !StringsKt.isBlank(entityType)
                ? ContentManager.Companion.filterEntities(entityType, identifiers, queryFilters)
                : ContentManager.Companion.getFilteredEntities(queryFilters);
    }

    protected final List<EntityObject> applyFilters(List<EntityObject> entities) {
        List<EntityObject> filteredEntities = entities;
        // Each sub-filter receives the previous one's output; with no sub-filters the query result
        // comes back unchanged.
        for (FilterObject filter : filters) {
            filteredEntities = filter.filterEntities(filteredEntities);
        }
        return filteredEntities;
    }

    public abstract List<EntityObject> filterEntities(List<EntityObject> entities);

    public List<EntityObject> generate() {
        // Only RealmQueryModifier sub-filters reach the query, yet applyFilters walks all
        // sub-filters, so those modifiers also run their filterEntities on the result.
        List<EntityObject> entities = generateQuery(filters.stream()
                .filter(RealmQueryModifier.class::isInstance)
                .map(RealmQueryModifier.class::cast)
                .collect(Collectors.toList()));
        List<EntityObject> filteredEntities = applyFilters(entities);

        List<Integer> identifiers = this.identifiers;
        if (!identifiers.isEmpty()) {
            // Explicit identifiers pick from the filtered result, in identifier order
            Map<Integer, EntityObject> entityObjectMap = new LinkedHashMap<>();
            // A later entity with the same id replaces an earlier one.
            for (EntityObject entity : filteredEntities) {
                entityObjectMap.put(entity.getId(), entity);
            }
            filteredEntities = new ArrayList<>();
            // Ids absent from the filtered result are dropped and a repeated id adds its entity
            // again: ids [5, 2, 5] over entities with ids 2, 5, 7 give [e5, e2, e5].
            for (Integer identifier : identifiers) {
                EntityObject result = entityObjectMap.get(identifier);
                if (result != null) filteredEntities.add(result);
            }
        }
        return filteredEntities;
    }

    public List<Integer> getIdentifiers() {
        return identifiers;
    }

    public void setIdentifiers(List<Integer> identifiers) {
        this.identifiers = identifiers;
    }

    public final void replaceIdentifiers(final Collection<Integer> entityIds) {
        identifiers = new ArrayList<>(entityIds);
    }

    public final boolean matches(int id, String type) {
        // With no ids, any entity of the matching type matches.
        if (identifiers.isEmpty()) {
            return Objects.equals(getEntityType(), type);
        }
        // With ids [3, 8] and type "event", (8, "event") matches but (4, "event") and (8, "place")
        // do not.
        return Objects.equals(getEntityType(), type) && identifiers.contains(id);
    }

    public final boolean matches(JsonObject jsonObj) {
        // Missing id or type fields default to 0 and an empty string before matching.
        int id = Optional.ofNullable(jsonObj.get("id")).map(JsonElement::getAsInt).orElse(0);
        String type = Optional.ofNullable(jsonObj.get("type")).map(JsonElement::getAsString).orElse("");
        return matches(id, type);
    }

    public final FilterObject copy() {
        // A fresh model-less filter of the same name, then deep copies of ids, sub-filters and
        // settings entries, so editing the copy leaves this filter untouched.
        FilterObject copy = FilterFactory.INSTANCE.byType(getName(), null);
        copy.identifiers = new ArrayList<>(identifiers);
        copy.filters.addAll(filters.stream().map(FilterObject::copy).collect(Collectors.toList()));
        copy.getEntries().addAll(getEntries().stream().map(DCParamObject::copy).collect(Collectors.toList()));
        return copy;
    }

    public final boolean isSameFilter(final FilterObject another) {
        // Names must be equal; for "relationship" the entityType and relType strings must also
        // match, so two relationship filters differing only in relType are not the same, while any
        // other type compares by name alone.
        return Objects.equals(getName(), another.getName()) &&
                switch (getName()) {
                    case "relationship":
                        boolean skip = true;
                        final List<String> entries = Arrays.asList(
                                "entityType",
                                "relType"
                        );
                        for (String value : entries) {
                            skip = skip && Objects.equals(
                                    getStringOrEmpty(value),
                                    another.getStringOrEmpty(value)
                            );
                        }
                        yield skip;
                    default:
                        yield true;
                };
    }

    public final FilterObject getFilterWithType(String type) {
        // Returns this filter when named type; otherwise the first sub-filter whose subtree
        // contains such a filter, or null when none does.
        if (isNamed(type)) return this;

        return filters.stream()
                .filter(f -> f.getFilterWithType(type) != null)
                .findFirst()
                .orElse(null);
    }

    public static final class Builder {
        private final ArrayList<FilterObject> subFilters;
        private final ArrayList<Integer> identifiers;
        private final HashMap<String, Object> params;
        /**
         * Filter type passed to byType in build; only setType assigns it, while setEntityType
         * writes the entityType param instead.
         */
        private String entityType;

        public Builder() {
            this.subFilters = new ArrayList<>();
            this.identifiers = new ArrayList<>();
            this.params = new HashMap<>();
        }

        public final Builder addSubFilter(FilterObject subFilter) {
            subFilters.add(subFilter);
            return this;
        }

        public final Builder setEntityType(String entityType) {
            params.put("entityType", entityType);
            return this;
        }

        public final Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public final Builder addIdentifiers(Collection<Integer> ids) {
            // A null collection is ignored rather than throwing.
            Optional.ofNullable(ids).ifPresent(identifiers::addAll);
            return this;
        }

        public final FilterObject build() {
            // Sub-filters and ids are applied first and params last, so a later put with the same
            // key overwrites an earlier one.
            FilterObject filter = FilterFactory.INSTANCE.byType(entityType, null);
            filter.addFilters(subFilters);
            filter.replaceIdentifiers(identifiers);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                filter.put(entry.getKey(), entry.getValue());
            }
            return filter;
        }

        public final Builder setType(String type) {
            // Each call with "content" while logged out appends another KeyFilter, so calling it
            // twice adds two.
            this.entityType = type;
            // Hide private objects from content filters while no user is logged in
            if (Objects.equals("content", type) &&
                    !DataDelegates.UserDelegates.INSTANCE.getLoggedIn().invoke()
            ) {
                // The KeyFilter keeps only entities whose boolean isPrivate is not true.
                FilterObject objectsFilter = new KeyFilter(null);
                objectsFilter.put("key", "isPrivate");
                objectsFilter.put("valueType", "boolean");
                objectsFilter.put("operator", "!=");
                objectsFilter.put("value", true);
                subFilters.add(objectsFilter);
            }
            return this;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
