package app.debug;

import app.prefs.BoolPref;
import app.prefs.PropertyDelegate;

import k.i0.d.k_2;

/**
 * Supplies the current boolean value for the switch.
 */
final class BoolValueGetter extends k_2 implements k.i0.c.a {
    final PropertyDelegate property;

    BoolValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public Object b() {
        // The boolean is boxed to satisfy the untyped function interface.
        return invoke();
    }

    public final boolean invoke() {
        return ((BoolPref) property).getValue().booleanValue();
    }
}
