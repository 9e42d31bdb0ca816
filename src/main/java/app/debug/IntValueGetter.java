/*
 * Supplies the text of an int field by reading the IntPref value through Number.intValue and
 * formatting it, so 7 is shown as "7".
 */
package app.debug;

import app.prefs.IntPref;
import app.prefs.PropertyDelegate;

import kotlin.jvm.internal.Lambda;

final class IntValueGetter extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final PropertyDelegate property;

    IntValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public final String invoke() {
        return String.valueOf(((Number) ((IntPref) property).getValue()).intValue());
    }
}
