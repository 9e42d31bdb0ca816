/*
 * An uninstantiable namespace for ValueHolder, a one-method value source.
 */
package app.core.data.util;

public final class Providers {

    private Providers() {
    }

    /** Hands out a value when asked (for example to time how long making it takes). */
    public interface ValueHolder<T> {
        T getValue();
    }
}
