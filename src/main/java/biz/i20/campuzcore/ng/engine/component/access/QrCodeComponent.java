/*
 * View component that inflates a list layout and fills its image with a QR code for the current
 * user's URI. The code is drawn 120 dp square, with margin and error-correction hints from a
 * QrConfig, and it is encoded inside createView, so each new view builds a new bitmap.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.profile.education.QRCodeItem;
import app.ui.binding.ComponentListQrCodeBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.util.UserUriBuilder;
import biz.i20.data.database.entity.ComponentObject;
import com.google.zxing.EncodeHintType;
import net.glxn.qrgen.android.QRCode;

public final class QrCodeComponent extends ViewComponent {
    public QrCodeComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(final Context ctx, final ViewGroup parent) {

        final ComponentListQrCodeBinding binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_list_qr_code, parent, false);


        // Mask 7 marks the first three arguments as defaulted, so the null, 0 and null passed here
        // are ignored and the builder's own defaults apply.
        final String qrCodeValue = UserUriBuilder.buildUserUri$default(UserUriBuilder.INSTANCE, null, 0, null, 7, null);

        // Converted from 120 dp to pixels, so the bitmap's pixel size depends on screen density;
        // the same value is used for width and height.
        final int size = ViewUtilsKt.dpToPx(120);
        final QRCodeItem.QrConfig qrConfig = new QRCodeItem.QrConfig(size, size, 0, null, 12, null);
        final QRCode qrBuilder = QRCode.from(qrCodeValue);

        qrBuilder.withSize(qrConfig.getWidth(), qrConfig.getHeight());

        qrBuilder.withHint(EncodeHintType.MARGIN, qrConfig.getMargin());
        qrBuilder.withHint(EncodeHintType.ERROR_CORRECTION, qrConfig.getErrorCorrectionLevel());

        // Only this call encodes the code; the calls above just configure the builder.
        final Bitmap bitmap = qrBuilder.bitmap();
        binding.image.setImageBitmap(bitmap);

        return binding.getRoot();
    }
}
