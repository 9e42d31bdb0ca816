/*
 * A singleton that shows the replace-with-SaaS confirmation in two forms. In both, the yes button
 * goes through a click listener back to onConfirmed, which asks the lifecycle manager to select
 * the default Zalvero instance. The exit variant adds a neutral button that finishes the top
 * screen instead.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.databinding.StringIds;
import app.engine.manager.LifecycleManager;

public final class ReplaceWithSaasEventListConfirmationDialog {
    public static final ReplaceWithSaasEventListConfirmationDialog INSTANCE =
            new ReplaceWithSaasEventListConfirmationDialog();

    private ReplaceWithSaasEventListConfirmationDialog() {}

    public final void show(Context ctx) {
        AlertDialog.Builder builder = Dialogs.INSTANCE.material(ctx);
        builder.setMessage(StringIds.replace_with_saas_confirmation_dialog_message);
        builder.setPositiveButton(StringIds.yes, ConfirmClickListener.INSTANCE);
        // With a null listener, pressing no just closes the dialog and takes no further action.
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }

    public final void showWithExitOption(Context ctx) {
        AlertDialog.Builder builder = Dialogs.INSTANCE.material(ctx);
        builder.setMessage(StringIds.replace_with_saas_confirmation_dialog_message);
        builder.setPositiveButton(StringIds.yes, ConfirmWithExitClickListener.INSTANCE);
        // The neutral button only finishes the top screen. It does not confirm the replacement.
        builder.setNeutralButton(StringIds.exit_application, ExitAppClickListener.INSTANCE);
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }

    /**
     * This is package-private, so the click listeners in this package are its callers. It changes
     * the selected instance and does not touch the dialog.
     */
    final void onConfirmed() {
        LifecycleManager.Companion.getInstance().selectDefaultZalveroInstance();
    }
}
