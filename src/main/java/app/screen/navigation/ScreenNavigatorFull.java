/*
 * Opens screens from whichever activity ScreenManager reports on top, and can also open the top
 * screen's drawer. Modals get a close button and a slide-up transition, and pushed screens get a
 * back button. Every method does nothing when there is no top activity or screen.
 */
package app.screen.navigation;

import android.app.Activity;

import app.platform.common.ui.screen.navigation.NavigationTracker;
import app.databinding.AnimationResources;
import app.engine.manager.ScreenManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.controller.hamburger.DrawerNavigationController;
import biz.i20.data.database.entity.DCScreenComponentObject;

public final class ScreenNavigatorFull implements NavigationTracker {

    public ScreenNavigatorFull() {
    }

    public void openDrawer() {
        ScreenActivity activity = ScreenManager.instance.getTopScreen();
        if (activity != null) {
            DrawerNavigationController navigationController = activity.getScreenDrawer();
            // A top screen may have no drawer, and in that case nothing happens.
            if (navigationController != null) {
                navigationController.setOpened(true);
            }
        }
    }

    @Override
    public void presentModal(DCScreenComponentObject screen) {
        Activity activity = ScreenManager.instance.getTopActivity();
        if (activity != null) {
            // The flag is set on the caller's component before the intent is built, so the
            // caller's object is changed as well.
            screen.put("addCloseButton", true);
            activity.startActivityForResult(ScreenActivity.Companion.createIntent(activity, screen, true), 0);
            activity.overridePendingTransition(AnimationResources.slide_in_up, AnimationResources.stay);
        }

    }

    @Override
    public void pushScreen(DCScreenComponentObject screen) {
        Activity activity = ScreenManager.instance.getTopActivity();
        if (activity != null) {
            screen.put("addBackButton", true);
            activity.startActivityForResult(ScreenActivity.Companion.createIntent(activity, screen, false), 0);
        }

    }

}
