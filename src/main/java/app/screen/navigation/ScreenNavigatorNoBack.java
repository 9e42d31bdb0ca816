/*
 * Launches screen components from the top activity, as the other navigators here do, except that
 * pushed screens get no back-button flag. Modals still get a close button and the slide-up
 * transition.
 */
package app.screen.navigation;

import android.app.Activity;

import app.platform.common.ui.screen.navigation.NavigationTracker;
import app.databinding.AnimationResources;
import app.engine.manager.ScreenManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

public final class ScreenNavigatorNoBack implements NavigationTracker {

    @Override
    public void presentModal(DCScreenComponentObject screen) {
        Activity activity = ScreenManager.instance.getTopActivity();
        if (activity != null) {
            screen.put("addCloseButton", true);
            // Modal and pushed screens both use request code 0, so their results cannot be told
            // apart by code.
            activity.startActivityForResult(ScreenActivity.Companion.createIntent(activity, screen, true), 0);
            activity.overridePendingTransition(AnimationResources.slide_in_up, AnimationResources.stay);
        }

    }

    @Override
    public void pushScreen(DCScreenComponentObject screen) {
        Activity activity = ScreenManager.instance.getTopActivity();
        if (activity != null) {
            // This is the same createIntent call as presentModal, but with false as its last
            // argument and no addBackButton flag.
            activity.startActivityForResult(ScreenActivity.Companion.createIntent(activity, screen, false), 0);
        }

    }

}
