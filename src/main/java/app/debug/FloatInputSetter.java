package app.debug;

import app.prefs.FloatPref;
import app.prefs.PropertyDelegate;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.k_2;
import k.o0.m_2;

/**
 * Parses the trimmed input as a float and stores it as the override.
 */
final class FloatInputSetter extends k_2 implements l_2 {
    final PropertyDelegate property;

    FloatInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(String it) {

        ((FloatPref) property).setOverride(Float.valueOf(Float.parseFloat(m_2.e((CharSequence) it).toString())));

    }

    @Override
    public Object c(Object o) {
        invoke((String) o);
        return a0.a;
    }
}
