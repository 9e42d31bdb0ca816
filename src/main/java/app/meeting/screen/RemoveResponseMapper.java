package app.meeting.screen;

import biz.i20.data.ng.model.server.DCResponse;
import io.reactivex.functions.Function;
import rx.Response;

final class RemoveResponseMapper implements Function<Boolean, Response<DCResponse>> {
    final Response<DCResponse> $response;

    RemoveResponseMapper(Response<DCResponse> response) {
        this.$response = response;
    }

    @Override
    public final Response<DCResponse> apply(Boolean it) {
        return $response;
    }
}
