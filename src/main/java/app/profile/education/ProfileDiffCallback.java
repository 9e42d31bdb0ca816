/*
 * Supplies the comparisons FastAdapter's diffing uses when an education list is replaced: identity
 * checks always pass, content checks use equals, and no partial payload is ever produced.
 */
package app.profile.education;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for education items; only areContentsTheSame decides by equality, the other checks
 * accept every pair.
 */
public final class ProfileDiffCallback implements com.mikepenz.fastadapter.diff.DiffCallback<EducationItem> {
    @Override
    public Object getChangePayload(EducationItem oldItem, int oldPosition, EducationItem newItem, int newPosition) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // A null payload means a changed item is rebound in full rather than with a partial
        // update.
        return null;
    }

    @Override
    public boolean areItemsTheSame(EducationItem oldItem, EducationItem newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Since every pair counts as the same item, the result for each row rests on
        // areContentsTheSame alone.
        return true;
    }

    @Override
    public boolean areContentsTheSame(EducationItem oldItem, EducationItem newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // This relies on EducationItem.equals, so distinct instances count as unchanged only when
        // that method reports them equal.
        return oldItem.equals(newItem);
    }
}
