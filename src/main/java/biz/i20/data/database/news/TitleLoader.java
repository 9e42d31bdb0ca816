/*
 * Supplies the News title from the entity's "name" field, not a "title" field; News caches it
 * lazily on first getTitle.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleLoader extends Lambda<String> implements Function0<String> {
   final EntityObject entity;

   @Override
   public final String invoke() {
      return this.entity.getString("name");
   }

   TitleLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
