/*
 * Works out whether access entries apply to the current user, and reads every entry only through
 * an AccessWrapper, so it works for any entry type. getUser calls the user and settings delegates
 * each time it runs, so a caller holding an older AclUser does not see later login or role
 * changes. filterVisible keeps only the visibility operations, and sortAccesses moves the hide
 * entries ahead of the rest. AclUser.hasAccessTo then decides whether one entry names the user,
 * using the AccessFilter to find the object's program.
 */
package app.access.filter;

import app.user.UserProgram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rules AccessPredicate applies to content access entries: which entries concern visibility,
 * the order they are tried in, and whether an entry names the current user (AclUser).
 */
public final class AccessControl {
    public static final AccessControl INSTANCE = new AccessControl();

    private AccessControl() {
    }

    /** A snapshot of the current user as the DataDelegates give it. */
    public final AclUser getUser() {
        DataDelegates.UserDelegates user = DataDelegates.UserDelegates.INSTANCE;
        return new AclUser(user.getLoggedIn().invoke(), user.getUserId().invoke(), user.getGlobalRoles().invoke(),
                user.getProgramRoles().invoke(), user.getGroups().invoke(),
                DataDelegates.SettingsDelegates.INSTANCE.getAnonymousUserRole().invoke());
    }

    /** "hide" entries first (a hide that names the user wins), the others after them in their own order. */
    public final <R> List<R> sortAccesses(List<? extends R> accesses, AccessWrapper<R> wrapper) {
        // Two passes keep the order within each group: [view A, hide B, read C, hide D] becomes
        // [B, D, A, C]. A null visibility does not count as hide, so those entries land in the
        // second group.
        List<R> sorted = new ArrayList<>(accesses.size());
        for (R access : accesses) {
            if ("hide".equals(wrapper.getVisibility(access))) {
                sorted.add(access);
            }
        }
        for (R access : accesses) {
            if (!"hide".equals(wrapper.getVisibility(access))) {
                sorted.add(access);
            }
        }
        return sorted;
    }

    /** The entries about seeing the content: "view", "read" and "hide" (write, edit, ... grant other things). */
    public final <R> List<R> filterVisible(List<? extends R> accesses, AccessWrapper<R> wrapper) {
        // A null operation, or one in another case such as "VIEW", matches none of the three and
        // is dropped; the input order is kept.
        List<R> visible = new ArrayList<>();
        for (R access : accesses) {
            String operation = wrapper.getVisibility(access);
            if ("view".equals(operation) || "read".equals(operation) || "hide".equals(operation)) {
                visible.add(access);
            }
        }
        return visible;
    }

    /**
     * The user's identity and memberships. The lists are stored as given, with no copy made here.
     */
    public static final class AclUser {
        private final boolean loggedIn;
        private final int id;
        private final List<Integer> globalRoles;
        private final List<UserProgram> programRoles;
        private final List<Integer> groups;
        private final int anonymousRole;

        public AclUser(boolean loggedIn, int id, List<Integer> globalRoles, List<UserProgram> programRoles,
                List<Integer> groups, int anonymousRole) {
            this.loggedIn = loggedIn;
            this.id = id;
            this.globalRoles = globalRoles;
            this.programRoles = programRoles;
            this.groups = groups;
            this.anonymousRole = anonymousRole;
        }

        /** The roles the user has for this object: the global ones plus those of the object's program; a guest has the anonymous role. */
        public final <T, R> List<Integer> rolesFor(T input, AccessFilter<T, R> filter) {
            List<Integer> roles = new ArrayList<>();
            // A guest gets only the anonymous role; global and program roles are ignored even if
            // the lists hold some.
            if (!loggedIn) {
                roles.add(anonymousRole);
                return roles;
            }
            roles.addAll(globalRoles);
            // With no program (null), only the global roles count. Otherwise every UserProgram
            // entry for that program adds its roles, so a role may appear twice; the disjoint
            // checks in hasAccessTo are unaffected by that.
            Integer programId = filter.getProgramId(input);
            if (programId != null) {
                for (UserProgram program : programRoles) {
                    if (program.getProgramId() == programId) {
                        roles.addAll(program.getRoles());
                    }
                }
            }
            return roles;
        }

        /** The access entry names this user (by id, role or group) for the given object. */
        public final <T, R> boolean hasAccessTo(T input, R access, AccessFilter<T, R> filter) {
            AccessWrapper<R> wrapper = filter.getWrapper();
            // Id and group matches count only for a logged-in user; a guest can match only through
            // the anonymous role. Example: a logged-in user with id 7 matches an entry naming
            // users [7] before any roles are computed.
            if (loggedIn && (wrapper.getUserIds(access).contains(id)
                    || !Collections.disjoint(wrapper.getGroupIds(access), groups))) {
                return true;
            }
            // Otherwise the entry must share a role with rolesFor. For example, entry roles [3, 5]
            // and user roles [5] give true; an empty role list on either side gives false.
            return !Collections.disjoint(wrapper.getRoleIds(access), rolesFor(input, filter));
        }
    }
}
