/*
 * A one-argument lambda that captures a user id with role and group lists and passes them on,
 * unchanged, to FunctionAccess.hasAccessForRoles. The four-argument
 * InstanceFunction.hasAccessForMeTo overload uses it to check an entry by roles and groups, not by
 * an entity.
 */
package app.access.labels;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InstanceFunction$RolesGroups extends Lambda implements Function1 {

    final List $groups;
    final List $roles;
    final int $id;

    InstanceFunction$RolesGroups(int id, List roles, List groups) {
        super(1);
        this.$id = id;
        this.$roles = roles;
        this.$groups = groups;
    }

    public final boolean matchesRolesGroups(FunctionAccess it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.hasAccessForRoles(this.$id, this.$roles, this.$groups);
    }

    @Override
    public Object invoke(Object o) {
        return matchesRolesGroups((FunctionAccess) o);
    }

}
