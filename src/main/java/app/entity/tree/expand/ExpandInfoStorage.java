/*
 * Saves and reads per-entity expanded flags in app-private shared preferences. Each key combines
 * the entity name, the entity id and the current server instance id, so the same entity keeps
 * separate state in each instance. An entity with no saved key reads as collapsed.
 */
package app.entity.tree.expand;

import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.data.database.entity.EntityObject;

import app.paging.ViewUtilsKt;
import app.prefs.CrudPref;
import app.prefs.PreferencesWrapper;

public final class ExpandInfoStorage extends PreferencesWrapper {
   /**
    * For example, an entity named Task with id 7 in instance 3 gives
    * PREF_TYPE_Task_ID_7_INSTANCE_3.
    */
   private final String cacheKey(EntityObject entity) {
      int instanceId = ZalveroServerInfoStorage.INSTANCE.getCurrentZalveroInstanceInfo().getId();
      StringBuilder key = new StringBuilder();
      key.append("PREF_TYPE_");
      key.append(entity.getName());
      key.append("_ID_");
      key.append(entity.getId());
      key.append("_INSTANCE_");
      key.append(instanceId);
      return key.toString();
   }

   public final boolean isExpanded(EntityObject entity) {
      return getBool(this.cacheKey(entity), false);
   }

   public final void setExpanded(EntityObject entity, boolean expanded) {
      this.save(this.cacheKey(entity), expanded);
   }

   public ExpandInfoStorage() {
      // Private mode, so the file is readable only by this app.
      super(ViewUtilsKt.getAppContext().getSharedPreferences("EntityTreeExpandInfoStorage", android.content.Context.MODE_PRIVATE));
   }
}
