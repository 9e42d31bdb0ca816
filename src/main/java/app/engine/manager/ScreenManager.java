package app.engine.manager;

import android.app.Activity;
import android.content.Context;

import app.action.ActionExecutor;
import app.update.agent.ContainerUpdateAgent;
import app.update.agent.UpdateAction;
import app.content.model.InstanceContentDiff;
import app.ui.component.DCComponent;
import app.profile.education.MyProfileScreenMode;
import app.screen.component.ScreenComponent;
import app.navigation.onceaction.dialoginterceptor.PendingDialogs;
import app.push.action.MessagePushAction;
import app.settings.AppConfig;
import app.screen.actions.ActionReplacer;
import app.screen.actions.ScreenStack;
import app.screen.navigation.ScreenNavigatorFull;
import app.screen.navigation.ScreenNavigatorPlain;
import app.platform.core.ng.engine.navigation.ScreenNavigatorTabBar;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ScreenFactory;
import app.event.Event;
import app.event.model.MenuType;
import app.entity.cache.EntitySearchStore;
import app.access.filter.ContentManager;
import app.platform.common.ui.screen.navigation.NavigationTracker;

import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.Foreground;
import biz.i20.campuzcore.util.MenuProvider;
import biz.i20.campuzcore.util.ScreenAccessChecker;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Manages the UI flow for screens
 *
 * Specifically keeps track of the current screen component
 */
@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0\u0084\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0011\u001a\u00020\u0012J\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014J\u0006\u0010\u0015\u001a\u00020\u0016J\u000e\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0007J\u0006\u0010\u001a\u001a\u00020\u000bJ\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cJ\u0006\u0010\u001d\u001a\u00020\u0016J\u0006\u0010\u001e\u001a\u00020\u001fJ\u000e\u0010 \u001a\u00020\u00162\u0006\u0010!\u001a\u00020\u0005J\u000e\u0010\"\u001a\u00020\u00162\u0006\u0010!\u001a\u00020\u0005J\u0006\u0010#\u001a\u00020\u0016J\u0006\u0010$\u001a\u00020\u0016J\u0006\u0010%\u001a\u00020\u0016J\u0006\u0010&\u001a\u00020\u0016J\b\u0010'\u001a\u00020\u0016H\u0002J\u0006\u0010(\u001a\u00020\u0016J\u0006\u0010)\u001a\u00020\u0016J\u0006\u0010*\u001a\u00020\u0016J\u0006\u0010+\u001a\u00020\u0012J\u000e\u0010,\u001a\u00020\u00162\u0006\u0010-\u001a\u00020.J\u000e\u0010/\u001a\u00020\u00162\u0006\u00100\u001a\u000201J\u000e\u00102\u001a\u00020\u00162\u0006\u00103\u001a\u000204J\u0012\u00105\u001a\u00020\u00102\b\b\u0002\u00106\u001a\u000207H\u0002J\u000e\u00108\u001a\u00020\u00162\u0006\u00109\u001a\u00020:J\u0016\u0010;\u001a\u00020\u001f2\u000e\u0010<\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030=R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u00078F\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0013\u0010\f\u001a\u0004\u0018\u00010\u00058F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006>"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/DCScreenManager;", "", "()V", "activityStack", "", "Landroid/app/Activity;", "currentScreenComponent", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/ScreenComponent;", "getCurrentScreenComponent", "()Lbiz/i20/campuzcore/ng/engine/component/screen/core/ScreenComponent;", "screenStrategy", "Lbiz/i20/data/ng/engine/strategy/ScreenStrategy;", "topActivity", "getTopActivity", "()Landroid/app/Activity;", "userStatusSubscription", "Lio/reactivex/disposables/Disposable;", "activitiesCount", "", "computeDefaultScreenComponent", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "finishAll", "", "getInputContext", "Lbiz/i20/data/base/util/DcContext;", "dcScreenComponent", "getScreenStrategy", "getTopScreen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "initializeScreenWorkflow", "isNeedBackBtnForSaas", "", "onActivityCreated", "activity", "onActivityDestroyed", "replaceAllWithAuthScreen", "replaceAllWithBestScreen", "replaceAllWithDefaultScreen", "replaceAllWithProfileScreen", "replaceWithDefaultOrProfile", "replaceWithDefaultScreen", "restartApplication", "restartApplicationWithoutLoadData", "screensCount", "sendToAllComponents", "eventObject", "Lbiz/i20/campuzcore/ng/model/EventObject;", "show", "message", "Lbiz/i20/campuzcore/ng/engine/manager/push/MessagePushMessage;", "showLaunchScreen", "context", "Landroid/content/Context;", "subscribeToUserStatus", "um", "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "updateDiff", "diff", "Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;", "weAlreadyHere", "component", "Lbiz/i20/data/database/object/ComponentObject;", "campuzcore_release"}
)
public final class ScreenManager {
   private static Disposable userStatusSubscription;
   private static NavigationTracker screenStrategy;
   private static final List<Activity> activityStack;
   public static final ScreenManager instance;

