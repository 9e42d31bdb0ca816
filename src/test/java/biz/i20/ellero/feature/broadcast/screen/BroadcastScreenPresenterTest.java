/*
 * Points the app at the backend and routes the broadcast server address to the same host by
 * swapping /api/ for /fire/ in the settings. It then builds the presenter for stream 601 and reads
 * the orientation its interactor reports. The value -2 only marks that nothing has arrived yet.
 */
package biz.i20.ellero.feature.broadcast.screen;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;

/** The broadcast screen loads the act of stream 601 from the broadcast server and opens its live mode. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastScreenPresenterTest {

    @Test
    public void liveActOpensThePortraitLiveScreen() {
        String base = AppRun.pointAtBackend();
        // A copy is changed and passed to setSettings, leaving the current settings object as it
        // was.
        JsonObject settings = DCSettingsManager.getInstance().getSettings().deepCopy();
        settings.addProperty("fireApiUrl", base.replace("/api/", "/fire/"));
        DCSettingsManager.getInstance().setSettings(settings);

        BroadcastScreenInteractor screen = new BroadcastScreenPresenter(601).interactor;
        int[] orientation = {-2};
        screen.observeOrientation().subscribe(o -> orientation[0] = o);
        AppRun.waitUntil("the act", () -> orientation[0] != -2);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, orientation[0]);
    }
}
