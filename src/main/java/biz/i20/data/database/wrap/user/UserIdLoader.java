/*
 * Reads the entity's integer "USER_ID", the key written by Leader.Companion.buildEntity, to back
 * Leader.getUserId.
 */
package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdLoader extends Lambda implements Function0 {
   final EntityObject $entity;

   public final int loadUserId() {
      return this.$entity.getInt("USER_ID");
   }

   UserIdLoader(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @Override
   public Object invoke() {
      // Boxes the value here. Leader.UserLoader looks the user up with the unboxed id.
      return this.loadUserId();
   }
}
