package biz.i20.campuzcore.ng.engine.component.access;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.config.ApiKeyPreferences;
import app.engine.manager.AuthFlow;
import app.feed.factory.ViewComponentFactory;
import app.model.auth.AuthRequest;
import app.ui.binding.ComponentListQrCodeBinding;
import app.ui.component.ViewComponent;
import app.userpoint.qr.QrUriParser;
import backend.BackendStandIn;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 9: VCF "qr_code" shows the logged-in user's URI as a readable QR code. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeComponentTest {

    @Test
    public void showsTheUsersUriAsQrCode() throws Exception {
        String base = AppRun.pointAtBackend();
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", base);
        new AuthFlow().authorize(AuthRequest.fromEmail("user@demo.local", "demo")).blockingAwait();
        ViewComponentObject obj = new ViewComponentObject();
        obj.setType("qr_code");
        ViewComponent component = ViewComponentFactory.INSTANCE.create(obj, null);

        View view = component.createView(AppRun.app(), null);
        ImageView image = DataBindingUtil.<ComponentListQrCodeBinding>getBinding(view).image;
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // the code the scanners read back (QrUriParser) is Boris's unique number
        assertEquals(text, 100002, QrUriParser.INSTANCE.parseUniqueNumberFromUri(text));
    }
}
