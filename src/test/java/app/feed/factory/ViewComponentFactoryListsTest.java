package app.feed.factory;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/** Job 28: the home screen (timeCounter, carousel, list_program, sponsor_list, footer) shows the time counter and the sponsor card. */
@RunWith(RobolectricTestRunner.class)
public class ViewComponentFactoryListsTest {

    @Test
    public void homeScreenShowsCounterAndCards() {
        AppRun.pointAtBackend();
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntityOfType("program", 121) != null);
        Activity home = AppRun.open(ScreenActivity.Companion.createIntent(activity, ContentManager.Companion.getEntity(1), false));
        View root = home.getWindow().getDecorView();
        AppRun.waitUntil("the sponsor card", () -> shows(root, "Acme Corp") && shows(root, "Until the workshop"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