   private ScreenManager() {
   }

   private final Disposable subscribeToUserStatus(DCUserManager um) {
      Disposable previous = userStatusSubscription;
      if (previous != null) {
         previous.dispose();
      }

      userStatusSubscription = null;
      Observable statusChanges = um.onUserStatusChanged().distinctUntilChanged();
      UserStatusHandler onStatus = UserStatusHandler.INSTANCE;
      Function1 onError = ErrorLogFunction.INSTANCE;
      Disposable subscription = statusChanges.subscribe(onStatus, new CallbackConsumer(onError));
      return subscription;
   }

   private final void replaceWithDefaultOrProfile() {
      DCUserManager userManager = DCUserManager.Companion.getInstance();
      if (SessionManager.companion.getCurrent().needShowRequiredEnterCodeDialog()) {
         // an instance with an access code asks for it first; its screen replaces all again
         ActionExecutor.INSTANCE.execute(ActionBuilder.replaceAllWith(ScreenFactory.requiredInputScreen()));
      } else if (!AppConfig.Companion.getInstance().isProfileEditRequired() || userManager.isCurrentUserFilledItsProfile() || !userManager.isLoggedIn()) {
         this.replaceWithDefaultScreen();
      } else {
         this.replaceAllWithAuthScreen();
      }

   }

   public final int activitiesCount() {
      return activityStack.size();
   }

   public final EntitySearchStore getInputContext(ScreenComponent dcScreenComponent) {
      ScreenActivity activity = ScreenStack.INSTANCE.prevScreenFor(dcScreenComponent.getCurrentActivity());
      EntitySearchStore context;
      if (activity != null) {
         ScreenComponent component = activity.getCurrentComponent();
         if (component != null) {
            context = component.getOutputContext();
            if (context != null) {
               return context;
            }
         }
      }

      context = new EntitySearchStore(null, 1, null);
      return context;
   }

   public final void onActivityCreated(Activity activity) {
      activityStack.add(activity);
   }

   public final void showLaunchScreen(Context context) {
      LaunchScreenActivity.Companion.startFromPush(context);
   }

   public final void show(MessagePushAction message) {
      ScreenComponent component = this.getCurrentScreenComponent();
      if (component != null) {
         ScreenActivity activity = component.getCurrentActivity();
         if (activity != null) {
            PendingDialogs.INSTANCE.show(activity, message);
         }
      }

   }

   public final void sendToAllComponents(Event eventObject) {
      Iterable stack = (Iterable)ScreenStack.INSTANCE.getStack();
      Collection activities = (Collection)(new ArrayList());
      Iterator iterator = stack.iterator();

      while(iterator.hasNext()) {
         ScreenActivity activity = ((ActionReplacer)iterator.next()).getScreenActivity();
         if (activity != null) {
            activities.add(activity);
         }
      }

      stack = (Iterable)((List)activities);
      iterator = stack.iterator();

      while(iterator.hasNext()) {
         ((ScreenActivity)iterator.next()).onEvent(eventObject);
      }

   }

   public final void updateDiff(final InstanceContentDiff diff) {
      Iterable items = (Iterable)ScreenStack.INSTANCE.getStack();
      Collection activities = (Collection)(new ArrayList());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ScreenActivity activity = ((ActionReplacer)iterator.next()).getScreenActivity();
         if (activity != null) {
            activities.add(activity);
         }
      }

