/*
 * Holds one access entry mapped by Gson and answers whether it applies to a user, an entity or a
 * guest. The user and entity checks come down to hasAccessForRoles. The list getters replace
 * absent lists with empty ones, so a field missing from the JSON names nobody instead of causing a
 * null dereference.
 */
package app.access.labels;

import app.access.filter.DataDelegates;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * One access entry of an instance function (InstanceFunction.accesses): the operation it is about
 * (a Permission machine name, "hide" hides the function) and whom it names: user ids, role ids (or
 * every role) and group ids.
 */
public final class FunctionAccess {
    /**
     * Read from the JSON key "operation"; the field and getter keep the name operatorName.
     */
    @SerializedName("operation")
    private String operatorName;
    @SerializedName("roles")
    private List<Integer> roles;
    @SerializedName("users")
    private List<Integer> users;
    @SerializedName("groups")
    private List<Integer> groups;
    /**
     * When true, every check below returns true before any list is read.
     */
    @SerializedName("allRoles")
    private boolean allRoles;

    public FunctionAccess(String operatorName, List<Integer> roles, List<Integer> users, List<Integer> groups, boolean allRoles) {
        this.operatorName = operatorName;
        this.roles = roles;
        this.users = users;
        this.groups = groups;
        this.allRoles = allRoles;
    }

    public final String getOperatorName() {
        return operatorName;
    }

    public final List<Integer> getRoles() {
        return orEmpty(roles);
    }

    public final List<Integer> getUsers() {
        return orEmpty(users);
    }

    public final List<Integer> getGroups() {
        return orEmpty(groups);
    }

    public final boolean isAllRoles() {
        return allRoles;
    }

    /** The entry names this user: by id, by one of the roles, by one of the groups, or all roles. */
    public final boolean hasAccessForRoles(int id, List<Integer> roles, List<Integer> groups) {
        // Null argument lists count as empty. Example: entry roles [2], users [], groups [9]; user
        // id 4 with roles [1, 2] matches on role 2, while the same user with roles [1] and groups
        // [] does not.
        return allRoles || getUsers().contains(id) || !Collections.disjoint(getRoles(), orEmpty(roles))
                || !Collections.disjoint(getGroups(), orEmpty(groups));
    }

    /** For the current user's entity. */
    public final boolean hasAccessToMe(EntityObject userMe) {
        // Identical to hasAccessToAnother: both go through hasAccessForUser.
        return hasAccessForUser(userMe);
    }

    /** For another user's entity (functions such as "rolesWithWhomWeCanChat" name the other side). */
    public final boolean hasAccessToAnother(EntityObject userAnother) {
        return hasAccessForUser(userAnother);
    }

    /** A guest has the instance's anonymous user role. */
    public final boolean hasAccessToAnonymous() {
        // Only allRoles or the anonymous role, read from the settings delegate on every call,
        // grants a guest; the user and group lists are ignored.
        return allRoles || getRoles().contains(DataDelegates.SettingsDelegates.INSTANCE.getAnonymousUserRole().invoke());
    }

    private boolean hasAccessForUser(EntityObject user) {
        // a user entity's group ids are its userEducation
        return hasAccessForRoles(user.getId(), user.getRoles(), user.getUserEducation());
    }

    private static List<Integer> orEmpty(List<Integer> list) {
        // Gson leaves lists missing from the JSON null
        return list != null ? list : Collections.<Integer>emptyList();
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a list absent from the JSON shows as null here although its
        // getter returns it empty.
        return "FunctionAccess(operation=" + operatorName + ", roles=" + roles + ", users=" + users + ", groups=" + groups
                + ", allRoles=" + allRoles + ")";
    }
}
