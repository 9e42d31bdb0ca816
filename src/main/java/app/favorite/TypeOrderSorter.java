package app.favorite;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.sort.ConfigurableSorter;
import biz.i20.data.database.sort.DCSortObject;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00192\u00020\u0001:\u0001\u0019B\u0017\u0012\u0010\b\u0002\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0016J\u000e\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0016R\u001c\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0019\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001a",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/favorite/FavoritesSorter;", "Lbiz/i20/data/database/object/sort/Sorter;", "overridenTypesOrder", "", "", "(Ljava/util/List;)V", "internalSort", "Lbiz/i20/data/database/object/sort/DCSortObject;", "getInternalSort", "()Lbiz/i20/data/database/object/sort/DCSortObject;", "setInternalSort", "(Lbiz/i20/data/database/object/sort/DCSortObject;)V", "order", "getOverridenTypesOrder", "()Ljava/util/List;", "compare", "", "o1", "Lbiz/i20/data/database/object/EntityObject;", "o2", "computeOrder", "updateContext", "", "ctx", "Lbiz/i20/data/base/util/DcContext;", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class TypeOrderSorter implements ConfigurableSorter {
   private DCSortObject context;
   private final List<String> order;
   private final List<String> overridenTypesOrder;
   private static final List<String> defaultOrder;

   static {
      new TypeOrderSorter.Companion((DefaultConstructorMarker)null);
      defaultOrder = kotlin.collections.CollectionsKt.listOf(new String[]{"user", "event", "meeting", "contest", "news", "organization", "exhibit", "group", "product", "catalog"});
   }

   public TypeOrderSorter(List<String> overridenTypesOrder) {
      this.overridenTypesOrder = overridenTypesOrder;
      this.order = this.computeOrder();
   }

   // Uses the overriding order when one is given and not empty, the default order otherwise.
   private final List<String> computeOrder() {
      List<String> list = this.overridenTypesOrder;
      if (list != null) {
         list = list.isEmpty() ^ true ? list : null;
         if (list != null) {
            return list;
         }
      }

      return defaultOrder;
   }

   @Override
   public int compare(EntityObject o1, EntityObject o2) {
      Intrinsics.checkParameterIsNotNull(o1, "o1");
      Intrinsics.checkParameterIsNotNull(o2, "o2");
      return this.order.indexOf(o1.getType()) - this.order.indexOf(o2.getType());
   }

   @Override
   public DCSortObject getInternalSort() {
      return this.context;
   }

   @Override
   public void setInternalSort(DCSortObject context) {
      this.context = context;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
