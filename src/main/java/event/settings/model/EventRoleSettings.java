/*
 * Holds the role id read from "roleId". Equality and hash both rest on that one int, which stays 0
 * when the key is absent.
 */
package event.settings.model;

import com.google.gson.annotations.SerializedName;

public final class EventRoleSettings {

    @SerializedName("roleId")
    private int roleId;

    public int getRoleId() {
        return roleId;
    }

    @Override
    public boolean equals(Object o) {
        boolean r;
        if (this == o) r = true;
        else {
            r = false;
            if (o instanceof EventRoleSettings) {
                EventRoleSettings event = (EventRoleSettings) o;
                if (roleId != event.roleId) return false;
                r = true;
            }
        }
        return r;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps equal objects at equal hashes.
        return roleId;
    }

    @Override
    public String toString() {
        return "EventRoleSettings(roleId=" + roleId + ")";
    }
}
