/*
 * Turns each ListResponse of synopses into an ApiResult: success when the response carries no
 * error, otherwise a failure holding a RuntimeException with the error's message plus the
 * response.
 */
package app.synopsis;

import app.platform.core.util.result.ApiResult;
import app.network.response.ListResponse;
import app.synopsis.request.Synopsis;

final class ResponseMapper<T, R> implements io.reactivex.functions.Function {
    public static final app.synopsis.ResponseMapper INSTANCE = new ResponseMapper<>();
    
    ResponseMapper() {
        super();
    }
    
    public final ApiResult<ListResponse<Synopsis>> map(ListResponse<Synopsis> it) {
        return it.getError() == null
                ? new ApiResult<>(it)
                : new ApiResult<>(new RuntimeException(it.getError().getMessage()), it);
    }

    @Override()
    public Object apply(Object o) {
        // Untyped Rx entry point; any input other than a ListResponse fails the cast.
        return map((ListResponse) o);
    }
}
