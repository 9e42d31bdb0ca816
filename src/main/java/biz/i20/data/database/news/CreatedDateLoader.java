/*
 * Reads the "date" field as a ZonedDateTime for News.getCreatedDate, with the lazy holder in News
 * caching the first result so later calls skip the entity lookup.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.ZonedDateTime;

final class CreatedDateLoader extends Lambda<ZonedDateTime> implements Function0<ZonedDateTime> {
   final EntityObject entity;

   @Override
   public final ZonedDateTime invoke() {
      return this.entity.getZonedDateTime("date");
   }

   CreatedDateLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
