/*
 * Holds an optional model value, where null means absent; equality, hashing and the text form all
 * derive from that single value.
 */
package app.synopsis;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaybeModel<T extends java.lang.Object> {
    private final T model;
    
    public MaybeModel() {
        this(null, 1, null);
    }

    public MaybeModel(T model) {
        super();
        this.model = model;
    }

    // default-argument constructor: bit 0 of mask means "no model given"
    public MaybeModel(Object model, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 discards the passed model and stores null, as the no-argument
        // constructor does; mask 0 keeps the model.
        this((T) ((mask & 1) != 0 ? null : model));
    }
    
    public final T getModel() {
        return model;
    }
    
    public final boolean hasValue() {
        return model != null;
    }
    
    /**
     * Returns its argument unchanged; the stored model plays no part.
     */
    public final T identity(T _this) {
        return _this;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MaybeModel) {
                MaybeModel other = (MaybeModel) o;
                // Null-safe comparison, so two empty instances are equal.
                if (Intrinsics.areEqual(model, other.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T model = this.model;
        // An absent model hashes to 0, which matches equals treating any two empty instances as
        // equal.
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MaybeModel(model=" + model + ")";
    }
}
