/*
 * Contract of a sorting stage for entity lists: output sorts each list a stream emits, sort orders
 * one list directly, and the setters change the order that later sorts apply.
 */
package collection.flow.sorter;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.sort.ConfigurableSorter;

import io.reactivex.Observable;

/** Sorts a collection's entities, again whenever its sorters change. */
public interface SorterFlowI {
    Observable<List<EntityObject>> output(Observable<List<EntityObject>> input);

    List<EntityObject> sort(List<EntityObject> entities);

    void addSorter(ConfigurableSorter newSorter);

    void setReversed(boolean reversed);

    void setSorter(ConfigurableSorter newSorter);

    enum State {
        SORTING,
        IDLE
    }
}
