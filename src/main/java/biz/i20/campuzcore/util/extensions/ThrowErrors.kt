@file:JvmName("ThrowErrorsExtensions")

package biz.i20.campuzcore.util.extensions

import app.network.model.ErrorResponse
import io.reactivex.Single

/** Fails the Single when the server answered with errors. */
fun <T : ErrorResponse> Single<T>.throwErrorsIfExists(): Single<T> = ThrowErrorsKt.throwErrorsIfExists(this)
