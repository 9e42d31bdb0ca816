package app.broadcast;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.engine.fireto.broadcast.ZalveroBroadcastLiveVm;
import biz.i20.campuzcore.ng.engine.fireto.broadcast.ZalveroBroadcastScreenVm;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;

/** The SCF "broadcastLive" screen of stream 601 opens the broadcast screen, which shows the stream's act live. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastLiveComponentTest {

    @Test
    public void theLiveScreenShowsTheStreamsAct() {
        AppRun.launch();
        String base = BackendStandIn.baseUrl();
        JsonObject settings = DCSettingsManager.getInstance().getSettings().deepCopy();
        settings.addProperty("fireApiUrl", base.replace("/api/", "/fire/"));
        DCSettingsManager.getInstance().setSettings(settings);
        EntityObject stream = new EntityObject();
        stream.setId(101);
        stream.putParam("STREAM_ID", 601);
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("broadcastLive");
        screen.addEntity(stream);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        AppRun.open(AppRun.nextStarted());

        ZalveroBroadcastScreenVm broadcast = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the live broadcast", () -> broadcast.getSupportFragmentManager()
                .findFragmentById(biz.i20.ellero.R.id.container) instanceof ZalveroBroadcastLiveVm);
        ZalveroBroadcastLiveVm live = (ZalveroBroadcastLiveVm) broadcast.getSupportFragmentManager()
                .findFragmentById(biz.i20.ellero.R.id.container);
        AppRun.waitUntil("the act's title", () -> "Opening keynote".equals(live.getTitle().get()));

        assertEquals("2", live.getBinding().fireCounter.getText().toString());
    }
}
