/*
 * Reads the integer "image" field; News uses it lazily in hasImage, which needs a value above 0,
 * and in its image loader as the lookup id.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageIdLoader extends Lambda implements Function0 {
   final EntityObject entity;

   public final int loadImageId() {
      return this.entity.getInt("image");
   }

   @Override
   public Object invoke() {
      // Boxing lets the untyped Function0 return the int.
      return this.loadImageId();
   }

   ImageIdLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
