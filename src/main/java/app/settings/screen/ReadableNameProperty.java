/*
 * Describes the readableName property of Language as a Kotlin property reference that reads it
 * through getReadableName, with one shared instance exposed.
 */
package app.settings.screen;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ReadableNameProperty extends PropertyReference1 {
   public static final KProperty1 instance = new ReadableNameProperty();

   @Override
   public String getName() {
      return "readableName";
   }

   @Override
   public Object get(Object receiver) {
      // The receiver is cast unchecked, so passing any non-Language object throws
      // ClassCastException.
      return ((Language)receiver).getReadableName();
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Language.class);
   }

   @Override
   public String getSignature() {
      return "getReadableName()Ljava/lang/String;";
   }
}
