/*
 * Supplies a float field's text by reading the FloatPref value and formatting it with
 * String.valueOf, so a value of 2 is shown as "2.0".
 */
package app.debug;

import app.prefs.FloatPref;
import app.prefs.PropertyDelegate;

import kotlin.jvm.internal.Lambda;

final class FloatValueGetter extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final PropertyDelegate property;

    FloatValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public final String invoke() {
        return String.valueOf(((Number) ((FloatPref) property).getValue()).floatValue());
    }
}
