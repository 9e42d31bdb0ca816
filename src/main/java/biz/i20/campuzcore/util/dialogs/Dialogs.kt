/*
 * Turns a confirmation dialog into an Rx Maybe. The dialog is built and shown on subscription, so
 * subscribing must happen on the main thread, and only OK lets the given Single run.
 */
package biz.i20.campuzcore.util.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import biz.i20.campuzcore.util.dialog.DialogBuilder
import io.reactivex.Maybe
import io.reactivex.Single

object Dialogs {

    @JvmStatic
    fun material(context: Context): AlertDialog.Builder = DialogBuilder.create(context)

    /**
     * Asks the question; [action] runs only after OK, and its result is emitted. Cancel (or closing
     * the dialog) completes without running it.
     */
    @JvmStatic
    fun <T> doWithConfirmation(context: Context, title: CharSequence?, action: Single<T>): Maybe<T> =
        Maybe.create<Boolean> { emitter ->
            val dialog = material(context)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok) { _, _ -> emitter.onSuccess(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> emitter.onComplete() }
                .setOnCancelListener { emitter.onComplete() }
                .show()
            // Disposing of the Maybe before the user answers dismisses the dialog.
            emitter.setCancellable { dialog.dismiss() }
        }.flatMap { action.toMaybe() }
}
