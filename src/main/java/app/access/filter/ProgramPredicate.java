/*
 * Sequence predicate that keeps an element if it has no program id, if its program is forced to
 * show, or if its id is in the program id list given at construction.
 */
package app.access.filter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProgramPredicate<T, R> extends Lambda<Boolean> implements Function1<T, Boolean> {
    final AccessFilter accessFilter;
    final List programIds;

    ProgramPredicate(AccessFilter accessFilter, List programIds) {
        super(1);
        this.accessFilter = accessFilter;
        this.programIds = programIds;
    }

    @Override
    public Boolean invoke(T input) {
        return this.isAllowed(input);
    }

    public final boolean isAllowed(T input) {
        Integer programid = this.accessFilter.getProgramId(input);
        // The checks run left to right, so a null id skips the forced-show lookup.
        return programid == null || DataDelegates.ProgramDelegates.INSTANCE.getProgramForcedToShowById().invoke(programid) || this.programIds.contains(programid);
    }
}
