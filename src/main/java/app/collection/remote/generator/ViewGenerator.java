/*
 * Builds a local collection from a view component: the view's entities, minus those named
 * "request", followed by whatever each of its filters generates, emitted as one list.
 * defineCollectionType describes that same content by merging an output context built from the
 * kept entities with a type derived from the names of the FilterContent filters. Either part is
 * left out when its source is empty or yields no type.
 */
package app.collection.remote.generator;

import app.ui.question.general.CollectionComponent;
import app.util.type.CollectionSpec;
import app.util.type.MultiEventSpec;
import app.event.util.spec.NamedEntityType;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterContent;
import biz.i20.data.database.filter.FilterObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public class ViewGenerator implements SimpleGenerator {
    private final ViewComponentObject view;
    
    public ViewGenerator(ViewComponentObject viewObj) {
        super();
        this.view = viewObj;
    }
    
    // One filter name gives a single-name type, several give a multi-name type
    private final CollectionSpec buildType() {
        List<FilterObject> filters = getFilters();
        boolean empty = filters.isEmpty();
        CollectionSpec type = null;
        // Only FilterContent filters add a name; a view whose filters are all of other kinds gets
        // no filter type here.
        if (!empty) {
            List<FilterContent> contents = CollectionsKt.filterIsInstance(filters, FilterContent.class);
            if (!contents.isEmpty()) {
                // Because contents is a collection, collectionSizeOrDefault presizes the list to
                // its size; 10 would apply only to non-collection iterables.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
                Iterator<FilterContent> iterator = contents.iterator();
                while (iterator.hasNext()) {
                    names.add(iterator.next().getName());
                }
                int size = names.size();
                if (size != 0) {
                    // Example: names ["a"] gives NamedEntityType("a"), while ["a", "b"] gives one
                    // MultiEventSpec holding both names.
                    type = size != 1 ? new MultiEventSpec(names) : new NamedEntityType(CollectionsKt.first(names));
                }
            }
        }
        // Null means no filter type; defineCollectionType drops it with filterNotNull.
        return type;
    }
    
    private final List<EntityObject> entitiesWithoutRequest() {
        List<EntityObject> entities = view.getEntities();
        ArrayList<EntityObject> result = new ArrayList<>();
        for (EntityObject entity : entities) {
            // Entities named "request" are left out of both the emitted list and the output
            // context.
            if (!entity.isNamed("request")) {
                result.add(entity);
            }
        }
        return result;
    }
    
    private final List<FilterObject> getFilters() {
        return view.getFilters();
    }
    
    @java.lang.Override()
    public Observable<List<EntityObject>> generate(Unit params) {
        // The list is built when generate is called, not on subscription; Single.just then emits
        // that one list, with view entities ahead of filter output in filter order.
        List<EntityObject> fromEntities = getEntities();
        List<FilterObject> filters = getFilters();
        ArrayList<EntityObject> fromFilters = new ArrayList<>();
        for (FilterObject filter : filters) {
            CollectionsKt.addAll(fromFilters, filter.generate());
        }
        return Single.just(CollectionsKt.plus(fromEntities, fromFilters)).toObservable();
    }
    
    @java.lang.Override()
    public boolean isRemoteGenerator() {
        // Delegates to the default body that SimpleGenerator supplies.
        return SimpleGenerator.DefaultImpls.isRemoteGenerator(this);
    }
    
    protected final List<EntityObject> getEntities() {
        return entitiesWithoutRequest();
    }
    
    @java.lang.Override()
    public CollectionSpec defineCollectionType() {
        List<CollectionSpec> types = new ArrayList<>();
        // Each call builds a fresh filtered list, so the view's entities are scanned twice here.
        if (!entitiesWithoutRequest().isEmpty()) {
            types.add(CollectionComponent.Companion.createOutputContext(entitiesWithoutRequest()));
        }
        if (!getFilters().isEmpty()) {
            types.add(buildType());
        }
        // Both parts go through one merge, even when only one of them, or neither, is present.
        return CollectionSpec.Companion.merge(CollectionsKt.filterNotNull(types));
    }
    
    protected final ViewComponentObject getView() {
        return view;
    }
}
