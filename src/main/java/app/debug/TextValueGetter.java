/*
 * Supplies the text shown in a string field by returning the StringPref value directly, with no
 * formatting or null handling.
 */
package app.debug;

import app.prefs.PropertyDelegate;
import app.prefs.StringPref;

import kotlin.jvm.internal.Lambda;

final class TextValueGetter extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final PropertyDelegate property;

    TextValueGetter(PropertyDelegate property) {
        super(0);
        this.property = property;
    }

    @Override
    public final String invoke() {
        return ((StringPref) property).getValue();
    }
}
