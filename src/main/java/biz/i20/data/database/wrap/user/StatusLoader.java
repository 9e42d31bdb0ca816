/*
 * Computes Participant.getStatus on first access by mapping the entity's "status" string to a
 * Status.
 */
package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusLoader extends Lambda<Participant.Status> implements Function0<Participant.Status> {
   final EntityObject $entity;

   @Override
   public final Participant.Status invoke() {
      String machineName = this.$entity.getString("status");
      // Gives null when no machine name matches, for example "pending". A null string fails the
      // non-null check and throws.
      return Participant.Status.Companion.fromMachineName(machineName);
   }

   StatusLoader(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }
}
