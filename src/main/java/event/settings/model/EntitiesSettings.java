/*
 * Groups the meeting and user settings that Gson reads from the "meeting" and "user" keys, with
 * value equality over both. The no-arg constructor passes mask 3, so both start as defaults: a new
 * MeetingSettings, and a UserSettings with the flag false and an empty field list. Only the
 * meeting part has a getter.
 */
package event.settings.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntitiesSettings {

    @SerializedName("meeting")
    private final MeetingSettings meetingSettings;

    @SerializedName("user")
    private final UserSettings userSettings;

    public EntitiesSettings() {
        this(null, null, 3, null);
    }

    public EntitiesSettings(MeetingSettings meetingSettings, UserSettings userSettings) {
        Intrinsics.checkParameterIsNotNull(meetingSettings, "meetingSettings");
        Intrinsics.checkParameterIsNotNull(userSettings, "userSettings");
        this.meetingSettings = meetingSettings;
        this.userSettings = userSettings;
    }

    public EntitiesSettings(MeetingSettings meetingSettings, UserSettings userSettings, int mask, DefaultConstructorMarker marker) {
        // The UserSettings default passes a null list together with mask 3, so the list becomes an
        // empty list before its null check runs.
        this(
                (mask & 1) != 0 ? new MeetingSettings() : meetingSettings,
                (mask & 2) != 0 ? new UserSettings(false, null, 3, null) : userSettings);
    }

    public MeetingSettings getMeetingSettings() {
        return this.meetingSettings;
    }

    @Override
    public boolean equals(Object o) {
        boolean r;
        if (this == o) r = true;
        else {
            r = false;
            if (o instanceof EntitiesSettings) {
                EntitiesSettings entitiesSettings = (EntitiesSettings) o;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so
                // fields that Gson left null compare without throwing.
                if (Intrinsics.areEqual(this.meetingSettings, entitiesSettings.meetingSettings) && Intrinsics.areEqual(this.userSettings, entitiesSettings.userSettings))
                    return true;
                return false;
            }
        }
        return r;
    }

    @Override
    public int hashCode() {
        MeetingSettings meetingSettings = this.meetingSettings;
        int i = 0;
        // Combines hashes with the multiplier 31 and counts null as 0: meeting hash h1 and user
        // hash h2 give h1*31 + h2, over the same fields that equals compares.
        int hashCode = (meetingSettings != null ? meetingSettings.hashCode() : 0) * 31;
        UserSettings userSettings = this.userSettings;
        if (userSettings != null) i = userSettings.hashCode();

        return hashCode + i;
    }

    @Override
    public String toString() {
        return "EntitiesSettings(meetingSettings=" + this.meetingSettings + ", userSettings=" + this.userSettings + ")";
    }
}
