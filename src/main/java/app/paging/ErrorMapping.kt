package app.paging

import app.platform.data.remote.model.user.ServerResponse
import io.reactivex.Single
import retrofit2.Response

/** Turns HTTP and server errors of the response into a failed Single of a network exception. */
fun <T : ServerResponse> Single<Response<T>>.mapErrorsToNetworkException(): Single<T> =
    ErrorMappingKt.mapErrorsToNetworkException(this)
