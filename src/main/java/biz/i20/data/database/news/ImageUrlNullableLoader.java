/*
 * Reads the same "imageUrl" field as ImageUrlLoader but through getStringOrNull, so callers of
 * getImageUrlNullable can receive null.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageUrlNullableLoader extends Lambda<String> implements Function0<String> {
   final EntityObject entity;

   @Override
   public final String invoke() {
      return this.entity.getStringOrNull("imageUrl");
   }

   ImageUrlNullableLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
