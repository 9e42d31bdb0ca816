/*
 * Static factory methods on the companion. Each starts from an AppCompat AlertDialog.Builder on
 * the given context and presets a title, message, OK button or single-choice items. Several are
 * aliases: build(context) is create(context), and singleChoice forwards to singleChoiceBuilder.
 */
package biz.i20.campuzcore.util.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Builders of the app's plain alert dialogs (title, message, single choice); the caller adds the
 * buttons it needs and shows the dialog.
 */
class DialogBuilder private constructor() {

    companion object {
        @JvmStatic
        fun create(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)

        /**
         * Adds no button, unlike the CharSequence overload below, which adds OK.
         */
        @JvmStatic
        fun create(context: Context, @StringRes title: Int, @StringRes message: Int): AlertDialog.Builder =
            create(context).setTitle(title).setMessage(message)

        /**
         * The OK button has a null listener, so tapping it only closes the dialog.
         */
        @JvmStatic
        fun create(context: Context, title: CharSequence?, message: CharSequence?): AlertDialog.Builder =
            create(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null)

        @JvmStatic
        fun createBuilder(context: Context, title: CharSequence?): AlertDialog.Builder =
            create(context).setTitle(title)

        @JvmStatic
        fun build(context: Context): AlertDialog.Builder = create(context)

        /** An error or notice with an OK button. */
        @JvmStatic
        fun build(context: Context, @StringRes title: Int, message: CharSequence?): AlertDialog.Builder =
            create(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null)

        /**
         * checkedItem is the preselected index, or -1 for none. The listener gets the index of
         * each tapped item.
         */
        @JvmStatic
        fun singleChoiceBuilder(
            context: Context,
            title: CharSequence?,
            items: Array<CharSequence>,
            checkedItem: Int,
            listener: DialogInterface.OnClickListener
        ): AlertDialog.Builder = create(context).setTitle(title).setSingleChoiceItems(items, checkedItem, listener)

        @JvmStatic
        fun singleChoice(
            context: Context,
            title: CharSequence?,
            items: Array<CharSequence>,
            checkedItem: Int,
            listener: DialogInterface.OnClickListener
        ): AlertDialog.Builder = singleChoiceBuilder(context, title, items, checkedItem, listener)
    }
}
