/*
 * Shared no-op callback for the "only my" checkbox, which CommentsCountHeaderVh holds until a real
 * listener is set.
 */
package biz.i20.ellero.feature.actscreen.commentscountheader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyCheckChangeListener extends Lambda implements Function1 {
    public static final EmptyCheckChangeListener INSTANCE = new EmptyCheckChangeListener();

    public final void onChecked(boolean it) {
    }

    @Override
    public Object invoke(Object arg) {
        // Unboxing means a null argument throws NullPointerException; otherwise the value is
        // ignored.
        this.onChecked((Boolean) arg);
        return Unit.INSTANCE;
    }

    EmptyCheckChangeListener() {
        super(1);
    }
}
