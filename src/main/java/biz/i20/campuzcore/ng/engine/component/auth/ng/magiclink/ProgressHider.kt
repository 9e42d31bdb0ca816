/*
 * Hides the full-screen progress bar as the doFinally action of magic-link requests.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink

import biz.i20.campuzcore.util.ViewUtil

internal object ProgressHider : io.reactivex.functions.Action {
    override fun run() {
        ViewUtil.hideProgressBarAboveWholeScreen()
    }
}
