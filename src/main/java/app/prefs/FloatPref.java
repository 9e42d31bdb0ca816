/*
 * A Float delegate passing null wrapper, key and lookup upward.
 */
package app.prefs;

public final class FloatPref extends PropertyDelegate<Float> {
    protected FloatPref() {
        super(null, null, null);
    }
}
