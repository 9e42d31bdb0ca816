/*
 * Parses text from a numeric field into an int override of an IntPref; the boxed invoke takes a
 * String and returns Unit.
 */
package app.debug;

import app.prefs.IntPref;
import app.prefs.PropertyDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class IntInputSetter extends Lambda implements Function1 {
    final PropertyDelegate property;

    IntInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(String it) {

        // The text is trimmed before parsing, so " 42 " sets 42, while "4.2" or a number beyond
        // the int range throws NumberFormatException and is swallowed below.
        try {
            ((IntPref) property).setOverride(Integer.valueOf(Integer.parseInt(StringsKt.trim((CharSequence) it).toString())));
        } catch (NumberFormatException ignored) {
            // Input is not a valid int; keep the current override.
        }

    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
