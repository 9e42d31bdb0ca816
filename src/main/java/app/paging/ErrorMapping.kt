@file:JvmName("ErrorMappingExtensions")

package app.paging

import app.network.model.ErrorResponse
import io.reactivex.Single
import retrofit2.Response

/** Turns HTTP and server errors of the response into a failed Single of a network exception. */
fun <T : ErrorResponse> Single<Response<T>>.mapErrorsToNetworkException(): Single<T> =
    ErrorMappingKt.mapErrorsToNetworkException(this)
