/*
 * Pairs a tab title with the screen fragment shown for that tab. Two tabs are equal only when both
 * the title and the fragment compare equal, and hashCode combines the same two fields, so the two
 * methods stay consistent.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import biz.i20.campuzcore.ui.activity.screen.ScreenFragment;

public final class ComponentTab {
    private final String title;
    private final ScreenFragment fragment;

    public ComponentTab(String title, ScreenFragment fragment) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.title = title;
        this.fragment = fragment;
    }

    public final ScreenFragment getFragment() {
        return this.fragment;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComponentTab) {
                ComponentTab componentTab = (ComponentTab) obj;
                // Fragment equality falls through to the fragment's own equals, so two tabs with
                // equal titles but different fragment instances are usually unequal.
                if (Intrinsics.areEqual((Object) this.title, (Object) componentTab.title) && Intrinsics.areEqual((Object) this.fragment, (Object) componentTab.fragment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int fragmentHash = 0;
        // The title hash is multiplied by 31 and the fragment hash is added to it. A null field
        // would add 0, though the constructor rejects nulls.
        int result = (title != null ? title.hashCode() : 0) * 31;
        Fragment fragment = this.fragment;
        if (fragment != null) {
            fragmentHash = fragment.hashCode();
        }
        return result + fragmentHash;
    }

    public String toString() {
        return "ComponentTab(title=" + this.title + ", fragment=" + this.fragment + ")";
    }
}
