/*
 * Reads the current value of a BoolPref for a switch item; invoke boxes the result of
 * computeValue, which casts the delegate and unboxes its value.
 */
package app.debug;

import app.prefs.BoolPref;
import app.prefs.PropertyDelegate;

import kotlin.jvm.internal.Lambda;

final class BoolValueGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    final PropertyDelegate property;

    BoolValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public Object invoke() {
        return computeValue();
    }

    public final boolean computeValue() {
        return ((BoolPref) property).getValue().booleanValue();
    }
}
