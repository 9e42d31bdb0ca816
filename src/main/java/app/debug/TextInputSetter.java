package app.debug;

import app.prefs.PropertyDelegate;
import app.prefs.StringPref;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.k_2;

/**
 * Stores the raw input as the override without trimming, so an empty string is kept as is.
 */
final class TextInputSetter extends k_2 implements l_2 {
    final PropertyDelegate property;

    TextInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(String it) {

        ((StringPref) property).setOverride(it);

    }

    @Override
    public Object c(Object o) {
        invoke((String) o);
        return a0.a;
    }
}
