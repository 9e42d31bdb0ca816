/*
 * Immutable value holder for a section title, compared, hashed and printed by that title alone.
 * Two instances with the same text are equal.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTitleVm {

    private final String title;

    public FilterTitleVm(
        String title
    ) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterTitleVm) {
                FilterTitleVm filterTitleVm = (FilterTitleVm) obj;
                if (Intrinsics.areEqual((Object) this.title, (Object) filterTitleVm.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // The null branch gives 0, but the constructor check means the stored title is never null,
        // so the result is the string's own hash.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FilterTitleVm(title=" + this.title + ")";
    }
}
