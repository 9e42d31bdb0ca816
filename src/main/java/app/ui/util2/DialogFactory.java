/*
 * Creates AlertDialog builders themed with the app's MaterialAlertDialogStyle. Callers still call
 * create or show on the returned builder.
 */
package app.ui.util2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.databinding.StyleRes;

public class DialogFactory {

    public static AlertDialog.Builder createAlertDialogBuilder(Context context) {
        return new AlertDialog.Builder(context, StyleRes.MaterialAlertDialogStyle);
    }

    public static AlertDialog.Builder createMessageDialog(
            @NonNull Context context,
            CharSequence title,
            @NonNull CharSequence message
    ) {
        AlertDialog.Builder builder = createAlertDialogBuilder(context);

        // The title may be null, while the message must not be.
        builder.setTitle(title);
        builder.setMessage(message);
        // The OK button has no listener, so pressing it only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null);

        return builder;
    }
}
