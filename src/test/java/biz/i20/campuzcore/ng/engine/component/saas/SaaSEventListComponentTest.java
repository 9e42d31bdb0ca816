package biz.i20.campuzcore.ng.engine.component.saas;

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
import app.action.ActionExecutor;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/** Job 6: the menu's "Events" item shows the instance list (VCF "instance_list") with the demo instance. */
@RunWith(RobolectricTestRunner.class)
public class SaaSEventListComponentTest {

    @Test
    public void eventsMenuItemListsTheInstances() {
        AppRun.pointAtBackend();
        Activity launch = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the menu", () -> ContentManager.Companion.getEntityOfType("menu", 218) != null);
        Activity home = AppRun.open(ScreenActivity.Companion.createIntent(launch, ContentManager.Companion.getEntity(1), false));
        ActionExecutor.execute(ContentManager.Companion.getEntityOfType("menu", 218).getAction());
        View root = home.getWindow().getDecorView();
        AppRun.waitUntil("the demo instance", () -> AppRun.shows(root, "Demo Conf"));
    }
}
