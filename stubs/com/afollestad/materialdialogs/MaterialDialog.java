// Stand-in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.x is served, but it
// is built on the old support library, which this androidx build can't load): an AlertDialog with a
// title, an optional text input and positive, negative and neutral buttons, as the app builds it.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public class MaterialDialog extends AlertDialog {
    private EditText inputEditText;

    protected MaterialDialog(Context context) {
        super(context);
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;
        private SingleButtonCallback onNeutral;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder theme(Theme theme) {
            // The theme argument is ignored in this stub, so the dialog takes the context's theme,
            // unlike material-dialogs, whose Builder.theme picks its light or dark colours.
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.onNeutral = callback;
            return this;
        }

        public Builder input(int hintRes, int prefillRes, InputCallback callback) {
            return input(hintRes == 0 ? null : context.getText(hintRes),
                    prefillRes == 0 ? null : context.getText(prefillRes), callback);
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            if (positiveText == null) {
                positiveText = context.getText(android.R.string.ok);
            }
            return this;
        }

        public MaterialDialog build() {
            final MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            if (inputCallback != null) {
                EditText input = new EditText(context);
                input.setHint(inputHint);
                input.setText(inputPrefill);
                dialog.inputEditText = input;
                dialog.setView(input);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
                    if (inputCallback != null) {
                        inputCallback.onInput(dialog, dialog.inputEditText.getText());
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, which) -> { });
            }
            if (neutralText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, (d, which) -> {
                    if (onNeutral != null) {
                        onNeutral.onClick(dialog, DialogAction.NEUTRAL);
                    }
                });
            }
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
