package app.meeting.screen;

import app.user.ApiResult;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class AcceptResponseMapper implements Function<Boolean, Response<ApiResult>> {
    final Response<ApiResult> $response;

    AcceptResponseMapper(Response<ApiResult> response) {
        this.$response = response;
    }

    @Override
    public final Response<ApiResult> apply(Boolean it) {
        return $response;
    }
}
