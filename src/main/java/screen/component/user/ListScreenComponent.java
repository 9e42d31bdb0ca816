/*
 * Builds a current-events list screen, with the same "content" template the fire screen uses. It
 * adds a content region holding one "list" component and sets the screen name to a localized
 * string.
 */
package screen.component.user;

import app.databinding.StringIds;
import app.screen.component.GenerateScreenComponent;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ListScreenComponent extends GenerateScreenComponent {
   public ListScreenComponent(@NotNull DCScreenComponentObject obj, @NotNull ScreenActivity screen) {
      super(obj, screen);
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      obj.setTemplate(ContentManager.companion.getTemplate("content"));
      ViewComponentObject component = new ViewComponentObject();
      RegionObject content = new RegionObject("content");
      component.setName("list");
      component.setValue("isCurrentEvents", (Object)true);
      // Copies the screen's isNeedForceToFire flag onto the component, using false when the screen
      // lacks it.
      component.setValue("isNeedForceToFire", (Object)obj.getBoolean("isNeedForceToFire", false));
      content.addComponent(component);
      obj.addRegion(content);
      // The name is set last, directly on the screen object rather than on a top bar region.
      obj.setValue("name", (Object)screen.getString(StringIds.right_now));
   }
}
