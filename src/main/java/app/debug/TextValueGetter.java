package app.debug;

import app.prefs.PropertyDelegate;
import app.prefs.StringPref;

import k.i0.d.k_2;

/**
 * Returns the current string value unchanged for display in the input field.
 */
final class TextValueGetter extends k_2<String> implements k.i0.c.a<String> {
    final PropertyDelegate property;

    TextValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public final String b() {
        return ((StringPref) property).getValue();
    }
}
