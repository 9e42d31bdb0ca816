/*
 * Bridges MaterialDialog's input callback to a Kotlin function, passing the entered text on as a
 * String and ignoring the dialog argument.
 */
package app.debug;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

final class TextInputCallback implements MaterialDialog.InputCallback {
    final Function1 callback;

    TextInputCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence text) {
        callback.invoke(text.toString());
    }
}
