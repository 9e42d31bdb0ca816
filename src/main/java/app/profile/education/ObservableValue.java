/*
 * Extends the data-binding ObservableField so one field can back a Kotlin delegated property.
 * getDelegateValue and setDelegateValue ignore owner and property and forward to get and set, so
 * bound views learn of each change through the field's callbacks. setRawValue and getRawValue
 * reach the same value by calling the delegate pair on this instance.
 */
package app.profile.education;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ObservableValue<T extends java.lang.Object> extends ObservableField<T> {
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ObservableValue.class), "value", "getValue()Ljava/lang/Object;"))};
    /**
     * Refers to this same instance, so the raw and delegate accessors share one stored value.
     */
    private final app.profile.education.ObservableValue selfRef = this;

    public ObservableValue() {
        this(null, 1, null);
    }

    public ObservableValue(T value) {
        super(value);
    }

    /**
     * Bit 1 of mask selects null instead of value, so mask 1 with "x" stores null.
     */
    public ObservableValue(Object value, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : value));
    }
    
    @org.jetbrains.annotations.Nullable()
    public final T getDelegateValue(@org.jetbrains.annotations.Nullable()
    java.lang.Object thisRef, @org.jetbrains.annotations.NotNull()
    kotlin.reflect.KProperty<?> property) {
        return get();
    }
    
    public final void setDelegateValue(@org.jetbrains.annotations.Nullable()
    java.lang.Object thisRef, @org.jetbrains.annotations.NotNull()
    kotlin.reflect.KProperty<?> property, @org.jetbrains.annotations.Nullable()
    T value) {
        set(value);
    }
    
    public final void setRawValue(@org.jetbrains.annotations.Nullable()
    T value) {
        selfRef.setDelegateValue(this, $$delegatedProperties[0], value);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final T getRawValue() {
        return (T) selfRef.getDelegateValue(this, $$delegatedProperties[0]);
    }
}
