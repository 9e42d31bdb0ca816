/*
 * Rx action that hides the full-screen progress bar once authorization finishes.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf

import biz.i20.campuzcore.util.ViewUtil

internal object ProgressHider : io.reactivex.functions.Action {
    override fun run() {
        ViewUtil.hideProgressBarAboveWholeScreen()
    }
}
