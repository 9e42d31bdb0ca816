/*
 * Reads the entity's "from" string, computed on the first call to UserEducation.getFrom.
 */
package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FromLoader extends Lambda<String> implements Function0<String> {
   final EntityObject $entity;

   @Override
   public final String invoke() {
      // Returns whatever getString yields for the key.
      return this.$entity.getString("from");
   }

   FromLoader(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }
}
