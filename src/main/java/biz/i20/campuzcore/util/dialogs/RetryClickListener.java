/*
 * Adapts a Kotlin callback to the retry button. A click runs the stored callback and ignores the
 * click arguments.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class RetryClickListener implements DialogInterface.OnClickListener {
    final Function0<Unit> onAccept;

    RetryClickListener(Function0<Unit> onAccept) {
        this.onAccept = onAccept;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onAccept.invoke();
    }
}
