/*
 * Wraps a DCEntityModel in a new EntityObject; ChannelCreateComponent adapts INSTANCE through
 * FunctionAdapter so the parsed createChannel model reaches its success handler as an entity.
 */
package app.channel.create;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EntityFactory extends FunctionReference implements Function1 {
   public static final EntityFactory INSTANCE = new EntityFactory();

   EntityFactory() {
      super(1);
   }

   public final EntityObject invoke(DCEntityModel p1) {
      return new EntityObject(p1);
   }

   /**
    * getName, getOwner and getSignature together describe this as a reference to the EntityObject
    * constructor that takes a DCEntityModel.
    */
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
        // Casts, so any other argument type throws ClassCastException.
        return invoke((DCEntityModel) p1);
    }
}
