// Stand-in for com.afollestad.materialdialogs.DialogAction (see MaterialDialog): the dialog's buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
