package biz.i20.campuzcore.ng.engine.manager.zenviren;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.AppRun;
import app.synopsis.request.Synopsis;
import backend.BackendStandIn;
import app.network.ZenvirenApiManager;
import app.paging.ViewUtilsKt;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

/** Job 29: a user cuts a synopsis of a stream on the video platform and likes an editorial one. */
@RunWith(RobolectricTestRunner.class)
public class ZenvirenManagerImplTest {

    @Test
    public void synopsisIsCreatedAndLikeIsCounted() {
        String base = AppRun.pointAtBackend();
        AppInstance instance = ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
        JsonObject settings = DCSettingsManager.getInstance(instance).getSettings().deepCopy();
        settings.addProperty("zenvirenUrl", base.replace("/api/", "/video"));
        DCSettingsManager.getInstance(instance).setSettings(settings);
        instance.zenvirenSettings().save("ACCESS_TOKEN", BackendStandIn.store().login(2).videoToken);
        SynopsisManager manager = ViewUtilsKt.getZalveroApplication().getManagers().getSynopsisManager();

        ZenvirenApiManager api = ZenvirenApiManager.Companion.getInstance();
        api.likeFragment(701).blockingGet();

        String uuid = manager.createSynopsis(601, System.currentTimeMillis(), 30_000, "#demo my cut").blockingGet();
        List<Synopsis> main = manager.getSynopses().filter(list -> !list.isEmpty()).blockingFirst();

        assertEquals(1, main.get(0).getLikesCount());
        assertEquals(36, uuid.length());
    }
}
