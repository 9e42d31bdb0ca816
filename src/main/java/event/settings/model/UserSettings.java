/*
 * Holds whether a special field order is used, plus the list of AccessLabel field settings, both
 * read by Gson from "useSpecialFieldOrder" and "fieldsSettings". Instances come either through the
 * mask constructor with defaults or straight from the checked constructor. Either way a null list
 * is rejected before it is stored. Equality, hash and text output cover both fields.
 */
package event.settings.model;

import app.suite.core.next.model.access.labels.AccessLabel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {

    @SerializedName("useSpecialFieldOrder")
    private final boolean useSpecialFieldOrder;

    @SerializedName("fieldsSettings")
    private final List<AccessLabel> fieldsSettings;

    public UserSettings() {
        this(false, null, 3, null);
    }

    /**
     * Only the list is null-checked, because the primitive boolean cannot be null.
     */
    public UserSettings(boolean useSpecialFieldOrder, List<AccessLabel> fieldSettings) {
        Intrinsics.checkParameterIsNotNull(fieldSettings, "fieldSettings");
        this.useSpecialFieldOrder = useSpecialFieldOrder;
        this.fieldsSettings = fieldSettings;
    }

    /**
     * Bit 1 of mask forces useSpecialFieldOrder to false. Bit 2 replaces the list with the value
     * of CollectionsKt.emptyList(). The no-arg constructor passes 3, so both defaults apply. The marker is not read.
     */
    public UserSettings(boolean useSpecialFieldOrder, List fieldSettings, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? false : useSpecialFieldOrder,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : fieldSettings);
    }

    @Override
    public boolean equals(Object o) {
        boolean r;
        if (this == o) r = true;
        else {
            r = false;
            if (o instanceof UserSettings) {
                UserSettings userSettings = (UserSettings) o;
                // A differing flag returns false before the lists are compared, so the list's
                // equals runs only when the flags agree.
                if (this.useSpecialFieldOrder != userSettings.useSpecialFieldOrder || !Intrinsics.areEqual(this.fieldsSettings, userSettings.fieldsSettings))
                    return false;
                return true;
            }
        }
        return r;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0. True with an empty list gives 1*31 + 1 = 32, because an empty
        // list's hash is 1.
        int flag = this.useSpecialFieldOrder ? 1 : 0;
        int i = flag * 31;
        List List = this.fieldsSettings;
        return i + (List != null ? List.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserSettings(useSpecialFieldOrder=" + this.useSpecialFieldOrder + ", fieldSettings=" + this.fieldsSettings + ")";
    }
}
