package app.update.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.AppRun;
import app.engine.manager.LifecycleManager;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ScreenFactory;
import app.screen.actions.ActionReplacer;
import app.screen.actions.ScreenStack;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import io.reactivex.disposables.Disposable;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;

/**
 * Job 5: on return to the app new static images or a new instance restart it through the launch
 * screen; with nothing new on the server (ETag 304) nothing restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateProcessorTest {

    @Test
    public void restartsForNewContentOnly() {
        AppRun.pointAtBackend();
        Robolectric.buildActivity(Activity.class).setup();
        ActionReplacer line = new ActionReplacer(ActionBuilder.nextAction(ScreenFactory.listScreen()));
        line.setScreenActivity(Robolectric.buildActivity(ScreenActivity.class).get());
        ScreenStack.INSTANCE.getStack().add(line);
        UpdateProcessor updates = LifecycleManager.Companion.getInstance().getUpdateProcessor();
        updates.wakeUp();

        updates.onBecameForeground();
        assertEquals(LaunchScreenActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        Disposable update = updates.tryToUpdate();
        AppRun.waitUntil("the instance update", update::isDisposed);
        assertEquals(LaunchScreenActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        Disposable nothingNew = updates.tryToUpdate();
        AppRun.waitUntil("project/info", nothingNew::isDisposed);
        assertNull(Shadows.shadowOf(AppRun.app()).getNextStartedActivity());
        ScreenStack.INSTANCE.getStack().clear(); // static: shared by the run's other tests
    }
}
