package app.profile.education;

import android.graphics.Bitmap;
import android.view.View;

import biz.i20.campuzcore.util.ViewUtil;

import app.databinding.LayoutIds;
import app.ui.binding.ItemMyProfileQrCodeBinding;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001(B\u0017\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ$\u0010\u001d\u001a\u00020\u001e2\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00020 2\f\u0010!\u001a\b\u0012\u0004\u0012\u00020#0\"H\u0016J\u0016\u0010$\u001a\b\u0012\u0004\u0012\u00020\u00020 2\u0006\u0010%\u001a\u00020&H\u0016J\b\u0010'\u001a\u00020\u0012H\u0016R\u0014\u0010\t\u001a\u00020\nX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0011\u001a\u00020\u0012X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R+\u0010\u0018\u001a\u00020\u00122\u0006\u0010\u0017\u001a\u00020\u00128V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u0019\u0010\u0014\"\u0004\b\u001a\u0010\u0016\u00a8\u0006)", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofile/QRCodeItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/ItemMyProfileQrCodeBinding;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ValidatableItem;", "text", "", "qrConfig", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/QRCodeItem$QrConfig;", "(Ljava/lang/String;Lbiz/i20/campuzcore/ng/engine/component/myprofile/QRCodeItem$QrConfig;)V", "layoutRes", "", "getLayoutRes", "()I", "oWrong", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getOWrong", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "required", "", "getRequired", "()Z", "setRequired", "(Z)V", "<set-?>", "wrong", "getWrong", "setWrong", "wrong$delegate", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "bindView", "", "holder", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleVh;", "payloads", "", "", "getViewHolder", "v", "Landroid/view/View;", "validate", "QrConfig", "campuzcore_release"}, mv = {1, 1, 16})
public final class QRCodeItem extends SimpleItem<ItemMyProfileQrCodeBinding> implements ValidatableItem {
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(QRCodeItem.class), "wrong", "getWrong()Z"))};
    private boolean required;
    private ObservableBoolProperty wrongDelegate;
    private ObservableBoolProperty oWrong;
    private int layoutRes;
    private String text;
    private QrConfig qrConfig;

    public QRCodeItem(String text, QrConfig qrConfig) {
        this.text = text;
        this.qrConfig = qrConfig;
        this.oWrong = new ObservableBoolProperty(false, 1, null);
        this.wrongDelegate = this.oWrong;
        this.layoutRes = LayoutIds.item_my_profile_qr_code;
    }

    @Override
    public SimpleVh<ItemMyProfileQrCodeBinding> getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        SimpleVh<ItemMyProfileQrCodeBinding> holder = super.getViewHolder(v);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void bindView(SimpleVh<ItemMyProfileQrCodeBinding> holder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindView(holder, payloads);
        ItemMyProfileQrCodeBinding binding = holder.getBinding();
        net.glxn.qrgen.android.QRCode writer = net.glxn.qrgen.android.QRCode.from(this.text);
        writer.withSize(this.qrConfig.getWidth(), this.qrConfig.getHeight());
        writer.withHint(EncodeHintType.MARGIN, Integer.valueOf(this.qrConfig.getMargin()));
        writer.withHint(EncodeHintType.ERROR_CORRECTION, this.qrConfig.getErrorCorrectionLevel());
        Bitmap bitmap = writer.bitmap();
        binding.qrCodeImage.setImageBitmap(bitmap);
    }

    @Override
    public void setRequired(boolean required) {
        this.required = required;
    }


    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }


    @Override
    public void setWrong(boolean value) {
        this.wrongDelegate.setDelegateValue(this, delegatedProperties[0], value);
    }

    @Override
    public boolean getRequired() {
        return this.required;
    }

    @Override
    public boolean validate() {
        return true;
    }

    public final ObservableBoolProperty getOWrong() {
        return this.oWrong;
    }



    public static final class QrConfig {
        private final int width;
        private final int height;
        private final int margin;
        private final ErrorCorrectionLevel errorCorrectionLevel;


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof QrConfig) {
                    QrConfig config = (QrConfig) other;
                    if (this.width == config.width && this.height == config.height && this.margin == config.margin && Intrinsics.areEqual(this.errorCorrectionLevel, config.errorCorrectionLevel)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = ((this.width * 31 + this.height) * 31 + this.margin) * 31;
            ErrorCorrectionLevel level = this.errorCorrectionLevel;
            return result + (level != null ? level.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "QrConfig(width=" + this.width + ", height=" + this.height + ", margin=" + this.margin + ", errorCorrectionLevel=" + this.errorCorrectionLevel + ")";
        }

        public QrConfig() {
            this(0, 0, 0, null, 15, null);
        }

        public QrConfig(int width, int height, int margin, ErrorCorrectionLevel errorCorrectionLevel) {
            Intrinsics.checkParameterIsNotNull(errorCorrectionLevel, "errorCorrectionLevel");
            this.width = width;
            this.height = height;
            this.margin = margin;
            this.errorCorrectionLevel = errorCorrectionLevel;
        }

        // Bits of mask mark the arguments that take their default values.
        public QrConfig(int width, int height, int margin, ErrorCorrectionLevel errorCorrectionLevel, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ViewUtil.INSTANCE.getScreenWidth(app.paging.AppContextKt.appContext()) / 2 : width,
                    (mask & 2) != 0 ? ViewUtil.INSTANCE.getScreenWidth(app.paging.AppContextKt.appContext()) / 2 : height,
                    (mask & 4) != 0 ? 0 : margin,
                    (mask & 8) != 0 ? ErrorCorrectionLevel.H : errorCorrectionLevel);
        }

        public final int getHeight() {
            return this.height;
        }
        public final int getMargin() {
            return this.margin;
        }
        public final int getWidth() {
            return this.width;
        }

        public final ErrorCorrectionLevel getErrorCorrectionLevel() {
            return this.errorCorrectionLevel;
        }
    }
}
