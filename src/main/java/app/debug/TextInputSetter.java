/*
 * Stores text from a string field unchanged as the StringPref override, with no trimming, so an
 * empty field sets an empty string rather than clearing the override.
 */
package app.debug;

import app.prefs.PropertyDelegate;
import app.prefs.StringPref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextInputSetter extends Lambda implements Function1 {
    final PropertyDelegate property;

    TextInputSetter(PropertyDelegate property) {
        super(1);
        this.property = property;
    }

    public final void invoke(String it) {

        ((StringPref) property).setOverride(it);

    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
