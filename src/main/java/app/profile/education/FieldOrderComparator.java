/*
 * Orders access labels by the weight of the ProfileField whose JSON name equals the label key, so
 * getFields emits its items in weight order.
 */
package app.profile.education;

import app.suite.core.next.model.access.labels.AccessLabel;
import app.network.model.ProfileField;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FieldOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Each T is cast to AccessLabel, so any other element type throws ClassCastException.
        ProfileField field = ProfileField.Companion.findByJsonName(((AccessLabel) t).getKey());
        Integer valueOf = field != null ? Integer.valueOf(field.getWeight()) : null;
        ProfileField field2 = ProfileField.Companion.findByJsonName(((AccessLabel) t2).getKey());
        // A key with no matching field yields null, which compareValues ranks before any weight;
        // weights 2 and 5 give a negative result.
        return ComparisonsKt.compareValues(valueOf, field2 != null ? Integer.valueOf(field2.getWeight()) : null);
    }
}
