/*
 * An EntityFilter that also carries flag names; the flags take no part in matching here and are
 * only read through getFlags.
 */
package collection.flow.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlaggedEntityFilter extends EntityFilter {
    private final List<String> flags;

    public FlaggedEntityFilter(Integer num, String str, Integer num2, List<String> list) {
        super(num, str, num2);
        Intrinsics.checkParameterIsNotNull(list, "flags");
        this.flags = list;
    }

    public final List<String> getFlags() {
        return this.flags;
    }

    // Filters by model id only.
    public FlaggedEntityFilter(int i2, List<String> list) {
        // Version and name are null, so matching uses the model id alone.
        this(null, null, Integer.valueOf(i2), list);
        Intrinsics.checkParameterIsNotNull(list, "flags");
    }

    // Filters by type name and version.
    public FlaggedEntityFilter(int i2, String str, List<String> list) {
        // The int becomes the version because the base constructor takes version first; with no
        // id, matching needs both name and version.
        this(Integer.valueOf(i2), str, null, list);
        Intrinsics.checkParameterIsNotNull(str, "type");
        Intrinsics.checkParameterIsNotNull(list, "flags");
    }
}
