/*
 * Defines a Comparator of EntityObject that also holds a DCSortObject spec; the default
 * setSortSpec and getSortSpec just forward to the internal accessors.
 */
package biz.i20.data.database.sort;

import java.util.Comparator;

import biz.i20.data.database.entity.EntityObject;

public interface ConfigurableSorter extends Comparator<EntityObject> {
    void setInternalSort(DCSortObject sortSpec);
    DCSortObject getInternalSort();

    default void setSortSpec(DCSortObject sortSpec) {
        setInternalSort(sortSpec);
    }

    default DCSortObject getSortSpec() {
        return getInternalSort();
    }
}
