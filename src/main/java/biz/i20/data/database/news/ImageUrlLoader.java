/*
 * Reads "imageUrl" through the plain getString, the non-null counterpart of
 * ImageUrlNullableLoader; News caches the value on first getImageUrl call.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageUrlLoader extends Lambda<String> implements Function0<String> {
   final EntityObject entity;

   @Override
   public final String invoke() {
      return this.entity.getString("imageUrl");
   }

   ImageUrlLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
