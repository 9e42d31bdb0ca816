/*
 * A stateless yes-button listener for the dialog variant that offers an exit option. A click runs
 * the same confirmation step as the plain dialog.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

final class ConfirmWithExitClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmWithExitClickListener INSTANCE = new ConfirmWithExitClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReplaceWithSaasEventListConfirmationDialog.INSTANCE.onConfirmed();
    }
}
