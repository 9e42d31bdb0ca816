package app.settings.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.AppRun;
import app.network.ApiManager;
import app.settings.AppSettings;
import app.ui.binding.SettingsSwitchBinding;
import biz.i20.campuzcore.application.ZalveroCoreApplication;
import biz.i20.campuzcore.util.SingleChoiceDialogFragment;
import app.action.ActionExecutor;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 10: the settings (VCF "settings"): the push switch, the language dialog, the guide, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsComponentTest {

    @Test
    public void switchesPushOpensLanguagesAndGuideAndLogsOut() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        DCUserManager.getInstance().saveUser(ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("settings");
        ViewComponentObject settings = new ViewComponentObject();
        settings.setName("settings");
        screen.addToRegion("content", settings, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        SettingsComponent component = (SettingsComponent) activity.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof SettingsComponent).findFirst().get();
        SettingsSwitchBinding view = DataBindingUtil.getBinding(component.getRoot());
        AppSettings prefs = ZalveroCoreApplication.Companion.getSettingsManager();
        boolean push = prefs.getPushNotificationsEnabled();

        view.switch1.performClick();
        assertEquals(!push, prefs.getPushNotificationsEnabled());
        view.language.performClick();
        AppRun.waitUntil("the language dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SingleChoiceDialogFragment));
        view.guideBtn.performClick();
        assertEquals(ScreenActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertEquals(View.VISIBLE, view.logout.getVisibility());
        view.logout.performClick();
        AppRun.waitUntil("the logout", () -> !DCUserManager.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
    }
}
