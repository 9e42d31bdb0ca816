/*
 * Supplies the value behind UserEducation.getEducation, computed on first access: reads the
 * entity's integer "education" id and looks up the stored education entity with that id.
 */
package biz.i20.data.database.wrap.user;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EducationLoader extends Lambda<Education> implements Function0<Education> {
   final EntityObject $entity;

   @Override
   public final Education invoke() {
      EntityObject obj = ContentManager.Companion.findEntity("education", this.$entity.getInt("education"));
      // A failed lookup gives null, so getEducation can return null.
      return obj != null?new Education(obj):null;
   }

   EducationLoader(EntityObject entity) {
      super(0);
      this.$entity = entity;
   }
}
