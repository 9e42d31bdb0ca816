/*
 * Supplies one shared function that sets a view's layout width and height to 0; ImageBrickView
 * hands it to editLayoutParams for NONE content, after switching to FIT_XY scaling.
 */
package app.filterblock.brickview;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FitXySizeSetter extends Lambda implements Function1 {
    public static final FitXySizeSetter INSTANCE = new FitXySizeSetter();

    FitXySizeSetter() {
        super(1);
    }

    public final void setSize(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkParameterIsNotNull(layoutParams, "it");
        layoutParams.height = 0;
        layoutParams.width = 0;
    }

    @Override
    public Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for any argument that is not a
        // LayoutParams.
        setSize((ViewGroup.LayoutParams) obj);
        return Unit.INSTANCE;
    }
}
