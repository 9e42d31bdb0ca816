/*
 * Stateless check, reached through the single INSTANCE, of whether a list of fire column values
 * holds any value above zero.
 */
package biz.i20.ellero.feature.actscreen;

public final class FireColumnChecker {
    public static final biz.i20.ellero.feature.actscreen.FireColumnChecker INSTANCE;
    
    public final boolean hasPositiveColumn(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Float> fireColumns) {
        // Stops at the first positive value; an empty list, or one holding only zeros and
        // negatives, yields false.
        for (java.lang.Float column : fireColumns) {
            if (column.floatValue() > 0) {
                return true;
            }
        }
        return false;
    }
    
    private FireColumnChecker() {
        super();
    }
    
    static {
        INSTANCE = new FireColumnChecker();
    }
}
