/*
 * Compares entities by the full name of a User wrapper built over each of them. The sort spec only
 * passes through the setter and getter.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * Orders objects by getFullName of their User. The stored specification is kept for
 * getSortSpec and is not used by compare.
 */
public final class FullNameSorter implements ConfigurableSorter {
    private DCSortObject sortSpec;

    @Override
    public int compare(EntityObject o1, EntityObject o2) {
        // Kotlin's check throws for a null argument and names it "o1" or "o2".
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");
        // Each call builds new wrappers, so names are computed again on every comparison.
        User wrapper1 = new User(o1);
        User wrapper2 = new User(o2);
        // String.compareTo orders by UTF-16 code unit and is case-sensitive, so "Zoe" sorts before
        // "adam" because 'Z' comes before 'a'.
        return wrapper1.getFullName().compareTo(wrapper2.getFullName());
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
