/*
 * auth asks the server for a magic link and completes once the request succeeds; the response is
 * dropped, and its errors are mapped to network exceptions.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink

import app.network.ApiManager
import app.paging.mapErrorsToNetworkException
import io.reactivex.Completable

/**
 * Magic-link login: the server e-mails the user a link that logs the app in when opened.
 */
class MagicLinkAuthInteractor(private val api: ApiManager) {

    fun auth(email: String?): Completable =
        api.requestMagicLink(email)
            .mapErrorsToNetworkException()
            .ignoreElement()
}
