/*
 * Gives AccessControl the same reads of an entry's operation and its named roles, users and
 * groups, whatever type R the entry is.
 */
package app.access.filter;

import java.util.List;

/**
 * Reads one access rule of type R (a stored AccessModel or its AccessObject mirror): its
 * visibility operation ("hide", ...) and the roles, users and groups it names.
 */
public interface AccessWrapper<R> {
    String getVisibility(R access);

    List<Integer> getRoleIds(R access);

    List<Integer> getUserIds(R access);

    List<Integer> getGroupIds(R access);
}
