package biz.i20.campuzcore.util.extensions

import app.platform.data.remote.model.user.ServerResponse
import io.reactivex.Single

/** Fails the Single when the server answered with errors. */
fun <T : ServerResponse> Single<T>.throwErrorsIfExists(): Single<T> = ThrowErrorsKt.throwErrorsIfExists(this)
