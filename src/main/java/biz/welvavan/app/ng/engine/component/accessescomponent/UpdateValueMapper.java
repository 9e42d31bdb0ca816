/*
 * Unwraps a Retrofit Response to its parsed body, for use as an Rx map step.
 */
package biz.welvavan.app.ng.engine.component.accessescomponent;

import app.user.UserInfoResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

final class UpdateValueMapper implements Function<Response<UserInfoResponse>, UserInfoResponse> {
    public static final UpdateValueMapper INSTANCE = new UpdateValueMapper();

    @Override
    public UserInfoResponse apply(Response<UserInfoResponse> v) {
        UserInfoResponse body = v.body();
        // a missing body fails the stream
        if (body == null) {
            // Retrofit leaves the body null for non-2xx responses too, so those also reach the
            // subscriber's error callback.
            throw new NullPointerException();
        }
        return body;
    }
}
