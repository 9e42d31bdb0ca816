package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;

/**
 * Reads "publicationDate" as a LocalDateTime through getDateTime; this is the same field the two
 * seconds loaders read, but it is returned here as a date-time value.
 */
final class PublishDateTimeLoader extends Lambda<LocalDateTime> implements Function0<LocalDateTime> {
   final EntityObject entity;

   @Override
   public final LocalDateTime invoke() {
      return this.entity.getDateTime("publicationDate");
   }

   PublishDateTimeLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
