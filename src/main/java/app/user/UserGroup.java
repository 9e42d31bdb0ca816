/*
 * Holds a group parsed by Gson, its numeric id and its list of SettingsRole values, with value
 * equality over both fields; only the id has a getter.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserGroup {
    @SerializedName("id")
    private int id;
    @SerializedName("roles")
    private List<SettingsRole> roles;

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserGroup) {
                UserGroup userGroup = (UserGroup) obj;
                // roles are compared with List equality, so order matters and two null lists
                // match.
                if (this.id != userGroup.id || !Intrinsics.areEqual(this.roles, userGroup.roles)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = this.id * 31;
        List<SettingsRole> list = this.roles;
        // A null roles list adds 0, so id 3 with null roles hashes to 93.
        return idHash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserGroup(id=" + this.id + ", roles=" + this.roles + ")";
    }
}
