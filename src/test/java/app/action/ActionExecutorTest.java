package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ScreenFactory;
import app.screen.actions.ScreenStack;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * Job 3: actions open screens through the screen stack (replace all from the launcher, next,
 * modal, back). The screens are registered as ScreenActivity.onCreate does: no template layout
 * (template_*) exists yet, so a ScreenActivity can't build its view.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionExecutorTest {

    @Test
    public void navigatesByActions() {
        AppRun.pointAtBackend();
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject home = ScreenFactory.fireNextEventScreen();
        ActionExecutor.execute(ActionBuilder.replaceAllWith(home));
        ScreenActivity first = screenFor(AppRun.nextStarted(), home);
        ActionExecutor.execute(ActionBuilder.nextAction(ScreenFactory.listScreen()));
        Intent next = AppRun.nextStarted();
        assertEquals(false, next.getBooleanExtra("EXTRA_MODAL", true));
        ScreenActivity second = screenFor(next, ScreenFactory.listScreen());
        assertSame(second, ScreenStack.INSTANCE.topScreen());

        ActionExecutor.execute(ActionBuilder.wrapInModal(ScreenFactory.fireScreen(null)));
        assertTrue(AppRun.nextStarted().getBooleanExtra("EXTRA_MODAL", false));
        assertEquals(3, ScreenStack.INSTANCE.stackSize());
        ScreenStack.INSTANCE.getStack().remove(2); // the modal is not created here: back acts on "next"
        ActionExecutor.execute(ActionBuilder.backAction());
        assertTrue(second.isFinishing());
        assertSame(first, ScreenStack.INSTANCE.topScreen());
        ScreenStack.INSTANCE.getStack().clear(); // static: shared by the run's other tests
    }

    private static ScreenActivity screenFor(Intent intent, DCScreenComponentObject screen) {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class, intent).get();
        ScreenStack.INSTANCE.registerActivity(activity, screen);
        return activity;
    }
}
