package app.ui.util2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.c_2;

import app.mobile.client.StyleRes;

public class DialogFactory {

    /**
     * All dialogs share one style so they look consistent.
     */
    public static c_2.a createAlertDialogBuilder(Context context) {
        return new c_2.a(context, StyleRes.MaterialAlertDialogStyle);
    }

    public static c_2.a createMessageDialog(
            @NonNull Context context,
            CharSequence title,
            @NonNull CharSequence message
    ) {
        c_2.a builder = createAlertDialogBuilder(context);

        builder.b(title);
        builder.a(message);
        // The OK button has no listener, so it only closes the dialog.
        builder.c(android.R.string.ok, null);

        return builder;
    }
}
