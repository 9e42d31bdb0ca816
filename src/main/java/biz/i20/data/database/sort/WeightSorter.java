/*
 * Orders entities by their integer "weight" field, smallest first, and keeps a DCSortObject only
 * so it can be stored and read back through ConfigurableSorter.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.Intrinsics;

public final class WeightSorter implements ConfigurableSorter {
    private DCSortObject sortSpec;

    @Override
    public int compare(EntityObject o1, EntityObject o2) {
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");

        final Integer w1o = o1.getIntOrNull("weight");
        // A missing weight counts as 999999, so unweighted entities follow weighted ones: weight 3
        // against none gives 3 - 999999, a negative result.
        final int w1 = (w1o != null) ? w1o.intValue() : 999999;
        final Integer w2o = o2.getIntOrNull("weight");
        final int w2 = (w2o != null) ? w2o.intValue() : 999999;

        return w1 - w2;
    }

    @Override
    public void setInternalSort(DCSortObject sortSpec) {
        this.sortSpec = sortSpec;
    }

    @Override
    public DCSortObject getInternalSort() {
        return sortSpec;
    }
}
