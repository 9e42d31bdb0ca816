/*
 * Deferred read of an entity's "headerImageUrl" string: Product's constructor hands an instance to
 * LazyKt.lazy, which calls invoke on the captured entity only when evaluated.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class HeaderImageUrlInit extends Lambda<String> implements Function0<String> {
   final EntityObject $entity;

   HeaderImageUrlInit(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @NotNull
   @Override
   public final String invoke() {
      return this.$entity.getString("headerImageUrl");
   }
}
