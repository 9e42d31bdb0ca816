/*
 * Bound reference to the entity's programId property: get and set cast the stored receiver back to
 * EntityObject and forward to its getter and setter. News wraps it in a lazy holder, so only get
 * runs there, once.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ProgramIdPropertyReference extends MutablePropertyReference0 {
   @Override
   public String getName() {
      return "programId";
   }

   @Override
   public Object get() {
      return ((EntityObject)this.receiver).getProgramId();
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EntityObject.class);
   }

   @Override
   public String getSignature() {
      return "getProgramId()Ljava/lang/Integer;";
   }

   @Override
   public void set(Object value) {
      ((EntityObject)this.receiver).setProgramId((Integer)value);
   }

   /**
    * The entity becomes the receiver that get and set later use.
    */
   ProgramIdPropertyReference(EntityObject entity) {
      super(entity);
   }
}
