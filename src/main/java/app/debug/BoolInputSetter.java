package app.debug;

import app.prefs.BoolPref;
import app.prefs.PropertyDelegate;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.k_2;

/**
 * Stores the switch state as the override of the boolean setting.
 */
final class BoolInputSetter extends k_2 implements l_2 {
    final PropertyDelegate property;

    BoolInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(boolean value) {
        ((BoolPref) property).setOverride(Boolean.valueOf(value));
    }

    @Override
    public Object c(Object o) {
        // A null argument would throw on unboxing.
        invoke((Boolean) o);
        return a0.a;
    }
}
