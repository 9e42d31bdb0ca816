package app.asset.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.AppRun;
import app.asset.view.AssetLoadStatus;
import backend.BackendStandIn;

/** An image that can't be read fails on its own, and the image queued behind it still uploads. */
@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {

    @Test
    public void unreadableImageFailsAndTheNextUploads() throws Exception {
        AppRun.pointAtBackend();
        AppRun.signIn(2);
        File photo = new File(AppRun.app().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{'P', 'N', 'G', 1});
        AssetLoader loader = new AssetLoader(AppRun.app());

        // Nothing is ever written to this path, so reading it fails.
        loader.putToQuery(Uri.fromFile(new File(AppRun.app().getCacheDir(), "gone.png")));
        loader.putToQuery(Uri.fromFile(photo));
        AppRun.waitUntil("both", () -> loader.getAssetProcesses().get(1).getStatus() == AssetLoadStatus.LOADED);

        assertEquals(AssetLoadStatus.ERROR, loader.getAssetProcesses().get(0).getStatus());
        String url = loader.getAssetProcesses().get(1).getAssetImage().getUrl();
        assertTrue(url, url.startsWith(BackendStandIn.rootUrl() + "/media/"));
        // The last path segment of the URL is the key of the stored media.
        assertEquals(4, BackendStandIn.store().media(url.substring(url.lastIndexOf('/') + 1)).length);
    }
}
