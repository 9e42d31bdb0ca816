package app.filterblock.brickview;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CenterCropSizeSetter extends Lambda implements Function1 {
    public static final CenterCropSizeSetter INSTANCE = new CenterCropSizeSetter();

    CenterCropSizeSetter() {
        super(1);
    }

    /**
     * Used by ImageBrickView for CROP content with CENTER_CROP scaling. It zeroes both
     * dimensions, the same values FitXySizeSetter sets, and throws on null.
     */
    public final void setSize(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkParameterIsNotNull(layoutParams, "it");
        layoutParams.height = 0;
        layoutParams.width = 0;
    }

    @Override
    public Object invoke(Object obj) {
        setSize((ViewGroup.LayoutParams) obj);
        return Unit.INSTANCE;
    }
}
