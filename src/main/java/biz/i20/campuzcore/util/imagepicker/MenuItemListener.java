/*
 * Completes the menu's Single with the tapped item. It emits true when the item's tag equals
 * "camera", and false for any other item.
 */
package biz.i20.campuzcore.util.imagepicker;

import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuItemListener extends Lambda<Unit> implements Function1<BottomMenuItem, Unit> {

    final SingleEmitter<Boolean> emitter;

    @Override
    public Unit invoke(BottomMenuItem p1) {
        this.onItemSelected(p1);
        return Unit.INSTANCE;
    }

    public final void onItemSelected(BottomMenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Intrinsics.areEqual tolerates null, so an item with a null tag, like the gallery entry,
        // yields false rather than throwing.
        boolean selectedFromCamera = Intrinsics.areEqual(item.getTag(), "camera");
        // A SingleEmitter ignores any onSuccess after the first, so only the first tap decides the
        // result.
        emitter.onSuccess(Boolean.valueOf(selectedFromCamera));
    }

    MenuItemListener(SingleEmitter<Boolean> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
