/*
 * Base for an id-keyed transform that subclasses implement in apply.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

public abstract class Filter<Data> {
    private final String filterId;

    public Filter(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        filterId = id;
    }

    public abstract Data apply(Data data);

    @Override
    public boolean equals(Object other) {
        // Equal by id alone, whatever the subclass, so sets keep one filter per id.
        return other instanceof Filter && Intrinsics.areEqual(((Filter) other).filterId, filterId);
    }

    @Override
    public int hashCode() {
        return filterId.hashCode();
    }

}
