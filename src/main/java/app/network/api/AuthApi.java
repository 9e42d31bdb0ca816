package app.network.api;

import app.model.auth.AuthRequest;
import app.model.auth.AuthorizeAnswer;
import app.model.auth.TokenAuthRequest;
import app.network.response.PhoneCodeResponse;
import app.network.response2.AuthTokenResponse;

import i.e.y;

import r.r_2;
import r.x.a;
import r.x.c_2;
import r.x.e_2;
import r.x.f_2;
import r.x.m_2;
import r.x.n_2;
import r.x.v;

/**
 * Authentication endpoints; the login variants differ in method, query and body.
 */
public interface AuthApi {

    @m_2("auth")
    y<r_2<AuthorizeAnswer>> login(
            @a final AuthRequest request);

    /**
     * Adds a mode query parameter to the same POST auth as login.
     */
    @m_2("auth")
    y<r_2<AuthorizeAnswer>> loginWithMode(
            @a final AuthRequest request,
            @r.x.r_2("mode") final String mode);

    @f_2("user/code")
    y<PhoneCodeResponse> requestPhoneCode(
            @r.x.r_2("phone_number") final String phoneNumber);

    @e_2
    @m_2
    y<r_2<AuthTokenResponse>> requestOAuthToken(
            @v final String url,
            @c_2("client_id") final String clientId,
            @c_2("client_secret") final String clientSecret,
            @c_2("code") final String code,
            @c_2("grant_type") final String grantType);

    /**
     * PUT on auth with a token body, returned as r.b to be run by the caller.
     */
    @n_2("auth")
    r.b<AuthorizeAnswer> loginCall(
            @a final TokenAuthRequest request);

    /**
     * force=true is fixed in the path rather than sent as a parameter.
     */
    @m_2("auth?force=true")
    y<r_2<AuthorizeAnswer>> forceLogin(
            @a final AuthRequest autoRequest);

}
