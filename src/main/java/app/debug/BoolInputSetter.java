/*
 * Adapts a switch's boolean callback to the settings store: the boxed Function1 entry point
 * unboxes its argument and sets it as the override of the wrapped BoolPref, then returns Unit.
 */
package app.debug;

import app.prefs.BoolPref;
import app.prefs.PropertyDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BoolInputSetter extends Lambda implements Function1 {
    final PropertyDelegate property;

    BoolInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(boolean value) {
        ((BoolPref) property).setOverride(Boolean.valueOf(value));
    }

    @Override
    public Object invoke(Object o) {
        // The caller must pass a non-null Boolean; any other value fails the cast or the unboxing.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }
}
