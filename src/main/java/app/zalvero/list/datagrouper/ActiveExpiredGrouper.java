/*
 * Splits entities into an active group and an expired group, each with a section header.
 * groupEntities buckets every entity by whether its "dateEnd" has not yet expired, then builds an
 * active group first and an expired group second. A group is left out when it has no entities, so
 * the result holds zero, one or two groups. Entities keep their input order within each group.
 */
package app.zalvero.list.datagrouper;

import app.databinding.StringIds;
import app.ui.list.items.text.TextItemModel;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.EntityObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveExpiredGrouper implements EntityGrouper {
   /**
    * Builds a header that sets only the section title string resource, chosen by the active flag.
    */
   private final TextItemModel sectionHeader(boolean active) {
      int titleRes;
      if(active) {
         titleRes = StringIds.component_contest_list_section_active;
      } else {
         titleRes = StringIds.component_contest_list_section_expired;
      }

      return new TextItemModel(null, Integer.valueOf(titleRes), null, null, null, null, null, null, null, null, null, 2045, (DefaultConstructorMarker)null);
   }

   /**
    * Returns true when "dateEnd" has not expired; despite its name, it does not test whether the
    * field is present.
    */
   private final boolean hasDateEnd(EntityObject entity) {
      return !DateKt.isExpired(entity.getDateTime("dateEnd"));
   }

   @Override
   public List<EntityGroup> groupEntities(List<EntityObject> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      // LinkedHashMap keeps entities in input order within each bucket; the output order of the
      // groups is fixed below, not taken from the map.
      Map<Boolean, List<EntityObject>> groups = new LinkedHashMap<>();
      Iterator<EntityObject> iterator = data.iterator();

      while(iterator.hasNext()) {
         EntityObject entity = iterator.next();
         Boolean key = Boolean.valueOf(this.hasDateEnd(entity));
         List<EntityObject> group = groups.get(key);
         if(group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
         }

         group.add(entity);
      }

      // A missing bucket becomes an empty list, so the empty checks below cover both cases.
      List<EntityObject> active = groups.get(Boolean.valueOf(true));
      if(active == null) {
         active = CollectionsKt.emptyList();
      }

      List<EntityObject> expired = groups.get(Boolean.valueOf(false));
      if(expired == null) {
         expired = CollectionsKt.emptyList();
      }

      EntityGroup activeGroup;
      if(active.isEmpty()) {
         activeGroup = null;
      } else {
         activeGroup = new EntityGroup(this.sectionHeader(true), active);
      }

      EntityGroup expiredGroup;
      if(expired.isEmpty()) {
         expiredGroup = null;
      } else {
         expiredGroup = new EntityGroup(this.sectionHeader(false), expired);
      }

      // listOfNotNull drops absent groups. Example: two unexpired entities and one expired give
      // [active(2), expired(1)]; all expired gives [expired(n)]; empty input gives an empty list.
      return CollectionsKt.listOfNotNull(new EntityGroup[]{activeGroup, expiredGroup});
   }
}
