/*
 * Relays login events through a PublishSubject, so only listeners subscribed at the moment of
 * login hear about it.
 */
package biz.i20.campuzcore.ng.engine.manager.auth

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells whoever listens that the user has just logged in.
 */
object AuthNotifier {
    private val authorized = PublishSubject.create<Unit>()

    fun notifyAuthorized() {
        authorized.onNext(Unit)
    }

    /**
     * hide() keeps callers from pushing events through the returned stream.
     */
    fun observeAuthorized(): Observable<Unit> = authorized.hide()
}
