package app.garterix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.settings.AppConfig;
import app.ui.binding.TripleBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 11: the access rule picker (VCF "PICK_ACCESS_COMPONENT") opens on the rule it is given. */
@RunWith(RobolectricTestRunner.class)
public class GarteRixComponentTest {

    @Test
    public void showsTheGivenRulesRoles() {
        AppRun.pointAtBackend();
        DCSettingsManager.Companion.getInstance().setSettings(BackendStandIn.store().settings());
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        ViewComponentObject picker = new ViewComponentObject();
        picker.setName("PICK_ACCESS_COMPONENT");
        picker.putParam("operators", "view:write");
        picker.putParam("model", "{operation:write,roles:{roles:[1,3],allRoles:false},users:[],groups:[]}");
        screen.addToRegion("content", picker, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        GarteRixComponent component = (GarteRixComponent) activity.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof GarteRixComponent).findFirst().get();

        TripleBinding view = DataBindingUtil.getBinding(component.getRoot());
        String admin = AppConfig.Companion.getInstance().getSettingsRoles().get(0).getName();
        String speaker = AppConfig.Companion.getInstance().getSettingsRoles().get(2).getName();
        assertEquals(admin + ", " + speaker, view.byRole.subtitle.getText().toString());
    }
}
