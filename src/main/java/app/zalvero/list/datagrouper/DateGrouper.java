package app.zalvero.list.datagrouper;

import android.content.Context;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.ui.list.items.text.TextItemModel;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.EntityObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

@Metadata(
   d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0012\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0012\u0010\r\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u000f\u001a\u00020\nH\u0002J\u001c\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00120\u00112\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\f0\u0011H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/DateGrouper;", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGrouper;", "ctx", "Landroid/content/Context;", "includeTodayTomorrow", "", "(Landroid/content/Context;Z)V", "getCtx", "()Landroid/content/Context;", "fieldDateKeyFunction", "Lorg/threeten/bp/LocalDate;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "getDateHeaderEntity", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/item/section/SectionHeader;", "date", "groupEntities", "", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGroup;", "data", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class DateGrouper implements EntityGrouper {
   private static final DateTimeFormatter formatter;
   private final Context ctx;
   private final boolean includeTodayTomorrow;

   static {
      new DateGrouper.Companion((DefaultConstructorMarker)null);
      formatter = DateTimeFormatter.ofPattern("d MMMM yyyy");
   }

   public DateGrouper(Context ctx, boolean includeTodayTomorrow) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      this.ctx = ctx;
      this.includeTodayTomorrow = includeTodayTomorrow;
   }

   private final TextItemModel dateHeader(LocalDate date) {
      String title;
      if(this.includeTodayTomorrow && DateKt.isToday(date)) {
         title = this.ctx.getString(StringIds.today);
      } else if(this.includeTodayTomorrow && DateKt.isYesterday(date)) {
         title = this.ctx.getString(StringIds.yesterday);
      } else if(this.includeTodayTomorrow && DateKt.isTomorrow(date)) {
         title = this.ctx.getString(StringIds.tomorrow);
      } else {
         title = formatter.format(date);
      }

      return new TextItemModel(title, null, null, null, null, Integer.valueOf(ColorRes.divider_dark), null, null, null, null, null, 2014, (DefaultConstructorMarker)null);
   }

   private final LocalDate getDateStart(EntityObject entity) {
      org.threeten.bp.LocalDateTime dateStart = entity.getDateTimeOrNull("dateStart");
      LocalDate localDate;
      if(dateStart != null) {
         localDate = dateStart.toLocalDate();
      } else {
         localDate = null;
      }

      return localDate;
   }

   @Override
   public List<EntityGroup> groupEntities(List<EntityObject> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Map<LocalDate, List<EntityObject>> groups = new LinkedHashMap<>();
      Iterator<EntityObject> iterator = data.iterator();

      while(iterator.hasNext()) {
         EntityObject entity = iterator.next();
         LocalDate date = this.getDateStart(entity);
         List<EntityObject> group = groups.get(date);
         if(group == null) {
            group = new ArrayList<>();
            groups.put(date, group);
         }

         group.add(entity);
      }

      Iterable<Map.Entry<LocalDate, List<EntityObject>>> entries = groups.entrySet();
      List<EntityGroup> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
      Iterator<Map.Entry<LocalDate, List<EntityObject>>> entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Map.Entry<LocalDate, List<EntityObject>> entry = entryIterator.next();
         LocalDate date = entry.getKey();
         List<EntityObject> entities = entry.getValue();
         TextItemModel header;
         if(date != null) {
            header = this.dateHeader(date);
         } else {
            header = null;
         }

         result.add(new EntityGroup(header, entities));
      }

      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
