/*
 * A property reference that reads the data of an EntityResponse, kept as one shared instance so it
 * can be passed as a one-argument function.
 */
package app.favorite.bookmark.callback;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

final class DataProperty extends PropertyReference1 {
   public static final KProperty1 instance = new DataProperty();

   @Override
   public String getName() {
      return "data";
   }

   @Override
   public Object get(Object receiver) {
      // The receiver must be an EntityResponse; any other object fails the cast.
      return ((EntityResponse)receiver).getData();
   }

   @Override
   public kotlin.reflect.KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EntityResponse.class);
   }

   @Override
   public String getSignature() {
      return "getData()Ljava/lang/Object;";
   }
}
