package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.j_2;
import k.i0.d.k_2;

final class DefaultItemSelectAction extends k_2 implements l_2 {
    public static final DefaultItemSelectAction INSTANCE = new DefaultItemSelectAction();

    DefaultItemSelectAction() {
        super(1);
    }

    /**
     * This does nothing except the j_2.b check on the selected item. A real callback must be
     * supplied to react to a choice.
     */
    public final void perform(BottomMenuItem bottomMenuItem) {
        j_2.b(bottomMenuItem, "it");
    }

    @Override
    public Object c(Object obj) {
        perform((BottomMenuItem) obj);
        return a0.a;
    }
}
