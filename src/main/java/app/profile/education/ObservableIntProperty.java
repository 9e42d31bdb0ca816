/*
 * An ObservableInt that also serves as an int property delegate, whose thisRef/property accessors
 * read and write the wrapped value through get and set, so a write that changes the value notifies
 * the ObservableInt's listeners. owner always points at this same instance, so the plain
 * getValue() routes back through the delegate getter with the stored property reference.
 */
package app.profile.education;

import androidx.databinding.ObservableInt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ObservableIntProperty extends ObservableInt {
   // property reference handed to the delegate backing "value"
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ObservableIntProperty.class), "value", "getValue()I"))};
   private final ObservableIntProperty owner;

   public ObservableIntProperty() {
      this(0, 1, null);
   }

   public ObservableIntProperty(int value) {
      super(value);
      this.owner = this;
   }

   // fills in the default for the argument whose bit is set in mask
   public ObservableIntProperty(int value, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask replaces value with 0, so the no-arg constructor's call with (0, 1, null)
      // starts at 0.
      this((mask & 1) != 0 ? 0 : value);
   }

   public final void setValue(Object thisRef, KProperty<?> property, int value) {
      set(value);
   }

   public final int getValue(Object thisRef, KProperty<?> property) {
      return get();
   }

   public final int getValue() {
      return this.owner.getValue(this, $$delegatedProperties[0]);
   }
}
