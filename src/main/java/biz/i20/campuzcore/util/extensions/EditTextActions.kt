package biz.i20.campuzcore.util.extensions

import android.widget.EditText

/** Runs [action] when the keyboard's action key is pressed in this field. */
fun EditText.editorAction(action: () -> Unit) = ViewExtensionsKt.editorAction(this, action)
