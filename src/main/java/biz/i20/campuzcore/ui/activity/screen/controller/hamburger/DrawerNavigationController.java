/*
 * Builds a DrawerLayout whose first child is the content frame returned by provideContentFrame.
 * Only when MenuScreenProvider supplies a menu screen, it adds a second frame at the start edge
 * that hosts that screen as a ScreenComponent. The menu component goes through onCreate,
 * createView, insertion into its frame and onViewCreated in that order, and then a
 * DrawerMenuController is registered as the drawer's listener. Opening, closing, locking and back
 * presses act on the drawer itself, while events and destruction are passed on to the menu
 * component when one was built.
 */
package biz.i20.campuzcore.ui.activity.screen.controller.hamburger;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.event.Event;
import app.feed.factory.ScreenComponentFactory;
import app.menu.MenuScreenProvider;
import app.screen.component.ScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.navigation.ScreenNavigationViewController;
import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * The hamburger menu: the screen's content with the instance's menu screen in a drawer at the
 * start edge.
 */
public final class DrawerNavigationController extends ScreenNavigationViewController {

    /**
     * Null until createView runs. setOpened and setMenuEnabled use it without a check, so they
     * must come after createView, while onBackPressed checks for null and answers false before
     * then.
     */
    private DrawerLayout drawer;
    private FrameLayout contentFrame;
    /**
     * Stays null when there is no menu screen; onEvent and onDestroy then do nothing.
     */
    private ScreenComponent menuComponent;
    /**
     * Mirrors only the last setMenuEnabled call, and is false until that is first called.
     */
    private boolean locked;

    public DrawerNavigationController(ScreenActivity screen) {
        super(screen);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        drawer = new DrawerLayout(ctx);
        contentFrame = new FrameLayout(ctx);
        // Added without a drawer gravity, so DrawerLayout lays it out as the content; the menu
        // frame below becomes the drawer only through its Gravity.START.
        drawer.addView(contentFrame, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DCScreenComponentObject menuScreen = MenuScreenProvider.getMenuScreen();
        if (menuScreen != null) {
            FrameLayout menuFrame = new FrameLayout(ctx);
            drawer.addView(menuFrame, new DrawerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
            menuComponent = ScreenComponentFactory.instance.create(menuScreen, getScreen());
            // No saved state is passed, so the menu component always starts fresh, even when the
            // activity is recreated.
            menuComponent.onCreate(null);
            View menuView = menuComponent.createView(ctx, menuFrame);
            menuFrame.addView(menuView);
            menuComponent.onViewCreated(menuView);
            drawer.addDrawerListener(new DrawerMenuController(menuComponent, this, contentFrame, drawer, getScreen()));
        }
        return drawer;
    }

    @Override
    public ViewGroup provideContentFrame() {
        return contentFrame;
    }

    public final void setOpened(boolean opened) {
        if (opened) {
            drawer.openDrawer(GravityCompat.START);
        } else {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    public final boolean isLocked() {
        return locked;
    }

    /** A disabled menu stays closed until it is enabled again. */
    public final void setMenuEnabled(boolean enabled) {
        locked = !enabled;
        drawer.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public boolean onBackPressed() {
        // With the drawer open, a back press only closes it; otherwise the press is left to the
        // activity.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            setOpened(false);
            return true;
        }
        return false;
    }

    @Override
    public void onEvent(Event event) {
        if (menuComponent != null) {
            menuComponent.onEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        if (menuComponent != null) {
            menuComponent.onDestroy();
        }
    }
}
