/*
 * Builds a QR code row for the text "user-42" with a 300 by 300 config at error correction level
 * H, inflates its layout, binds it and checks that the bitmap drawn into its image is 300 pixels
 * wide.
 */
package app.profile.education;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.ui.binding.ItemMyProfileQrCodeBinding;

/** The profile's QR code row draws its text's code, in the configured size, into its image. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeItemTest {

    @Test
    public void drawsItsCode() {
        // The assertion below expects the first 300 given here back as the bitmap's width; the
        // height is not checked.
        QRCodeItem item = new QRCodeItem("user-42", new QRCodeItem.QrConfig(300, 300, 0, ErrorCorrectionLevel.H));
        View row = LayoutInflater.from(AppRun.app()).inflate(item.getLayoutRes(), null, false);
        SimpleVh<ItemMyProfileQrCodeBinding> holder = item.getViewHolder(row);
        // An empty payload list is passed, and this bind is what puts the code into qrCodeImage.
        item.bindView(holder, Collections.emptyList());
        // The cast throws ClassCastException if the image holds any drawable other than a
        // BitmapDrawable, so the test also fails when the code was not drawn as a bitmap.
        assertEquals(300, ((BitmapDrawable) holder.getBinding().qrCodeImage.getDrawable()).getBitmap().getWidth());
    }
}
