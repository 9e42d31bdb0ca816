package app.event.util;

import k.d0.g_2;

public final class FieldJoiner {
    public static final FieldJoiner INSTANCE = new FieldJoiner();

    private FieldJoiner() {}

    // joins the field names into a dotted path
    public final String getField(String... fields) {
        // For example, "a", "b" becomes "a.b"; with no names the result is an empty string.
        return g_2.a(fields, ".", null, null, 0, null, null, 62, null);
    }

    public interface Returnable<T> {
        T getValue();
    }
}
