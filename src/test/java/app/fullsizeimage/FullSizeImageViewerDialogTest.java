package app.fullsizeimage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

/**
 * The viewer of a post's images (no screen reaches it: the feed channel whose posts open it hides
 * its post list): open while its screen is recreated (a rotation), it closes, as its images are
 * not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FullSizeImageViewerDialogTest {

    @Test
    public void closesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FullSizeImageViewerDialog.companion.open(AssetImage.Companion.fromUrl("http://localhost/photo.png")).showIn(screen.get());
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("FullSizeImageViewerDialog"));

        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertNull("a viewer without images closes", screen.get().getSupportFragmentManager().findFragmentByTag("FullSizeImageViewerDialog"));
    }
}
