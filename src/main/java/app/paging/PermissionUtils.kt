/*
 * Asks for Android runtime permissions through a chained Request builder. Callers set the message,
 * permissions and callbacks, then call request(). On API 23 and above, if any permission is
 * missing, an explanation dialog appears before the system prompt. Below API 23, or when every
 * permission is already held, the request succeeds at once. Each outcome runs either the granted
 * or the rejected callback, followed by the completion callback.
 */
package app.paging

import android.app.Activity
import android.os.Build
import app.databinding.StringIds
import app.engine.manager.LifecycleManager
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs

object PermissionUtils {
    class Request(
        val activity: Activity
    ) {
        var messageId: Int = 0
            private set
        val requiredPermissions = mutableListOf<String>()
        private var onGrantedAction: () -> Unit = {}
        private var onRejectedAction: () -> Unit = {}
        private var onCompleteAction: () -> Unit = {}
        fun onGranted(onGranted: () -> Unit): Request {
            onGrantedAction = onGranted
            return this
        }

        fun onRejected(onRejected: () -> Unit): Request {
            onRejectedAction = onRejected
            return this
        }

        fun withMessage(messageId: Int): Request {
            this.messageId = messageId
            return this
        }

        fun withPermission(permission: String): Request {
            requiredPermissions += permission
            return this
        }

        fun granted() {
            onGrantedAction()
            onCompleteAction()
        }

        fun rejected() {
            onRejectedAction()
            onCompleteAction()
        }

        fun request() = requestPermissions(this)
    }

    fun request(activity: Activity) = Request(activity)

    fun requestPermissions(request: Request) {
        val context = request.activity
        val messageId = request.messageId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val helper = com.tbruyelle.rxpermissions2.RxPermissions(context)
            // all() on an empty list is true, so a Request with no permissions goes straight to
            // granted().
            val allPermissionsGranted = request.requiredPermissions.all { helper.isGranted(it) }
            if (!allPermissionsGranted) {
                // Explain first; the system prompt only opens when the user agrees
                ConfirmationDialogs.create(context, StringIds.need_permission, messageId)
                    .setPositiveButton(StringIds.request) { _, _ -> showSystemRequestDialog(request) }
                    .setNegativeButton(StringIds.reject) { _, _ -> request.rejected() }
                    .setCancelable(false)
                    .create()
                    .show()
                // Returning here stops granted() from also running, because the dialog buttons
                // decide the outcome.
                return
            }
        }
        request.granted()
    }

    fun showSystemRequestDialog(request: Request) {
        val context = request.activity
        val helper = com.tbruyelle.rxpermissions2.RxPermissions(context)
        LifecycleManager.getInstance().pauseUpdates()
        // RxPermissions emits one combined Boolean that is true only when every listed permission
        // is granted, so a single denial runs rejected().
        helper.request(*request.requiredPermissions.toTypedArray()).subscribe(io.reactivex.functions.Consumer<Boolean> { result ->
            if (result) {
                request.granted()
            } else {
                request.rejected()
            }
        })
    }
}
