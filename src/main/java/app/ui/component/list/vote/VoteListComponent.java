package app.ui.component.list.vote;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.DCComponent;
import app.ui.list.items.EventFlow;
import app.settings.AppConfig;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import biz.i20.campuzcore.ng.engine.component.poll.PollListGrouper;
import biz.i20.campuzcore.ng.engine.component.topbar.MenuIconFactory;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
    d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\bH\u0016J\b\u0010\f\u001a\u00020\rH\u0014J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016\u00a8\u0006\u0013"},
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/vote/DCVoteListComponent;", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "groupDataEntity", "", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGroup;", "data", "Lbiz/i20/data/database/object/EntityObject;", "howToListView", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/ListViewFlow;", "onViewCreated", "", "v", "Landroid/view/View;", "Companion", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class VoteListComponent extends ListComponent {
   static {
      new Companion(null);
   }

   @Override
   protected EventFlow howToListView() {
      final class GroupDataFunction extends FunctionReference implements Function1 {
         GroupDataFunction(VoteListComponent receiver) {
            super(1, receiver);
         }

         @Override
         public final String getName() {
            return "groupDataEntity";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(VoteListComponent.class);
         }

         @Override
         public final String getSignature() {
            return "groupDataEntity(Ljava/util/List;)Ljava/util/List;";
         }

         public final List<EntityGroup> invoke(List<EntityObject> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((VoteListComponent)this.receiver).groupDataEntity(p1);
         }

         @Override
         public Object invoke(Object o) {
            return invoke((List) o);
         }
      }

      final class MapEntitiesFunction extends FunctionReference implements Function1 {
         MapEntitiesFunction(VoteListComponent receiver) {
            super(1, receiver);
         }

         public final List invoke(List<EntityObject> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((VoteListComponent)this.receiver).mapEntitiesToComponents(p1);
         }

         @Override
         public Object invoke(Object o) {
            return invoke((List) o);
         }

         @Override
         public final String getName() {
            return "mapEntitiesToComponents";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(VoteListComponent.class);
         }

         @Override
         public final String getSignature() {
            return "mapEntitiesToComponents(Ljava/util/List;)Ljava/util/List;";
         }
      }

      final class ComputeDecorationsFunction extends FunctionReference implements Function2 {
         ComputeDecorationsFunction(VoteListComponent receiver) {
            super(2, receiver);
         }

         @Override
         public Object invoke(Object o, Object o1) {
            return invoke((Context) o, (List) o1);
         }

         public final List<RecyclerView.ItemDecoration> invoke(Context p1, List<EntityObject> p2) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            Intrinsics.checkParameterIsNotNull(p2, "p2");
            return ((VoteListComponent)this.receiver).computeItemDecorations(p1, p2);
         }

         @Override
         public final String getName() {
            return "computeItemDecorations";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(VoteListComponent.class);
         }

         @Override
         public final String getSignature() {
            return "computeItemDecorations(Landroid/content/Context;Ljava/util/List;)Ljava/util/List;";
         }
      }

      return new ListFooterComponent(this, new GroupDataFunction(this), new MapEntitiesFunction(this), new ComputeDecorationsFunction(this));
   }

   @Override
   public void onViewCreated(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      super.onViewCreated(v);
      if (AppConfig.Companion.getInstance().isPollingEnabled()) {
         TopBarComponent topBar = this.getScreenComponent().getTopBar();
         if (topBar != null) {
            Context context = v.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
            topBar.addIcon(context, MenuIconFactory.INSTANCE.createQuestionParams());
         }
      }

   }

   @Override
   public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
      boolean onlyPolls = false;
      Intrinsics.checkParameterIsNotNull(data, "data");
      // An empty list or a list holding only polls is grouped by the poll grouper
      if (data instanceof Collection && ((Collection)data).isEmpty()) {
         onlyPolls = true;
      } else {
         Iterator<EntityObject> iterator = data.iterator();

         while(iterator.hasNext()) {
            EntityObject it = iterator.next();
            if (!it.isOfType("poll")) {
               onlyPolls = false;
               break;
            }

            onlyPolls = true;
         }
      }

      if (onlyPolls) {
         return new PollListGrouper().groupEntities(data);
      }

      return super.groupDataEntity(data);
   }

   public VoteListComponent(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
      Intrinsics.checkParameterIsNotNull(obj, "obj");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
