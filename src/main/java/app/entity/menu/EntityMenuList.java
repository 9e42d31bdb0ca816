package app.entity.menu;

import android.content.Context;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.util.ColorDivider;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.wrap.menu.Menu;

import app.ui.component.DCComponent;
import app.ui.list.items.EventFlow;
import app.zalvero.list.core.ListComponent;
import app.home.cards.ListEntityComponent;
import app.base.client.ng.engine.component.list.entity.menu.ItemViewModel;
import app.list.counter.ItemViewModelData;
import app.base.client.ng.engine.component.list.entity.menu.ItemViewModelSettings;
import app.zalvero.list.datagrouper.EntityGroup;
import app.entity.tree.expand.ExpandInfoStorage;
import app.engine.manager.DCUserManager;
import app.theme.ThemeManager;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
   d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J$\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\u0006\u0010\u0011\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\u000fH\u0016J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0003H\u0014J\b\u0010\u0018\u001a\u00020\u0019H\u0014J\u0010\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u001c\u0018\u00010\u001bH\u0016R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u001e",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/menu/MenuListComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "menuCache", "Landroid/util/SparseArray;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/entity/menu/ListMenuVm;", "sleepBadgeOnStart", "",
        "getSleepBadgeOnStart", "()Z", "computeItemDecorations", "",
        "Landroidx/recyclerview/widget/RecyclerView$ItemDecoration;", "ctx", "Landroid/content/Context;", "entities",
        "Lbiz/i20/data/database/object/EntityObject;", "createItem",
        "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "itemObj", "howToListView",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/ListViewFlow;", "howToRefresh",
        "Lio/reactivex/Observable;", "", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public class EntityMenuList extends ListComponent {
   public static final EntityMenuList.ComponentFactory factory = new EntityMenuList.ComponentFactory(null);
   private final SparseArray<ItemViewModelSettings> componentCache;
   private final boolean sleepBadgeOnStart;

   // Refreshes the list whenever the user status changes.
   @Override
   public Observable<Unit> howToRefresh() {
      return Observable.merge((List) CollectionsKt.listOfNotNull(DCUserManager.Companion.getInstance().onUserStatusChanged().distinctUntilChanged().map(NoOpConsumer.INSTANCE)));
   }

   @Override
   public List<RecyclerView.ItemDecoration> computeItemDecorations(Context ctx, List<EntityObject> entities) {
      int color = ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.SEPARATE_BASE_COLOR);
      return CollectionsKt.listOf(new ColorDivider(1, color));
   }

   @Override
   protected ListEntityComponent createItem(ViewComponentObject itemObj) {
      ItemViewModelSettings settings;
      if(this.getParentComponent() instanceof WhiteBackgroundView) {
         settings = null;
      } else {
         EntityObject entity = itemObj.getEntity();
         int id = entity.getId();
         settings = this.componentCache.get(id);
         if(settings != null) {
            settings = settings.copyWithExpanded((new ExpandInfoStorage()).isExpanded(entity));
            if(settings == null) {
               settings = ItemViewModelSettings.Companion.fromMenu(new Menu(entity));
            }
         } else {
            settings = ItemViewModelSettings.Companion.fromMenu(new Menu(entity));
         }

         this.componentCache.put(id, settings);
      }

      return factory.create(itemObj, this.getParentComponent(), settings, this.sleepBadgeOnStart);
   }

   public EntityMenuList(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
      this.componentCache = new SparseArray<>();
      boolean sleep = false;
      if(parent != null) {
         ComponentObject componentObject = parent.getComponentObject();
         if(componentObject != null) {
            sleep = componentObject.getBoolean("SLEEP_UPDATERS_ON_START", false);
         }
      }

      this.sleepBadgeOnStart = sleep;
      obj.put("SLEEP_UPDATERS_ON_START", Boolean.valueOf(sleep));
   }

   @Override
   protected EventFlow howToListView() {
      return (EventFlow)(new MenuListViewFlow(this, new GroupDataFunction(this), new MapEntitiesFunction(this), new ComputeDecorationsFunction(this)));
   }

   // Function reference to groupDataEntity, passed to the list view flow.
   final class GroupDataFunction extends FunctionReference implements Function1 {
      GroupDataFunction(EntityMenuList owner) {
         super(1, owner);
      }

      @Override
      public final String getName() {
         return "groupDataEntity";
      }

      public final List<EntityGroup> invoke(List<EntityObject> p1) {
         return ((EntityMenuList)this.receiver).groupDataEntity(p1);
      }

      @Override
      public Object invoke(Object arg) {
         return this.invoke((List)arg);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(EntityMenuList.class);
      }

      @Override
      public final String getSignature() {
         return "groupDataEntity(Ljava/util/List;)Ljava/util/List;";
      }
   }

   // Function reference to mapEntitiesToComponents, passed to the list view flow.
   final class MapEntitiesFunction extends FunctionReference implements Function1 {
      MapEntitiesFunction(EntityMenuList owner) {
         super(1, owner);
      }

      @Override
      public final String getName() {
         return "mapEntitiesToComponents";
      }

      public final List<ListEntityComponent> invoke(List<EntityObject> p1) {
         return (List) ((EntityMenuList)this.receiver).mapEntitiesToComponents(p1);
      }

      @Override
      public Object invoke(Object arg) {
         return this.invoke((List)arg);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(EntityMenuList.class);
      }

      @Override
      public final String getSignature() {
         return "mapEntitiesToComponents(Ljava/util/List;)Ljava/util/List;";
      }
   }

   // Function reference to computeItemDecorations, passed to the list view flow.
   final class ComputeDecorationsFunction extends FunctionReference implements Function2 {
      ComputeDecorationsFunction(EntityMenuList owner) {
         super(2, owner);
      }

      @Override
      public Object invoke(Object first, Object second) {
         return this.invoke((Context)first, (List)second);
      }

      @Override
      public final String getName() {
         return "computeItemDecorations";
      }

      public final List<RecyclerView.ItemDecoration> invoke(Context p1, List<EntityObject> p2) {
         return ((EntityMenuList)this.receiver).computeItemDecorations(p1, p2);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(EntityMenuList.class);
      }

      @Override
      public final String getSignature() {
         return "computeItemDecorations(Landroid/content/Context;Ljava/util/List;)Ljava/util/List;";
      }
   }

   public static final class ComponentFactory {
      private ComponentFactory() {
      }

      public ComponentFactory(DefaultConstructorMarker marker) {
         this();
      }

      // Applies default arguments: mask bit 4 drops the settings, mask bit 8 resets sleepBadgeOnStart.
      public static ListEntityComponent create$default(EntityMenuList.ComponentFactory companion, ViewComponentObject itemObj, DCComponent parent, ItemViewModelSettings settings, boolean sleepBadgeOnStart, int mask, Object marker) {
         if((mask & 4) != 0) {
            settings = null;
         }
         if((mask & 8) != 0) {
            sleepBadgeOnStart = false;
         }
         return companion.create(itemObj, parent, settings, sleepBadgeOnStart);
      }

      public final ListEntityComponent create(ViewComponentObject itemObj, DCComponent parent, ItemViewModelSettings settings, boolean sleepBadgeOnStart) {
         return parent instanceof WhiteBackgroundView?(ListEntityComponent)(new ItemViewModelData(itemObj, parent, sleepBadgeOnStart)):(ListEntityComponent)(new ItemViewModel(itemObj, parent, settings, sleepBadgeOnStart));
      }
   }
}
