/*
 * Logs an auth error with Timber and reports it through AlertManager as an Rx error consumer.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf

import app.alert.AlertManager

internal object ErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(err: Throwable) {
        timber.log.Timber.e(err)
        AlertManager.INSTANCE.reportError(err)
    }
}
