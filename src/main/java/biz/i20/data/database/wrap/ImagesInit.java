/*
 * Deferred lookup of the entity's relationships of type "assetImage", returned as a list of
 * EntityObject; Product's constructor wraps an instance in LazyKt.lazy, so the lookup runs only if
 * that Lazy is evaluated.
 */
package biz.i20.data.database.wrap;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImagesInit extends Lambda<List<? extends EntityObject>> implements Function0<List<? extends EntityObject>> {
   final EntityObject $entity;

   ImagesInit(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @NotNull
   @Override
   public final List<EntityObject> invoke() {
      return this.$entity.getRelationshipsOfType("assetImage");
   }
}
