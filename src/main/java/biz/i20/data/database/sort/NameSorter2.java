package biz.i20.data.database.sort;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.user.UserWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Orders objects by getFullName2 of their UserWrapper. The stored specification is kept for
 * getSortSpec and is not used by compare.
 */
public final class NameSorter2 implements ConfigurableSorter {
    private DCSortObject sortSpec;

    @Override
    public int compare(EntityObject o1, EntityObject o2) {
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");
        // Each call builds new wrappers, so names are computed again on every comparison.
        UserWrapper wrapper1 = new UserWrapper(o1);
        UserWrapper wrapper2 = new UserWrapper(o2);
        return wrapper1.getFullName2().compareTo(wrapper2.getFullName2());
    }

    @Override
    public void setSortSpec(DCSortObject sortSpec) {
        this.sortSpec = sortSpec;
    }

    @Override
    public DCSortObject getSortSpec() {
        return sortSpec;
    }
}
