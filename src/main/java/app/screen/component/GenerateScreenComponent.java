/*
 * Works out which entity a screen shows when it is built, and by default adds a view of that
 * entity to the screen's "content" region. The entity is either loaded through ContentManager by
 * screen type and id or taken from the screen object itself. Subclasses can turn the view off by
 * overriding addDefaultHeaderComponent. onResume loads the held entity again by its own type and
 * generated id, so content is refreshed each time the screen comes back.
 */
package app.screen.component;

import app.access.filter.ContentManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GenerateScreenComponent extends ScreenComponent {
   @Nullable
   private EntityObject content;

   public GenerateScreenComponent(@NotNull DCScreenComponentObject obj, @NotNull ScreenActivity screen) {
      super(obj, screen);
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      String screenType = obj.getType();
      EntityObject entity = obj.getEntity();
      // A blank entity type with a non-zero id means the entity is fetched by screen
      // type, using its id.
      if (StringsKt.isBlank((CharSequence)entity.getType()) && obj.getId() != 0) {
         this.content = ContentManager.companion.getEntityOfType(screenType, obj.getId());
      } else if (entity.getType().length() > 0) {
         this.content = entity;
      }

      // addDefaultHeaderComponent is an overridable call made inside the constructor, so an
      // override runs before its own class's constructor body has run.
      if (this.content != null && this.addDefaultHeaderComponent()) {
         obj.addToRegion("content", new ViewComponentObject(this.content), true);
      }

   }

   protected boolean addDefaultHeaderComponent() {
      return true;
   }

   @Nullable
   public final EntityObject getContent() {
      return this.content;
   }

   protected final void reloadContent() {
      EntityObject existing = this.content;
      if (existing != null) {
         // Replaces content with whatever the lookup returns for the old entity's type and
         // generated id.
         this.content = ContentManager.companion.getEntityOfType(existing.getType(), existing.getGeneratedId());
      }

   }

   protected final void setContent(@Nullable EntityObject content) {
      this.content = content;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reloading after super.onResume picks up changes made while the screen was in the
      // background.
      this.reloadContent();
   }
}
