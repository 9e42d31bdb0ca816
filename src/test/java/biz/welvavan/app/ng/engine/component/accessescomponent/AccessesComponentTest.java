package biz.welvavan.app.ng.engine.component.accessescomponent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.action.ActionExecutor;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.welvavan.app.R;

/** Job 11: the accesses screen (VCF "accessList") shows a course and a video page. */
@RunWith(RobolectricTestRunner.class)
public class AccessesComponentTest {

    @Test
    public void showsTheCourseAndVideoPages() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        Robolectric.buildActivity(Activity.class).setup();
        ActionExecutor.execute(ActionBuilder.nextAction(AccessesComponent.companion.buildScreenObject()));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());

        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Course", pager.getAdapter().getPageTitle(0));
        assertEquals("Video", pager.getAdapter().getPageTitle(1));
        AppRun.waitUntil("the course page", () -> pager.getChildCount() > 0);
    }
}
