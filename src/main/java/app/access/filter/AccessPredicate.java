/*
 * Decides, one element at a time, whether the current ACL user may see it, and serves as a
 * sequence filter predicate. It asks the AccessFilter for the element's access entries and has
 * AccessControl sort them and keep the visibility entries. It then walks those entries, using the
 * AccessWrapper and user captured at construction.
 */
package app.access.filter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccessPredicate<T, R> extends Lambda<Boolean> implements Function1<T, Boolean> {
    final AccessFilter accessFilter;
    final AccessWrapper wrapper;
    final AccessControl.AclUser aclUser;

    AccessPredicate(AccessFilter accessFilter, AccessWrapper wrapper, AccessControl.AclUser aclUser) {
        super(1);
        this.accessFilter = accessFilter;
        this.wrapper = wrapper;
        this.aclUser = aclUser;
    }

    @Override
    public Boolean invoke(T input) {
        return this.isAccessible(input);
    }

    // Without visibility entries the input is shown; otherwise the first entry that
    // applies to the user or hides decides, and a matching "hide" entry rejects it.
    public final boolean isAccessible(T input) {
        boolean accessible;
        // The order from sortAccesses decides which entry the loop reaches first, and so decides
        // the outcome.
        List access = AccessControl.INSTANCE.sortAccesses(this.accessFilter.getRelatedAccesses(input), this.wrapper);
        List accessVisibility = AccessControl.INSTANCE.filterVisible(access, this.wrapper);
        boolean notEmpty = accessVisibility.isEmpty() ^ true;
        boolean result = false;
        if(notEmpty) {
            scan: {
                if(accessVisibility instanceof Collection && ((Collection)accessVisibility).isEmpty()) {
                    accessible = result;
                } else {
                    Iterator iterator = accessVisibility.iterator();

                    boolean isHide;
                    boolean hasAccess;
                    // The loop stops at the first entry that applies to the user or is a hide
                    // entry, so a hide entry for someone else still accepts the input. Running out
                    // of entries rejects it: a single show entry for another user gives false.
                    do {
                        if(!iterator.hasNext()) {
                            accessible = result;
                            break scan;
                        }

                        Object it = iterator.next();
                        hasAccess = this.aclUser.hasAccessTo(input, it, this.accessFilter);
                        isHide = Intrinsics.areEqual(this.wrapper.getVisibility(it), "hide");
                        if(hasAccess && isHide) {
                            return false;
                        }
                    } while(!hasAccess && !isHide);

                    accessible = true;
                }
            }

            if(!accessible) {
                return false;
            }
        }

        return true;
    }
}
