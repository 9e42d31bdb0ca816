/*
 * Turns one access rule into a list row. Companion.create derives a display title from the rule's
 * operation and a summary of who the rule covers, and adds a fixed icon. The model keeps the rule
 * beside that text. Equality and hash code follow the rule alone, so two rows built from the same
 * rule count as the same item even when their texts differ.
 */
package app.channel.workshop.section.access.ui;

import android.content.Context;

import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.garterix.FensaTecAccessModel;
import app.permission.Permission;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.ng.engine.manager.functions.Operator;

/**
 * One access rule of a channel as the workshop lists it: what it allows (title), to whom (value)
 * and its icon.
 */
public final class AccessItemModel {
    public static final Companion Companion = new Companion();

    private final FensaTecAccessModel access;
    private final String title;
    private final String value;
    private final int iconRes;

    public AccessItemModel(FensaTecAccessModel access, String title, String value, int iconRes) {
        this.access = access;
        this.title = title;
        this.value = value;
        this.iconRes = iconRes;
    }

    public FensaTecAccessModel getAccess() {
        return access;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Only the rule decides equality, and hashCode uses the same rule, so the two stay consistent;
     * title, value and icon are derived from the rule and are ignored.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof AccessItemModel && access.equals(((AccessItemModel) other).access);
    }

    @Override
    public int hashCode() {
        return access.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public AccessItemModel create(Context ctx, FensaTecAccessModel access) {
            // An operation that matches no known permission keeps its raw operation string as the
            // title; a known one shows the display text of the operator with the permission's
            // machine name.
            Permission permission = Permission.Companion.fromMachineName(access.getOperation());
            String title = permission == null ? access.getOperation()
                    : ZalveroUtil.INSTANCE.toDisplay(Operator.Companion.fromKey(permission.getMachineName()), ctx);
            String value;
            // A rule open to all roles reads as the all-users text, and no counts are shown.
            if (access.getRoles() != null && access.getRoles().isAllRoles()) {
                value = ctx.getString(StringIds.all_users);
            } else {
                // A missing role set, user list or group list counts as zero; e.g. two roles, no
                // user list and one group give "<roles label>: 2, <users label>: 0, <groups
                // label>: 1".
                int roles = access.getRoles() == null ? 0 : access.getRoles().getRoles().size();
                int users = access.getUsers() == null ? 0 : access.getUsers().size();
                int groups = access.getGroups() == null ? 0 : access.getGroups().size();
                value = ctx.getString(StringIds.component_access_check_roles) + ": " + roles + ", "
                        + ctx.getString(StringIds.pick_access_by_user_title) + ": " + users + ", "
                        + ctx.getString(StringIds.pick_access_by_group_title) + ": " + groups;
            }
            // Every row gets the same icon, whatever the operation.
            return new AccessItemModel(access, title, value, DrawableIds.ic_access_event);
        }
    }
}
