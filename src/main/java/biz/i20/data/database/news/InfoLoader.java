/*
 * Reads the entity's "info" string; News keeps it in the information$delegate lazy holder and
 * returns it from getInfo.
 */
package biz.i20.data.database.news;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InfoLoader extends Lambda<String> implements Function0<String> {
   final EntityObject entity;

   @Override
   public final String invoke() {
      return this.entity.getString("info");
   }

   InfoLoader(EntityObject entity) {
      super(0);
      this.entity = entity;
   }
}
