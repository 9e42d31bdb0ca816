/*
 * Extends FiltersFlow with merging of incoming filters and an optional type gate on emissions.
 * interceptNewDynamicFilters matches each incoming filter against the current list with
 * isSameFilter, then replaces, removes or appends it, and publishes once after the whole batch.
 * When requiredFilterType is set, filter-set emissions containing no filter of that type are
 * dropped, so entities are not refiltered until such a filter is present. The companion picks the
 * date_equal type for collections it judges date-driven.
 */
package app.collection.flow.filters.dynamic;

import app.cache.collection.CalendarComponent;
import calendar.header.view.CalendarHeaderComponent;
import app.ui.question.general.CollectionComponent;
import app.collection.flow.filters.FiltersFlow;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.filter.FilterObject;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DynamicFilterFlow extends FiltersFlow implements DynamicFilterFlowI {

    @Override
    public void interceptNewDynamicFilters(List<? extends FilterObject> filtersToIntercept) {
        // An empty batch returns without notifying, so subscribers see no emission.
        if (!filtersToIntercept.isEmpty()) {
            ListIterator<? extends FilterObject> newFilterIterator = filtersToIntercept.listIterator();

            while(newFilterIterator.hasNext()) {
                final FilterObject newFilter = newFilterIterator.next();
                int index = 0;
                Iterator<FilterObject> existingIterator = getFilters().iterator();

                // position of the existing filter matching the new one, or -1
                while(true) {
                    if (existingIterator.hasNext()) {
                        FilterObject existing = existingIterator.next();
                        if (!existing.isSameFilter(newFilter)) {
                            ++index;
                            continue;
                        }
                        break;
                    }

                    // Reached only when the existing list ran out without a match.
                    index = -1;
                    break;
                }

                // a filter carrying this flag removes its match instead of replacing it
                boolean shouldDelete = newFilter.getBoolean("IS_DELETE_FILTER", false);
                // Example: existing [A, B] and incoming B' matching B gives index 1, so B'
                // replaces B; with the delete flag B is removed instead; an unmatched
                // delete-flagged filter is ignored.
                if (index > -1) {
                    if (shouldDelete) {
                        getFilters().remove(index);
                    } else {
                        getFilters().set(index, newFilter);
                    }
                } else if (!shouldDelete) {
                    getFilters().add(newFilter);
                }
            }

            // A single notification after all edits in the batch.
            notifyFiltersChanged();
        }

    }


    @Override
    protected Observable<List<FilterObject>> onFilterSetChanged() {
        String rft = this.requiredFilterType;
        Observable<List<FilterObject>> result;
        if (rft == null) {
            result = super.onFilterSetChanged();
        } else {
            // Example: with type date_equal, a set holding only a text filter is held back, while
            // one that also holds a date_equal filter passes.
            result = super.onFilterSetChanged().filter(new TypeMatchPredicate<>(rft));
        }

        return result;
    }

    public DynamicFilterFlow(List<? extends FilterObject> initialFilters, String requiredFilterType) {
        super(initialFilters);
        this.requiredFilterType = requiredFilterType;
    }

    // Kotlin default-argument constructor: bit 1 defaults the filters, bit 2 the filter type
    public DynamicFilterFlow(List initialFilters, String requiredFilterType, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? Collections.<FilterObject>emptyList() : initialFilters, (defaultsMask & 2) != 0 ? null : requiredFilterType);
    }
    public static final DynamicFilterFlow.Companion Companion = new DynamicFilterFlow.Companion((DefaultConstructorMarker)null);


    private final String requiredFilterType;

    public static final class Companion {
        public final DynamicFilterFlow create(CollectionComponent collection) {
            String requiredType = isDateCollection(collection) ? "date_equal":null;
            // Mask 1 defaults the filter list to empty, so the flow starts with no filters and
            // keeps the chosen type.
            return new DynamicFilterFlow((List) null, requiredType, 1, (DefaultConstructorMarker)null);
        }

        private final boolean isDateCollection(CollectionComponent collection) {
            DCScreenComponentObject screen = collection.fetchCurrentScreen().getComponentObject();
            // True if the screen has a date changer, or if it has a calendar and this collection
            // is not itself a calendar or calendar header component.
            return screen.hasComponent("date_changer") || !(collection instanceof CalendarComponent) && !(collection instanceof CalendarHeaderComponent) && screen.hasComponent("calendar");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
