/*
 * Reads "publicationDate" as a primitive long through getLong, the non-null counterpart of
 * PublishDateSecondsNullableLoader.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishDateSecondsLoader extends Lambda implements Function0 {
   final EntityObject entity;

   public final long loadPublishDateSeconds() {
      return this.entity.getLong("publicationDate");
   }

   @Override
   public Object invoke() {
      // Boxes the long to a Long so the untyped Function0 can return it.
      return this.loadPublishDateSeconds();
   }

   PublishDateSecondsLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
