/*
 * A function object that builds a UserEducation from an entity. Its single INSTANCE is passed to
 * the EntityWrapper constructor. The owner, name and signature describe the UserEducation
 * constructor that it stands for.
 */
package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class UserEducationReference extends FunctionReference implements Function1 {
   public static final UserEducationReference INSTANCE = new UserEducationReference();

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(UserEducation.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
   }

   UserEducationReference() {
      super(1);
   }

   public final UserEducation invoke(EntityObject p1) {
      // Throws on a null entity before any UserEducation is built.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return new UserEducation(p1);
   }

    @Override
    public Object invoke(Object p1) {
        // Untyped Function1 entry point. Any argument that is not an EntityObject throws
        // ClassCastException here.
        return invoke((EntityObject) p1);
    }
}
