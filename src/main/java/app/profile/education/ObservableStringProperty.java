/*
 * A BindableString that doubles as a String property delegate, whose thisRef/property accessors
 * forward to get and set. owner is always this same instance, so the plain getValue() and
 * setValue(String) route through those accessors with the stored property reference rather than
 * calling get or set directly.
 */
package app.profile.education;

import app.binding.observable.BindableString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ObservableStringProperty extends BindableString {
   // property reference handed to the delegate backing "value"
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ObservableStringProperty.class), "value", "getValue()Ljava/lang/String;"))};
   private final ObservableStringProperty owner;

   public ObservableStringProperty() {
      this(null, 1, null);
   }

   public ObservableStringProperty(String value) {
      super(value);
      this.owner = this;
   }

   // fills in the default for the argument whose bit is set in mask
   public ObservableStringProperty(String value, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask swaps in an empty string, so the no-arg constructor and PhoneEditItem, which
      // both pass (null, 1, null), start with "" rather than null.
      this((mask & 1) != 0 ? "" : value);
   }

   public final String getValue(Object thisRef, KProperty<?> property) {
      return get();
   }

   public final void setValue(Object thisRef, KProperty<?> property, String value) {
      set(value);
   }

   public final String getValue() {
      return this.owner.getValue(this, $$delegatedProperties[0]);
   }

   public final void setValue(String value) {
      this.owner.setValue(this, $$delegatedProperties[0], value);
   }
}
