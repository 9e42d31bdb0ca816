/*
 * Deferred read of the entity's "info" string; Product's constructor passes an instance to
 * LazyKt.lazy, so invoke touches the captured entity only when evaluated.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class InfoInit extends Lambda<String> implements Function0<String> {
   final EntityObject $entity;

   InfoInit(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @NotNull
   @Override
   public final String invoke() {
      return this.$entity.getString("info");
   }
}
