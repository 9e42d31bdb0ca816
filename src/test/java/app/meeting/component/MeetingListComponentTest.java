package app.meeting.component;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import app.engine.manager.DCUserManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/** Job 16: MEETING_LIST on the demo's Meetings screen lists the invitation of the user who was logged in at launch. */
@RunWith(RobolectricTestRunner.class)
public class MeetingListComponentTest {

    @Test
    public void listsTheInvitationOfTheLoggedInUser() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        Activity launch = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntity(8) != null);
        View root = AppRun.open(ScreenActivity.Companion.createIntent(launch, ContentManager.Companion.getEntity(8), false))
                .getWindow().getDecorView();
        AppRun.waitUntil("the invitation", () -> AppRun.shows(root, "Coffee chat"));
    }
}
