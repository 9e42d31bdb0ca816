/*
 * Backs Product.getImageUrl: wrapped in LazyKt.lazy, invoke reads the captured entity's "imageUrl"
 * string on first access and the Lazy returns that cached value afterwards.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImageUrlInit extends Lambda<String> implements Function0<String> {
   final EntityObject $entity;

   ImageUrlInit(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @NotNull
   @Override
   public final String invoke() {
      return this.$entity.getString("imageUrl");
   }
}
