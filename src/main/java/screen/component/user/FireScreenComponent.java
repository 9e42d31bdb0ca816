/*
 * Builds a current-events "fire" screen after the base constructor has resolved its content. It
 * sets the "content" template and, unless config hides fire, adds a top bar region with a
 * localized title and a right-aligned icon that opens the list action. It then always adds a
 * content region holding a "fire" component flagged as current events. The top bar region is added
 * before the content region.
 */
package screen.component.user;

import app.databinding.StringIds;
import app.settings.AppConfig;
import app.screen.component.GenerateScreenComponent;
import app.entity.factory.ActionBuilder;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FireScreenComponent extends GenerateScreenComponent {
   public FireScreenComponent(@NotNull DCScreenComponentObject obj, @NotNull ScreenActivity screen) {
      super(obj, screen);
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      obj.setTemplate(ContentManager.companion.getTemplate("content"));
      ViewComponentObject component;
      // When fire is hidden, the screen gets no top bar from here, only the content region.
      if (!AppConfig.Companion.getInstance().isFireHidden()) {
         RegionObject topbar = new RegionObject("topbar");
         String title = screen.getString(StringIds.fire_title);
         Intrinsics.checkExpressionValueIsNotNull(title, "screen.getString(R.string.fire_title)");
         component = new ViewComponentObject();
         component.setName("topbar");
         // The title is stored under "name" on the top bar component, and the icon becomes one of
         // its entities.
         component.setValue("name", (Object)title);
         EntityObject fireIcon = new EntityObject();
         fireIcon.setValue("imageName", (Object)"firecurrentevents");
         fireIcon.setValue("alignment", (Object)"right");
         // Tapping the icon runs the action from ActionBuilder.listAction.
         fireIcon.setAction(ActionBuilder.listAction());
         component.addEntity(fireIcon);
         topbar.addComponent(component);
         obj.addRegion(topbar);
      }

      RegionObject content = new RegionObject("content");
      component = new ViewComponentObject();
      component.setName("fire");
      // Marks the fire component as showing current events, as the list screen's component is too.
      component.setValue("isCurrentEvents", (Object)true);
      content.addComponent(component);
      obj.addRegion(content);
   }
}
