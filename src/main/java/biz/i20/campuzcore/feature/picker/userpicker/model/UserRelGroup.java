/*
 * The role is fixed when the group is built, while the id set can be replaced through setUserIds.
 * Equality and the hash code cover both fields. The parcel form writes the role, then the id
 * count, then each id, and CREATOR reads them back in that order into a LinkedHashSet, so the
 * order of the ids survives.
 */
package biz.i20.campuzcore.feature.picker.userpicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.user.SettingsRole;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Users picked for one relation type (role) of an event: the role and the ids of its users.
 */
public final class UserRelGroup implements Parcelable {

    private final SettingsRole role;
    /**
     * The set is stored as given, not copied, so later changes made by the caller show up in this
     * group. Changing the ids of a group held in a hash-based collection also changes its hash.
     */
    private Set<Integer> userIds;

    public UserRelGroup(SettingsRole role, Set<Integer> userIds) {
        this.role = role;
        this.userIds = userIds;
    }

    public SettingsRole getRole() {
        return role;
    }

    public Set<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(Set<Integer> userIds) {
        this.userIds = userIds;
    }

    /**
     * Builds a new group only from the arguments, copying the given ids into a fresh LinkedHashSet
     * so later changes to that set do not reach the copy.
     */
    public UserRelGroup copy(SettingsRole role, Set<Integer> userIds) {
        return new UserRelGroup(role, new LinkedHashSet<>(userIds));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRelGroup)) {
            return false;
        }
        UserRelGroup group = (UserRelGroup) other;
        // Set equality ignores order, so groups with ids {3, 7} and {7, 3} under the same role are
        // equal.
        return Objects.equals(role, group.role) && Objects.equals(userIds, group.userIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(role, userIds);
    }

    @Override
    public String toString() {
        return "UserRelGroup(role=" + role + ", userIds=" + userIds + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing and reading must stay in the same order. For ids {7, 3} the parcel holds the
        // role, then 2, 7 and 3, each id unboxed to an int.
        parcel.writeParcelable(role, flags);
        parcel.writeInt(userIds.size());
        for (Integer id : userIds) {
            parcel.writeInt(id);
        }
    }

    public static final Parcelable.Creator<UserRelGroup> CREATOR = new Parcelable.Creator<UserRelGroup>() {
        @Override
        public UserRelGroup createFromParcel(Parcel in) {
            // Uses SettingsRole's class loader so the role can be restored when the parcel is
            // read.
            SettingsRole role = in.readParcelable(SettingsRole.class.getClassLoader());
            int size = in.readInt();
            // A LinkedHashSet restores the written order; an id that appears twice in the parcel
            // ends up only once.
            Set<Integer> ids = new LinkedHashSet<>();
            for (int i = 0; i < size; i++) {
                ids.add(in.readInt());
            }
            return new UserRelGroup(role, ids);
        }

        @Override
        public UserRelGroup[] newArray(int size) {
            // Returns an array with every element null, as Parcelable arrays require.
            return new UserRelGroup[size];
        }
    };
}
