package app.debug;

import app.prefs.IntPref;
import app.prefs.PropertyDelegate;

import k.i0.d.k_2;

/**
 * Supplies the current int value as text for the input field, so 42 becomes "42".
 */
final class IntValueGetter extends k_2<String> implements k.i0.c.a<String> {
    final PropertyDelegate property;

    IntValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public final String b() {
        return String.valueOf(((Number) ((IntPref) property).getValue()).intValue());
    }
}
