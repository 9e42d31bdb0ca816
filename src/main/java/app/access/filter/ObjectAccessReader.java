/*
 * Stateless singleton that maps AccessObject fields onto the AccessWrapper accessors used in
 * visibility checks. Users, groups and roles give the ids an entry targets, and the operation
 * string is read as the visibility.
 */
package app.access.filter;

import biz.i20.data.database.entity.AccessObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectAccessReader implements AccessWrapper<AccessObject> {
    public static final ObjectAccessReader INSTANCE = new ObjectAccessReader();

    private ObjectAccessReader() {
    }

    @Override
    public List<Integer> getUserIds(AccessObject access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        return access.getUsers();
    }

    @Override
    public String getVisibility(AccessObject access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        // AccessPredicate compares this value with "hide", so the operation string also serves as
        // the visibility flag.
        return access.getOperation();
    }

    @Override
    public List<Integer> getGroupIds(AccessObject access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        return access.getGroups();
    }

    @Override
    public List<Integer> getRoleIds(AccessObject access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        return access.getRoles();
    }
}
