package app.meeting.screen;

import app.user.ApiResult;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class DeclineResponseMapper implements Function<Boolean, Response<ApiResult>> {
    final Response<ApiResult> $response;

    DeclineResponseMapper(Response<ApiResult> response) {
        this.$response = response;
    }

    @Override
    public final Response<ApiResult> apply(Boolean it) {
        return $response;
    }
}
