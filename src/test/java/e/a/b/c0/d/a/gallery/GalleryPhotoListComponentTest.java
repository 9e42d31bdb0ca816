package e.a.b.c0.d.a.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.photo.AssetGallery;
import e.a.b.c0.d.a.m2.photoslider.PhotoSliderComponent;

/** Tapping a photo of a gallery's photo list (GALLERY_PHOTO_LIST_COMPONENT) opens the photo slider at it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPhotoListComponentTest {

    @Test
    public void photoTapOpensTheSlider() {
        AppRun.pointAtBackend();
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the gallery", () -> ContentManager.Companion.getEntityOfType("gallery", 172) != null);
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        screen.addToRegion("content", GalleryPhotoListComponent.Companion.createComponentObject(
                new AssetGallery(ContentManager.Companion.getEntityOfType("gallery", 172))), true);
        View root = AppRun.open(ScreenActivity.Companion.createIntent(activity, screen, false)).getWindow().getDecorView();
        RecyclerView[] list = new RecyclerView[1];
        AppRun.waitUntil("the photo", () -> (list[0] = AppRun.find(root, RecyclerView.class)) != null && list[0].getChildCount() > 1);
        list[0].getChildAt(list[0].getChildCount() - 1).performClick();
        ScreenActivity slider = AppRun.open(AppRun.nextStarted());
        PhotoSliderComponent component = (PhotoSliderComponent) slider.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof PhotoSliderComponent).findFirst().get();
        AppRun.waitUntil("the slide", () -> component.getSelectedComponent() != null);
        assertEquals(171, component.getSelectedComponent().getEntity().getId());
    }
}
