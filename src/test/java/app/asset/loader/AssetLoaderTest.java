package app.asset.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import app.AppRun;
import app.asset.view.AssetLoadStatus;
import app.engine.manager.DCUserManager;
import backend.BackendStandIn;

/** Job 30: an image queued on the AssetLoader is uploaded to the server and comes back as an asset image. */
@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {

    @Test
    public void uploadsQueuedImage() throws Exception {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        File photo = new File(AppRun.app().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        AssetLoader loader = new AssetLoader(AppRun.app());
        int before = BackendStandIn.store().items("asset").size();

        loader.putToQuery(Uri.fromFile(photo));
        AppRun.waitUntil("the upload", loader::allLoaded);

        List<JsonObject> assets = BackendStandIn.store().items("asset");
        assertEquals(before + 1, assets.size());
        JsonObject stored = assets.get(assets.size() - 1);
        AssetProcess process = loader.getAssetProcesses().get(0);
        assertEquals(AssetLoadStatus.LOADED, process.getStatus());
        assertEquals(stored.get("id").getAsInt(), process.getAssetImage().getId());
        assertTrue(process.getAssetImage().getUrl(), process.getAssetImage().getUrl().startsWith(BackendStandIn.rootUrl() + "/media/"));
    }
}
