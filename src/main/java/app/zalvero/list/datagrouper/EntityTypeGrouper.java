package app.zalvero.list.datagrouper;

import android.content.Context;
import android.content.res.Resources;
import app.databinding.PluralsRes;
import app.databinding.StringIds;
import app.ui.list.items.text.TextItemModel;
import app.paging.ViewUtilsKt;
import biz.i20.data.database.entity.EntityObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \b2\u00020\u0001:\u0001\bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0004H\u0016\u00a8\u0006\t",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityTypeGrouper;", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGrouper;", "()V", "groupEntities", "", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGroup;", "data", "Lbiz/i20/data/database/object/EntityObject;", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class EntityTypeGrouper implements EntityGrouper {
   public static final EntityTypeGrouper.Companion Companion = new EntityTypeGrouper.Companion((DefaultConstructorMarker)null);

   @Override
   public List<EntityGroup> groupEntities(List<EntityObject> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Map<String, List<EntityObject>> groups = new LinkedHashMap<>();
      Iterator<EntityObject> iterator = data.iterator();

      while(iterator.hasNext()) {
         EntityObject entity = iterator.next();
         String type = entity.getName();
         List<EntityObject> group = groups.get(type);
         if(group == null) {
            group = new ArrayList<>();
            groups.put(type, group);
         }

         group.add(entity);
      }

      List<EntityGroup> result = new ArrayList<>();
      Iterator<Map.Entry<String, List<EntityObject>>> entryIterator = groups.entrySet().iterator();

      EntityGroup entityGroup;
      while(entryIterator.hasNext()) {
         Map.Entry<String, List<EntityObject>> entry = entryIterator.next();
         String type = entry.getKey();
         List<EntityObject> entities = entry.getValue();
         if(!entities.isEmpty()) {
            TextItemModel header = Companion.getSectionHeader(type, entities.size());
            entityGroup = new EntityGroup(header, entities);
         } else {
            entityGroup = null;
         }

         if(entityGroup != null) {
            result.add(entityGroup);
         }
      }

      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public static String getCountLabel$default(EntityTypeGrouper.Companion companion, Context ctx, String type, int amount, int mask, Object marker) {
         if((mask & 1) != 0) {
            ctx = ViewUtilsKt.getAppContext();
         }

         return companion.getCountLabel(ctx, type, amount);
      }

      public final TextItemModel getSectionHeader(String type, int amount) {
         Intrinsics.checkParameterIsNotNull(type, "type");
         return new TextItemModel(getCountLabel$default(this, (Context)null, type, amount, 1, (Object)null), null, null, null, null, null, null, null, null, null, null, 2046, (DefaultConstructorMarker)null);
      }

      public final String getCountLabel(Context ctx, String type, int amount) {
         Intrinsics.checkParameterIsNotNull(ctx, "ctx");
         Intrinsics.checkParameterIsNotNull(type, "type");
         Resources res = ctx.getResources();
         String label;
         String expression;
         switch(type) {
         case "exhibit":
            label = res.getQuantityString(PluralsRes.exhibits, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026exhibits, amount, amount)";
            break;
         case "product":
            label = res.getQuantityString(PluralsRes.products, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026products, amount, amount)";
            break;
         case "news":
            label = res.getQuantityString(PluralsRes.news, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026als.news, amount, amount)";
            break;
         case "user":
            label = res.getQuantityString(PluralsRes.users, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026ls.users, amount, amount)";
            break;
         case "event":
            label = res.getQuantityString(PluralsRes.events, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026s.events, amount, amount)";
            break;
         case "group":
            label = res.getQuantityString(PluralsRes.groups, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026s.groups, amount, amount)";
            break;
         case "catalog":
            label = res.getQuantityString(PluralsRes.catalogs, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026catalogs, amount, amount)";
            break;
         case "meeting":
            label = res.getQuantityString(PluralsRes.meetings, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026meetings, amount, amount)";
            break;
         case "contest":
            label = res.getQuantityString(PluralsRes.contests, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026contests, amount, amount)";
            break;
         case "organization":
            label = res.getQuantityString(PluralsRes.organizations, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026izations, amount, amount)";
            break;
         case "section":
            label = res.getQuantityString(PluralsRes.sections, amount, new Object[]{Integer.valueOf(amount)});
            expression = "res.getQuantityString(R.\u2026sections, amount, amount)";
            break;
         default:
            label = res.getString(StringIds.other);
            expression = "res.getString(R.string.other)";
            break;
         }

         Intrinsics.checkExpressionValueIsNotNull(label, expression);
         return label;
      }
   }
}
