/*
 * Maps the entity's "format" string to a Format through fromMachineName; News caches the result
 * lazily, and hasImage compares it against Format.PLAIN_TEXT.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FormatLoader extends Lambda<Format> implements Function0<Format> {
   final EntityObject entity;

   @Override
   public final Format invoke() {
      return Format.Companion.fromMachineName(this.entity.getString("format"));
   }

   FormatLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
