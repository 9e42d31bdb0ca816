package biz.i20.campuzcore.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.UserAccessPolicy;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * Jobs 1 and 2: the launch downloads the instance and opens the first server-defined screen,
 * whose content region holds the components the server put there.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreenActivityTest {

    @Test
    public void launchOpensTheFirstScreenWithItsComponents() {
        Activity first = AppRun.launch();
        System.out.println("First screen: " + AppRun.describe(first));

        assertTrue(first.getClass().getName(), first instanceof ScreenActivity);
        ViewGroup content = first.getWindow().getDecorView().findViewWithTag("content");
        assertTrue("the content region has views", content.getChildCount() > 0);
        // the instance's function access reached the access checks, beside the entities' own
        assertTrue("global function", UserAccessPolicy.instance.isAllowed("canSharePDF"));
        assertTrue("entity function", UserAccessPolicy.instance.isFunctionRegistered("showStructureOnPlace_place_51"));
    }
}
