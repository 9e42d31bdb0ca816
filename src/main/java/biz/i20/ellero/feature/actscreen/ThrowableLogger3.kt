/*
 * Same as ThrowableLogger: logs each Throwable at Timber's error level.
 */
package biz.i20.ellero.feature.actscreen

import timber.log.Timber

internal object ThrowableLogger3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
