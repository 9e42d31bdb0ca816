/*
 * Orders its arguments alphabetically by Kotlin property name; each argument must be a KProperty1
 * or the cast fails.
 */
package app.debug;

import java.util.Comparator;

import kotlin.reflect.KProperty1;

// orders properties by their names
public final class SettingsComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((KProperty1) first).getName(), ((KProperty1) second).getName());
    }
}
