/*
 * Orders group-picker items by group name, using Kotlin's compareValues, which places a null name
 * before any non-null one.
 */
package app.picker.groupresult;

import app.zalvero.picker.grouppicker.item.GroupSelectionItemVm;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T lhs, T rhs) {
        // Both arguments must be GroupSelectionItemVm, despite the generic type; anything else
        // throws ClassCastException.
        return ComparisonsKt.compareValues(((GroupSelectionItemVm) lhs).getGroup().getName(), ((GroupSelectionItemVm) rhs).getGroup().getName());
    }
}
