/*
 * Paged news list backed by a remote source. createCollectionModelFlow wraps a page generator
 * that, for each limit/offset pair requested, builds a URL from the user's roles and fetches one
 * result. The spec it declares, the "news" entity type, is the one ListDecorations maps to the
 * news divider, which computeItemDecorations also installs directly. Users with an admin, manager,
 * editor or moderator role get an extra add button in the floating menu, which launches the news
 * workshop action.
 */
package app.ui.list.component;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.DrawableIds;
import app.news.attach.NewsWorkshopComponent;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import app.synopsis.FavoriteUtils;
import app.ui.component.DCComponent;
import app.option.model.Option;
import app.ui.component.roles.UserRoles;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import collection.flow.model.CollectionDataSource;
import collection.flow.model.PaginatorFlow;
import app.collection.remote.generator.RemoteGenerator;
import paging.LimitOffset;
import paging.PageGenerator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NewsListComponent extends ListComponent {
   public NewsListComponent(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
   }

   private final void onAddNewsClick() {
      FavoriteUtils.execute(NewsWorkshopComponent.createAction());
   }

   // Builds the paged news endpoint requested by the remote generator.
   private final String generateRemoteUrl(int limit, int offset) {
      // Worked example: an admin who is not a super user, asking for limit 20 and offset 40, takes
      // the inner admin-or-super-user branch and gets "news?status=published&limit=20&offset=40".
      boolean superUser = UserRoles.INSTANCE.isSuperUser();
      boolean admin = UserRoles.INSTANCE.isAdmin();
      StringBuilder builder;
      if(!superUser && admin) {
         if(admin && superUser) {
            builder = new StringBuilder();
            builder.append("news?limit=");
         } else if(admin || superUser) {
            builder = new StringBuilder();
            builder.append("news?status=published&limit=");
         } else {
            builder = new StringBuilder();
            builder.append(RemoteGenerator.Companion.create$default(RemoteGenerator.Companion, this.getObj(), null, 2, null).getUrl());
            builder.append("?limit=");
         }
      } else {
         builder = new StringBuilder();
         builder.append("news?status=published&limit=");
      }

      // Every branch leaves the builder ending in "limit=", so the numbers are appended in one
      // place.
      return builder.append(limit).append("&offset=").append(offset).toString();
   }

   @Override
   protected CollectionDataSource createCollectionModelFlow() {
      return PaginatorFlow.Companion.create$default(PaginatorFlow.Companion, this, null, new PageGenerator((LimitOffset limitOffset) -> {
         String url = this.generateRemoteUrl(limitOffset.getLimit(), limitOffset.getOffset());
         // take(1) followed by firstOrError turns the generator's stream into a single page
         // result, which fails if the stream completes with nothing.
         return new RemoteGenerator(url, null, null, 6, null).generate().take(1L).firstOrError();
      }) {
         @Override
         public boolean isRemoteGenerator() {
            return true;
         }

         @Override
         public CollectionSpec defineCollectionType() {
            return new NamedEntityType("news");
         }
      }, 2, null);
   }

   @Override
   public List<Option> assembleFabMenu() {
      List<Option> options = super.assembleFabMenu();
      boolean canAddNews = UserRoles.INSTANCE.isAdmin() || UserRoles.INSTANCE.isManager() || UserRoles.INSTANCE.isEditor()
            || UserRoles.INSTANCE.isModerator();
      Option addNewsOption = null;
      if(canAddNews) {
         addNewsOption = Option.Companion.create(DrawableIds.ic_add, new OnAddNewsClick(this));
      }

      // listOfNotNull gives an empty list when the option was not created, so users without those
      // roles see only the inherited options.
      return CollectionsKt.plus(options, CollectionsKt.listOfNotNull(addNewsOption));
   }

   @Override
   public List<RecyclerView.ItemDecoration> computeItemDecorations(Context ctx, List<EntityObject> entities) {
      // The entities argument is not consulted; the news divider is returned whatever the
      // contents.
      return CollectionsKt.listOf(ListDecorations.instance.createNewsDivider(ctx, this));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clears all scroll listeners on the recycler view, not only ones this class added, after
      // the superclass teardown has run.
      this.getListView().getRecyclerView().clearOnScrollListeners();
   }

   // Function reference to onAddNewsClick, used as the action of the add option.
   final class OnAddNewsClick extends FunctionReference implements Function0 {
      OnAddNewsClick(NewsListComponent component) {
         super(0, component);
      }

      @Override
      public Object invoke() {
         ((NewsListComponent)this.receiver).onAddNewsClick();
         // Function0 must return a value, so Unit is returned after the call.
         return Unit.INSTANCE;
      }

      @Override
      public final String getName() {
         return "onAddNewsClick";
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(NewsListComponent.class);
      }

      @Override
      public final String getSignature() {
         return "onAddNewsClick()V";
      }
   }
}
