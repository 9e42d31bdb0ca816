/*
 * Second mapping step of the news loading chain in NewsWorkshopComponent: wraps each parsed
 * DCEntityModel in an EntityObject, used through the shared INSTANCE inside a FunctionAdapter. The
 * getName, getOwner and getSignature overrides describe it as the EntityObject constructor for
 * Kotlin reflection and do not affect the mapping.
 */
package app.news.attach;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EntityModelMapper extends FunctionReference implements Function1 {
   public static final EntityModelMapper INSTANCE = new EntityModelMapper();

   EntityModelMapper() {
      super(1);
   }

   public final EntityObject invoke(DCEntityModel model) {
      return new EntityObject(model);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EntityObject.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Lbiz/i20/data/database/model/DCEntityModel;)V";
   }

    @Override
    public Object invoke(Object p1) {
        return invoke((DCEntityModel) p1);
    }
}
