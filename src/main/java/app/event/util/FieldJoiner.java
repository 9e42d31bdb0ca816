package app.event.util;

import kotlin.collections.ArraysKt;

public final class FieldJoiner {
    public static final FieldJoiner INSTANCE = new FieldJoiner();

    private FieldJoiner() {}

    // joins the field names into a dotted path
    public final String getField(String... fields) {
        // For example, "a", "b" becomes "a.b"; with no names the result is an empty string.
        return ArraysKt.joinToString(fields, ".", "", "", -1, "...", null);
    }

    public interface Returnable<T> {
        T getValue();
    }
}
