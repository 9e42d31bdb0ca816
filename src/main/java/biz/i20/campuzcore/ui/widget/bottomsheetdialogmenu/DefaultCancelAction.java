package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu;

import k.a0;
import k.i0.d.k_2;

final class DefaultCancelAction extends k_2 implements k.i0.c.a {
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    DefaultCancelAction() {
        super(0);
    }

    @Override
    public Object b() {
        perform();
        return a0.a;
    }

    // cancelling does nothing unless another action is set
    public final void perform() {
    }
}
