package screen.component.user;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(
  mv = {1, 1, 16},
  d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"},
  d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}
)
final class UserContentInitializer extends Lambda implements Function1 {
   public final void invoke(@NotNull DCScreenComponentObject screenObject) {
      Intrinsics.checkParameterIsNotNull(screenObject, "$receiver");
      screenObject.put("name", this.screen.getString(StringIds.component_user_entity_title_user));
      ScreenDslKt.setTemplateName(screenObject, "content");
      ScreenDslKt.configureRegion(screenObject, "content", (Function1)(new UserContentInitializer.RegionContentInitializer()));
   }

   @Override
   public Object invoke(Object screenObject) {
      this.invoke((DCScreenComponentObject)screenObject);
      return Unit.INSTANCE;
   }

   UserContentInitializer(ScreenActivity screen, DCScreenComponentObject obj) {
      super(1);
      this.screen = screen;
      this.obj = obj;
   }

   final ScreenActivity screen;
   final DCScreenComponentObject obj;

   @Metadata(
     mv = {1, 1, 16},
     d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"},
     d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCRegionObject;", "invoke"}
   )
   final class RegionContentInitializer extends Lambda implements Function1 {
      public final void invoke(@NotNull RegionObject region) {
         Intrinsics.checkParameterIsNotNull(region, "$receiver");
         region.getViewComponents().clear();
         ScreenDslKt.addViewComponent(region, "user", (Function1)(new Function1() {
            @Override
            public Object invoke(Object component) {
               this.invoke((ViewComponentObject)component);
               return Unit.INSTANCE;
            }

            public final void invoke(@NotNull ViewComponentObject component) {
               Intrinsics.checkParameterIsNotNull(component, "$receiver");
               component.setEntity(obj.getEntity());
            }
         }));
      }

      @Override
      public Object invoke(Object region) {
         this.invoke((RegionObject)region);
         return Unit.INSTANCE;
      }

      RegionContentInitializer() {
         super(1);
      }
   }
}
