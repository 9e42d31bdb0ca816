/*
 * Single shared function object that builds a News from an EntityObject; News passes INSTANCE to
 * its EntityWrapper super constructor, while the name, owner and signature overrides describe
 * News's one-argument constructor to Kotlin reflection.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NewsFactory extends FunctionReference implements Function1 {
   public static final NewsFactory INSTANCE;

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(News.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
   }

   public final News invoke(EntityObject entity) {
      // A null entity fails here with an exception naming parameter "p1", before any News is
      // built.
      Intrinsics.checkParameterIsNotNull(entity, "p1");
      return new News(entity);
   }

   NewsFactory() {
      super(1);
   }

   static {
      // Built once in the static initializer, so every News shares this factory.
      NewsFactory factory = new NewsFactory();
      INSTANCE = factory;
   }

    @Override
    public Object invoke(Object p1) {
        // Untyped bridge: the cast throws ClassCastException for any argument that is not an
        // EntityObject.
        return invoke((EntityObject) p1);
    }
}
