/*
 * A comparator that ranks every pair as equal, so a stable sort keeps the input order; it also
 * holds a nested sort for callers.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.entity.EntityObject;

public final class NoOpSorter implements ConfigurableSorter {
    private DCSortObject internalSort;

    @Override
    public int compare(EntityObject lhs, EntityObject rhs) {
        return 0;
    }

    @Override
    public void setInternalSort(DCSortObject internalSort) {
        this.internalSort = internalSort;
    }

    @Override
    public DCSortObject getInternalSort() {
        return this.internalSort;
    }
}
