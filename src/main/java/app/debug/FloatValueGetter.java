package app.debug;

import app.prefs.FloatPref;
import app.prefs.PropertyDelegate;

import k.i0.d.k_2;

/**
 * Supplies the current float value as text, so 2 is shown as "2.0".
 */
final class FloatValueGetter extends k_2<String> implements k.i0.c.a<String> {
    final PropertyDelegate property;

    FloatValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public final String b() {
        return String.valueOf(((Number) ((FloatPref) property).getValue()).floatValue());
    }
}
