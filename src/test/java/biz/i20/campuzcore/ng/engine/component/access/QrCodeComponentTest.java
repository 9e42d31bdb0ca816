/*
 * Opens "My profile" for a freshly added user and decodes the QR image it shows with ZXing.
 * Sign-in is done without UI: the access token from the BackendStandIn store's login is set on
 * DCUserManager, and then the user fetched through ApiManager is saved. The image is found by
 * walking the view tree breadth-first for an ImageView bound by ComponentListQrCodeBinding. The
 * decoded text must parse back, through QrUriParser, to the uniqueNumber the store assigned.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import app.ui.binding.ComponentListQrCodeBinding;
import app.userpoint.qr.QrUriParser;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/** "My profile" (opened from the menu) shows the signed-in user's URI as a QR code that reads back as the user. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeComponentTest {

    @Test
    public void showsTheSignedInUsersQrCode() throws Exception {
        AppRun.pointAtBackend();
        JsonObject gus = BackendStandIn.store().addUser(JsonParser.parseString("{\"username\": \"gus\", \"email\": \"gus@demo.local\","
                + " \"name\": \"Gus\", \"surName\": \"Scanner\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": [],"
                + " \"_password\": \"demo\"}").getAsJsonObject());
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        // The token must be set before getUserInfo, whose call blockingGet waits for.
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(gus.get("id").getAsInt()).accessToken);
        DCUserManager.getInstance().saveUser(ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
        ScreenActivity profile = AppRun.screenFromMenu(home, "My profile");
        // A one-element array, so the wait's lambda can hand the found view out.
        ImageView[] image = new ImageView[1];
        AppRun.waitUntil("the QR code", () -> {
            // Each poll settles the screen and searches again, since the blocks may not be laid
            // out yet.
            AppRun.settle(profile);
            // the content region lists its blocks in a list: the QR code is the image of a qr_code block's view
            java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
            views.add(profile.getWindow().getDecorView());
            while (!views.isEmpty() && image[0] == null) {
                View v = views.poll();
                // Only the binding tells the QR image apart from the page's other images.
                if (v instanceof ImageView && DataBindingUtil.findBinding(v) instanceof ComponentListQrCodeBinding) {
                    image[0] = (ImageView) v;
                }
                for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
            // The view must be shown and measured before its drawable is read.
            return image[0] != null && image[0].isShown() && image[0].getWidth() > 0;
        });

        Bitmap qr = ((BitmapDrawable) image[0].getDrawable()).getBitmap();
        // Pixels are read as packed ARGB ints, row by row with the bitmap's width as the stride.
        // RGBLuminanceSource turns them into grey levels for the binarizer.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // the code the scanners read back (QrUriParser) is the user's unique number
        assertEquals(text, gus.get("uniqueNumber").getAsInt(), QrUriParser.INSTANCE.parseUniqueNumberFromUri(text));
    }
}
