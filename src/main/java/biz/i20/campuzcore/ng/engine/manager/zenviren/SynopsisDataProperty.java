/*
 * Property reference to ListResponse.data, used as a mapper so each page response is reduced to
 * its list.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.network.response.ListResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class SynopsisDataProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new SynopsisDataProperty();

   @Override
   public String getName() {
      return "data";
   }

   @Override
   public Object get(Object receiver) {
      // Throws ClassCastException when the receiver is not a ListResponse.
      return ((ListResponse)receiver).getData();
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ListResponse.class);
   }

   @Override
   public String getSignature() {
      // JVM signature of the getter, returning a List.
      return "getData()Ljava/util/List;";
   }
}
