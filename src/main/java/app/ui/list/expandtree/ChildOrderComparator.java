/*
 * Sorts Node elements by ascending getOrder; a non-Node element makes the cast throw
 * ClassCastException.
 */
package app.ui.list.expandtree;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChildOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Node) first).getOrder(), ((Node) second).getOrder());
    }
}
