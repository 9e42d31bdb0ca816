/*
 * Provides one shared function object of arity 1 that lower-cases a String, with name, owner and
 * signature metadata describing it as toLowerCase. PickerSearchVm uses it as the last mapping step
 * of the query stream.
 */
package picker.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

// Function reference to String.toLowerCase().
final class ToLowerCaseRef extends FunctionReference implements Function1 {
   public static final ToLowerCaseRef INSTANCE = new ToLowerCaseRef();

   ToLowerCaseRef() {
      super(1);
   }

   @Override
   public final String getName() {
      return "toLowerCase";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(StringsKt.class, "campuzcore_release");
   }

   @Override
   public final String getSignature() {
      return "toLowerCase(Ljava/lang/String;)Ljava/lang/String;";
   }

   public final String invoke(String text) {
      Intrinsics.checkParameterIsNotNull(text, "p1");
      // This uses the default locale's lower-casing rules; for example, "Ann" becomes "ann".
      String lowerCase = text.toLowerCase();
      Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
      return lowerCase;
   }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument fails the cast with a ClassCastException.
        return invoke((String) p1);
    }
}
