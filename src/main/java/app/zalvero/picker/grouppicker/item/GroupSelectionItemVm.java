/*
 * Holds one group's row state: the group, whether it is checked, and whether the user may change
 * that. Only the checked flag can change after construction. All three values take part in equals
 * and hashCode, so two instances are equal only when group, checked and mutable all match.
 */
package app.zalvero.picker.grouppicker.item;

import biz.i20.data.database.wrap.Group;

import java.util.Objects;

public final class GroupSelectionItemVm {
    private boolean checked;
    private final Group group;
    private final boolean mutable;

    public GroupSelectionItemVm(Group group, boolean checked, boolean mutable) {
        this.group = group;
        this.checked = checked;
        this.mutable = mutable;
    }

    public void setChecked(boolean value) {
        this.checked = value;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public Group getGroup() {
        return this.group;
    }

    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        return o instanceof GroupSelectionItemVm
            &&
            Objects.equals(this.group,((GroupSelectionItemVm)o).group)
            &&
            this.checked == ((GroupSelectionItemVm)o).checked
            &&
            this.mutable == ((GroupSelectionItemVm)o).mutable;
    }

    @Override
    public int hashCode() {
        int hash = (group != null) ? this.group.hashCode() : 0;
        int checked = this.checked ? 1 : 0;
        // For example, a group hash of 7 with checked true and mutable false gives (7*31+1)*31 =
        // 6758, plus 0 for mutable, so the result is 6758.
        hash = (hash * 31 + checked) * 31;
        int mutable = this.mutable ? 1 : 0;
        return hash + mutable;
    }

    @Override
    public String toString() {
        return "GroupSelectionItemVm(group=" + this.group + ", checked=" + this.checked + ", isMutable=" + this.mutable + ")";
    }
}
