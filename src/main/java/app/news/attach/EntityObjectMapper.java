/*
 * Last mapping step of the news loading chain in NewsWorkshopComponent: turns each EntityObject
 * into a News, which is then delivered on the main thread to bindTo. The getName, getOwner and
 * getSignature overrides only describe it as a News constructor reference for Kotlin reflection.
 */
package app.news.attach;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EntityObjectMapper extends FunctionReference implements Function1 {
   public static final EntityObjectMapper INSTANCE = new EntityObjectMapper();

   EntityObjectMapper() {
      super(1);
   }

   public final News invoke(EntityObject entity) {
      return new News(entity);
   }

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

    @Override
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
