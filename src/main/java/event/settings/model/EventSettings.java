/*
 * Wraps the role settings list read from the "rolesSettings" key, and delegates equality, hash and
 * text to that list.
 */
package event.settings.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventSettings {

    @SerializedName("rolesSettings")
    private final List<EventRoleSettings> roleSettings;

    public EventSettings() {
        // Mask 1 makes the mask constructor replace the null with a new empty ArrayList, so the
        // default instance holds an empty, non-null list.
        this(null, 1, null);
    }

    public EventSettings(List<EventRoleSettings> roleSettings) {
        Intrinsics.checkParameterIsNotNull(roleSettings, "roleSettings");
        this.roleSettings = roleSettings;
    }


    public EventSettings(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    public List<EventRoleSettings> getRoleSettings() {
        return this.roleSettings;
    }

    @Override
    public boolean equals(Object o) {
        boolean r;
        if (this == o) r = true;
        else {
            r = false;
            if (o instanceof EventSettings) {
                EventSettings entitiesSettings = (EventSettings) o;
                // List equality compares elements in order, so the same roles in a different order
                // are not equal.
                r = Intrinsics.areEqual(this.roleSettings, entitiesSettings.roleSettings);
            }
        }
        return r;
    }

    @Override
    public int hashCode() {
        List List = this.roleSettings;
        // A null list hashes to 0, in line with areEqual treating two nulls as equal.
        return List != null ? List.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EventSettings(roleSettings=" + this.roleSettings + ")";
    }
}
