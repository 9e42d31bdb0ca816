// Stand-in for com.afollestad.materialdialogs.Theme (see MaterialDialog): the dialog theme the app
// asks for; the stand-in dialog takes the activity's theme.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT, DARK
}
