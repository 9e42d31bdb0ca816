/*
 * Drawer listener that couples a side menu drawer to the screen. While the drawer slides it shifts
 * the content frame sideways, on opening it hides the keyboard and resumes the menu component, and
 * on closing it unlocks the drawer, pauses the menu and broadcasts the menu-mode event to all
 * components. When the navigation controller is locked, the drawer is locked closed as soon as it
 * starts settling.
 */
package biz.i20.campuzcore.ui.activity.screen.controller.hamburger;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.events.EventFactory;
import app.ui.component.DCComponent;
import app.menu.saas.image.DrawerContentListener;
import app.engine.manager.ScreenManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ViewUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerMenuController extends DrawerContentListener {
    private final DCComponent menuComponent;
    private final DrawerNavigationController controller;
    private final View contentFrame;
    private final DrawerLayout drawer;
    private final ScreenActivity screen;

    public DrawerMenuController(DCComponent menuComponent, DrawerNavigationController controller, View contentFrame, DrawerLayout drawer, ScreenActivity screen) {
        super(contentFrame);
        Intrinsics.checkNotNullParameter(menuComponent, "menuComponent");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(contentFrame, "contentFrame");
        Intrinsics.checkNotNullParameter(drawer, "drawer");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.menuComponent = menuComponent;
        this.controller = controller;
        this.contentFrame = contentFrame;
        this.drawer = drawer;
        this.screen = screen;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // While locked, keep the drawer closed once it starts settling.
        if (this.controller.isLocked() && newState == DrawerLayout.STATE_SETTLING) {
            this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        ViewUtil.INSTANCE.hideSoftKeyboard(this.screen);
        // Resumed here and paused in onDrawerClosed, so the menu component is active only while
        // the drawer is open.
        this.menuComponent.onResume();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        View view = this.contentFrame;
        // Translation is the drawer width times the offset, e.g. a 300 px drawer at 0.5 moves the
        // content 150 px, so the content moves in step with the drawer's visible width.
        view.setTranslationX(((float) drawerView.getWidth()) * slideOffset);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Unlocking lifts any lock set while settling.
        this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        this.menuComponent.onPause();
        // Every component receives the menu-mode event after each close.
        ScreenManager.instance.sendToAllComponents(EventFactory.INSTANCE.saasMenuMode());
    }
}
