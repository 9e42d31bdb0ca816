/*
 * A singleton Kotlin constructor reference to EntityObject(DCEntityModel), usable as a
 * one-argument function that turns each parsed model into an entity object.
 */
package app.channel.post.tools;

import biz.i20.data.database.model.DCEntityModel;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

final class DCEntityModelConstructorRef extends FunctionReference implements Function1 {
   public static final DCEntityModelConstructorRef INSTANCE = new DCEntityModelConstructorRef();

   DCEntityModelConstructorRef() {
      super(1);
   }

   /**
    * Builds a new EntityObject on every call.
    */
   public final EntityObject invoke(DCEntityModel model) {
      return new EntityObject(model);
   }

   @Override
   public final String getName() {
      // Together with getOwner and getSignature, this names the referenced constructor for Kotlin
      // reflection.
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

    /**
     * The untyped bridge required by Function1; an argument that is not a DCEntityModel fails the
     * cast with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((DCEntityModel) p1);
    }
}
