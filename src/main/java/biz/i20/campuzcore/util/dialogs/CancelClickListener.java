/*
 * Adapts a Kotlin callback to a dialog button listener. A click runs the stored callback and
 * ignores which dialog or button fired it.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final Function0<Unit> onCancel;

    CancelClickListener(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onCancel.invoke();
    }
}
