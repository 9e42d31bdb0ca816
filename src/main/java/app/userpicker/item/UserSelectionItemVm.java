/*
 * Holds one picker user, whether it is checked and whether it may be checked; only the checked
 * flag can change after construction. Equality, hash code and text form all cover the same three
 * values.
 */
package app.userpicker.item;

import biz.i20.data.database.object.wrap.user.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view model of the [UserSelectItem].
 */
public final class UserSelectionItemVm {

    /**
     * Set through setChecked, which UserSelectVh calls from its checkbox listener.
     */
    private boolean checked;

    /**
 * Should the [user] be able to be checked or not.
 */
    private final boolean isMutable;
    private final User user;

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final User getUser() {
        return this.user;
    }

    public final boolean isMutable() {
        return this.isMutable;
    }

    public UserSelectionItemVm(User user, boolean checked, boolean isMutable) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.user = user;
        this.checked = checked;
        this.isMutable = isMutable;
    }

    /**
     * Two models for the same user differ once their checked flags differ.
     */
    @Override public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof UserSelectionItemVm))
            return false;
        UserSelectionItemVm that = (UserSelectionItemVm) o;
        if(!Intrinsics.areEqual(user, that.user))
            return false;
        if(checked != that.checked)
            return false;
        return isMutable == that.isMutable;
    }

    /**
     * Example: user hash h, checked true, isMutable false gives (31h + 1) * 31 + 0 = 961h + 31,
     * computed in int arithmetic, which wraps on overflow.
     */
    @Override public int hashCode() {
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (isMutable ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "UserSelectionItemVm(user=" + user + ", checked=" + checked + ", isMutable=" + isMutable + ")";
    }
}
