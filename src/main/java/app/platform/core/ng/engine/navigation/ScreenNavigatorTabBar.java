/*
 * Opens screens on whichever activity is currently on top. It first writes into the screen
 * description which button the screen should show, then starts the screen activity for a result.
 */
package app.platform.core.ng.engine.navigation;

import android.app.Activity;

import app.databinding.AnimationResources;
import app.engine.manager.ScreenManager;
import app.platform.common.ui.screen.navigation.NavigationTracker;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * Navigation under the bottom tab bar: modals slide up with a close button, pushed screens get a
 * back button.
 */
public final class ScreenNavigatorTabBar implements NavigationTracker {

    @Override
    public void presentModal(DCScreenComponentObject screen) {
        Activity activity = ScreenManager.instance.getTopActivity();
        // With no activity on top the request is dropped silently; nothing is queued for later.
        if (activity != null) {
            screen.put("addCloseButton", true);
            activity.startActivityForResult(ScreenActivity.Companion.createIntent(activity, screen, true), 0);
            // Must follow startActivityForResult, since it sets the animation of the transition
            // just started: the new screen slides up while the current one stays.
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
