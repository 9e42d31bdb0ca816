/*
 * Turns an AccessModel into the plain values an access check needs: its operation string serves as
 * the visibility, and its roles, users and groups become lists of Integer ids. Each id method
 * walks the model's list of IntObject elements in order and copies each value into a new
 * ArrayList. The result keeps the source order and any duplicates, and is empty when the source
 * list is empty. The class holds no state, and the single INSTANCE built in the static block is
 * the wrapper that EntityAccessMapper returns.
 */
package app.access.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import biz.i20.data.database.model.AccessModel;
import biz.i20.data.database.model.primitive.IntObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the visibility and the role, user and group ids of an AccessModel
 */
public final class AccessIdReader implements AccessWrapper<AccessModel> {
    /**
     * The one shared instance. The constructor is private, so every caller goes through this
     * object.
     */
    public static final AccessIdReader INSTANCE;

    private AccessIdReader() {
    }

    @Override
    public String getVisibility(AccessModel access) {
        // Throws at once if access is null, before any field is read.
        Intrinsics.checkParameterIsNotNull(access, "access");
        // The model's operation value is passed back unchanged as the visibility.
        return access.getOperation();
    }

    @Override
    public List<Integer> getRoleIds(AccessModel access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        Iterable roles = (Iterable)access.getRoles();
        // Presizes the list to the number of roles when they form a Collection, and to 10
        // otherwise, so the loop need not grow it; for example, three roles give a capacity of 3.
        Collection ids = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(roles, 10)));
        Iterator iterator = roles.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            // Each element must be an IntObject; any other type throws ClassCastException here.
            IntObject it = (IntObject)item;
            Integer id = Integer.valueOf(it.getValue());
            ids.add(id);
        }

        return (List)ids;
    }

    @Override
    public List<Integer> getUserIds(AccessModel access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        Iterable users = (Iterable)access.getUsers();
        // Same sizing rule as for roles; an empty user list yields an empty result.
        Collection ids = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10)));
        Iterator iterator = users.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            IntObject it = (IntObject)item;
            Integer id = Integer.valueOf(it.getValue());
            ids.add(id);
        }

        return (List)ids;
    }

    @Override
    public List<Integer> getGroupIds(AccessModel access) {
        Intrinsics.checkParameterIsNotNull(access, "access");
        Iterable groups = (Iterable)access.getGroups();
        // Same sizing rule as for roles; group ids come out in the model's order.
        Collection ids = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10)));
        Iterator iterator = groups.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            IntObject it = (IntObject)item;
            Integer id = Integer.valueOf(it.getValue());
            ids.add(id);
        }

        return (List)ids;
    }

    static {
        AccessIdReader instance = new AccessIdReader();
        INSTANCE = instance;
    }
}
