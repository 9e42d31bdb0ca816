/*
 * Holds one role definition from the instance settings, filled by Gson under the keys id, key and
 * defaultValue and passed between Android components as a Parcelable. Its shown name is not
 * stored: getName asks SettingsResolver on every call, so toString and anything printing a role
 * follow the current labels. Equality and hashing use the three stored fields, never the resolved
 * name.
 */
package app.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A user role (relation type) as the instance settings define it: its id, its machine key and the
 * label shown when no content label overrides it.
 */
public final class SettingsRole implements Parcelable {

    @SerializedName("id")
    private final int id;

    @SerializedName("key")
    private final String key;

    @SerializedName("defaultValue")
    private final String defaultValue;

    public SettingsRole(int id, String key, String defaultValue) {
        this.id = id;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /** The label shown for the role: its content label if the instance has one, else the default value. */
    public String getName() {
        // Resolved on every call; nothing is cached in the role.
        return biz.i20.campuzcore.util.SettingsResolver.INSTANCE.resolveRoleValue(this, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRole)) {
            return false;
        }
        SettingsRole role = (SettingsRole) other;
        // Two roles with the same id but a different key or default text are not equal.
        return id == role.id && Objects.equals(key, role.key) && Objects.equals(defaultValue, role.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, key, defaultValue);
    }

    @Override
    public String toString() {
        // the role as the app shows it (PushTextFormatter.joinRoles and the role picker print roles)
        return getName();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order id, key, defaultValue must match the read order in createFromParcel;
        // swapping two writes would swap the values on the reading side.
        parcel.writeInt(id);
        parcel.writeString(key);
        parcel.writeString(defaultValue);
    }

    public static final Parcelable.Creator<SettingsRole> CREATOR = new Parcelable.Creator<SettingsRole>() {
        @Override
        public SettingsRole createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen as int, key,
            // defaultValue, the order writeToParcel wrote them.
            return new SettingsRole(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public SettingsRole[] newArray(int size) {
            return new SettingsRole[size];
        }
    };
}
