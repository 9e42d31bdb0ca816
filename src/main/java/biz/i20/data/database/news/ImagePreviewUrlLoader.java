/*
 * Reads "imagePreviewUrl" through getStringOrNull, so an entity without this field yields null
 * rather than going through the non-null string getter; News caches it lazily.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImagePreviewUrlLoader extends Lambda<String> implements Function0<String> {
   final EntityObject entity;

   @Override
   public final String invoke() {
      return this.entity.getStringOrNull("imagePreviewUrl");
   }

   ImagePreviewUrlLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
