/*
 * Launches a screen component from the top activity, either as a modal with a close button and
 * slide-up animation or pushed with a back button. Both methods do nothing when there is no top
 * activity.
 */
package app.screen.navigation;

import android.app.Activity;

import app.platform.common.ui.screen.navigation.NavigationTracker;
import app.databinding.AnimationResources;
import app.engine.manager.ScreenManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

public final class ScreenNavigatorPlain implements NavigationTracker {

    @Override
    public void presentModal(DCScreenComponentObject screen) {
        Activity activity = ScreenManager.instance.getTopActivity();
        if (activity != null) {
            screen.put("addCloseButton", true);
            activity.startActivityForResult(ScreenActivity.Companion.createIntent(activity, screen, true), 0);
            // The override has to come right after startActivityForResult so that it applies to
            // the transition just started.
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
