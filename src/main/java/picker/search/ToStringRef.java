/*
 * Provides one shared function object of arity 1 that turns a CharSequence into a String,
 * described by its metadata as CharSequence.toString. PickerSearchVm applies it to the search
 * view's text before lower-casing.
 */
package picker.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to CharSequence.toString().
    final class ToStringRef extends FunctionReference implements Function1 {
   public static final ToStringRef INSTANCE = new ToStringRef();

   ToStringRef() {
      super(1);
   }

   @Override
   public final String getName() {
      return "toString";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(CharSequence.class);
   }

   @Override
   public final String getSignature() {
      return "toString()Ljava/lang/String;";
   }

   public final String applyToString(CharSequence text) {
      Intrinsics.checkParameterIsNotNull(text, "p1");
      // Produces a String, which the following String-only lower-casing step requires.
      return text.toString();
   }

   @Override
   public Object invoke(Object value) {
      return applyToString((CharSequence) value);
   }
}
