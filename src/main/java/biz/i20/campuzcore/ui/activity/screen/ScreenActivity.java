/*
 * Hosts one screen component inside a navigation controller chosen per screen, and forwards
 * lifecycle callbacks, events, push handling, activity results and back presses to both. Screens
 * are launched through Companion.createIntent, which caches the screen object and numbers the
 * launch. onCreate resolves the object, fixes the menu flags, builds the controller and then the
 * component. It then sets the content so the component view lands in the controller's content
 * container. The menu flags and the cache key are written in onSaveInstanceState, and
 * initMenuFlags reads the flags back when a saved state is present. displayComponent swaps the
 * component in place while keeping the same controller.
 */
package biz.i20.campuzcore.ui.activity.screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import biz.i20.campuzcore.R;
import app.ui.binding.ScreenActivityBinding;
import app.alert.AlertVm;
import app.softupdate.SoftUpdateManager;
import app.screen.component.ScreenComponent;
import app.settings.AppConfig;
import app.engine.manager.LifecycleManager;
import app.navigation.onceaction.dialoginterceptor.PendingDialogs;
import app.feed.factory.ScreenComponentFactory;
import app.push.action.PushController;
import app.screen.actions.ScreenStack;
import app.event.Event;
import app.event.model.MenuType;
import biz.i20.campuzcore.ui.activity.BaseActivity;
import biz.i20.campuzcore.ui.activity.screen.audio.AudioPlayerDialog;
import biz.i20.campuzcore.ui.activity.screen.debug.ScreenActivityDebugTools;
import biz.i20.campuzcore.ui.activity.screen.navigation.ScreenNavigationViewController;
import biz.i20.campuzcore.ui.activity.screen.navigation.bottom.BottomTabNavigationController;
import biz.i20.campuzcore.ui.activity.screen.controller.hamburger.DrawerNavigationController;
import biz.i20.campuzcore.ui.activity.screen.controller.nomenu.NoMenuController;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ModelObject;
import biz.i20.data.database.entity.wrap.assets.AssetAudio;
import app.entity.cache.EntityCache;
import app.access.filter.ContentManager;
import app.action.ActionExecutor;
import biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent.FragmentCreatedPrefs;
import biz.i20.data.database.entity.DCActionObject;
import app.table.ScreenComponentTable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenActivity extends BaseActivity {
    /**
     * Launch counter shared by every instance; createIntent bumps it before stamping it into
     * EXTRA_SCREEN_NUM, so starting from 0 the first launched screen carries 1.
     */
    private static int screenNum;
    public static final Companion Companion = new Companion(null);
    @org.jetbrains.annotations.NotNull()
    public ScreenComponent currentComponent;
    @org.jetbrains.annotations.NotNull()
    public ScreenNavigationViewController navigationController;
    public ScreenActivityBinding binding;
    /**
     * Together with the start-screen check, it decides whether any menu is shown at all.
     */
    private boolean mIsOpenedFromMenu;
    /**
     * Only matters for the tab-bar menu, where it replaces the bottom tabs with no menu.
     */
    private boolean mIsOpenedFromListMenu;
    private boolean isModal;
    private final ScreenActivityDebugTools debugTools = new ScreenActivityDebugTools(this);

    static {
        // Runs once when the class loads, before any instance inflates vector resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private final boolean isFirstScreen() {
        // A missing extra gives -1, so only an intent stamped with 1 counts; the second launched
        // screen carries 2 and is not first.
        return getIntent().getIntExtra("EXTRA_SCREEN_NUM", -1) == 1;
    }

    private final boolean needToUpdateProjectInfo() {
        SoftUpdateManager manager = SoftUpdateManager.Companion.getCurrent();
        // All three must hold: soft update enabled, this is the first screen, and the full init
        // was not already done on the splash screen.
        return manager.isEnabled() && isFirstScreen() && !manager.isFullInitOnSplashScreen();
    }

    private final void initMenuFlags(DCScreenComponentObject obj, @org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        // A saved state wins over the object, because the object's openedFromListMenu param was
        // removed on the first pass and would now read false.
        if (savedInstanceState != null) {
            mIsOpenedFromMenu = savedInstanceState.getBoolean("addMenuButton");
            mIsOpenedFromListMenu = savedInstanceState.getBoolean("openedFromListMenu");
        } else {
            // Either key sets the menu flag; both missing gives false.
            mIsOpenedFromMenu = obj.getBoolean("addMenuButton", false)
                    || obj.getBoolean("IS_FROM_MENU", false);
            mIsOpenedFromListMenu = obj.getBoolean("openedFromListMenu", false);
            // The removal has to come after the read above, otherwise the flag would always be
            // false.
            new ScreenComponentTable(null, 1, null).edit(obj, OpenedFromListMenuRemover.instance);
        }
    }

    @org.jetbrains.annotations.NotNull()
    public final ScreenComponent getCurrentComponent() {
        return currentComponent;
    }

    public final void setCurrentComponent(@org.jetbrains.annotations.NotNull()
    ScreenComponent component) {
        this.currentComponent = component;
    }

    @org.jetbrains.annotations.NotNull()
    public final ScreenNavigationViewController getNavigationController() {
        return navigationController;
    }

    public final void setModal(boolean modal) {
        this.isModal = modal;
    }

    public final boolean isModal() {
        return isModal;
    }

    private final ScreenComponent computeCurrentComponent(DCScreenComponentObject compObj) {
        ScreenComponent component = ScreenComponentFactory.instance.create(compObj, this);
        // Written after the factory call; in displayComponent isModal has already been cleared, so
        // a swapped-in screen gets false.
        compObj.put("addCloseButton", Boolean.valueOf(isModal));
        return component;
    }

    private final ScreenNavigationViewController initNavigation(DCScreenComponentObject component) {
        AppConfig config = AppConfig.Companion.getInstance();
        long startScreenId = config.getStartScreenId();
        boolean isStartScreen = component.getId() == startScreenId;
        ScreenNavigationViewController controller;
        // Without the menu flag and off the start screen, the menu type is ignored; a screen
        // pushed from another screen without addMenuButton or IS_FROM_MENU always gets
        // NoMenuController.
        if (!mIsOpenedFromMenu && !isStartScreen) {
            controller = new NoMenuController(this);
        } else {
            MenuType menuType = config.getMenuType();
            switch (menuType) {
                case HAMBURGER:
                    controller = new DrawerNavigationController(this);
                    break;
                case TAB_BAR:
                    // A tab-bar screen opened from the list menu drops the tabs in favour of no
                    // menu.
                    controller = mIsOpenedFromListMenu ? new NoMenuController(this)
                            : new BottomTabNavigationController(this);
                    break;
                case NO_MENU:
                    controller = new NoMenuController(this);
                    break;
                default:
                    // Reached for any menu type not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return controller;
    }

    public static final void setScreenNum(int value) {
        ScreenActivity.screenNum = value;
    }

    public static final int getScreenNum() {
        return screenNum;
    }

    /**
     * Заменяет текущий компонент новым, созданным по newScreenObj.
     */
    public final void displayComponent(@org.jetbrains.annotations.NotNull()
    final DCScreenComponentObject newScreenObj) {
        // The swap mutates the view tree, so it is run on the UI thread; when already on it, the
        // runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The old component is taken down in reverse lifecycle order before the new one is
                // built.
                getCurrentComponent().onPause();
                getCurrentComponent().onStop();
                getCurrentComponent().onDestroy();
                // A null bundle forces the flags to be read from the new object, which also strips
                // its openedFromListMenu param.
                initMenuFlags(newScreenObj, null);
                if (isModal()) {
                    setModal(false);
                }
                ScreenComponent component = computeCurrentComponent(newScreenObj);
                setCurrentComponent(component);
                component.onCreate((Bundle) null);
                // The controller and its content container are reused, so only the content view
                // changes, not the kind of menu.
                ViewGroup container = getNavigationController().getContentContainer();
                container.removeAllViews();
                View view = component.createView(ScreenActivity.this, container);
                container.addView(view);
                component.onViewCreated(view);
                component.onStart();
                component.onResume();
                // Only the drawer menu has something to close here; other controllers give null.
                DrawerNavigationController drawer = getScreenDrawer();
                if (drawer != null) {
                    drawer.setOpened(false);
                }
            }
        });
    }

    public final void playAudio(@org.jetbrains.annotations.NotNull()
    AssetAudio audio) {
        AudioPlayerDialog.Companion.newInstance(audio).show(this);
    }

    public final void onEvent(@org.jetbrains.annotations.NotNull()
    Event event) {
        // The component sees the event first, then the navigation; both always receive it.
        currentComponent.onEvent(event);
        navigationController.onEvent(event);
    }

    /**
     * Вызываем обработку push на текущем компоненте и в навигации; вызываются оба.
     */
    public final boolean interceptPushController(@org.jetbrains.annotations.NotNull()
    PushController pushController) {
        // Both handlers are called before any result is checked, so the navigation sees the push
        // even when the component already took it.
        Boolean[] results = new Boolean[2];
        results[0] = currentComponent.interceptPushController(pushController);
        results[1] = navigationController.interceptPushController(pushController);
        // Null results are dropped: component null and navigation true gives true, both null gives
        // false.
        List list = kotlin.collections.CollectionsKt.listOfNotNull(results);
        for (Object result : list) {
            if ((Boolean) result) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override()
    public void finish() {
        super.finish();
        // The slide-up exit animation is set after super.finish() and only for modal screens.
        if (isModal) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
        }
    }

    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenComponentResolver.INSTANCE.applyStatusBarColor(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commit() only schedules the transaction; it runs later on the main thread.
        transaction.replace(R.id.alert_overlay, AlertVm.companion.newInstance());
        transaction.commit();
        // Read before computeCurrentComponent, which copies it into addCloseButton.
        isModal = getIntent().getBooleanExtra("EXTRA_MODAL", false);
        DCScreenComponentObject screenObj = ScreenComponentResolver.INSTANCE.resolveStateComponent(savedInstanceState, this);
        // Flags must be set before initNavigation, which picks the controller from them.
        initMenuFlags(screenObj, savedInstanceState);
        ScreenNavigationViewController controller = initNavigation(screenObj);
        // Stored before setContentView below, because the override builds the navigation view from
        // this field.
        navigationController = controller;
        controller.onCreate(savedInstanceState);
        ScreenStack.INSTANCE.registerActivity(this, screenObj);
        ScreenComponent component = computeCurrentComponent(screenObj);
        currentComponent = component;
        component.onCreate(savedInstanceState);
        // The component's view goes through the overridden setContentView and ends up inside the
        // navigation's content container.
        setContentView(component.getCachedView(this, (ViewGroup) findViewById(android.R.id.content)));
        onViewCreated();
    }

    /**
     * Called at the end of onCreate once content is set; the update attempt depends on
     * needToUpdateProjectInfo, and the next pending dialog is then shown on this activity.
     */
    public final void onViewCreated() {
        currentComponent.onViewCreated();
        debugTools.initDebugTools();
        if (needToUpdateProjectInfo()) {
            LifecycleManager.Companion.getInstance().getUpdateProcessor().tryToUpdate();
        }
        PendingDialogs.INSTANCE.executeNextDialog(this);
    }

    @java.lang.Override()
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate before the component and navigation are
        // destroyed.
        ScreenStack.INSTANCE.unregisterActivity(this);
        currentComponent.onDestroy();
        navigationController.onDestroy();
    }

    @java.lang.Override()
    public void onLowMemory() {
        super.onLowMemory();
        currentComponent.onLowMemory();
        navigationController.onLowMemory();
    }

    @java.lang.Override()
    protected void onPause() {
        super.onPause();
        currentComponent.onPause();
        navigationController.onPause();
        debugTools.onPause();
    }

    @java.lang.Override()
    protected void onRestoreInstanceState(@org.jetbrains.annotations.NotNull()
    Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BottomTabNavigationController bottomNavigation = getBottomNavigation();
        if (bottomNavigation != null) {
            // Resyncs the checked bottom tab after restore; other controllers need nothing here.
            bottomNavigation.setCurrentCheckedMenuItem();
        }
    }

    @java.lang.Override()
    protected void onResume() {
        super.onResume();
        // Component first, then navigation and debug tools, then the tracker and content manager
        // are told of the resume.
        currentComponent.onResume();
        navigationController.onResume();
        debugTools.onResume();
        ScreenActivityTracker.INSTANCE.onResumed(this);
        ContentManager.Companion.onActivityResumed();
        // the synopsis that a tap on the "fragment created" notification saved opens its editor
        DCActionObject fragmentCreated = FragmentCreatedPrefs.Companion.getInstance().pollAction();
        if (fragmentCreated != null) {
            ActionExecutor.execute(fragmentCreated);
        }
    }

    @java.lang.Override()
    protected void onSaveInstanceState(@org.jetbrains.annotations.NotNull()
    Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The component writes its own state first; the flag keys below are the ones initMenuFlags
        // reads on recreation.
        currentComponent.onSaveInstanceState(savedInstanceState);
        // Saves the EntityCache key (the hashCode, as in createIntent) so that a recreated activity
        // can find the same component object again.
        savedInstanceState.putInt("STATE_COMPONENT_GENERATED_ID", currentComponent.getComponentObject().hashCode());
        savedInstanceState.putBoolean("addMenuButton", mIsOpenedFromMenu);
        savedInstanceState.putBoolean("openedFromListMenu", mIsOpenedFromListMenu);
    }

    @java.lang.Override()
    protected void onStart() {
        super.onStart();
        currentComponent.onStart();
        navigationController.onStart();
        debugTools.onStart();
    }

    @java.lang.Override()
    protected void onStop() {
        super.onStop();
        // Teardown runs debug tools first, then component, then navigation, the reverse of
        // onStart.
        debugTools.onStop();
        currentComponent.onStop();
        navigationController.onStop();
    }

    @java.lang.Override()
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull()
    Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the component is told of configuration changes; the navigation is not.
        currentComponent.onConfigurationChanged(newConfig);
    }

    @java.lang.Override()
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The finishedComponent extra from the result is passed on, or null when no result intent
        // came back.
        currentComponent.onActivityResult(requestCode, resultCode, data,
                data != null ? data.getStringExtra("finishedComponent") : null);
        // The keyboard of the child screen is hidden on return.
        ViewUtil.INSTANCE.hideSoftKeyboard(this);
    }

    @java.lang.Override()
    public void onBackPressed() {
        // Navigation gets the first chance, then the component; only if neither consumes it is the
        // last component closed and the keyboard hidden.
        if (!navigationController.onBackPressed()) {
            if (!currentComponent.interceptBackPressed()) {
                ScreenStack.INSTANCE.closeLastComponent(this);
                ViewUtil.INSTANCE.hideSoftKeyboard(this);
            }
        }
    }

    public final void recreateComponent() {
        ModelObject object = currentComponent.getComponentObject();
        // A missing entity leaves the current component in place; otherwise displayComponent
        // rebuilds it from the looked-up object.
        DCScreenComponentObject screenObj = ContentManager.Companion.getEntityByGeneratedId(Integer.valueOf(object.getGeneratedId()));
        if (screenObj != null) {
            displayComponent(screenObj);
        }
    }

    @org.jetbrains.annotations.Nullable()
    public final BottomTabNavigationController getBottomNavigation() {
        // Null unless the controller is the tab-bar one.
        return navigationController instanceof BottomTabNavigationController
                ? (BottomTabNavigationController) navigationController : null;
    }

    @org.jetbrains.annotations.Nullable()
    public final DrawerNavigationController getScreenDrawer() {
        // Null unless the controller is the drawer one.
        return navigationController instanceof DrawerNavigationController
                ? (DrawerNavigationController) navigationController : null;
    }

    @java.lang.Override()
    public void setContentView(@org.jetbrains.annotations.NotNull()
    View view) {
        // The view set here is replaced right away by the screen_activity layout below.
        super.setContentView(view);
        // This uses the layout-id overload, not this View overload, so it does not re-enter this
        // method.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.screen_activity);
        ScreenActivityBinding screenBinding = (ScreenActivityBinding) viewBinding;
        this.binding = screenBinding;
        FrameLayout container = screenBinding.navigationContainer;
        View navigationView = navigationController.createView(this, container);
        binding.navigationContainer.addView(navigationView);
        navigationController.attachView(navigationView);
        // The given view is added into the navigation's content container, so the component shows
        // inside the menu layout.
        navigationController.getContentContainer().addView(view);
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return super.toString();
    }

    public ScreenActivity() {
        super();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static Intent createIntent$default(Companion companion, Context context, DCScreenComponentObject screen,
                boolean isModal, int mask, Object handler) {
            // When the 4 bit of mask is set, isModal falls back to false; mask 4 with isModal true
            // still yields a non-modal intent.
            return companion.createIntent(context, screen, (mask & 4) != 0 ? false : isModal);
        }

        public final int getScreenNum() {
            return ScreenActivity.getScreenNum();
        }

        @org.jetbrains.annotations.NotNull()
        public final Intent createIntent(@org.jetbrains.annotations.NotNull()
        Context context, @org.jetbrains.annotations.NotNull()
        DCScreenComponentObject screen, boolean isModal) {
            // The counter is bumped before it is read below, so the intent carries the new value.
            setScreenNum(getScreenNum() + 1);
            // объект экрана передаётся в активити через кеш по его hashCode
            int generatedId = screen.hashCode();
            EntityCache.instance.putEntity(generatedId, screen);
            // EXTRA_SCREEN_NUM is what isFirstScreen compares to 1, and EXTRA_MODAL is what
            // onCreate reads into isModal.
            return new Intent(context, ScreenActivity.class)
                    .putExtra("EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID", generatedId).putExtra("EXTRA_MODAL", isModal)
                    .putExtra("EXTRA_SCREEN_NUM", getScreenNum());
        }

        public final void setScreenNum(int value) {
            ScreenActivity.setScreenNum(value);
        }
    }
}
