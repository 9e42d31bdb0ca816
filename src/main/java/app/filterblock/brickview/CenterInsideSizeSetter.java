package app.filterblock.brickview;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CenterInsideSizeSetter extends Lambda implements Function1 {
    public static final CenterInsideSizeSetter INSTANCE = new CenterInsideSizeSetter();

    CenterInsideSizeSetter() {
        super(1);
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the image view sizes itself to the loaded
     * drawable. Used for CENTER content with CENTER_INSIDE scaling.
     */
    public final void setSize(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkParameterIsNotNull(layoutParams, "it");
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public Object invoke(Object obj) {
        setSize((ViewGroup.LayoutParams) obj);
        return Unit.INSTANCE;
    }
}
