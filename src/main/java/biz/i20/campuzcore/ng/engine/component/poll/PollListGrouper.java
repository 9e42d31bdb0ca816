/*
 * Splits poll-list entities into at most two headed groups, active votes first and finished ones
 * second. groupEntities buckets each entity by Companion.isActiveVote. Each non-empty bucket is
 * then wrapped in an EntityGroup with a header from getSectionEntity. Empty input yields an empty
 * list.
 */
package biz.i20.campuzcore.ng.engine.component.poll;

import app.databinding.StringIds;
import app.ui.list.items.text.TextItemModel;
import app.zalvero.list.datagrouper.EntityGroup;
import app.zalvero.list.datagrouper.EntityGrouper;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.wrap.Quiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PollListGrouper implements EntityGrouper {
   public static final PollListGrouper.Companion Companion = new PollListGrouper.Companion((DefaultConstructorMarker)null);

   /**
    * The header text id is active_polls for the active group and polls_result for the other. Every
    * other constructor field is passed as null.
    */
   private final TextItemModel getSectionEntity(boolean isActiveVote) {
      int sectionNameId = isActiveVote ? StringIds.active_polls : StringIds.polls_result;
      return new TextItemModel(null, Integer.valueOf(sectionNameId), null, null, null, null, null, null, null, null, null, 2045, null);
   }

   @Override
   public List<EntityGroup> groupEntities(List<EntityObject> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Companion companion = Companion;
      // Within each bucket, entities keep their input order. The order of the two groups comes
      // from the explicit true-then-false lookups below, not from the map.
      Map<Boolean, List<EntityObject>> grouped = new LinkedHashMap<>();
      Iterator<EntityObject> iterator = data.iterator();

      while(iterator.hasNext()) {
         EntityObject entity = iterator.next();
         Boolean key = companion.isActiveVote(entity);
         List<EntityObject> group = grouped.get(key);
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(key, group);
         }

         group.add(entity);
      }

      List activeGroup = grouped.get(true);
      if (activeGroup == null) {
         activeGroup = new ArrayList();
      }

      // A missing bucket becomes an empty list, so both parts are always non-null mutable copies.
      List activePart = CollectionsKt.toMutableList((Collection)activeGroup);
      List inactiveGroup = grouped.get(false);
      if (inactiveGroup == null) {
         inactiveGroup = new ArrayList();
      }

      List inactivePart = CollectionsKt.toMutableList((Collection)inactiveGroup);
      // listOfNotNull drops the slot of an empty part. For example, three active quizzes and no
      // finished votes yield a single group under the active_polls header.
      return CollectionsKt.listOfNotNull(new EntityGroup[]{!activePart.isEmpty() ? new EntityGroup(this.getSectionEntity(true), activePart) : null, !inactivePart.isEmpty() ? new EntityGroup(this.getSectionEntity(false), inactivePart) : null});
   }

   public static final class Companion {
      public final boolean isActiveVote(EntityObject e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         String name = e.getName();
         // The name must be non-null, because a switch on a null String throws
         // NullPointerException. A quiz is judged by Quiz.isActive. A poll or any other name is
         // judged by its active flag, which defaults to false.
         switch(name) {
         case "quiz":
            return (new Quiz(e)).isActive();
         case "poll":
         default:
            return e.getBoolean("active", false);
         }
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
