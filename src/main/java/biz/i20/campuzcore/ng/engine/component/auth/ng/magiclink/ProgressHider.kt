package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink

import biz.i20.campuzcore.util.ViewUtil

internal object ProgressHider : i.e.h0.a {
    /**
     * This is a stateless singleton shared by every login attempt. It only hides the whole-screen
     * progress overlay.
     */
    override fun run() {
        ViewUtil.hideProgressBarAboveWholeScreen()
    }
}
