/*
 * Kotlin lambda that sets a layout's height to wrap-content; it is passed to editLayoutParams to
 * size the empty-data container to its content, and one shared instance is reused.
 */
package app.ui.ixlatra;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WrapHeightSetter extends Lambda implements Function1 {
    public static final WrapHeightSetter instance = new WrapHeightSetter();

    public final void setWrapContentHeight(ViewGroup.LayoutParams layoutParams) {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public Object invoke(Object o) {
        setWrapContentHeight((ViewGroup.LayoutParams) o);
        return Unit.INSTANCE;
    }

    WrapHeightSetter() {
        super(1);
    }
}
