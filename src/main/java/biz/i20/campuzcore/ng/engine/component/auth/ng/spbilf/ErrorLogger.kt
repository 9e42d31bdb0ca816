package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf

import app.alert.AlertManager

internal object ErrorLogger : i.e.h0.f<Throwable> {
    /**
     * This is a stateless singleton reused for every failed request. It leaves the entered fields
     * untouched.
     */
    override fun a(err: Throwable) {
        t.a.a.a(err)
        AlertManager.reportError(err)
    }
}
