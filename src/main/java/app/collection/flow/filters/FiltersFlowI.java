/*
 * Declares the filtering contract: applyFilters maps a stream of entity lists to filtered lists,
 * filterEntities filters one list directly, and State tells whether filtering is running.
 */
package app.collection.flow.filters;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;

/** Filters a collection's entities, again whenever its filter set changes. */
public interface FiltersFlowI {
    Observable<List<EntityObject>> applyFilters(Observable<List<EntityObject>> input);

    List<EntityObject> filterEntities(List<EntityObject> entities);

    enum State {
        FILTERING,
        IDLE
    }
}
