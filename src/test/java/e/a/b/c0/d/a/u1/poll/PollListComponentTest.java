package e.a.b.c0.d.a.u1.poll;

import android.app.Activity;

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
import biz.i20.data.database.entity.DCScreenComponentObject;

/** Job 20: a "list_poll" screen lists the demo's polls and quizzes. */
@RunWith(RobolectricTestRunner.class)
public class PollListComponentTest {

    @Test
    public void listsThePollsAndQuizzes() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        screen.addToRegion("content", PollListComponent.Companion.createPollEntity(null, null), true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the polls listed", () -> AppRun.describe(activity).contains("How do you like the keynote?")
                && AppRun.describe(activity).contains("Campus trivia"));
    }
}
