package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultItemSelectAction extends Lambda implements Function1 {
    public static final DefaultItemSelectAction INSTANCE = new DefaultItemSelectAction();

    DefaultItemSelectAction() {
        super(1);
    }

    /**
     * This does nothing except the Intrinsics.checkParameterIsNotNull check on the selected item. A real callback must be
     * supplied to react to a choice.
     */
    public final void perform(BottomMenuItem bottomMenuItem) {
        Intrinsics.checkParameterIsNotNull(bottomMenuItem, "it");
    }

    @Override
    public Object invoke(Object obj) {
        perform((BottomMenuItem) obj);
        return Unit.INSTANCE;
    }
}
