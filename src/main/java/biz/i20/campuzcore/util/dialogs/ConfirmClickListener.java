/*
 * A shared, stateless yes-button listener. A click reports confirmation to the replace-with-SaaS
 * dialog singleton and ignores the click arguments.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReplaceWithSaasEventListConfirmationDialog.INSTANCE.onConfirmed();
    }
}
