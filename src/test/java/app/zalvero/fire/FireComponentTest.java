package app.zalvero.fire;

import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.action.ActionExecutor;
import app.engine.manager.DCUserManager;
import app.engine.manager.FireTagManager;
import app.entity.factory.ActionBuilder;
import app.ui.binding.ComponentFireBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 31: a tap on the fire button (VCF "fire") marks the current event and its marks overlay counts it. */
@RunWith(RobolectricTestRunner.class)
public class FireComponentTest {

    @Test
    public void aFireIsCountedByTheMarksOverlay() {
        AppRun.launch();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        FireTagManager.getInstance().setEvent(101);
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        ViewComponentObject fire = new ViewComponentObject();
        fire.setName("fire");
        screen.addToRegion("content", fire, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        FireComponent component = (FireComponent) activity.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof FireComponent).findFirst().get();
        AppRun.waitUntil("the marks", () -> AppRun.describe(activity).contains("\"Your marks\"\n  \"0\""));

        ComponentFireBinding binding = DataBindingUtil.getBinding(component.getRoot());
        binding.fireButton.performClick();

        AppRun.waitUntil("the counted fire", () -> AppRun.describe(activity).contains("\"Your marks\"\n  \"1\""));
        assertTrue(AppRun.describe(activity).contains("\"Marks\"\n  \"1\""));
    }
}
