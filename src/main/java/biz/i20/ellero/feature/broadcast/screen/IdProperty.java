package biz.i20.ellero.feature.broadcast.screen;

import biz.i20.ellero.network.response.IdResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to IdResponse.id.
final class IdProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new IdProperty();

   @Override
   public String getName() {
      return "id";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(IdResponse.class);
   }

   @Override
   public String getSignature() {
      return "getId()I";
   }

   @Override
   public Object get(Object receiver) {
      // A receiver of any other type fails with ClassCastException.
      return ((IdResponse) receiver).getId();
   }
}
