/*
 * Declares authentication calls: POST and PUT on auth with a request body, a forced variant, a
 * phone code request, and an OAuth token exchange sent to an address the caller supplies.
 */
package app.network.api;

import app.model.auth.AuthRequest;
import app.model.auth.AuthorizeAnswer;
import app.model.auth.TokenAuthRequest;
import app.network.response.PhoneCodeResponse;
import app.network.response2.AuthTokenResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AuthApi {

    @POST("auth")
    Single<Response<AuthorizeAnswer>> login(
            @Body final AuthRequest request);

    /**
     * mode is added as ?mode=…; a null mode is left out by Retrofit, giving the same request as
     * login.
     */
    @POST("auth")
    Single<Response<AuthorizeAnswer>> loginWithMode(
            @Body final AuthRequest request,
            @retrofit2.http.Query("mode") final String mode);

    @GET("user/code")
    Single<PhoneCodeResponse> requestPhoneCode(
            @retrofit2.http.Query("phone_number") final String phoneNumber);

    @FormUrlEncoded
    @POST
    Single<Response<AuthTokenResponse>> requestOAuthToken(
            @Url final String url,
            @Field("client_id") final String clientId,
            @Field("client_secret") final String clientSecret,
            @Field("code") final String code,
            @Field("grant_type") final String grantType);

    /**
     * PUT on auth with a token body, returned as retrofit2.Call to be run by the caller.
     */
    @PUT("auth")
    retrofit2.Call<AuthorizeAnswer> loginCall(
            @Body final TokenAuthRequest request);

    /**
     * force=true is fixed in the relative URL; otherwise the request matches login.
     */
    @POST("auth?force=true")
    Single<Response<AuthorizeAnswer>> forceLogin(
            @Body final AuthRequest autoRequest);

}
