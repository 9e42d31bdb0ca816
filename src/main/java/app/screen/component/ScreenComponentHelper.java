/*
 * Prepares a screen's top bar before it is shown; INSTANCE is the single shared, stateless object.
 * decorateTopBar first swaps in a factory-built "topbar" region when shouldAddTopBar allows it.
 * Then, for screens opened from the menu or holding a "channel" component, it adds up to two icons
 * to the top bar's "topbar" component: a hashtag icon, only in two specific app builds with
 * hashtags enabled, and a profile icon. Each icon is added only if no entity of that type is
 * already there. The profile entity comes from resolveContent, which falls back to
 * createChannelContent.
 */
package app.screen.component;

import app.engine.manager.DCUserManager;
import app.settings.AppConfig;
import biz.i20.campuzcore.ng.engine.component.topbar.MenuIconFactory;
import app.entity.factory.ScreenFactory;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.object.wrap.user.User;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScreenComponentHelper {
   public static final ScreenComponentHelper INSTANCE = new ScreenComponentHelper();

   private final EntityObject currentUserEntity() {
      DCUserManager.Companion.getInstance().isLoggedIn();
      return null;
   }

   // True when none of the component's entities has the given type.
   private final boolean lacksNamedItem(ViewComponentObject topbarButtons, String itemName) {
      Iterable<EntityObject> entities = topbarButtons.getEntities();
      // Types are gathered first, into a list sized from the entity count or 10 when that count
      // isn't known.
      ArrayList<String> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
      for (EntityObject entity : entities) {
         types.add(entity.getType());
      }

      // With no entities nothing can match, so the item counts as missing.
      if (types.isEmpty()) {
         return true;
      }

      for (String type : types) {
         if (Intrinsics.areEqual(type, itemName)) {
            return false;
         }
      }

      return true;
   }

   private final RegionObject createTopBar(DCScreenComponentObject screen) {
      RegionObject topbar = new RegionObject("topbar");
      ViewComponentObject topBarComponent = ScreenFactory.toTopbar(screen);
      // Throws if the factory hands back null, so the region never holds a null component.
      Intrinsics.checkExpressionValueIsNotNull(topBarComponent, "DCComponentFactory.getTopBar(screen)");
      topbar.addComponent(topBarComponent);
      return topbar;
   }

   private final EntityObject resolveContent(DCScreenComponentObject screen) {
      EntityObject userEntity = this.currentUserEntity();
      // Prefers the current user's entity and otherwise builds a profile entry from the screen's
      // channel component.
      return userEntity != null ? userEntity : this.createChannelContent(screen);
   }

   private final boolean shouldAddTopBar(DCScreenComponentObject screen) {
      RegionObject topbar = screen.getRegion("topbar");
      boolean result = false;
      boolean hasTopBar;
      if (topbar != null) {
         // A top bar counts as present only when the region itself holds a "topbar" component.
         hasTopBar = topbar.has("topbar");
      } else {
         hasTopBar = false;
      }

      boolean isCurrentUser;
      // No top bar is added when the screen's id equals the current user's id (a guest has no id:
      // the 0 of a built screen is not theirs).
      app.engine.manager.DCUserManager user = app.engine.manager.DCUserManager.Companion.getInstance();
      if (user.isLoggedIn() && user.getUserId() == screen.getId()) {
         isCurrentUser = true;
      } else {
         isCurrentUser = false;
      }

      // Screens without the ADD_TOP_BAR flag get a top bar by default.
      boolean addTopBar = screen.getBoolean("ADD_TOP_BAR", true);
      // All three must hold: no existing top bar, not the user's own screen, and adding not turned
      // off.
      if (!hasTopBar && !isCurrentUser && addTopBar) {
         result = true;
      }

      return result;
   }

   private final EntityObject createChannelContent(DCScreenComponentObject screen) {
      ComponentObject channel = screen.getComponentOrNull("channel");
      if (channel == null) {
         return null;
      } else {
         EntityObject entity = channel.getEntity();
         String type = entity.getType();
         User wrapper = null;
         // The switch uses the hash of the type, and equals confirms the match. Only "user" wraps
         // the entity directly; "channel" uses the channel's user. Any other type leaves wrapper
         // null, so no profile entry is made.
         switch (type.hashCode()) {
         case 3599307:
            if (type.equals("user")) {
               wrapper = new User(entity);
            }
            break;
         case 738950403:
            if (type.equals("channel")) {
               wrapper = (new Channel(entity)).getUser();
            }
            break;
         }

         return wrapper != null ? MenuIconFactory.INSTANCE.createProfileParams(wrapper) : null;
      }
   }

   public final void decorateTopBar(@NotNull DCScreenComponentObject screen) {
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      if (this.shouldAddTopBar(screen)) {
         // Removing first leaves the screen with one "topbar" region rather than the old region
         // plus the new one.
         screen.removeRegion("topbar");
         screen.getRegions().add(createTopBar(screen));
      }

      // Read again because the region may have just been replaced.
      RegionObject topbar = screen.getRegion("topbar");
      boolean isFromMenu = screen.getBoolean("IS_FROM_MENU", false);
      if (topbar != null && (isFromMenu || screen.hasComponent("channel"))) {
         ViewComponentObject topbarButtons = topbar.findComponent("topbar");
         boolean isFire = ZalveroUtil.appIs("bmfire") || ZalveroUtil.appIs("ctcprototype");
         if (AppConfig.Companion.getInstance().isHashtagEnabled() && isFire && topbarButtons != null) {
            ViewComponentObject hashtagTarget = INSTANCE.lacksNamedItem(topbarButtons, "BM_HASHTAG_ICON") ? topbarButtons : null;
            if (hashtagTarget != null) {
               hashtagTarget.addEntity(MenuIconFactory.INSTANCE.createHashtagParams());
            }
         }

         if (topbarButtons != null) {
            // Runs whether or not a hashtag icon was just added; that icon has a different type,
            // so it doesn't affect this check.
            ViewComponentObject profileTarget = INSTANCE.lacksNamedItem(topbarButtons, "profileIcon") ? topbarButtons : null;
            if (profileTarget != null) {
               EntityObject profile = INSTANCE.resolveContent(screen);
               // No icon is added when neither a user entity nor a usable channel component
               // exists.
               if (profile != null) {
                  profileTarget.addEntity(profile);
               }
            }
         }
      }

   }

   private ScreenComponentHelper() {
   }
}
