/*
 * Forwards to DialogBuilder to give message-only, title-and-message and single-choice builders.
 * createBuilder and builder(context) both return the bare builder.
 */
package biz.i20.campuzcore.util.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import biz.i20.campuzcore.util.dialog.DialogBuilder

/** Builders of the questions and notices the app asks the user to confirm. */
object ConfirmationDialogs {

    @JvmStatic
    fun createBuilder(context: Context): AlertDialog.Builder = DialogBuilder.create(context)

    @JvmStatic
    fun builder(context: Context): AlertDialog.Builder = DialogBuilder.create(context)

    @JvmStatic
    fun builder(context: Context, @StringRes message: Int): AlertDialog.Builder =
        DialogBuilder.create(context).setMessage(message)

    /**
     * Same as builder(context, message): a message with no title or buttons.
     */
    @JvmStatic
    fun create(context: Context, @StringRes message: Int): AlertDialog.Builder = builder(context, message)

    /**
     * Goes through DialogBuilder's resource overload, so no button is added.
     */
    @JvmStatic
    fun create(context: Context, @StringRes title: Int, @StringRes message: Int): AlertDialog.Builder =
        DialogBuilder.create(context, title, message)

    /**
     * Unlike DialogBuilder.build with the same parameters, this adds no OK button.
     */
    @JvmStatic
    fun create(context: Context, @StringRes title: Int, message: CharSequence?): AlertDialog.Builder =
        DialogBuilder.create(context).setTitle(title).setMessage(message)

    /**
     * Forwards unchanged to DialogBuilder.singleChoiceBuilder, the same as
     * DialogBuilder.singleChoice does.
     */
    @JvmStatic
    fun singleChoiceDialog(
        context: Context,
        title: CharSequence?,
        items: Array<CharSequence>,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener
    ): AlertDialog.Builder = DialogBuilder.singleChoiceBuilder(context, title, items, checkedItem, listener)
}
