/*
 * Parses text typed into a float field and stores it as the FloatPref override; input that is not
 * a valid float is ignored.
 */
package app.debug;

import app.prefs.FloatPref;
import app.prefs.PropertyDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class FloatInputSetter extends Lambda implements Function1 {
    final PropertyDelegate property;

    FloatInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(String it) {

        // Whitespace is trimmed first, so " 1.5 " becomes 1.5f, while "abc" or an empty string
        // gives null and leaves the override unchanged.
        Float value = StringsKt.toFloatOrNull(StringsKt.trim((CharSequence) it).toString());
        if (value != null) {
            ((FloatPref) property).setOverride(value);
        }

    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
