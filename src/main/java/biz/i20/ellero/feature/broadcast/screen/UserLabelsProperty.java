/*
 * Reflective getter usable wherever a KProperty1 is expected; get reads userLabels from a
 * TimelineResponse, and the signature records that the getter returns a java.util.List.
 */
package biz.i20.ellero.feature.broadcast.screen;

import app.network.response2.TimelineResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to TimelineResponse.userLabels.
final class UserLabelsProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new UserLabelsProperty();

   @Override
   public String getName() {
      return "userLabels";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(TimelineResponse.class);
   }

   @Override
   public String getSignature() {
      return "getUserLabels()Ljava/util/List;";
   }

   @Override
   public Object get(Object receiver) {
      // Any other receiver type fails here with ClassCastException; the list comes back exactly as
      // the getter returns it.
      return ((TimelineResponse) receiver).getUserLabels();
   }
}
