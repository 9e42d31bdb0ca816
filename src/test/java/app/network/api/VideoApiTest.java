/*
 * Builds a VideoApi through an anonymous BaseApiManager subclass aimed at the store's
 * /video/api/v1 root. It then chains two blocking calls: the id of the first item from
 * removeItem(801) is passed on to submitAction.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.AppRun;
import app.network.BaseApiManager;
import backend.BackendStandIn;

/** The video platform's service answers a dossier's parts and the themes of one of them (a day). */
@RunWith(RobolectricTestRunner.class)
public class VideoApiTest {

    @Test
    public void dossierPartsAndTheirThemesComeFromThePlatform() {
        AppRun.pointAtBackend();
        VideoApi api = new BaseApiManager(AppRun.app(), BackendStandIn.rootUrl() + "/video/api/v1") {
            VideoApi create() {
                return createRetrofit(createHttpClientBuilder().build()).create(VideoApi.class);
            }
        }.create();

        // Items arrive as untyped maps, so the title is read by key, and the id, a Number, is
        // narrowed with intValue.
        Object part = api.removeItem(801).blockingGet().getData().get(0);
        assertEquals("Introduction", ((Map<?, ?>) part).get("title"));
        int day = ((Number) ((Map<?, ?>) part).get("id")).intValue();
        Object theme = api.submitAction(day).blockingGet().getData().get(0);
        assertEquals("AI in education", ((Map<?, ?>) theme).get("title"));
    }
}
