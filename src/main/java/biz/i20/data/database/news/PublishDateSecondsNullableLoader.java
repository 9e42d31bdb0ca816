/*
 * Reads "publicationDate" through getLongOrNull, giving a Long that may be null; News exposes it
 * from getPublishDateSecondsNullable and caches it after the first call.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishDateSecondsNullableLoader extends Lambda<Long> implements Function0<Long> {
   final EntityObject entity;

   @Override
   public final Long invoke() {
      return this.entity.getLongOrNull("publicationDate");
   }

   PublishDateSecondsNullableLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
