package biz.i20.campuzcore.ng.engine.component.generator;

import android.app.Activity;
import android.view.View;

import app.synopsis.FavoriteUtils;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.home.cards.ListEntityComponent;
import app.exhibit.list.item.ExhibitListItem;
import screen.component.user.DefaultGenerateScreenComponent;
import app.screen.component.GenerateScreenComponent;
import app.menu.sections.MenuSectionsComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.Iterator;

import kotlin.Metadata;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0015\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u00a2\u0006\u0002\u0010\u0004J\"\u0010\u0005\u001a\u00020\u00062\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u001c\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u0002\u001a\u00020\u000b2\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u001a\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u0002\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016\u00a8\u0006\u0012"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/generator/ExhibitComponentGenerator;", "Lbiz/i20/campuzcore/ng/engine/component/generator/DCComponentGenerator;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "(Lbiz/i20/data/database/object/ComponentObject;)V", "generateEntityComponent", "Lbiz/i20/campuzcore/ng/engine/component/DCEntityComponent;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "generateListComponent", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "Lbiz/i20/data/database/object/ViewComponentObject;", "generateScreenComponent", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/DCGenerateScreenComponent;", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ExhibitComponentGenerator extends ObjectViewMapper {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static View.OnClickListener getGoToSiteClickListener(Activity activity, EntityObject entity) {
      return Companion.getGoToSiteClickListener(activity, entity);
   }

   public static View.OnClickListener getGoToPlaceClickListener(EntityObject entity) {
      return Companion.getGoToPlaceClickListener(entity);
   }

   public ExhibitComponentGenerator(ComponentObject<?, ?> obj) {
      super(obj);
   }

   @Override
   public GenerateScreenComponent generateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      return new DefaultGenerateScreenComponent(obj, screen);
   }

   @Override
   public DCEntityComponent generateEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      return new MenuSectionsComponent(obj, parent);
   }

   @Override
   public ListEntityComponent generateListComponent(ViewComponentObject obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      return new ExhibitListItem(obj, parent);
   }

   @Metadata(
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\u0018\u0010\u0007\u001a\u0004\u0018\u00010\u00042\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\n"},
      d2 = {"Lbiz/i20/campuzcore/ng/engine/component/generator/ExhibitComponentGenerator$Companion;", "", "()V", "getGoToPlaceClickListener", "Landroid/view/View$OnClickListener;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "getGoToSiteClickListener", "activity", "Landroid/app/Activity;", "campuzcore_release"},
      mv = {1, 1, 16}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final View.OnClickListener getGoToSiteClickListener(Activity activity, EntityObject entity) {
         Intrinsics.checkParameterIsNotNull(activity, "activity");
         Intrinsics.checkParameterIsNotNull(entity, "entity");
         String link = entity.getStringOrEmpty("link");
         View.OnClickListener listener;
         if(!StringsKt.isBlank(link)) {
            listener = new ExhibitComponentGenerator.Companion.GoToSiteClickListener(activity, link);
         } else {
            listener = null;
         }

         return listener;
      }

      public final View.OnClickListener getGoToPlaceClickListener(EntityObject entity) {
         Intrinsics.checkParameterIsNotNull(entity, "entity");
         Iterator<EntityObject> iterator = entity.getRelationshipsOfType("place").iterator();

         // first place that has an image itself, or has coordinates on a parent with an image
         boolean matches;
         EntityObject found;
         do {
            found = null;
            if(!iterator.hasNext()) {
               break;
            }

            EntityObject place = iterator.next();
            EntityObject parent = place.getParent();
            if(parent != null && parent.hasEntry("image") && place.hasEntry("coordinates")) {
               matches = true;
            } else {
               matches = false;
            }

            if(place.hasEntry("image")) {
               matches = true;
            }

            if(matches) {
               found = place;
               break;
            }
         } while(true);

         EntityObject rightPlace = found;
         View.OnClickListener listener;
         if(rightPlace != null) {
            listener = new ExhibitComponentGenerator.Companion.IndoorPlaceClickListener(rightPlace);
         } else {
            listener = null;
         }

         return listener;
      }

      // opens the exhibit's link from the given activity
      static final class GoToSiteClickListener implements View.OnClickListener {
         final Activity activity;
         final String url;

         GoToSiteClickListener(Activity activity, String url) {
            this.activity = activity;
            this.url = url;
         }

         @Override
         public final void onClick(View it) {
            ZalveroUtil.INSTANCE.viewUri(this.activity, this.url);
         }
      }

      // runs the indoor action for the chosen place
      static final class IndoorPlaceClickListener implements View.OnClickListener {
         final EntityObject entity;

         IndoorPlaceClickListener(EntityObject entity) {
            this.entity = entity;
         }

         @Override
         public final void onClick(View it) {
            DCActionObject action = ActionBuilder.indoorPlace(this.entity);
            Intrinsics.checkExpressionValueIsNotNull(action, "DCActionFactory.createActionForIndoor(rightPlace)");
            FavoriteUtils.execute(action);
         }
      }
   }
}
