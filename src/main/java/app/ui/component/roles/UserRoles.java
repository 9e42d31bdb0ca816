/*
 * Answers role questions for the current user. Every check reads the user's role ids and the
 * configured roles anew, so nothing is cached.
 */
package app.ui.component.roles;

import java.util.List;

import app.engine.manager.DCUserManager;
import app.settings.AppConfig;
import app.user.SettingsRole;

/**
 * The signed-in user's roles by name: a role is held when the user's role ids contain the id the
 * instance settings ("roles") give to the role with that key.
 */
public final class UserRoles {
    public static final UserRoles INSTANCE = new UserRoles();

    private UserRoles() {
    }

    public final boolean isSuperUser() {
        return hasRole("superuser");
    }

    public final boolean isAdmin() {
        return hasRole("admin");
    }

    public final boolean isManager() {
        return hasRole("manager");
    }

    public final boolean isEditor() {
        return hasRole("editor");
    }

    public final boolean isModerator() {
        return hasRole("moderator");
    }

    public final boolean hasRole(String key) {
        List<Integer> userRoles = DCUserManager.getInstance().getRoles();
        for (SettingsRole role : AppConfig.Companion.getInstance().getSettingsRoles()) {
            // Keys match ignoring case, and any one matching setting is enough: a setting with key
            // "Admin" and id 3 makes isAdmin true for a user with roles [3].
            if (key.equalsIgnoreCase(role.getKey()) && userRoles.contains(role.getId())) {
                return true;
            }
        }
        // No settings, or no match among them, gives false.
        return false;
    }
}