      items = (Iterable)((List)activities);
      Collection pairs = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
      iterator = items.iterator();

      while(iterator.hasNext()) {
         ScreenActivity activity = (ScreenActivity)iterator.next();
         pairs.add(TuplesKt.to(new ContainerUpdateAgent(activity.getCurrentComponent()), activity));
      }

      items = ((ArrayList)pairs);
      pairs = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
      iterator = items.iterator();

      while(iterator.hasNext()) {
         Pair agentPair = (Pair)iterator.next();
         ContainerUpdateAgent agent = (ContainerUpdateAgent)agentPair.getFirst();
         pairs.add(TuplesKt.to(agentPair.getSecond(), agent.computeAction(diff)));
      }

      items = ((ArrayList)pairs);
      final EmptyAction onNothing = EmptyAction.INSTANCE;
      Iterator actionIterator = items.iterator();

      while(actionIterator.hasNext()) {
         Pair actionPair = (Pair)actionIterator.next();
         ScreenActivity activity = (ScreenActivity)actionPair.getFirst();
         switch((UpdateAction)actionPair.getSecond()) {
         case UPDATE:
            activity.recreateComponent();
            break;
         case REMOVE:
            activity.finish();
            break;
         case NOTHING:
            onNothing.invoke();
            break;
         default:
            break;
         }
      }

   }

   // Uses the configured default screen when the menu offers no screens or contains it; otherwise the first menu screen.
   public final DCScreenComponentObject computeDefaultScreenComponent() {
      long defaultScreenId = AppConfig.Companion.getInstance().getSettings().getDefaultScreenComponentId();
      Iterable menuItems = (Iterable)MenuProvider.INSTANCE.getMenuItems();
      Collection screens = (Collection)(new ArrayList());
      Iterator iterator = menuItems.iterator();

      while(iterator.hasNext()) {
         DCActionObject action = ((EntityObject)iterator.next()).getAction();
         DCScreenComponentObject screen;
         if (action != null) {
            screen = action.getComponent();
         } else {
            screen = null;
         }

         if (screen != null) {
            screens.add(screen);
         }
      }

      boolean useDefault;
      search: {
         if (!((List)screens).isEmpty()) {
            Iterable candidates = screens;
            if (!screens.isEmpty()) {
               Iterator candidateIterator = candidates.iterator();

               while(candidateIterator.hasNext()) {
                  if (((DCScreenComponentObject)candidateIterator.next()).getId() == defaultScreenId) {
                     useDefault = true;
                     break search;
                  }
               }
            }

            useDefault = false;
         } else {
            useDefault = true;
         }
      }

      if (useDefault) {
         return ContentManager.Companion.getEntityById(defaultScreenId);
      } else {
         return !((List)screens).isEmpty() ? (DCScreenComponentObject)((List)screens).get(0) : new DCScreenComponentObject();
      }
   }

   public final void onActivityDestroyed(Activity activity) {
      activityStack.remove(activity);
   }

   public final void finishAll() {
      Iterator iterator = ((Iterable)activityStack).iterator();

      while(iterator.hasNext()) {
         ((Activity)iterator.next()).finish();
      }

   }

   public final ScreenComponent getCurrentScreenComponent() {
      ScreenActivity activity = ScreenStack.INSTANCE.topExistingScreen();
      return activity != null ? activity.getCurrentComponent() : null;
   }

   public final NavigationTracker getScreenStrategy() {
      NavigationTracker strategy = screenStrategy;
      if (strategy == null) {
         AppConfig config = AppConfig.Companion.getInstance();
         if (config.getMenuType() == MenuType.NO_MENU) {
            strategy = (NavigationTracker)(new ScreenNavigatorPlain());
         } else {
            switch(config.getSettings().getDefaultMenuType()) {
            case TAB_BAR:
               strategy = (NavigationTracker)(new ScreenNavigatorTabBar());
               break;
            default:
               strategy = (NavigationTracker)(new ScreenNavigatorFull());
            }
         }

         screenStrategy = strategy;
      }

      return strategy;
   }

   public final Activity getTopActivity() {
      Activity topScreen = (Activity)this.getTopScreen();
      Activity activity = topScreen;
      if (topScreen == null) {
         activity = CollectionsKt.lastOrNull(activityStack);
      }

      return activity;
   }

   public final ScreenActivity getTopScreen() {
      return ScreenStack.INSTANCE.topScreen();
   }

   // Closes the top screen as a "back" action does; nothing happens without a screen.
   public final void goBack() {
      ScreenActivity top = this.getTopScreen();
      if (top != null) {
         ScreenStack.INSTANCE.closeLastComponent(top);
      }
   }

   public final void initializeScreenWorkflow() {
      screenStrategy = this.getScreenStrategy();
      DCUserManager userManager = DCUserManager.Companion.getInstance();
      userStatusSubscription = this.subscribeToUserStatus(userManager);
      this.replaceWithDefaultOrProfile();
   }

   public final boolean isNeedBackBtnForSaas() {
      return ScreenAccessChecker.INSTANCE.isFeatureEnabled() && ScreenStack.INSTANCE.stackSize() <= 1;
   }

   public final void replaceAllWithProfileScreen() {
      long homeScreenId = AppConfig.Companion.getInstance().getHomeScreenId();
      DCScreenComponentObject screen = ContentManager.Companion.getEntityById(homeScreenId);
      boolean needBackButton = this.isNeedBackBtnForSaas();
      if (screen != null) {
         screen.put("addBackButton", needBackButton);
         screen.put("addCloseButton", false);
         screen.put("addMenuButton", false);
         screen.put("ADD_TOP_BAR", needBackButton);
         DCActionObject action = ActionBuilder.replaceAllWith(screen);
         ActionExecutor.INSTANCE.execute(action);
      }

   }

   public final void replaceAllWithBestScreen() {
      if (AppConfig.Companion.getInstance().isGuestModeAllowed() && !DCUserManager.Companion.getInstance().isLoggedIn()) {
         this.replaceAllWithProfileScreen();
      } else {
         this.replaceWithDefaultOrProfile();
      }

   }

   public final void replaceWithDefaultScreen() {
      AppConfig config = AppConfig.Companion.getInstance();
      DCScreenComponentObject screen = this.computeDefaultScreenComponent();

      if (config.getMenuType() == MenuType.HAMBURGER) {
         screen.setValue("addMenuButton", true);
      }

      screen.setValue("IS_FROM_MENU", true);
      DCActionObject action = ActionBuilder.replaceAllWith(screen);
      ActionExecutor.INSTANCE.execute(action);
   }

   public final void replaceAllWithAuthScreen() {
      DCScreenComponentObject screen = ScreenFactory.privateOfficeEditScreen(MyProfileScreenMode.EDIT_REQUIRED);
      boolean needBackButton = this.isNeedBackBtnForSaas();
      screen.put("addBackButton", needBackButton);
      screen.put("addCloseButton", false);
      screen.put("addMenuButton", false);
      screen.put("ADD_TOP_BAR", needBackButton);
      DCActionObject action = ActionBuilder.replaceAllWith(screen);
      ActionExecutor.INSTANCE.execute(action);
   }

   public final void replaceAllWithDefaultScreen() {
      DCScreenComponentObject defaultScreenObj = this.computeDefaultScreenComponent();
      DCActionObject action = ActionBuilder.replaceAllWith(defaultScreenObj);
      ActionExecutor.INSTANCE.execute(action);
   }

   public final void restartApplication() {
      Activity activity = this.getTopActivity();
      if (activity != null) {
         instance.finishAll();
         LaunchScreenActivity.Companion.start(activity);
      }

   }

   public final void restartApplicationWithoutLoadData() {
      boolean hasScreens = ScreenStack.INSTANCE.stackSize() > 0;
      boolean isForeground = Foreground.Companion.getInstance().isForeground();
      if (hasScreens && isForeground) {
         ScreenActivity topScreen = this.getTopScreen();
         this.finishAll();
         LaunchScreenActivity.Companion launcher = LaunchScreenActivity.Companion;
         launcher.start(topScreen);
      }

   }

   static {
      ScreenManager manager = new ScreenManager();
      instance = manager;
      activityStack = (List)(new ArrayList());
   }
}
