/*
 * Reads the entity's integer "score". Leader.getScore computes it through its delegate on first
 * access and keeps it.
 */
package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreLoader extends Lambda implements Function0 {
   final EntityObject $entity;

   public final int loadScore() {
      return this.$entity.getInt("score");
   }

   ScoreLoader(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }

   @Override
   public Object invoke() {
      // Boxes the int as an Integer. getScore unboxes it through Number.intValue.
      return this.loadScore();
   }
}
