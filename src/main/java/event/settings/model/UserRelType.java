/*
 * Pairs a label and a machine name read from the "label" and "machineName" keys, with value
 * equality over both strings.
 */
package event.settings.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRelType {

    @SerializedName("label")
    private String label;

    @SerializedName("machineName")
    private String machineName;

    public String getLabel() {
        return this.label;
    }

    public String getMachineName() {
        return this.machineName;
    }

    @Override
    public boolean equals(Object o) {
        boolean r;
        if (this == o) r = true;
        else {
            r = false;
            if (o instanceof UserRelType) {
                UserRelType userRelType = (UserRelType) o;
                // Both strings must match, with two nulls counting as a match; a mismatch in
                // either returns false at once.
                if (!Intrinsics.areEqual(this.label, userRelType.label) || !Intrinsics.areEqual(this.machineName, userRelType.machineName))
                    return false;
                return true;
            }
        }
        return r;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int i = 0;
        // The hash is the label hash times 31 plus the machine name hash, with null strings
        // counting as 0; a null label and machine name "ab" give 0*31 + 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.machineName;
        if (str2 != null) i = str2.hashCode();

        return hashCode + i;
    }

    @Override
    public String toString() {
        return "UserRelType(label=" + this.label + ", machineName=" + this.machineName + ")";
    }
}
