package biz.i20.campuzcore.ext.view

import android.widget.TextView

/** The text of the field as a String ("" when empty). */
fun TextView.textOf(): String = text?.toString() ?: ""
