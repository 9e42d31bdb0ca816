package app.debug;

import app.prefs.IntPref;
import app.prefs.PropertyDelegate;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.k_2;
import k.o0.m_2;

/**
 * Parses the trimmed input as an int and stores it as the override.
 */
final class IntInputSetter extends k_2 implements l_2 {
    final PropertyDelegate property;

    IntInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(String it) {

        ((IntPref) property).setOverride(Integer.valueOf(Integer.parseInt(m_2.e((CharSequence) it).toString())));

    }

    @Override
    public Object c(Object o) {
        invoke((String) o);
        return a0.a;
    }
}
