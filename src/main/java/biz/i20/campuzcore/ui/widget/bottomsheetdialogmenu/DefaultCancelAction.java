/*
 * Supplies one shared do-nothing cancel callback; invoke runs the empty perform and returns Unit,
 * so it fits wherever a no-argument Kotlin function is expected.
 */
package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class DefaultCancelAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    DefaultCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    // cancelling does nothing unless another action is set
    public final void perform() {
    }
}
