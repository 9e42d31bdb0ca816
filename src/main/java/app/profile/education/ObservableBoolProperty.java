/*
 * Wraps a bindable boolean so it can back a Kotlin delegated property. The delegate accessors, the
 * operator pair and the raw accessors all reach the same stored value through get and set, and
 * ignore the owner and property arguments. The raw pair routes through the delegate pair, passing
 * a reference to this class's own value property.
 */
package app.profile.education;

import app.binding.observable.BindableBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ObservableBoolProperty extends BindableBoolean {
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ObservableBoolProperty.class), "value", "getValue()Z"))};
    /**
     * Always this same instance, so the raw accessors end up in the delegate methods of the object
     * they were called on.
     */
    private final app.profile.education.ObservableBoolProperty selfRef = this;

    public ObservableBoolProperty() {
        this(false, 1, null);
    }

    public ObservableBoolProperty(boolean value) {
        super(value);
    }

    /**
     * Bit 1 of mask picks the default: (true, 1, null) still yields false, while (true, 0, null)
     * keeps true.
     */
    public ObservableBoolProperty(boolean value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : value);
    }
    
    /**
     * Neither thisRef nor property is read; only value reaches set.
     */
    public final void setDelegateValue(@org.jetbrains.annotations.Nullable()
    java.lang.Object thisRef, @org.jetbrains.annotations.NotNull()
    kotlin.reflect.KProperty<?> property, boolean value) {
        set(value);
    }
    
    public final boolean getDelegateValue(@org.jetbrains.annotations.Nullable()
    java.lang.Object thisRef, @org.jetbrains.annotations.NotNull()
    kotlin.reflect.KProperty<?> property) {
        return get();
    }
    
    /** Kotlin delegate operators (`var x by property`), the same as the two methods above. */
    public final boolean getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        return get();
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, boolean value) {
        set(value);
    }

    public final void setRawValue(boolean value) {
        selfRef.setDelegateValue(this, $$delegatedProperties[0], value);
    }
    
    public final boolean getRawValue() {
        return selfRef.getDelegateValue(this, $$delegatedProperties[0]);
    }
}
